/*
 * Wraps a single foc_id, which Gson writes under the same key; it is Serializable, so it can also
 * travel as Java-serialised data.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetGangRequestBean implements Serializable {

    @SerializedName("foc_id")
    String foc_id;

    public String getFoc_id() {
        return foc_id;
    }

    public void setFoc_id(String foc_id) {
        this.foc_id = foc_id;
    }

}
