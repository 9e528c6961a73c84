/*
 * Carries a main id and a user id as strings, which Gson maps to the JSON keys main_id and
 * user_id.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompalintSubCategoryRequestBean implements Serializable {

    /**
     * The fields are package-private, so code in the same package can set them without the
     * setters.
     */
    @SerializedName("main_id")
    String main_id;

    @SerializedName("user_id")
    String user_id;

    public String getMain_id() {
        return main_id;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
