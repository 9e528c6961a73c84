/*
 * Request body with a user id and a condition string, written by Gson under the keys user_id and
 * condition. No getters exist.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DTRComplaintRequestBean implements Serializable {

    @SerializedName("user_id")
    private String user_id;

    @SerializedName("condition")
    private String condition;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }
}
