/*
 * Holds one sub-station record parsed by Gson: its id, the circle and division ids it carries, and
 * its name. All are strings taken verbatim from the annotated JSON keys.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetSubStationByDivisionResponseBean implements Serializable
{

    /**
     * The fields are package-private, so code in this package can read or write them directly,
     * bypassing the setters. The setters add no logic, so both routes give the same result.
     */
    @SerializedName("sub_station_id")
    String sub_station_id;
    @SerializedName("sub_station_circle_id")
    String sub_station_circle_id;
    @SerializedName("sub_station_division_id")
    String sub_station_division_id;
    @SerializedName("sub_station_name")
    String sub_station_name;

    public String getSub_station_id() {
        return sub_station_id;
    }

    public void setSub_station_id(String sub_station_id) {
        this.sub_station_id = sub_station_id;
    }

    public String getSub_station_circle_id() {
        return sub_station_circle_id;
    }

    public void setSub_station_circle_id(String sub_station_circle_id) {
        this.sub_station_circle_id = sub_station_circle_id;
    }

    public String getSub_station_division_id() {
        return sub_station_division_id;
    }

    public void setSub_station_division_id(String sub_station_division_id) {
        this.sub_station_division_id = sub_station_division_id;
    }

    public String getSub_station_name() {
        return sub_station_name;
    }

    public void setSub_station_name(String sub_station_name) {
        this.sub_station_name = sub_station_name;
    }
}
