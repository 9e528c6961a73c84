/*
 * Maps one status option from JSON through Gson into three private strings: an id, a name and a
 * value read from the do_status_status key. Getters and setters are the only way to reach them.
 * Unlike most beans in this package it does not implement Serializable.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

public class LineManDisconnectionStatusModel {
    @SerializedName("do_status_id")
    private String do_status_id;
    @SerializedName("do_status_name")
    private String do_status_name;
    @SerializedName("do_status_status")
    private String do_status_status;

    public String getDo_status_id() {
        return do_status_id;
    }

    public void setDo_status_id(String do_status_id) {
        this.do_status_id = do_status_id;
    }

    public String getDo_status_name() {
        return do_status_name;
    }

    public void setDo_status_name(String do_status_name) {
        this.do_status_name = do_status_name;
    }

    public String getDo_status_status() {
        return do_status_status;
    }

    public void setDo_status_status(String do_status_status) {
        this.do_status_status = do_status_status;
    }
}
