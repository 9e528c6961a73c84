/*
 * Holds eight text values that Gson binds to JSON keys through @SerializedName, with accessors
 * that only read or assign one field each. Gson fills fields by reflection, so a missing key
 * leaves its field null. By default, null fields are left out when Gson writes JSON.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DashboardRequestBean implements Serializable {

    /**
     * The field is named userid but bound to the key user_id. JSON must use user_id, while Java
     * code uses getUserid and setUserid; renaming the field leaves the key unchanged.
     */
    @SerializedName("user_id")
    private String userid;

    @SerializedName("user_type")
    private String user_type;

    @SerializedName("foc_center_id")
    private String foc_center_id;

    @SerializedName("dc_id")
    private String dc_id;

    @SerializedName("sub_division_id")
    private String sub_division_id;

    @SerializedName("division_id")
    private String division_id;

    @SerializedName("circle_id")
    private String circle_id;

    @SerializedName("region_id")
    private String region_id;


    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getFoc_center_id() {
        return foc_center_id;
    }

    public void setFoc_center_id(String foc_center_id) {
        this.foc_center_id = foc_center_id;
    }

    public String getDc_id() {
        return dc_id;
    }

    public void setDc_id(String dc_id) {
        this.dc_id = dc_id;
    }

    public String getSub_division_id() {
        return sub_division_id;
    }

    public void setSub_division_id(String sub_division_id) {
        this.sub_division_id = sub_division_id;
    }

    public String getDivision_id() {
        return division_id;
    }

    public void setDivision_id(String division_id) {
        this.division_id = division_id;
    }

    public String getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }
}
