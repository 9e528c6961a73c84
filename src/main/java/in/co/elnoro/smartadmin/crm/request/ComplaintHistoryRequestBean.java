/*
 * Names a complaint, a user and that user's type for a request. Gson writes the three fields as
 * complain_id, user_id and user_type, and the class has setters only.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComplaintHistoryRequestBean implements Serializable {

    @SerializedName("complain_id")
    private String complain_id;

    @SerializedName("user_id")
    private String user_id;

    @SerializedName("user_type")
    private String user_type;

    public void setComplain_id(String complain_id) {
        this.complain_id = complain_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
