/*
 * Request body of seven strings: a user, the circle, division, sub_station and feeder, and a start
 * and an end time. Each is written under the key in its annotation.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreShutDownOfficerRequestBean implements Serializable {

    @SerializedName("user_id")
    private String user_id;

    /**
     * Circle, division, sub_station and feeder are set independently, and the class does not check
     * that they belong together.
     */
    @SerializedName("circle")
    private String circle;

    @SerializedName("division")
    private String division;

    @SerializedName("sub_station")
    private String sub_station;

    @SerializedName("feeder")
    private String feeder;

    /**
     * Start and end times are free text; nothing here parses them or checks that end_time falls
     * after start_time.
     */
    @SerializedName("start_time")
    private String start_time;

    @SerializedName("end_time")
    private String end_time;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public void setSub_station(String sub_station) {
        this.sub_station = sub_station;
    }

    public void setFeeder(String feeder) {
        this.feeder = feeder;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
