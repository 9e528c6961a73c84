/*
 * Login body with the keys user_name and password. Its user_name key differs from the username key
 * of LoginRequestBean, so the two beans produce different JSON.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LineManLoginRequestBean implements Serializable {

    @SerializedName("user_name")
    private String user_name;

    @SerializedName("password")
    private String password;

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
