/*
 * Carries one user row decoded by Gson: the user's id, first and last name, mobile, and the id and
 * name of a distributed center. All six values are strings written straight from their JSON keys
 * and exposed through matching getters and setters without checks.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetJEbyAEResponseBean implements Serializable
{

    @SerializedName("users_id")
    String users_id;
    @SerializedName("users_first_name")
    String users_first_name;
    @SerializedName("users_last_name")
    String users_last_name;
    @SerializedName("users_mobile")
    String users_mobile;
    /**
     * The id and the name below it come from two keys in the same record. Nothing here looks one
     * up from the other, so a setter call on one leaves the other unchanged.
     */
    @SerializedName("users_distributed_center_id")
    String users_distributed_center_id;
    @SerializedName("distributed_center_name")
    String distributed_center_name;

    public String getUsers_id() {
        return users_id;
    }

    public void setUsers_id(String users_id) {
        this.users_id = users_id;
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

    public String getUsers_distributed_center_id() {
        return users_distributed_center_id;
    }

    public void setUsers_distributed_center_id(String users_distributed_center_id) {
        this.users_distributed_center_id = users_distributed_center_id;
    }

    public String getDistributed_center_name() {
        return distributed_center_name;
    }

    public void setDistributed_center_name(String distributed_center_name) {
        this.distributed_center_name = distributed_center_name;
    }
}
