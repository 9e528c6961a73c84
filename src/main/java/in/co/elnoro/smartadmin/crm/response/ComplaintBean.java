/*
 * Holds one complaint record decoded by Gson from JSON, with each private field bound to a fixed
 * JSON key through @SerializedName. Gson creates the instance through the implicit no-argument
 * constructor and fills the fields directly by reflection, so the setters are not on the decoding
 * path. The getters and setters serve code that reads the bean or builds one by hand. Every field
 * is a String, including ids, dates and status, so any parsing falls to callers. Implementing
 * Serializable lets a filled bean be written and restored whole by Java serialization.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A key absent from the JSON leaves its field null. Gson's default output also omits null fields,
 * so a bean that is decoded and then re-encoded drops any key the server never sent.
 */
public class ComplaintBean implements Serializable {
    /**
     * Each key matches its field name, yet the annotation pins it: renaming the field leaves the
     * JSON key unchanged, and a Gson FieldNamingPolicy does not rewrite it. If the server sends a
     * number, such as 42, Gson's String handling stores the text "42" rather than failing.
     */
    @SerializedName("complaints_id")
    private String complaints_id;
    @SerializedName("complaints_number")
    private String complaints_number;
    @SerializedName("complaints_consumer_id")
    private String complaints_consumer_id;
    @SerializedName("complaints_type")
    private String complaints_type;
    @SerializedName("complaints_lt_ht_type")
    private String complaints_lt_ht_type;
    @SerializedName("complaints_consumer_name")
    private String complaints_consumer_name;
    /**
     * The consumer mobile and the called mobile come from separate keys, and the bean keeps both
     * without comparing them or choosing one.
     */
    @SerializedName("complaints_consumer_mobile")
    private String complaints_consumer_mobile;
    @SerializedName("complaints_called_mobile")
    private String complaints_called_mobile;
    @SerializedName("complaints_ivrs")
    private String complaints_ivrs;
    @SerializedName("complaints_severity_level")
    private String complaints_severity_level;
    /**
     * Region through village are independent Strings, each with its own key. The bean does not
     * check that they agree with one another, and any of them may be null.
     */
    @SerializedName("complaints_region")
    private String complaints_region;
    @SerializedName("complaints_circle")
    private String complaints_circle;
    @SerializedName("complaints_division")
    private String complaints_division;
    @SerializedName("complaints_sub_division")
    private String complaints_sub_division;
    @SerializedName("complaints_dc")
    private String complaints_dc;
    /**
     * The key must match the server's spelling exactly, complaints_urban_rular as written.
     * Changing the annotation's text would stop this field from being filled.
     */
    @SerializedName("complaints_urban_rular")
    private String complaints_urban_rular;
    @SerializedName("complaints_city")
    private String complaints_city;
    @SerializedName("complaints_colony")
    private String complaints_colony;
    @SerializedName("complaints_area")
    private String complaints_area;
    @SerializedName("complaints_district")
    private String complaints_district;
    @SerializedName("complaints_block")
    private String complaints_block;
    @SerializedName("complaints_panchayat")
    private String complaints_panchayat;
    @SerializedName("complaints_village")
    private String complaints_village;
    @SerializedName("complaints_address")
    private String complaints_address;
    @SerializedName("complaints_zipcode")
    private String complaints_zipcode;
    @SerializedName("complaints_landmark")
    private String complaints_landmark;
    /**
     * The three assignment ids may each be null when their keys are absent. Nothing here requires
     * any one of them to be set.
     */
    @SerializedName("complaints_assign_officer_id")
    private String complaints_assign_officer_id;
    @SerializedName("complaints_assign_gang_id")
    private String complaints_assign_gang_id;
    @SerializedName("complaints_assign_foc_center_id")
    private String complaints_assign_foc_center_id;
    /**
     * The three category levels are stored side by side. The bean does not enforce that a sub
     * category belongs to the main category above it.
     */
    @SerializedName("complaints_main_category")
    private String complaints_main_category;
    @SerializedName("complaints_sub_category")
    private String complaints_sub_category;
    @SerializedName("complaints_sub_sub_category")
    private String complaints_sub_sub_category;
    @SerializedName("complaints_remark")
    private String complaints_remark;
    /**
     * The attachment is kept only as the String value from the JSON. This class does not load it
     * or check it.
     */
    @SerializedName("complaints_attachment")
    private String complaints_attachment;
    /**
     * The dates stay as the server's text. Comparing or formatting them needs parsing by the
     * caller, and a missing key leaves null.
     */
    @SerializedName("complaints_created_date")
    private String complaints_created_date;
    @SerializedName("complaints_last_updated_date")
    private String complaints_last_updated_date;
    @SerializedName("complaints_created_by")
    private String complaints_created_by;
    /**
     * Status is a String here, while ComplaintHistoryBean holds its status as an int, so comparing
     * the two needs a conversion, for example "2" against 2.
     */
    @SerializedName("complaints_current_status")
    private String complaints_current_status;
    /**
     * The users_ keys carry no complaints_ prefix, but Gson fills them only when they sit in the
     * same JSON object as the complaint keys. They are flattened into this bean, not nested in a
     * separate object.
     */
    @SerializedName("users_first_name")
    private String users_first_name;
    @SerializedName("users_last_name")
    private String users_last_name;
    @SerializedName("users_mobile")
    private String users_mobile;
    /**
     * complaint_type (singular) is a different key from complaints_type above. Both are kept, and
     * filling one never touches the other.
     */
    @SerializedName("complaint_type")
    private String complaint_type;
    /**
     * category_main_name is a separate key from complaints_main_category. Each is filled only from
     * its own key.
     */
    @SerializedName("category_main_name")
    private String category_main_name;

    public String getComplaints_id() {
        return complaints_id;
    }

    /**
     * The setters only assign. They do no trimming or validation, so null or empty values pass
     * through unchanged.
     */
    public void setComplaints_id(String complaints_id) {
        this.complaints_id = complaints_id;
    }

    public String getComplaints_number() {
        return complaints_number;
    }

    public void setComplaints_number(String complaints_number) {
        this.complaints_number = complaints_number;
    }

    public String getComplaints_consumer_id() {
        return complaints_consumer_id;
    }

    public void setComplaints_consumer_id(String complaints_consumer_id) {
        this.complaints_consumer_id = complaints_consumer_id;
    }

    public String getComplaints_type() {
        return complaints_type;
    }

    public void setComplaints_type(String complaints_type) {
        this.complaints_type = complaints_type;
    }

    public String getComplaints_lt_ht_type() {
        return complaints_lt_ht_type;
    }

    public void setComplaints_lt_ht_type(String complaints_lt_ht_type) {
        this.complaints_lt_ht_type = complaints_lt_ht_type;
    }

    public String getComplaints_consumer_name() {
        return complaints_consumer_name;
    }

    public void setComplaints_consumer_name(String complaints_consumer_name) {
        this.complaints_consumer_name = complaints_consumer_name;
    }

    public String getComplaints_consumer_mobile() {
        return complaints_consumer_mobile;
    }

    public void setComplaints_consumer_mobile(String complaints_consumer_mobile) {
        this.complaints_consumer_mobile = complaints_consumer_mobile;
    }

    public String getComplaints_called_mobile() {
        return complaints_called_mobile;
    }

    public void setComplaints_called_mobile(String complaints_called_mobile) {
        this.complaints_called_mobile = complaints_called_mobile;
    }

    public String getComplaints_ivrs() {
        return complaints_ivrs;
    }

    public void setComplaints_ivrs(String complaints_ivrs) {
        this.complaints_ivrs = complaints_ivrs;
    }

    public String getComplaints_severity_level() {
        return complaints_severity_level;
    }

    public void setComplaints_severity_level(String complaints_severity_level) {
        this.complaints_severity_level = complaints_severity_level;
    }

    public String getComplaints_region() {
        return complaints_region;
    }

    public void setComplaints_region(String complaints_region) {
        this.complaints_region = complaints_region;
    }

    public String getComplaints_circle() {
        return complaints_circle;
    }

    public void setComplaints_circle(String complaints_circle) {
        this.complaints_circle = complaints_circle;
    }

    public String getComplaints_division() {
        return complaints_division;
    }

    public void setComplaints_division(String complaints_division) {
        this.complaints_division = complaints_division;
    }

    public String getComplaints_sub_division() {
        return complaints_sub_division;
    }

    public void setComplaints_sub_division(String complaints_sub_division) {
        this.complaints_sub_division = complaints_sub_division;
    }

    public String getComplaints_dc() {
        return complaints_dc;
    }

    public void setComplaints_dc(String complaints_dc) {
        this.complaints_dc = complaints_dc;
    }

    public String getComplaints_urban_rular() {
        return complaints_urban_rular;
    }

    public void setComplaints_urban_rular(String complaints_urban_rular) {
        this.complaints_urban_rular = complaints_urban_rular;
    }

    public String getComplaints_city() {
        return complaints_city;
    }

    public void setComplaints_city(String complaints_city) {
        this.complaints_city = complaints_city;
    }

    public String getComplaints_colony() {
        return complaints_colony;
    }

    public void setComplaints_colony(String complaints_colony) {
        this.complaints_colony = complaints_colony;
    }

    public String getComplaints_area() {
        return complaints_area;
    }

    public void setComplaints_area(String complaints_area) {
        this.complaints_area = complaints_area;
    }

    public String getComplaints_district() {
        return complaints_district;
    }

    public void setComplaints_district(String complaints_district) {
        this.complaints_district = complaints_district;
    }

    public String getComplaints_block() {
        return complaints_block;
    }

    public void setComplaints_block(String complaints_block) {
        this.complaints_block = complaints_block;
    }

    public String getComplaints_panchayat() {
        return complaints_panchayat;
    }

    public void setComplaints_panchayat(String complaints_panchayat) {
        this.complaints_panchayat = complaints_panchayat;
    }

    public String getComplaints_village() {
        return complaints_village;
    }

    public void setComplaints_village(String complaints_village) {
        this.complaints_village = complaints_village;
    }

    public String getComplaints_address() {
        return complaints_address;
    }

    public void setComplaints_address(String complaints_address) {
        this.complaints_address = complaints_address;
    }

    public String getComplaints_zipcode() {
        return complaints_zipcode;
    }

    public void setComplaints_zipcode(String complaints_zipcode) {
        this.complaints_zipcode = complaints_zipcode;
    }

    public String getComplaints_landmark() {
        return complaints_landmark;
    }

    public void setComplaints_landmark(String complaints_landmark) {
        this.complaints_landmark = complaints_landmark;
    }

    public String getComplaints_assign_officer_id() {
        return complaints_assign_officer_id;
    }

    public void setComplaints_assign_officer_id(String complaints_assign_officer_id) {
        this.complaints_assign_officer_id = complaints_assign_officer_id;
    }

    public String getComplaints_assign_gang_id() {
        return complaints_assign_gang_id;
    }

    public void setComplaints_assign_gang_id(String complaints_assign_gang_id) {
        this.complaints_assign_gang_id = complaints_assign_gang_id;
    }

    public String getComplaints_assign_foc_center_id() {
        return complaints_assign_foc_center_id;
    }

    public void setComplaints_assign_foc_center_id(String complaints_assign_foc_center_id) {
        this.complaints_assign_foc_center_id = complaints_assign_foc_center_id;
    }

    public String getComplaints_main_category() {
        return complaints_main_category;
    }

    public void setComplaints_main_category(String complaints_main_category) {
        this.complaints_main_category = complaints_main_category;
    }

    public String getComplaints_sub_category() {
        return complaints_sub_category;
    }

    public void setComplaints_sub_category(String complaints_sub_category) {
        this.complaints_sub_category = complaints_sub_category;
    }

    public String getComplaints_sub_sub_category() {
        return complaints_sub_sub_category;
    }

    public void setComplaints_sub_sub_category(String complaints_sub_sub_category) {
        this.complaints_sub_sub_category = complaints_sub_sub_category;
    }

    public String getComplaints_remark() {
        return complaints_remark;
    }

    public void setComplaints_remark(String complaints_remark) {
        this.complaints_remark = complaints_remark;
    }

    public String getComplaints_attachment() {
        return complaints_attachment;
    }

    public void setComplaints_attachment(String complaints_attachment) {
        this.complaints_attachment = complaints_attachment;
    }

    public String getComplaints_created_date() {
        return complaints_created_date;
    }

    public void setComplaints_created_date(String complaints_created_date) {
        this.complaints_created_date = complaints_created_date;
    }

    public String getComplaints_last_updated_date() {
        return complaints_last_updated_date;
    }

    public void setComplaints_last_updated_date(String complaints_last_updated_date) {
        this.complaints_last_updated_date = complaints_last_updated_date;
    }

    public String getComplaints_created_by() {
        return complaints_created_by;
    }

    public void setComplaints_created_by(String complaints_created_by) {
        this.complaints_created_by = complaints_created_by;
    }

    public String getComplaints_current_status() {
        return complaints_current_status;
    }

    public void setComplaints_current_status(String complaints_current_status) {
        this.complaints_current_status = complaints_current_status;
    }

    /**
     * Reads the singular complaint_type key, not complaints_type. The two getters are easy to
     * confuse when changing callers.
     */
    public String getComplaint_type() {
        return complaint_type;
    }

    public void setComplaint_type(String complaint_type) {
        this.complaint_type = complaint_type;
    }

    /**
     * The name and mobile from the users_ keys are returned as stored. No joining or formatting
     * happens here.
     */
    public String getUsers_first_name() {
        return users_first_name;
    }

    public void setUsers_first_name(String users_first_name) {
        this.users_first_name = users_first_name;
    }

    public String getUsers_last_name() {
        return users_last_name;
    }

    public void setUsers_last_name(String users_last_name) {
        this.users_last_name = users_last_name;
    }

    public String getUsers_mobile() {
        return users_mobile;
    }

    public void setUsers_mobile(String users_mobile) {
        this.users_mobile = users_mobile;
    }

    /**
     * Returns category_main_name, which stays null unless the JSON carried that key, even when
     * complaints_main_category is set.
     */
    public String getCategory_main_name() {
        return category_main_name;
    }

    public void setCategory_main_name(String category_main_name) {
        this.category_main_name = category_main_name;
    }
}
