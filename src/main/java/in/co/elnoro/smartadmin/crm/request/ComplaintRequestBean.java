/*
 * Asks for one page of a user's complaints under a condition string, written by Gson as userid,
 * page_no and condition.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComplaintRequestBean implements Serializable {

    @SerializedName("userid")
    private String userid;

    /**
     * An int, so if setPage_no is never called Gson still writes 0. An unset String field stays
     * null, and Gson's default settings leave it out.
     */
    @SerializedName("page_no")
    private int page_no;

    @SerializedName("condition")
    private String condition;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }
}
