/*
 * Holds one complaint history record decoded from JSON by Gson, where each field is filled from
 * the JSON key named in its SerializedName annotation and every value is kept as a String. Gson
 * writes the fields directly, so the setters serve code that builds or edits a record by hand.
 * Every getter except the one for complaints_id turns a null field into the empty string and
 * stores that empty string back in the field. A key missing from the JSON therefore reads as ""
 * and stays "" afterwards, and callers can display or compare most fields without null checks but
 * must still guard the id.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so a whole record can travel through Java serialization; every field is
 * a String, so nothing else needs to be serializable. The fields are package-private, so code in
 * this package that reads them directly sees raw nulls that the getters would have replaced.
 */
public class ConsumerCompaintsHistoryResponseBean implements Serializable{

    /**
     * Each annotation value is the exact JSON key that fills the field below it. A Java field can
     * be renamed without harm while its annotation stays the same, but editing the annotation
     * changes which key Gson reads and leaves the field null for the old key.
     */
    @SerializedName("complaints_id")
   String complaints_id;
    @SerializedName("complaints_consumer_id")
   String complaints_consumer_id;
    @SerializedName("complaints_type")
   String complaints_type;
    @SerializedName("complaints_severity_level")
   String complaints_severity_level;
    @SerializedName("complaints_came_from")
   String complaints_came_from;
    @SerializedName("complaints_lt_ht_type")
   String complaints_lt_ht_type;
    @SerializedName("complaints_consumer_name")
   String complaints_consumer_name;
    @SerializedName("complaints_consumer_mobile")
   String complaints_consumer_mobile;
    @SerializedName("complaints_called_mobile")
   String complaints_called_mobile;
    @SerializedName("complaints_ivrs")
   String complaints_ivrs;
    @SerializedName("complaints_region")
   String complaints_region;
    @SerializedName("complaints_circle")
   String complaints_circle;
    @SerializedName("complaints_division")
   String complaints_division;
    @SerializedName("complaints_sub_division")
   String complaints_sub_division;
    @SerializedName("complaints_dc")
   String complaints_dc;
    /**
     * The annotation and field spelling must match the JSON key exactly for Gson to fill this
     * value.
     */
    @SerializedName("complaints_urban_rular")
   String complaints_urban_rular;
    @SerializedName("complaints_city")
   String complaints_city;
    @SerializedName("complaints_colony")
   String complaints_colony;
    @SerializedName("complaints_area")
   String complaints_area;
    @SerializedName("complaints_district")
   String complaints_district;
    @SerializedName("complaints_block")
   String complaints_block;
    @SerializedName("complaints_panchayat")
   String complaints_panchayat;
    @SerializedName("complaints_village")
   String complaints_village;
    @SerializedName("complaints_address")
   String complaints_address;
    @SerializedName("complaints_zipcode")
   String complaints_zipcode;
    @SerializedName("complaints_landmark")
   String complaints_landmark;
    /**
     * Assignment ids are kept as text, not numbers, so no parsing happens here; a missing id reads
     * as "" through its getter.
     */
    @SerializedName("complaints_assign_officer_id")
   String complaints_assign_officer_id;
    @SerializedName("complaints_assign_gang_id")
   String complaints_assign_gang_id;
    @SerializedName("complaints_assign_foc_center_id")
   String complaints_assign_foc_center_id;
    /**
     * Escalation level is text as well; a caller that treats it as a number must parse it and
     * handle the "" returned when the key is absent.
     */
    @SerializedName("complaints_escalation_level")
   String complaints_escalation_level;
    @SerializedName("complaints_main_category")
   String complaints_main_category;
    @SerializedName("complaints_sub_category")
   String complaints_sub_category;
    @SerializedName("complaints_sub_sub_category")
   String complaints_sub_sub_category;
    @SerializedName("complaints_remark")
   String complaints_remark;
    @SerializedName("complaints_attachment")
   String complaints_attachment;
    /**
     * Both date fields hold the raw string from the JSON; this class neither parses nor checks
     * their format.
     */
    @SerializedName("complaints_created_date")
   String complaints_created_date;
    @SerializedName("complaints_last_updated_date")
   String complaints_last_updated_date;
    @SerializedName("complaints_created_by")
   String complaints_created_by;
    @SerializedName("complaints_current_status")
   String complaints_current_status;

    /**
     * Returns the field unchanged, so this is the only getter that can return null. For example,
     * JSON without "complaints_id" gives null here while getComplaints_type() on the same record
     * gives "".
     */
    public String getComplaints_id() {
        return complaints_id;
    }

    public void setComplaints_id(String complaints_id) {
        this.complaints_id = complaints_id;
    }

    /**
     * Shows the pattern all the following getters share: if the field is null it is set to "" and
     * then returned. For a record parsed from {"complaints_id":"5"}, the first call finds null,
     * stores "", and returns ""; later calls skip the branch and return the same "". The getter
     * therefore changes the bean, and a later Gson serialization writes
     * "complaints_consumer_id":"" instead of leaving the key out, because Gson drops null fields
     * by default.
     */
    public String getComplaints_consumer_id() {
        if(complaints_consumer_id==null){
            complaints_consumer_id="";
        }
        return complaints_consumer_id;
    }

    /**
     * Stores the argument as given, including null; a null stays in the field until the matching
     * getter next replaces it with "".
     */
    public void setComplaints_consumer_id(String complaints_consumer_id) {
        this.complaints_consumer_id = complaints_consumer_id;
    }

    public String getComplaints_type() {
        if(complaints_type == null){
            complaints_type = "";
        }
        return complaints_type;
    }

    public void setComplaints_type(String complaints_type) {
        this.complaints_type = complaints_type;
    }

    /**
     * After this getter runs, a missing key and a key sent as "" look the same, so an isEmpty()
     * check covers both but cannot tell them apart.
     */
    public String getComplaints_severity_level() {
        if(complaints_severity_level == null){
            complaints_severity_level = "";
        }
        return complaints_severity_level;
    }

    public void setComplaints_severity_level(String complaints_severity_level) {
        this.complaints_severity_level = complaints_severity_level;
    }

    public String getComplaints_came_from() {
        if(complaints_came_from == null){
            complaints_came_from = "";
        }
        return complaints_came_from;
    }

    public void setComplaints_came_from(String complaints_came_from) {
        this.complaints_came_from = complaints_came_from;
    }

    /**
     * Same null-to-empty write-back as the other getters; the value is returned as received, with
     * no mapping to fixed codes.
     */
    public String getComplaints_lt_ht_type() {
        if(complaints_lt_ht_type == null){
            complaints_lt_ht_type = "";
        }
        return complaints_lt_ht_type;
    }

    public void setComplaints_lt_ht_type(String complaints_lt_ht_type) {
        this.complaints_lt_ht_type = complaints_lt_ht_type;
    }

    public String getComplaints_consumer_name() {
        if(complaints_consumer_name == null){
            complaints_consumer_name = "";
        }
        return complaints_consumer_name;
    }

    public void setComplaints_consumer_name(String complaints_consumer_name) {
        this.complaints_consumer_name = complaints_consumer_name;
    }

    /**
     * Mobile numbers come back exactly as received, with no format or length check; "" stands for
     * a missing key.
     */
    public String getComplaints_consumer_mobile() {
        if(complaints_consumer_mobile == null){
            complaints_consumer_mobile = "";
        }
        return complaints_consumer_mobile;
    }

    public void setComplaints_consumer_mobile(String complaints_consumer_mobile) {
        this.complaints_consumer_mobile = complaints_consumer_mobile;
    }

    public String getComplaints_called_mobile() {
        if(complaints_called_mobile == null){
            complaints_called_mobile = "";
        }
        return complaints_called_mobile;
    }

    public void setComplaints_called_mobile(String complaints_called_mobile) {
        this.complaints_called_mobile = complaints_called_mobile;
    }

    /**
     * Returns "" instead of null when the key was absent, and that "" then remains in the field.
     */
    public String getComplaints_ivrs() {
        if(complaints_ivrs == null){
            complaints_ivrs = "";
        }
        return complaints_ivrs;
    }

    public void setComplaints_ivrs(String complaints_ivrs) {
        this.complaints_ivrs = complaints_ivrs;
    }

    public String getComplaints_region() {
        if(complaints_region == null){
            complaints_region = "";
        }
        return complaints_region;
    }

    public void setComplaints_region(String complaints_region) {
        this.complaints_region = complaints_region;
    }

    public String getComplaints_circle() {
        if(complaints_circle == null){
            complaints_circle = "";
        }
        return complaints_circle;
    }

    public void setComplaints_circle(String complaints_circle) {
        this.complaints_circle = complaints_circle;
    }

    public String getComplaints_division() {
        if(complaints_division == null){
            complaints_division = "";
        }
        return complaints_division;
    }

    public void setComplaints_division(String complaints_division) {
        this.complaints_division = complaints_division;
    }

    /**
     * Location getters such as this one apply the same rule, so a partly filled address yields ""
     * for each missing level rather than null.
     */
    public String getComplaints_sub_division() {
        if(complaints_sub_division == null){
            complaints_sub_division = "";
        }
        return complaints_sub_division;
    }

    public void setComplaints_sub_division(String complaints_sub_division) {
        this.complaints_sub_division = complaints_sub_division;
    }

    public String getComplaints_dc() {
        if(complaints_dc == null){
            complaints_dc = "";
        }
        return complaints_dc;
    }

    public void setComplaints_dc(String complaints_dc) {
        this.complaints_dc = complaints_dc;
    }

    /**
     * Returns the stored text or "", writing the "" back on first use when the field was null.
     */
    public String getComplaints_urban_rular() {
        if(complaints_urban_rular == null){
            complaints_urban_rular = "";
        }
        return complaints_urban_rular;
    }

    public void setComplaints_urban_rular(String complaints_urban_rular) {
        this.complaints_urban_rular = complaints_urban_rular;
    }

    public String getComplaints_city() {
        if(complaints_city == null){
            complaints_city = "";
        }
        return complaints_city;
    }

    public void setComplaints_city(String complaints_city) {
        this.complaints_city = complaints_city;
    }

    public String getComplaints_colony() {
        if(complaints_colony == null){
            complaints_colony = "";
        }
        return complaints_colony;
    }

    public void setComplaints_colony(String complaints_colony) {
        this.complaints_colony = complaints_colony;
    }

    public String getComplaints_area() {
        if(complaints_area == null){
            complaints_area = "";
        }
        return complaints_area;
    }

    public void setComplaints_area(String complaints_area) {
        this.complaints_area = complaints_area;
    }

    public String getComplaints_district() {
        if(complaints_district == null){
            complaints_district = "";
        }
        return complaints_district;
    }

    public void setComplaints_district(String complaints_district) {
        this.complaints_district = complaints_district;
    }

    public String getComplaints_block() {
        if(complaints_block == null){
            complaints_block = "";
        }
        return complaints_block;
    }

    public void setComplaints_block(String complaints_block) {
        this.complaints_block = complaints_block;
    }

    public String getComplaints_panchayat() {
        if(complaints_panchayat == null){
            complaints_panchayat = "";
        }
        return complaints_panchayat;
    }

    public void setComplaints_panchayat(String complaints_panchayat) {
        this.complaints_panchayat = complaints_panchayat;
    }

    public String getComplaints_village() {
        if(complaints_village == null){
            complaints_village = "";
        }
        return complaints_village;
    }

    public void setComplaints_village(String complaints_village) {
        this.complaints_village = complaints_village;
    }

    /**
     * The full address is a single free-text string; it is not assembled from the city, colony,
     * area or other location fields.
     */
    public String getComplaints_address() {
        if(complaints_address == null){
            complaints_address = "";
        }
        return complaints_address;
    }

    public void setComplaints_address(String complaints_address) {
        this.complaints_address = complaints_address;
    }

    /**
     * Zipcode is returned as text, so leading zeros and any spacing from the JSON are kept; ""
     * when absent.
     */
    public String getComplaints_zipcode() {
        if(complaints_zipcode == null){
            complaints_zipcode = "";
        }
        return complaints_zipcode;
    }

    public void setComplaints_zipcode(String complaints_zipcode) {
        this.complaints_zipcode = complaints_zipcode;
    }

    public String getComplaints_landmark() {
        if(complaints_landmark == null){
            complaints_landmark = "";
        }
        return complaints_landmark;
    }

    public void setComplaints_landmark(String complaints_landmark) {
        this.complaints_landmark = complaints_landmark;
    }

    /**
     * Unlike getComplaints_id, the assignment id getters never return null, so an empty string,
     * not null, marks a complaint with nothing assigned in this field.
     */
    public String getComplaints_assign_officer_id() {
        if(complaints_assign_officer_id == null){
            complaints_assign_officer_id = "";
        }
        return complaints_assign_officer_id;
    }

    public void setComplaints_assign_officer_id(String complaints_assign_officer_id) {
        this.complaints_assign_officer_id = complaints_assign_officer_id;
    }

    public String getComplaints_assign_gang_id() {
        if(complaints_assign_gang_id == null){
            complaints_assign_gang_id = "";
        }
        return complaints_assign_gang_id;
    }

    public void setComplaints_assign_gang_id(String complaints_assign_gang_id) {
        this.complaints_assign_gang_id = complaints_assign_gang_id;
    }

    public String getComplaints_assign_foc_center_id() {
        if(complaints_assign_foc_center_id == null){
            complaints_assign_foc_center_id = "";
        }
        return complaints_assign_foc_center_id;
    }

    public void setComplaints_assign_foc_center_id(String complaints_assign_foc_center_id) {
        this.complaints_assign_foc_center_id = complaints_assign_foc_center_id;
    }

    /**
     * Returns "" when the level is missing, which a numeric parse such as Integer.parseInt
     * rejects, so parsing callers must check for "" first.
     */
    public String getComplaints_escalation_level() {
        if(complaints_escalation_level == null){
            complaints_escalation_level = "";
        }
        return complaints_escalation_level;
    }

    public void setComplaints_escalation_level(String complaints_escalation_level) {
        this.complaints_escalation_level = complaints_escalation_level;
    }

    public String getComplaints_main_category() {
        if(complaints_main_category == null){
            complaints_main_category = "";
        }
        return complaints_main_category;
    }

    public void setComplaints_main_category(String complaints_main_category) {
        this.complaints_main_category = complaints_main_category;
    }

    public String getComplaints_sub_category() {
        if(complaints_sub_category == null){
            complaints_sub_category = "";
        }
        return complaints_sub_category;
    }

    public void setComplaints_sub_category(String complaints_sub_category) {
        this.complaints_sub_category = complaints_sub_category;
    }

    /**
     * The third category level follows the same rule; each of the three category getters is
     * normalized on its own, so one can be "" while the others hold values.
     */
    public String getComplaints_sub_sub_category() {
        if(complaints_sub_sub_category == null){
            complaints_sub_sub_category = "";
        }
        return complaints_sub_sub_category;
    }

    public void setComplaints_sub_sub_category(String complaints_sub_sub_category) {
        this.complaints_sub_sub_category = complaints_sub_sub_category;
    }

    public String getComplaints_remark() {
        if(complaints_remark == null){
            complaints_remark = "";
        }
        return complaints_remark;
    }

    public void setComplaints_remark(String complaints_remark) {
        this.complaints_remark = complaints_remark;
    }

    /**
     * The attachment value is returned as the raw string from the JSON; nothing here reads or
     * fetches what it refers to.
     */
    public String getComplaints_attachment() {
        if(complaints_attachment == null){
            complaints_attachment = "";
        }
        return complaints_attachment;
    }

    public void setComplaints_attachment(String complaints_attachment) {
        this.complaints_attachment = complaints_attachment;
    }

    /**
     * Date parsing must allow for "" here, since the getter returns it whenever the key was
     * missing or set to null.
     */
    public String getComplaints_created_date() {
        if(complaints_created_date == null){
            complaints_created_date = "";
        }
        return complaints_created_date;
    }

    public void setComplaints_created_date(String complaints_created_date) {
        this.complaints_created_date = complaints_created_date;
    }

    /**
     * Same as the created date: raw text when present, "" otherwise, and the "" is stored back on
     * first call.
     */
    public String getComplaints_last_updated_date() {
        if(complaints_last_updated_date == null){
            complaints_last_updated_date = "";
        }
        return complaints_last_updated_date;
    }

    public void setComplaints_last_updated_date(String complaints_last_updated_date) {
        this.complaints_last_updated_date = complaints_last_updated_date;
    }

    public String getComplaints_created_by() {
        if(complaints_created_by == null){
            complaints_created_by = "";
        }
        return complaints_created_by;
    }

    public void setComplaints_created_by(String complaints_created_by) {
        this.complaints_created_by = complaints_created_by;
    }

    /**
     * Last of the normalizing getters; like the rest it assigns "" to a null field before
     * returning, so reading the status also changes the record.
     */
    public String getComplaints_current_status() {
        if(complaints_current_status == null){
            complaints_current_status = "";
        }
        return complaints_current_status;
    }

    /**
     * Accepts null like every other setter; the next call to getComplaints_current_status()
     * replaces that null with "".
     */
    public void setComplaints_current_status(String complaints_current_status) {
        this.complaints_current_status = complaints_current_status;
    }
}
