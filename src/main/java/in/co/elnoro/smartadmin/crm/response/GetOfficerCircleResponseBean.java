/*
 * Decodes one circle record from JSON through Gson into four string fields: an id, its region id,
 * a name and a status. Each is exposed by a getter and setter that check nothing.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetOfficerCircleResponseBean implements Serializable
{
    @SerializedName("circle_id")
    String circle_id;
    @SerializedName("circle_region_id")
    String circle_region_id;
    @SerializedName("circle_name")
    String circle_name;
    /**
     * Left as the payload's raw text; a missing key leaves it null rather than a default.
     */
    @SerializedName("circle_status")
    String circle_status;

    public String getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public String getCircle_region_id() {
        return circle_region_id;
    }

    public void setCircle_region_id(String circle_region_id) {
        this.circle_region_id = circle_region_id;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }

    public String getCircle_status() {
        return circle_status;
    }

    public void setCircle_status(String circle_status) {
        this.circle_status = circle_status;
    }
}
