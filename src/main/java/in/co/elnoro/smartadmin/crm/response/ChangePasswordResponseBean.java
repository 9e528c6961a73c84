/*
 * Receives a password change result, whose Gson keys are Status, with a capital S, and msg.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChangePasswordResponseBean implements Serializable {

    /**
     * The key match is case-sensitive, so a reply that uses lowercase status leaves this field
     * null.
     */
    @SerializedName("Status")
    private String Status;

    @SerializedName("msg")
    private String msg;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
