/*
 * Holds one consumer's record as flat strings: identity and contact details, meter, pole and
 * address data, status and dates, plus a set of loc_ fields describing the location it belongs to.
 * It has no logic beyond accessors. Each getter turns a null field into an empty string and stores
 * that, so code reading through getters never sees null. Each setter stores its argument
 * unchanged, null included. The fields carry no @SerializedName, so Gson fills them by their exact
 * field names, and ConsumerLoginResponseBean nests one of these under its "msg" key.
 */
package in.co.elnoro.smartadmin.crm.response;

import java.io.Serializable;

/**
 * Because it implements Serializable, Java serialization writes the fields as they stand. What
 * gets written depends on whether getters ran first: a getter call replaces a null field with ""
 * in the object itself.
 */
public class ConsumerDatainfo implements Serializable {
    /**
     * All fields are package-private Strings, so code in the same package can read them directly.
     * Read that way, an unset field is still null where its getter would return "". consumer_ivrs
     * and consumer_ivrs1 are separate values, and nothing here links them.
     */
    String consumer_id,consumer_geography_type,consumer_ivrs;
    /**
     * Contact values are plain text, and this class does no format check on mobile, whatsapp or
     * email, so whatever string the source sends is kept as is.
     */
    String consumer_ivrs1,consumer_mobile,consumer_whatsapp,consumer_email,consumer_name;
    String consumer_father_husband_name,consumer_meter_number,consumer_fidder_id,consumer_location_id;
    String consumer_foc_gang_id,consumer_pole_number,consumer_address,consumer_foc_center;
    /**
     * consumer_created_date and the updated date below are held as text and never parsed, so any
     * date handling is up to the caller; an absent date reads as "" through its getter.
     */
    String consumer_gang_id,consumer_status,consumer_is,consumer_created_date;
    String consumer_updated_date,consumer_loc_cd,consumer_rd_no,consumer_gr_no;
    /**
     * The loc_ fields come as _id/_name pairs (region, circle, division, sub division, dc,
     * district, city, area, colony, block, gp, village) plus loc_id and loc_type. Each is set on
     * its own, and nothing here keeps an id and its name consistent.
     */
    String loc_id,loc_type,loc_region_id,loc_region_name,loc_circle_id,loc_circle_name;
    String loc_division_id,loc_division_name,loc_sub_division_id,loc_sub_division_name;
    String loc_dc_id,loc_dc_name,loc_district_id,loc_district_name,loc_city_id,loc_city_name,loc_area_id,loc_area_name,loc_colony_id,loc_colony_name;
    String loc_block_id,loc_block_name,loc_gp_id,loc_gp_name,loc_village_id,loc_village_name;


    /**
     * This is a lazy default: the first call on a null field writes "" into the field, so the
     * getter has a side effect. For example, after setConsumer_id(null), getConsumer_id() returns
     * "" and consumer_id itself now holds "" until the next set call.
     */
    public String getConsumer_id() {
        if (consumer_id == null){
            consumer_id = "";
        }
        return consumer_id;
    }

    /**
     * Stores the argument as given, with no trim or check. Null is accepted and only shows up as
     * "" on the next get.
     */
    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
    }

    public String getConsumer_geography_type() {
        if (consumer_geography_type == null){
            consumer_geography_type = "";
        }
        return consumer_geography_type;
    }

    public void setConsumer_geography_type(String consumer_geography_type) {
        this.consumer_geography_type = consumer_geography_type;
    }

    /**
     * A caller cannot tell a value that was never sent from one sent as an empty string, since
     * both come back as "".
     */
    public String getConsumer_ivrs() {
        if (consumer_ivrs == null){
            consumer_ivrs = "";
        }
        return consumer_ivrs;
    }

    public void setConsumer_ivrs(String consumer_ivrs) {
        this.consumer_ivrs = consumer_ivrs;
    }

    public String getConsumer_ivrs1() {
        if (consumer_ivrs1 == null){
            consumer_ivrs1 = "";
        }
        return consumer_ivrs1;
    }

    public void setConsumer_ivrs1(String consumer_ivrs1) {
        this.consumer_ivrs1 = consumer_ivrs1;
    }

    /**
     * Returns "" rather than null when no number was set, so a presence check should use isEmpty()
     * rather than a null test.
     */
    public String getConsumer_mobile() {
        if (consumer_mobile == null){
            consumer_mobile = "";
        }
        return consumer_mobile;
    }

    public void setConsumer_mobile(String consumer_mobile) {
        this.consumer_mobile = consumer_mobile;
    }

    public String getConsumer_whatsapp() {
        if (consumer_whatsapp == null){
            consumer_whatsapp = "";
        }
        return consumer_whatsapp;
    }

    public void setConsumer_whatsapp(String consumer_whatsapp) {
        this.consumer_whatsapp = consumer_whatsapp;
    }

    public String getConsumer_email() {
        if (consumer_email == null){
            consumer_email = "";
        }
        return consumer_email;
    }

    public void setConsumer_email(String consumer_email) {
        this.consumer_email = consumer_email;
    }

    /**
     * An unset name comes back as empty text, so callers can display or concatenate the result
     * without a null check.
     */
    public String getConsumer_name() {
        if (consumer_name == null){
            consumer_name = "";
        }
        return consumer_name;
    }

    public void setConsumer_name(String consumer_name) {
        this.consumer_name = consumer_name;
    }

    public String getConsumer_father_husband_name() {
        if (consumer_father_husband_name == null){
            consumer_father_husband_name = "";
        }
        return consumer_father_husband_name;
    }

    public void setConsumer_father_husband_name(String consumer_father_husband_name) {
        this.consumer_father_husband_name = consumer_father_husband_name;
    }

    public String getConsumer_meter_number() {
        if (consumer_meter_number == null){
            consumer_meter_number = "";
        }
        return consumer_meter_number;
    }

    public void setConsumer_meter_number(String consumer_meter_number) {
        this.consumer_meter_number = consumer_meter_number;
    }

    /**
     * The id is kept as a string, so leading zeros or non-digit text come back exactly as
     * received.
     */
    public String getConsumer_fidder_id() {
        if (consumer_fidder_id == null){
            consumer_fidder_id = "";
        }
        return consumer_fidder_id;
    }

    public void setConsumer_fidder_id(String consumer_fidder_id) {
        this.consumer_fidder_id = consumer_fidder_id;
    }

    /**
     * consumer_location_id and loc_id are separate fields; this class never copies one into the
     * other, so each must be filled by the source or by its own setter.
     */
    public String getConsumer_location_id() {
        if (consumer_location_id == null){
            consumer_location_id = "";
        }
        return consumer_location_id;
    }

    public void setConsumer_location_id(String consumer_location_id) {
        this.consumer_location_id = consumer_location_id;
    }

    public String getConsumer_foc_gang_id() {
        if (consumer_foc_gang_id == null){
            consumer_foc_gang_id = "";
        }
        return consumer_foc_gang_id;
    }

    public void setConsumer_foc_gang_id(String consumer_foc_gang_id) {
        this.consumer_foc_gang_id = consumer_foc_gang_id;
    }

    public String getConsumer_pole_number() {
        if (consumer_pole_number == null){
            consumer_pole_number = "";
        }
        return consumer_pole_number;
    }

    public void setConsumer_pole_number(String consumer_pole_number) {
        this.consumer_pole_number = consumer_pole_number;
    }

    /**
     * The address is one free-text string, with the same lazy null-to-empty write as the other
     * getters.
     */
    public String getConsumer_address() {

        if (consumer_address == null){
            consumer_address = "";
        }
        return consumer_address;
    }

    public void setConsumer_address(String consumer_address) {
        this.consumer_address = consumer_address;
    }

    public String getConsumer_foc_center() {
        if (consumer_foc_center == null){
            consumer_foc_center = "";
        }
        return consumer_foc_center;
    }

    public void setConsumer_foc_center(String consumer_foc_center) {
        this.consumer_foc_center = consumer_foc_center;
    }

    public String getConsumer_gang_id() {
        if (consumer_gang_id == null){
            consumer_gang_id = "";
        }
        return consumer_gang_id;
    }

    public void setConsumer_gang_id(String consumer_gang_id) {
        this.consumer_gang_id = consumer_gang_id;
    }

    /**
     * Status is kept as text rather than an enum, so any value the source sends is returned
     * unchanged; only null is rewritten, to "".
     */
    public String getConsumer_status() {
        if (consumer_status == null){
            consumer_status = "";
        }
        return consumer_status;
    }

    public void setConsumer_status(String consumer_status) {
        this.consumer_status = consumer_status;
    }

    public String getConsumer_is() {
        if (consumer_is == null){
            consumer_is = "";
        }
        return consumer_is;
    }

    public void setConsumer_is(String consumer_is) {
        this.consumer_is = consumer_is;
    }

    /**
     * Returns the stored text unparsed; a caller sorting by it compares strings, so the order is
     * only meaningful if every value uses the same fixed-width format.
     */
    public String getConsumer_created_date() {
        if (consumer_created_date == null){
            consumer_created_date = "";
        }
        return consumer_created_date;
    }

    public void setConsumer_created_date(String consumer_created_date) {
        this.consumer_created_date = consumer_created_date;
    }

    public String getConsumer_updated_date() {
        if (consumer_updated_date == null){
            consumer_updated_date = "";
        }
        return consumer_updated_date;
    }

    public void setConsumer_updated_date(String consumer_updated_date) {
        this.consumer_updated_date = consumer_updated_date;
    }

    public String getConsumer_loc_cd() {
        if (consumer_loc_cd == null){
            consumer_loc_cd = "";
        }
        return consumer_loc_cd;
    }

    public void setConsumer_loc_cd(String consumer_loc_cd) {
        this.consumer_loc_cd = consumer_loc_cd;
    }

    public String getConsumer_rd_no() {
        if (consumer_rd_no == null){
            consumer_rd_no = "";
        }
        return consumer_rd_no;
    }

    public void setConsumer_rd_no(String consumer_rd_no) {
        this.consumer_rd_no = consumer_rd_no;
    }

    public String getConsumer_gr_no() {
        if (consumer_gr_no == null){
            consumer_gr_no = "";
        }
        return consumer_gr_no;
    }

    public void setConsumer_gr_no(String consumer_gr_no) {
        this.consumer_gr_no = consumer_gr_no;
    }

    /**
     * As with every getter here, a null loc_id becomes "" and stays "" in the object until the
     * setter is called again.
     */
    public String getLoc_id() {
        if (loc_id == null){
            loc_id = "";
        }
        return loc_id;
    }

    public void setLoc_id(String loc_id) {
        this.loc_id = loc_id;
    }

    /**
     * Returns the type as sent, or "" when unset; no check ties it to which of the loc_ pairs are
     * filled.
     */
    public String getLoc_type() {
        if (loc_type == null){
            loc_type = "";
        }
        return loc_type;
    }

    public void setLoc_type(String loc_type) {
        this.loc_type = loc_type;
    }

    /**
     * Each location id getter follows the same rule as its name getter, so an id can read "" while
     * its name is set, or the reverse.
     */
    public String getLoc_region_id() {
        if (loc_region_id == null){
            loc_region_id = "";
        }
        return loc_region_id;
    }

    public void setLoc_region_id(String loc_region_id) {
        this.loc_region_id = loc_region_id;
    }

    public String getLoc_region_name() {
        if (loc_region_name == null){
            loc_region_name = "";
        }
        return loc_region_name;
    }

    public void setLoc_region_name(String loc_region_name) {
        this.loc_region_name = loc_region_name;
    }

    public String getLoc_circle_id() {
        if (loc_circle_id == null){
            loc_circle_id = "";
        }
        return loc_circle_id;
    }

    public void setLoc_circle_id(String loc_circle_id) {
        this.loc_circle_id = loc_circle_id;
    }

    public String getLoc_circle_name() {
        if (loc_circle_name == null){
            loc_circle_name = "";
        }
        return loc_circle_name;
    }

    public void setLoc_circle_name(String loc_circle_name) {
        this.loc_circle_name = loc_circle_name;
    }

    public String getLoc_division_id() {
        if (loc_division_id == null){
            loc_division_id = "";
        }
        return loc_division_id;
    }

    public void setLoc_division_id(String loc_division_id) {
        this.loc_division_id = loc_division_id;
    }

    public String getLoc_division_name() {
        if (loc_division_name == null){
            loc_division_name = "";
        }
        return loc_division_name;
    }

    public void setLoc_division_name(String loc_division_name) {
        this.loc_division_name = loc_division_name;
    }

    public String getLoc_sub_division_id() {
        if (loc_sub_division_id == null){
            loc_sub_division_id = "";
        }
        return loc_sub_division_id;
    }

    public void setLoc_sub_division_id(String loc_sub_division_id) {
        this.loc_sub_division_id = loc_sub_division_id;
    }

    public String getLoc_sub_division_name() {
        if (loc_sub_division_name == null){
            loc_sub_division_name = "";
        }
        return loc_sub_division_name;
    }

    public void setLoc_sub_division_name(String loc_sub_division_name) {
        this.loc_sub_division_name = loc_sub_division_name;
    }

    public String getLoc_dc_id() {
        if (loc_dc_id == null){
            loc_dc_id = "";
        }
        return loc_dc_id;
    }

    public void setLoc_dc_id(String loc_dc_id) {
        this.loc_dc_id = loc_dc_id;
    }

    /**
     * Returns "" when unset, like its id partner getLoc_dc_id, which is filled and read
     * independently.
     */
    public String getLoc_dc_name() {
        if (loc_dc_name == null){
            loc_dc_name = "";
        }
        return loc_dc_name;
    }

    public void setLoc_dc_name(String loc_dc_name) {
        this.loc_dc_name = loc_dc_name;
    }

    public String getLoc_district_id() {
        if (loc_district_id == null){
            loc_district_id = "";
        }
        return loc_district_id;
    }

    public void setLoc_district_id(String loc_district_id) {
        this.loc_district_id = loc_district_id;
    }

    public String getLoc_district_name() {
        if (loc_district_name == null){
            loc_district_name = "";
        }
        return loc_district_name;
    }

    public void setLoc_district_name(String loc_district_name) {
        this.loc_district_name = loc_district_name;
    }

    public String getLoc_city_id() {
        if (loc_city_id == null){
            loc_city_id = "";
        }
        return loc_city_id;
    }

    public void setLoc_city_id(String loc_city_id) {
        this.loc_city_id = loc_city_id;
    }

    /**
     * City name text, with the same null-to-empty write on first read.
     */
    public String getLoc_city_name() {
        if (loc_city_name == null){
            loc_city_name = "";
        }
        return loc_city_name;
    }

    public void setLoc_city_name(String loc_city_name) {
        this.loc_city_name = loc_city_name;
    }

    public String getLoc_area_id() {
        if (loc_area_id == null){
            loc_area_id = "";
        }
        return loc_area_id;
    }

    public void setLoc_area_id(String loc_area_id) {
        this.loc_area_id = loc_area_id;
    }

    public String getLoc_area_name() {
        if (loc_area_name == null){
            loc_area_name = "";
        }
        return loc_area_name;
    }

    public void setLoc_area_name(String loc_area_name) {
        this.loc_area_name = loc_area_name;
    }

    public String getLoc_colony_id() {
        if (loc_colony_id == null){
            loc_colony_id = "";
        }
        return loc_colony_id;
    }

    public void setLoc_colony_id(String loc_colony_id) {
        this.loc_colony_id = loc_colony_id;
    }

    public String getLoc_colony_name() {
        if (loc_colony_name == null){
            loc_colony_name = "";
        }
        return loc_colony_name;
    }

    public void setLoc_colony_name(String loc_colony_name) {
        this.loc_colony_name = loc_colony_name;
    }

    public String getLoc_block_id() {
        if (loc_block_id == null){
            loc_block_id = "";
        }
        return loc_block_id;
    }

    public void setLoc_block_id(String loc_block_id) {
        this.loc_block_id = loc_block_id;
    }

    public String getLoc_block_name() {
        if (loc_block_name == null){
            loc_block_name = "";
        }
        return loc_block_name;
    }

    public void setLoc_block_name(String loc_block_name) {
        this.loc_block_name = loc_block_name;
    }

    public String getLoc_gp_id() {
        if (loc_gp_id == null){
            loc_gp_id = "";
        }
        return loc_gp_id;
    }

    public void setLoc_gp_id(String loc_gp_id) {
        this.loc_gp_id = loc_gp_id;
    }

    public String getLoc_gp_name() {
        if (loc_gp_name == null){
            loc_gp_name = "";
        }
        return loc_gp_name;
    }

    public void setLoc_gp_name(String loc_gp_name) {
        this.loc_gp_name = loc_gp_name;
    }

    public String getLoc_village_id() {
        if (loc_village_id == null){
            loc_village_id = "";
        }
        return loc_village_id;
    }

    public void setLoc_village_id(String loc_village_id) {
        this.loc_village_id = loc_village_id;
    }

    /**
     * This is the last getter in the class; it follows the same pattern, returning "" when no
     * village name has been set.
     */
    public String getLoc_village_name() {
        if (loc_village_name == null){
            loc_village_name = "";
        }
        return loc_village_name;
    }

    /**
     * Like every setter here, it overwrites the field outright with no merging. Setting null after
     * a value clears it, and the next read gives "".
     */
    public void setLoc_village_name(String loc_village_name) {
        this.loc_village_name = loc_village_name;
    }
}
