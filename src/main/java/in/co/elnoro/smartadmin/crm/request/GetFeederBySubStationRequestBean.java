/*
 * Request naming a user and a sub station id, written by Gson as user_id and sub_station_id. An
 * empty string is sent just as it was set.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetFeederBySubStationRequestBean implements Serializable {

    @SerializedName("user_id")
    private String user_id;

    @SerializedName("sub_station_id")
    private String sub_station_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setSub_station_id(String sub_station_id) {
        this.sub_station_id = sub_station_id;
    }
}
