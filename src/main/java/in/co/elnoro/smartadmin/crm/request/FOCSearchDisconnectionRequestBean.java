/*
 * Carries a disconnection search request whose fields Gson writes under the keys ivrs, foc_id and
 * page_no; callers fill it through the setters before it is serialised.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

public class FOCSearchDisconnectionRequestBean {

    @SerializedName("ivrs")
    String ivrs;

    @SerializedName("foc_id")
    String foc_id;

    /**
     * An int, so a page that is never set is sent as 0 rather than left out.
     */
    @SerializedName("page_no")
    int page_no;

    public String getFoc_id() {
        return foc_id;
    }

    public void setFoc_id(String foc_id) {
        this.foc_id = foc_id;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public String getIvrs() {
        return ivrs;
    }

    public void setIvrs(String ivrs) {
        this.ivrs = ivrs;
    }
}
