/*
 * Reply with error and msg strings that Gson fills from the JSON. A key missing from the reply
 * leaves its field null.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DTRDetailsoftransformerfilledResponseBean implements Serializable {

    @SerializedName("error")
    private String error;

    @SerializedName("msg")
    private String msg;

    public String getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }
}
