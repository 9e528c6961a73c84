/*
 * Decodes one gang record from JSON via Gson into ten string fields. They hold ids, a temporary
 * unique number, a name and number, two foc keys, a vehicle, a status and a flag. Each getter
 * returns its field unchanged and each setter overwrites it, so the object is a plain mutable
 * carrier with no derived values.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetGangByFocResponseBean implements Serializable
{
    @SerializedName("gang_id")
    String gang_id;
    /**
     * gang_unique_id and gang_unique_no_temp come from separate keys and are never compared or
     * merged here, so a caller choosing between them must do so itself.
     */
    @SerializedName("gang_unique_id")
    String gang_unique_id;
    @SerializedName("gang_unique_no_temp")
    String gang_unique_no_temp;
    @SerializedName("gang_name")
    String gang_name;
    @SerializedName("gang_number")
    String gang_number;
    /**
     * gang_foc_id and gang_foc_unique_id are read from separate keys. Neither is filled from the
     * other when missing, so either may be null on its own.
     */
    @SerializedName("gang_foc_id")
    String gang_foc_id;
    @SerializedName("gang_vehicle")
    String gang_vehicle;
    @SerializedName("gang_foc_unique_id")
    String gang_foc_unique_id;
    /**
     * Status and flag stay raw strings; no method here maps them to a boolean or an enum.
     */
    @SerializedName("gang_status")
    String gang_status;
    @SerializedName("gang_flag")
    String gang_flag;

    public String getGang_id() {
        return gang_id;
    }

    public void setGang_id(String gang_id) {
        this.gang_id = gang_id;
    }

    public String getGang_unique_id() {
        return gang_unique_id;
    }

    public void setGang_unique_id(String gang_unique_id) {
        this.gang_unique_id = gang_unique_id;
    }

    public String getGang_unique_no_temp() {
        return gang_unique_no_temp;
    }

    public void setGang_unique_no_temp(String gang_unique_no_temp) {
        this.gang_unique_no_temp = gang_unique_no_temp;
    }

    public String getGang_name() {
        return gang_name;
    }

    public void setGang_name(String gang_name) {
        this.gang_name = gang_name;
    }

    public String getGang_number() {
        return gang_number;
    }

    public void setGang_number(String gang_number) {
        this.gang_number = gang_number;
    }

    public String getGang_foc_id() {
        return gang_foc_id;
    }

    public void setGang_foc_id(String gang_foc_id) {
        this.gang_foc_id = gang_foc_id;
    }

    public String getGang_vehicle() {
        return gang_vehicle;
    }

    public void setGang_vehicle(String gang_vehicle) {
        this.gang_vehicle = gang_vehicle;
    }

    public String getGang_foc_unique_id() {
        return gang_foc_unique_id;
    }

    public void setGang_foc_unique_id(String gang_foc_unique_id) {
        this.gang_foc_unique_id = gang_foc_unique_id;
    }

    public String getGang_status() {
        return gang_status;
    }

    public void setGang_status(String gang_status) {
        this.gang_status = gang_status;
    }

    public String getGang_flag() {
        return gang_flag;
    }

    public void setGang_flag(String gang_flag) {
        this.gang_flag = gang_flag;
    }
}
