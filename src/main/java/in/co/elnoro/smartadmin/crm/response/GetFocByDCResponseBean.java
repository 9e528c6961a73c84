/*
 * Maps one JSON record with an id, a name and an in-charge mobile number onto string fields
 * through Gson. The getters and setters read and write those fields directly.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetFocByDCResponseBean implements Serializable
{
    @SerializedName("foc_id")
    String foc_id;
    @SerializedName("foc_name")
    String foc_name;
    /**
     * Kept as the text the payload sent; nothing here checks its length or format.
     */
    @SerializedName("foc_incharge_mobile")
    String foc_incharge_mobile;

    public String getFoc_id() {
        return foc_id;
    }

    public void setFoc_id(String foc_id) {
        this.foc_id = foc_id;
    }

    public String getFoc_name() {
        return foc_name;
    }

    public void setFoc_name(String foc_name) {
        this.foc_name = foc_name;
    }

    public String getFoc_incharge_mobile() {
        return foc_incharge_mobile;
    }

    public void setFoc_incharge_mobile(String foc_incharge_mobile) {
        this.foc_incharge_mobile = foc_incharge_mobile;
    }
}
