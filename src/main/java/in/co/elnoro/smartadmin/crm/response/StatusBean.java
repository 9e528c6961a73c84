/*
 * Reads the JSON key msg into the field Status, so getStatus returns the server's message text.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusBean implements Serializable{

    @SerializedName("msg")
    private String Status;


    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
