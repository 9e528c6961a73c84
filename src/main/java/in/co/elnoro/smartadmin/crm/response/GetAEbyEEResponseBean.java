/*
 * Holds one JSON record of a user, with sub-division and division ids and a sub-division name.
 * Gson fills it through the @SerializedName keys, and plain getters and setters read it back. No
 * method validates or converts anything, so each value stays the exact text the payload carried,
 * or null when its key was absent.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetAEbyEEResponseBean implements Serializable
{


    /**
     * Gson matches the annotation string, not the Java name. Renaming the field keeps parsing
     * intact, while editing the string changes which JSON key is read.
     */
    @SerializedName("users_id")
    String users_id;
    @SerializedName("users_sub_division_id")
    String users_sub_division_id;
    @SerializedName("users_division_id")
    String users_division_id;
    /**
     * This is read from its own key, separate from users_sub_division_id. Nothing here keeps the
     * two equal, so setting one leaves the other as it was.
     */
    @SerializedName("sub_division_id")
    String sub_division_id;
    @SerializedName("sub_division_name")
    String sub_division_name;
    @SerializedName("users_first_name")
    String users_first_name;
    @SerializedName("users_last_name")
    String users_last_name;
    @SerializedName("users_mobile")
    String users_mobile;


    public String getUsers_id() {
        return users_id;
    }

    public void setUsers_id(String users_id) {
        this.users_id = users_id;
    }

    public String getUsers_sub_division_id() {
        return users_sub_division_id;
    }

    public void setUsers_sub_division_id(String users_sub_division_id) {
        this.users_sub_division_id = users_sub_division_id;
    }

    public String getUsers_division_id() {
        return users_division_id;
    }

    public void setUsers_division_id(String users_division_id) {
        this.users_division_id = users_division_id;
    }

    public String getUsers_first_name() {
        return users_first_name;
    }

    public void setUsers_first_name(String users_first_name) {
        this.users_first_name = users_first_name;
    }

    public String getUsers_last_name() {
        return users_last_name;
    }

    public void setUsers_last_name(String users_last_name) {
        this.users_last_name = users_last_name;
    }

    public String getUsers_mobile() {
        return users_mobile;
    }

    public void setUsers_mobile(String users_mobile) {
        this.users_mobile = users_mobile;
    }

    public String getSub_division_id() {
        return sub_division_id;
    }

    public void setSub_division_id(String sub_division_id) {
        this.sub_division_id = sub_division_id;
    }

    public String getSub_division_name() {
        return sub_division_name;
    }

    public void setSub_division_name(String sub_division_name) {
        this.sub_division_name = sub_division_name;
    }
}
