/*
 * Holds the FOC id and page number for a reconnection list request, which Gson maps to foc_id and
 * page_no; being Serializable, it can also be passed as Java-serialised data.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FocReconnectionListRequestBean implements Serializable {

    @SerializedName("foc_id")
    private String foc_id;

    @SerializedName("page_no")
    private int page_no;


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
}
