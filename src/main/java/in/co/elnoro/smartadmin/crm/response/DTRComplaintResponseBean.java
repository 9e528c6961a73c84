/*
 * Holds one complaint record decoded from a JSON response by Gson, with one String field for each
 * server key and a plain getter and setter for each field. Gson fills the fields by reflection
 * through the @SerializedName keys, so the accessors serve the app's own code. They neither
 * validate nor convert, and return exactly what was decoded or last set. Because every field is a
 * String, dates, counts, amounts and readings arrive as text, and any parsing is left to the
 * caller. The class keeps no shared state and needs no order of calls, and a key absent from the
 * JSON leaves its field null.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String, which is itself serializable, so a whole
 * record serializes without extra code.
 */
public class DTRComplaintResponseBean implements Serializable {

    @SerializedName("dtr_complain_id")
    private String dtr_complain_id;
    /**
     * The complaint number is a separate key from the id above, and nothing here links one to the
     * other or derives one from the other.
     */
    @SerializedName("dtr_complain_number")
    private String dtr_complain_number;
    /**
     * Main category and sub-category are two independent strings, and nothing in this class checks
     * that the sub value belongs to the main one.
     */
    @SerializedName("dtr_complain_main_category")
    private String dtr_complain_main_category;
    @SerializedName("dtr_complain_category_sub")
    private String dtr_complain_category_sub;
    /**
     * Consumer fields are passed through as text, so an id or mobile number keeps any leading
     * zeros or leading plus sign that a numeric type would drop.
     */
    @SerializedName("dtr_complain_consumer_id")
    private String dtr_complain_consumer_id;
    @SerializedName("dtr_complain_consumer_name")
    private String dtr_complain_consumer_name;
    @SerializedName("dtr_complain_mobile")
    private String dtr_complain_mobile;
    /**
     * The alternate mobile has its own key. If the server omits that key, the getter returns null
     * rather than an empty string, so display code has to handle both cases.
     */
    @SerializedName("dtr_complain_alt_mobile")
    private String dtr_complain_alt_mobile;
    @SerializedName("dtr_complain_ivrs")
    private String dtr_complain_ivrs;
    /**
     * This officer id and the assigned officer id further down map to different keys, so reading
     * one never gives the other.
     */
    @SerializedName("dtr_complain_officer_id")
    private String dtr_complain_officer_id;
    /**
     * The region, circle, division, sub division, dc and feeder ids are six separate strings. The
     * class keeps no rule that ties them together, so code that filters by one of them cannot rely
     * on the others agreeing with it.
     */
    @SerializedName("dtr_complain_region_id")
    private String dtr_complain_region_id;
    @SerializedName("dtr_complain_circle_id")
    private String dtr_complain_circle_id;
    @SerializedName("dtr_complain_division_id")
    private String dtr_complain_division_id;
    @SerializedName("dtr_complain_sub_division_id")
    private String dtr_complain_sub_division_id;
    @SerializedName("dtr_complain_dc_id")
    private String dtr_complain_dc_id;
    @SerializedName("dtr_complain_feeder_id")
    private String dtr_complain_feeder_id;
    /**
     * Location type and the address fields below are all optional text. None of them is cleared or
     * required depending on another, so any of them may be null in a decoded record.
     */
    @SerializedName("dtr_complain_location_type")
    private String dtr_complain_location_type;
    @SerializedName("dtr_complain_district")
    private String dtr_complain_district;
    @SerializedName("dtr_complain_city")
    private String dtr_complain_city;
    @SerializedName("dtr_complain_area")
    private String dtr_complain_area;
    @SerializedName("dtr_complain_colony")
    private String dtr_complain_colony;
    @SerializedName("dtr_complain_block")
    private String dtr_complain_block;
    @SerializedName("dtr_complain_gram_panchyat")
    private String dtr_complain_gram_panchyat;
    @SerializedName("dtr_complain_village")
    private String dtr_complain_village;
    /**
     * Address and landmark are free text. Gson turns JSON escape sequences into the real
     * characters before storing them here.
     */
    @SerializedName("dtr_complain_address")
    private String dtr_complain_address;
    @SerializedName("dtr_complain_landmark")
    private String dtr_complain_landmark;
    /**
     * The failure date is stored unparsed, in whatever format the server writes. Sorting these
     * strings therefore orders them as text rather than by time, unless that format happens to
     * sort the same way.
     */
    @SerializedName("dtr_complain_failure_date")
    private String dtr_complain_failure_date;
    /**
     * Capacity is text even when the JSON holds a bare number, because Gson's String adapter reads
     * the number token literally. For example, 100 arrives as "100" and 100.0 arrives as "100.0",
     * and Integer.parseInt on "100.0" throws NumberFormatException.
     */
    @SerializedName("dtr_complain_capacity")
    private String dtr_complain_capacity;
    @SerializedName("dtr_complain_make")
    private String dtr_complain_make;
    /**
     * The maker's serial number is text, so values containing letters, dashes or leading zeros
     * come through decoding unchanged.
     */
    @SerializedName("dtr_complain_makers_serial_number")
    private String dtr_complain_makers_serial_number;
    @SerializedName("dtr_complain_dtr_name")
    private String dtr_complain_dtr_name;
    @SerializedName("dtr_complain_dtr_location")
    private String dtr_complain_dtr_location;
    /**
     * The id code is a separate key from both the complaint id and the complaint number, and the
     * three are never compared here.
     */
    @SerializedName("dtr_complain_id_code")
    private String dtr_complain_id_code;
    @SerializedName("dtr_complain_new_rep")
    private String dtr_complain_new_rep;
    @SerializedName("dtr_complain_wgp_bgp")
    private String dtr_complain_wgp_bgp;

    /**
     * The megger value, earth resistance and oil level readings are strings with no unit attached,
     * so the server's units are not visible in this class. A JSON boolean in one of these fields
     * arrives as "true" or "false".
     */
    @SerializedName("dtr_complain_megger_value")
    private String dtr_complain_megger_value;
    @SerializedName("dtr_complain_earth_resistance")
    private String dtr_complain_earth_resistance;
    @SerializedName("dtr_complain_oil_level")
    private String dtr_complain_oil_level;
    /**
     * Installed-on is another unparsed date string, independent of the failure date, and nothing
     * here checks which of the two comes first.
     */
    @SerializedName("dtr_complain_installed_on")
    private String dtr_complain_installed_on;
    /**
     * The consumer count and the amounts are strings. A caller that sums total arrear and paid
     * amount must parse both first, and parsing null or an empty string throws, so a missing key
     * needs its own branch.
     */
    @SerializedName("dtr_complain_no_of_consumer")
    private String dtr_complain_no_of_consumer;
    @SerializedName("dtr_complain_total_arear")
    private String dtr_complain_total_arear;
    @SerializedName("dtr_complain_paid_amount")
    private String dtr_complain_paid_amount;
    /**
     * The three provided fields are text rather than booleans, so a JSON true becomes "true" and
     * code testing them must compare strings. A null here means the key was absent, not false.
     */
    @SerializedName("dtr_complain_la_provided")
    private String dtr_complain_la_provided;
    @SerializedName("dtr_complain_breather_provided")
    private String dtr_complain_breather_provided;
    @SerializedName("dtr_complain_dbox_provided")
    private String dtr_complain_dbox_provided;

    /**
     * Cause of failure and eligibility are stored as decoded, and this class derives neither one
     * from the readings above.
     */
    @SerializedName("dtr_complain_cause_of_failure")
    private String dtr_complain_cause_of_failure;
    @SerializedName("dtr_complain_eligibility")
    private String dtr_complain_eligibility;
    @SerializedName("dtr_complain_remarks")
    private String dtr_complain_remarks;
    /**
     * The attachment is a single string stored as the server sends it; nothing here fetches it or
     * checks it.
     */
    @SerializedName("dtr_complain_attachment")
    private String dtr_complain_attachment;
    /**
     * The complaint date and the updated value are two independent strings, and setting one never
     * changes the other. Code that edits a record locally must update both itself if they should
     * stay in step.
     */
    @SerializedName("dtr_complain_date")
    private String dtr_complain_date;
    @SerializedName("dtr_complain_updated")
    private String dtr_complain_updated;
    @SerializedName("dtr_complain_assign_officer_id")
    private String dtr_complain_assign_officer_id;
    /**
     * The key keeps the server's spelling, writen_by. Changing the annotation string to another
     * spelling would stop Gson from filling this field.
     */
    @SerializedName("dtr_complain_writen_by")
    private String dtr_complain_writen_by;
    /**
     * Status is free text: no enum or allowed list limits it, so new server values decode without
     * error. Code that switches on it needs a default branch.
     */
    @SerializedName("dtr_complain_status")
    private String dtr_complain_status;

    /**
     * The three ae fields are their own group of keys. Like every other field, each one is null
     * until the server includes it.
     */
    @SerializedName("dtr_complain_ae_inspection_date")
    private String dtr_complain_ae_inspection_date;
    @SerializedName("dtr_complain_ae_dtr_action")
    private String dtr_complain_ae_dtr_action;
    @SerializedName("dtr_complain_ae_remark")
    private String dtr_complain_ae_remark;

    /**
     * The new_ fields match the capacity, maker, serial and id code fields above but use different
     * keys. A record can therefore carry both sets at once, and nothing copies one set onto the
     * other.
     */
    @SerializedName("dtr_complain_new_capacity")
    private String dtr_complain_new_capacity;
    @SerializedName("dtr_complain_new_maker")
    private String dtr_complain_new_maker;
    @SerializedName("dtr_complain_new_maker_serial")
    private String dtr_complain_new_maker_serial;
    @SerializedName("dtr_complain_new_id_code")
    private String dtr_complain_new_id_code;
    /**
     * Kept as text, so a quoted year and a bare numeric year in the JSON decode to the same
     * characters.
     */
    @SerializedName("dtr_complain_new_mfg_year")
    private String dtr_complain_new_mfg_year;
    @SerializedName("dtr_complain_new_dtr_type")
    private String dtr_complain_new_dtr_type;

    /**
     * These two keys use the complaints_ prefix instead of dtr_complain_, which shows that the
     * annotation strings, not the field names, decide which JSON keys are read.
     */
    @SerializedName("complaints_severity_level")
    private String complaints_severity_level;
    @SerializedName("complaints_came_from")
    private String complaints_came_from;
    /**
     * dtr_loc_id is a separate key from dtr_complain_dtr_location, and the two are never
     * reconciled here.
     */
    @SerializedName("dtr_loc_id")
    private String dtr_loc_id;

    /**
     * Getters return the field as stored, with no copy or default, so a missing key comes back as
     * null. The get/set naming also lets JavaBeans-style tools see each field as a property.
     */
    public String getDtr_complain_id() {
        return dtr_complain_id;
    }

    /**
     * Setters store the argument as given, null included, with no trimming or validation, and
     * change only their own field.
     */
    public void setDtr_complain_id(String dtr_complain_id) {
        this.dtr_complain_id = dtr_complain_id;
    }

    public String getDtr_complain_number() {
        return dtr_complain_number;
    }

    public void setDtr_complain_number(String dtr_complain_number) {
        this.dtr_complain_number = dtr_complain_number;
    }

    public String getDtr_complain_main_category() {
        return dtr_complain_main_category;
    }

    public void setDtr_complain_main_category(String dtr_complain_main_category) {
        this.dtr_complain_main_category = dtr_complain_main_category;
    }

    public String getDtr_complain_category_sub() {
        return dtr_complain_category_sub;
    }

    public void setDtr_complain_category_sub(String dtr_complain_category_sub) {
        this.dtr_complain_category_sub = dtr_complain_category_sub;
    }

    public String getDtr_complain_consumer_id() {
        return dtr_complain_consumer_id;
    }

    public void setDtr_complain_consumer_id(String dtr_complain_consumer_id) {
        this.dtr_complain_consumer_id = dtr_complain_consumer_id;
    }

    public String getDtr_complain_consumer_name() {
        return dtr_complain_consumer_name;
    }

    public void setDtr_complain_consumer_name(String dtr_complain_consumer_name) {
        this.dtr_complain_consumer_name = dtr_complain_consumer_name;
    }

    public String getDtr_complain_mobile() {
        return dtr_complain_mobile;
    }

    public void setDtr_complain_mobile(String dtr_complain_mobile) {
        this.dtr_complain_mobile = dtr_complain_mobile;
    }

    public String getDtr_complain_alt_mobile() {
        return dtr_complain_alt_mobile;
    }

    public void setDtr_complain_alt_mobile(String dtr_complain_alt_mobile) {
        this.dtr_complain_alt_mobile = dtr_complain_alt_mobile;
    }

    public String getDtr_complain_ivrs() {
        return dtr_complain_ivrs;
    }

    public void setDtr_complain_ivrs(String dtr_complain_ivrs) {
        this.dtr_complain_ivrs = dtr_complain_ivrs;
    }

    public String getDtr_complain_officer_id() {
        return dtr_complain_officer_id;
    }

    public void setDtr_complain_officer_id(String dtr_complain_officer_id) {
        this.dtr_complain_officer_id = dtr_complain_officer_id;
    }

    public String getDtr_complain_region_id() {
        return dtr_complain_region_id;
    }

    public void setDtr_complain_region_id(String dtr_complain_region_id) {
        this.dtr_complain_region_id = dtr_complain_region_id;
    }

    public String getDtr_complain_circle_id() {
        return dtr_complain_circle_id;
    }

    public void setDtr_complain_circle_id(String dtr_complain_circle_id) {
        this.dtr_complain_circle_id = dtr_complain_circle_id;
    }

    public String getDtr_complain_division_id() {
        return dtr_complain_division_id;
    }

    public void setDtr_complain_division_id(String dtr_complain_division_id) {
        this.dtr_complain_division_id = dtr_complain_division_id;
    }

    public String getDtr_complain_sub_division_id() {
        return dtr_complain_sub_division_id;
    }

    public void setDtr_complain_sub_division_id(String dtr_complain_sub_division_id) {
        this.dtr_complain_sub_division_id = dtr_complain_sub_division_id;
    }

    public String getDtr_complain_dc_id() {
        return dtr_complain_dc_id;
    }

    public void setDtr_complain_dc_id(String dtr_complain_dc_id) {
        this.dtr_complain_dc_id = dtr_complain_dc_id;
    }

    public String getDtr_complain_feeder_id() {
        return dtr_complain_feeder_id;
    }

    public void setDtr_complain_feeder_id(String dtr_complain_feeder_id) {
        this.dtr_complain_feeder_id = dtr_complain_feeder_id;
    }

    public String getDtr_complain_location_type() {
        return dtr_complain_location_type;
    }

    public void setDtr_complain_location_type(String dtr_complain_location_type) {
        this.dtr_complain_location_type = dtr_complain_location_type;
    }

    public String getDtr_complain_district() {
        return dtr_complain_district;
    }

    public void setDtr_complain_district(String dtr_complain_district) {
        this.dtr_complain_district = dtr_complain_district;
    }

    public String getDtr_complain_city() {
        return dtr_complain_city;
    }

    public void setDtr_complain_city(String dtr_complain_city) {
        this.dtr_complain_city = dtr_complain_city;
    }

    public String getDtr_complain_area() {
        return dtr_complain_area;
    }

    public void setDtr_complain_area(String dtr_complain_area) {
        this.dtr_complain_area = dtr_complain_area;
    }

    public String getDtr_complain_colony() {
        return dtr_complain_colony;
    }

    public void setDtr_complain_colony(String dtr_complain_colony) {
        this.dtr_complain_colony = dtr_complain_colony;
    }

    public String getDtr_complain_block() {
        return dtr_complain_block;
    }

    public void setDtr_complain_block(String dtr_complain_block) {
        this.dtr_complain_block = dtr_complain_block;
    }

    public String getDtr_complain_gram_panchyat() {
        return dtr_complain_gram_panchyat;
    }

    public void setDtr_complain_gram_panchyat(String dtr_complain_gram_panchyat) {
        this.dtr_complain_gram_panchyat = dtr_complain_gram_panchyat;
    }

    public String getDtr_complain_village() {
        return dtr_complain_village;
    }

    public void setDtr_complain_village(String dtr_complain_village) {
        this.dtr_complain_village = dtr_complain_village;
    }

    public String getDtr_complain_address() {
        return dtr_complain_address;
    }

    public void setDtr_complain_address(String dtr_complain_address) {
        this.dtr_complain_address = dtr_complain_address;
    }

    public String getDtr_complain_landmark() {
        return dtr_complain_landmark;
    }

    public void setDtr_complain_landmark(String dtr_complain_landmark) {
        this.dtr_complain_landmark = dtr_complain_landmark;
    }

    public String getDtr_complain_failure_date() {
        return dtr_complain_failure_date;
    }

    public void setDtr_complain_failure_date(String dtr_complain_failure_date) {
        this.dtr_complain_failure_date = dtr_complain_failure_date;
    }

    /**
     * Returns the capacity text; for a numeric comparison the caller must parse it and handle
     * null.
     */
    public String getDtr_complain_capacity() {
        return dtr_complain_capacity;
    }

    public void setDtr_complain_capacity(String dtr_complain_capacity) {
        this.dtr_complain_capacity = dtr_complain_capacity;
    }

    public String getDtr_complain_make() {
        return dtr_complain_make;
    }

    public void setDtr_complain_make(String dtr_complain_make) {
        this.dtr_complain_make = dtr_complain_make;
    }

    public String getDtr_complain_makers_serial_number() {
        return dtr_complain_makers_serial_number;
    }

    public void setDtr_complain_makers_serial_number(String dtr_complain_makers_serial_number) {
        this.dtr_complain_makers_serial_number = dtr_complain_makers_serial_number;
    }

    public String getDtr_complain_dtr_name() {
        return dtr_complain_dtr_name;
    }

    public void setDtr_complain_dtr_name(String dtr_complain_dtr_name) {
        this.dtr_complain_dtr_name = dtr_complain_dtr_name;
    }

    public String getDtr_complain_dtr_location() {
        return dtr_complain_dtr_location;
    }

    public void setDtr_complain_dtr_location(String dtr_complain_dtr_location) {
        this.dtr_complain_dtr_location = dtr_complain_dtr_location;
    }

    public String getDtr_complain_id_code() {
        return dtr_complain_id_code;
    }

    public void setDtr_complain_id_code(String dtr_complain_id_code) {
        this.dtr_complain_id_code = dtr_complain_id_code;
    }

    public String getDtr_complain_new_rep() {
        return dtr_complain_new_rep;
    }

    public void setDtr_complain_new_rep(String dtr_complain_new_rep) {
        this.dtr_complain_new_rep = dtr_complain_new_rep;
    }

    public String getDtr_complain_wgp_bgp() {
        return dtr_complain_wgp_bgp;
    }

    public void setDtr_complain_wgp_bgp(String dtr_complain_wgp_bgp) {
        this.dtr_complain_wgp_bgp = dtr_complain_wgp_bgp;
    }

    public String getDtr_complain_megger_value() {
        return dtr_complain_megger_value;
    }

    public void setDtr_complain_megger_value(String dtr_complain_megger_value) {
        this.dtr_complain_megger_value = dtr_complain_megger_value;
    }

    public String getDtr_complain_earth_resistance() {
        return dtr_complain_earth_resistance;
    }

    public void setDtr_complain_earth_resistance(String dtr_complain_earth_resistance) {
        this.dtr_complain_earth_resistance = dtr_complain_earth_resistance;
    }

    public String getDtr_complain_oil_level() {
        return dtr_complain_oil_level;
    }

    public void setDtr_complain_oil_level(String dtr_complain_oil_level) {
        this.dtr_complain_oil_level = dtr_complain_oil_level;
    }

    public String getDtr_complain_installed_on() {
        return dtr_complain_installed_on;
    }

    public void setDtr_complain_installed_on(String dtr_complain_installed_on) {
        this.dtr_complain_installed_on = dtr_complain_installed_on;
    }

    public String getDtr_complain_no_of_consumer() {
        return dtr_complain_no_of_consumer;
    }

    public void setDtr_complain_no_of_consumer(String dtr_complain_no_of_consumer) {
        this.dtr_complain_no_of_consumer = dtr_complain_no_of_consumer;
    }

    /**
     * Returns the arrear text as decoded, with no rounding or currency formatting applied.
     */
    public String getDtr_complain_total_arear() {
        return dtr_complain_total_arear;
    }

    public void setDtr_complain_total_arear(String dtr_complain_total_arear) {
        this.dtr_complain_total_arear = dtr_complain_total_arear;
    }

    public String getDtr_complain_paid_amount() {
        return dtr_complain_paid_amount;
    }

    public void setDtr_complain_paid_amount(String dtr_complain_paid_amount) {
        this.dtr_complain_paid_amount = dtr_complain_paid_amount;
    }

    public String getDtr_complain_la_provided() {
        return dtr_complain_la_provided;
    }

    public void setDtr_complain_la_provided(String dtr_complain_la_provided) {
        this.dtr_complain_la_provided = dtr_complain_la_provided;
    }

    public String getDtr_complain_breather_provided() {
        return dtr_complain_breather_provided;
    }

    public void setDtr_complain_breather_provided(String dtr_complain_breather_provided) {
        this.dtr_complain_breather_provided = dtr_complain_breather_provided;
    }

    public String getDtr_complain_dbox_provided() {
        return dtr_complain_dbox_provided;
    }

    public void setDtr_complain_dbox_provided(String dtr_complain_dbox_provided) {
        this.dtr_complain_dbox_provided = dtr_complain_dbox_provided;
    }

    public String getDtr_complain_cause_of_failure() {
        return dtr_complain_cause_of_failure;
    }

    public void setDtr_complain_cause_of_failure(String dtr_complain_cause_of_failure) {
        this.dtr_complain_cause_of_failure = dtr_complain_cause_of_failure;
    }

    public String getDtr_complain_eligibility() {
        return dtr_complain_eligibility;
    }

    public void setDtr_complain_eligibility(String dtr_complain_eligibility) {
        this.dtr_complain_eligibility = dtr_complain_eligibility;
    }

    public String getDtr_complain_remarks() {
        return dtr_complain_remarks;
    }

    public void setDtr_complain_remarks(String dtr_complain_remarks) {
        this.dtr_complain_remarks = dtr_complain_remarks;
    }

    public String getDtr_complain_attachment() {
        return dtr_complain_attachment;
    }

    public void setDtr_complain_attachment(String dtr_complain_attachment) {
        this.dtr_complain_attachment = dtr_complain_attachment;
    }

    public String getDtr_complain_date() {
        return dtr_complain_date;
    }

    public void setDtr_complain_date(String dtr_complain_date) {
        this.dtr_complain_date = dtr_complain_date;
    }

    public String getDtr_complain_updated() {
        return dtr_complain_updated;
    }

    public void setDtr_complain_updated(String dtr_complain_updated) {
        this.dtr_complain_updated = dtr_complain_updated;
    }

    public String getDtr_complain_assign_officer_id() {
        return dtr_complain_assign_officer_id;
    }

    public void setDtr_complain_assign_officer_id(String dtr_complain_assign_officer_id) {
        this.dtr_complain_assign_officer_id = dtr_complain_assign_officer_id;
    }

    public String getDtr_complain_writen_by() {
        return dtr_complain_writen_by;
    }

    public void setDtr_complain_writen_by(String dtr_complain_writen_by) {
        this.dtr_complain_writen_by = dtr_complain_writen_by;
    }

    public String getDtr_complain_status() {
        return dtr_complain_status;
    }

    /**
     * Replacing the status does not touch the updated field or any other, because each setter
     * changes only its own field.
     */
    public void setDtr_complain_status(String dtr_complain_status) {
        this.dtr_complain_status = dtr_complain_status;
    }

    public String getDtr_complain_ae_inspection_date() {
        return dtr_complain_ae_inspection_date;
    }

    public void setDtr_complain_ae_inspection_date(String dtr_complain_ae_inspection_date) {
        this.dtr_complain_ae_inspection_date = dtr_complain_ae_inspection_date;
    }

    public String getDtr_complain_ae_dtr_action() {
        return dtr_complain_ae_dtr_action;
    }

    public void setDtr_complain_ae_dtr_action(String dtr_complain_ae_dtr_action) {
        this.dtr_complain_ae_dtr_action = dtr_complain_ae_dtr_action;
    }

    public String getDtr_complain_ae_remark() {
        return dtr_complain_ae_remark;
    }

    public void setDtr_complain_ae_remark(String dtr_complain_ae_remark) {
        this.dtr_complain_ae_remark = dtr_complain_ae_remark;
    }

    /**
     * Returns only the new_ capacity key, and does not fall back to the original capacity field
     * when this one is null.
     */
    public String getDtr_complain_new_capacity() {
        return dtr_complain_new_capacity;
    }

    public void setDtr_complain_new_capacity(String dtr_complain_new_capacity) {
        this.dtr_complain_new_capacity = dtr_complain_new_capacity;
    }

    public String getDtr_complain_new_maker() {
        return dtr_complain_new_maker;
    }

    public void setDtr_complain_new_maker(String dtr_complain_new_maker) {
        this.dtr_complain_new_maker = dtr_complain_new_maker;
    }

    public String getDtr_complain_new_maker_serial() {
        return dtr_complain_new_maker_serial;
    }

    public void setDtr_complain_new_maker_serial(String dtr_complain_new_maker_serial) {
        this.dtr_complain_new_maker_serial = dtr_complain_new_maker_serial;
    }

    public String getDtr_complain_new_id_code() {
        return dtr_complain_new_id_code;
    }

    public void setDtr_complain_new_id_code(String dtr_complain_new_id_code) {
        this.dtr_complain_new_id_code = dtr_complain_new_id_code;
    }

    public String getDtr_complain_new_mfg_year() {
        return dtr_complain_new_mfg_year;
    }

    public void setDtr_complain_new_mfg_year(String dtr_complain_new_mfg_year) {
        this.dtr_complain_new_mfg_year = dtr_complain_new_mfg_year;
    }

    public String getDtr_complain_new_dtr_type() {
        return dtr_complain_new_dtr_type;
    }

    public void setDtr_complain_new_dtr_type(String dtr_complain_new_dtr_type) {
        this.dtr_complain_new_dtr_type = dtr_complain_new_dtr_type;
    }

    public String getComplaints_severity_level() {
        return complaints_severity_level;
    }

    public void setComplaints_severity_level(String complaints_severity_level) {
        this.complaints_severity_level = complaints_severity_level;
    }

    public String getComplaints_came_from() {
        return complaints_came_from;
    }

    public void setComplaints_came_from(String complaints_came_from) {
        this.complaints_came_from = complaints_came_from;
    }

    public String getDtr_loc_id() {
        return dtr_loc_id;
    }

    /**
     * The class implements Serializable without declaring a serialVersionUID. Adding or removing
     * fields therefore changes the computed id, and instances serialized before such a change fail
     * to deserialize after it.
     */
    public void setDtr_loc_id(String dtr_loc_id) {
        this.dtr_loc_id = dtr_loc_id;
    }
}
