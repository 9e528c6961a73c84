/*
 * Holds one feeder row decoded by Gson: its id, the sub-station id it carries, a name and a
 * status, each a string set straight from the matching JSON key. Unlike most of the beans in this
 * package it does not implement Serializable, so an instance cannot be placed where a Serializable
 * is required.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

public class GetFeederBySubStationResponseBean {
    @SerializedName("feeder_11_id")
    String feeder_11_id;
    @SerializedName("feeder_11_sub_station_id")
    String feeder_11_sub_station_id;
    @SerializedName("feeder_11_name")
    String feeder_11_name;
    @SerializedName("feeder_11_status")
    String feeder_11_status;

    public String getFeeder_11_id() {
        return feeder_11_id;
    }

    public void setFeeder_11_id(String feeder_11_id) {
        this.feeder_11_id = feeder_11_id;
    }

    public String getFeeder_11_sub_station_id() {
        return feeder_11_sub_station_id;
    }

    public void setFeeder_11_sub_station_id(String feeder_11_sub_station_id) {
        this.feeder_11_sub_station_id = feeder_11_sub_station_id;
    }

    public String getFeeder_11_name() {
        return feeder_11_name;
    }

    public void setFeeder_11_name(String feeder_11_name) {
        this.feeder_11_name = feeder_11_name;
    }

    public String getFeeder_11_status() {
        return feeder_11_status;
    }

    public void setFeeder_11_status(String feeder_11_status) {
        this.feeder_11_status = feeder_11_status;
    }
}
