/*
 * Reply with only a msg string, which Gson reads from the key msg.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreShutDownOfficerResponseBean implements Serializable {

    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }
}
