/*
 * Request naming a user and an id sent under the key subdivision_id; the field and its setter use
 * the same name. Both values are plain strings.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetSubStationByDivisionRequestBean implements Serializable {

    @SerializedName("user_id")
    private String user_id;

    @SerializedName("subdivision_id")
    private String subdivision_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setSubdivision_id(String subdivision_id) {
        this.subdivision_id = subdivision_id;
    }
}
