/*
 * Holds one planned shutdown reason as a code and a description. A spinner shows the description
 * through toString, and getCode_no gives the code of the chosen item.
 */
package in.co.elnoro.smartadmin.shms.mla.mlabean;

/**
 * A planned shutdown reason
 */

public class PlannedShutDownReasonBean {
    private String code_no;
    private String code_desc;

    public String getCode_no() {
        return code_no;
    }

    public void setCode_no(String code_no) {
        this.code_no = code_no;
    }

    public void setCode_desc(String code_desc) {
        this.code_desc = code_desc;
    }

    @Override
    public String toString() {
        // Shown by the spinner's ArrayAdapter.
        return code_desc;
    }
}
