/*
 * Holds one history entry decoded by Gson from JSON, with each field bound to its key through
 * @SerializedName. The entry points to its complaint through complaints_history_complaint_id, a
 * String that can be matched against ComplaintBean's complaints_id.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComplaintHistoryBean implements Serializable {
    /**
     * The ids are Strings, as in ComplaintBean, so a numeric id such as 7 in the JSON is stored as
     * "7".
     */
    @SerializedName("complaints_history_id")
    private String complaints_history_id;
    @SerializedName("complaints_history_complaint_id")
    private String complaints_history_complaint_id;
    @SerializedName("complaints_history_type")
    private String complaints_history_type;
    @SerializedName("complaints_history_followup_by")
    private String complaints_history_followup_by;
    @SerializedName("complaints_history_remark")
    private String complaints_history_remark;
    /**
     * As a primitive int, a missing key or a JSON null leaves 0, so 0 cannot be told apart from an
     * absent status. A quoted value such as "2" reads as 2, while non-integer text, or a value
     * like 2.5, makes Gson throw.
     */
    @SerializedName("complaints_history_status")
    private int complaints_history_status;
    @SerializedName("complaints_history_created_date")
    private String complaints_history_created_date;

    public String getComplaints_history_id() {
        return complaints_history_id;
    }

    public void setComplaints_history_id(String complaints_history_id) {
        this.complaints_history_id = complaints_history_id;
    }

    public String getComplaints_history_complaint_id() {
        return complaints_history_complaint_id;
    }

    public void setComplaints_history_complaint_id(String complaints_history_complaint_id) {
        this.complaints_history_complaint_id = complaints_history_complaint_id;
    }

    public String getComplaints_history_type() {
        return complaints_history_type;
    }

    public void setComplaints_history_type(String complaints_history_type) {
        this.complaints_history_type = complaints_history_type;
    }

    public String getComplaints_history_followup_by() {
        return complaints_history_followup_by;
    }

    public void setComplaints_history_followup_by(String complaints_history_followup_by) {
        this.complaints_history_followup_by = complaints_history_followup_by;
    }

    public String getComplaints_history_remark() {
        return complaints_history_remark;
    }

    public void setComplaints_history_remark(String complaints_history_remark) {
        this.complaints_history_remark = complaints_history_remark;
    }

    public int getComplaints_history_status() {
        return complaints_history_status;
    }

    public void setComplaints_history_status(int complaints_history_status) {
        this.complaints_history_status = complaints_history_status;
    }

    /**
     * The creation date is the server's unparsed text. Ordering entries by time needs parsing by
     * the caller.
     */
    public String getComplaints_history_created_date() {
        return complaints_history_created_date;
    }

    public void setComplaints_history_created_date(String complaints_history_created_date) {
        this.complaints_history_created_date = complaints_history_created_date;
    }
}
