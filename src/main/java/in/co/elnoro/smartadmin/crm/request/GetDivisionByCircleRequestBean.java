/*
 * Request naming a user and a circle id, written by Gson as user_id and circle_id. Both are plain
 * strings and neither is checked.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetDivisionByCircleRequestBean implements Serializable {

    @SerializedName("user_id")
    private String user_id;

    @SerializedName("circle_id")
    private String circle_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }
}
