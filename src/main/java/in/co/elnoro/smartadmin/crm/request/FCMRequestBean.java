/*
 * Sends a user id and a token under the keys userid and token. Each value is stored as given, with
 * no check.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FCMRequestBean implements Serializable {

    @SerializedName("userid")
    private String userid;

    @SerializedName("token")
    private String token;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
