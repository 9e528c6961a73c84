/*
 * Bundles a user id, three complaint search values and a page value, all strings, which Gson maps
 * to JSON keys spelled like the field names. Fields start as null, and Gson by default leaves null
 * fields out of the JSON it writes, so a search can send only the values that were set.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComplaintSearchRequestBean implements Serializable {

    @SerializedName("user_id")
    private String user_id;

    /**
     * The number, IVRS and consumer mobile values are separate keys, so each can be set on its
     * own.
     */
    @SerializedName("complaints_number")
    private String complaints_number;

    @SerializedName("complaints_ivrs")
    private String complaints_ivrs;

    @SerializedName("complaints_consumer_mobile")
    private String complaints_consumer_mobile;

    /**
     * The page is kept as a string, so this class does no numeric parsing or range check on it.
     */
    @SerializedName("page")
    private String page;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getComplaints_number() {
        return complaints_number;
    }

    public void setComplaints_number(String complaints_number) {
        this.complaints_number = complaints_number;
    }

    public String getComplaints_ivrs() {
        return complaints_ivrs;
    }

    public void setComplaints_ivrs(String complaints_ivrs) {
        this.complaints_ivrs = complaints_ivrs;
    }

    public String getComplaints_consumer_mobile() {
        return complaints_consumer_mobile;
    }

    public void setComplaints_consumer_mobile(String complaints_consumer_mobile) {
        this.complaints_consumer_mobile = complaints_consumer_mobile;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
