/*
 * Reply row with a user id, a circle id and a circle name, filled by Gson from the annotated keys.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetSEbyCEResponseBean implements Serializable {

    /**
     * users_id has a setter but no getter, so other code can only write it. Gson still reads and
     * writes the field directly.
     */
    @SerializedName("users_id")
    private String users_id;

    @SerializedName("users_circle_id")
    private String users_circle_id;

    @SerializedName("circle_name")
    private String circle_name;

    public void setUsers_id(String users_id) {
        this.users_id = users_id;
    }

    public String getUsers_circle_id() {
        return users_circle_id;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }
}
