/*
 * Dashboard totals (count, amount and reconnections), kept exactly as the strings Gson reads from
 * the reply.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LineManDashboradDataResponseBean implements Serializable {

    @SerializedName("totalCount")
    private String totalCount;

    /**
     * A String, so arithmetic needs parsing first: "10" + "5" concatenates to "105" rather than
     * giving 15.
     */
    @SerializedName("totalAmount")
    private String totalAmount;

    @SerializedName("totalReconnection")
    private String totalReconnection;

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalReconnection() {
        return totalReconnection;
    }
}
