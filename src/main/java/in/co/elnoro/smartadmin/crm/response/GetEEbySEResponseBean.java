/*
 * Reply row with a user id, a division id and a division name, filled by Gson from the annotated
 * keys.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetEEbySEResponseBean implements Serializable {

    /**
     * users_id has a setter but no getter, so other code can only write it. Gson still reads and
     * writes the field directly.
     */
    @SerializedName("users_id")
    private String users_id;

    @SerializedName("users_division_id")
    private String users_division_id;

    @SerializedName("division_name")
    private String division_name;

    public void setUsers_id(String users_id) {
        this.users_id = users_id;
    }

    public String getUsers_division_id() {
        return users_division_id;
    }

    public String getDivision_name() {
        return division_name;
    }

    public void setDivision_name(String division_name) {
        this.division_name = division_name;
    }
}
