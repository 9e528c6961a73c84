/*
 * Collects a user id and user type together with dc, sub-division, division, circle, FOC centre
 * and region ids as a Gson-mapped request. Each field is a String with no checks, so empty or null
 * ids are passed on as they are.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialisation covers all of them.
 */
public class GetBelowRequstBean implements Serializable {

    @SerializedName("dc_id")
    String dc_id;

    @SerializedName("user_id")
    String user_id;

    /**
     * user_type is free text, and nothing here limits which values may be sent.
     */
    @SerializedName("user_type")
    String user_type;

    /**
     * The area ids are independent fields, and the class does not check that they agree with each
     * other.
     */
    @SerializedName("sub_division_id")
    String sub_division_id;

    @SerializedName("division_id")
    String division_id;

    @SerializedName("circle_id")
    String circle_id;

    @SerializedName("foc_center_id")
    String foc_center_id;

    /**
     * Like the other ids, region_id is kept as a String, so ids with leading zeros or non-digits
     * pass through unchanged.
     */
    @SerializedName("region_id")
    String region_id;


    public String getDc_id() {
        return dc_id;
    }

    public void setDc_id(String dc_id) {
        this.dc_id = dc_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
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

    public String getFoc_center_id() {
        return foc_center_id;
    }

    public void setFoc_center_id(String foc_center_id) {
        this.foc_center_id = foc_center_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }
}
