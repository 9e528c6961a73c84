/*
 * Carries one dtr_complain_id string, which Gson writes and reads under that exact key; the getter
 * returns null until the setter has been called.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DTRComplaintDetailsRequstBean implements Serializable {
    @SerializedName("dtr_complain_id")
    private String dtr_complain_id;

    public String getDtr_complain_id() {
        return dtr_complain_id;
    }

    public void setDtr_complain_id(String dtr_complain_id) {
        this.dtr_complain_id = dtr_complain_id;
    }
}
