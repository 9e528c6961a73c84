/*
 * Asks for one page of a user's list with user_id and page_no. page_no is an int, so Gson writes 0
 * when it is never set.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LineManDisconnectionListRequestBean implements Serializable {

    @SerializedName("user_id")
    private String user_id;

    @SerializedName("page_no")
    private int page_no;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }
}
