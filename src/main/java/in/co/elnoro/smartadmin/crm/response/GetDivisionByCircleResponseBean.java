/*
 * Carries one division record decoded by Gson from JSON: its own id, a region id, a circle id, two
 * name keys and a status, all kept as strings. The fields are private and reached only through the
 * paired getters and setters, which perform no checks.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetDivisionByCircleResponseBean implements Serializable
{
    @SerializedName("division_id")
    private String division_id;
    @SerializedName("division_region_id")
    private String division_region_id;
    @SerializedName("division_circle_id")
    private String division_circle_id;
    @SerializedName("division_name")
    private String division_name;
    /**
     * This maps a JSON key distinct from division_name. Both are stored side by side, and neither
     * getter falls back to the other when one is null.
     */
    @SerializedName("division_name1")
    private String division_name1;
    /**
     * Kept as raw text; no code here interprets it.
     */
    @SerializedName("division_status")
    private String division_status;

    public String getDivision_id() {
        return division_id;
    }

    public void setDivision_id(String division_id) {
        this.division_id = division_id;
    }

    public String getDivision_region_id() {
        return division_region_id;
    }

    public void setDivision_region_id(String division_region_id) {
        this.division_region_id = division_region_id;
    }

    public String getDivision_circle_id() {
        return division_circle_id;
    }

    public void setDivision_circle_id(String division_circle_id) {
        this.division_circle_id = division_circle_id;
    }

    public String getDivision_name() {
        return division_name;
    }

    public void setDivision_name(String division_name) {
        this.division_name = division_name;
    }

    public String getDivision_name1() {
        return division_name1;
    }

    public void setDivision_name1(String division_name1) {
        this.division_name1 = division_name1;
    }

    public String getDivision_status() {
        return division_status;
    }

    public void setDivision_status(String division_status) {
        this.division_status = division_status;
    }
}
