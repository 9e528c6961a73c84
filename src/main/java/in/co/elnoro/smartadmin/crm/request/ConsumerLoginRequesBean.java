/*
 * Carries one ivrs_no string, which Gson maps to the JSON key of the same name; the field is
 * package-private.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsumerLoginRequesBean implements Serializable {

    @SerializedName("ivrs_no")
    String ivrs_no;

    public String getIvrs_no() {
        return ivrs_no;
    }

    public void setIvrs_no(String ivrs_no) {
        this.ivrs_no = ivrs_no;
    }
}
