/*
 * Bundles the four values of a reconnection request (user, FOC, dc and description), which Gson
 * writes under the snake_case keys given in each annotation.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

public class FocReconnectionRequestBean {

    /**
     * Fields have package access, so classes in this package can read or set them directly and
     * bypass the setters.
     */
    @SerializedName("user_id")
    String user_id;

    @SerializedName("foc_id")
    String foc_id;

    @SerializedName("dc_id")
    String dc_id;

    @SerializedName("description")
    String description;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFoc_id() {
        return foc_id;
    }

    public void setFoc_id(String foc_id) {
        this.foc_id = foc_id;
    }

    public String getDc_id() {
        return dc_id;
    }

    public void setDc_id(String dc_id) {
        this.dc_id = dc_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
