/*
 * Login body written as the keys username and password. Setters store each value with no trimming
 * and no empty check.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginRequestBean implements Serializable {

    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
