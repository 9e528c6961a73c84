/*
 * Holds one complaint record parsed from a flat JSON object, with Gson filling each String field
 * from the key named in its SerializedName annotation. Besides the complaint's own complaints_
 * values, the same object carries prefixed groups of keys for sub division, distributed center,
 * district, block, gram panchayat, village, city, area, colony and category entries. Gson writes
 * the fields directly, so the setters only run when other code calls them. Every getter except the
 * two category_ getters turns a null field into the empty string and stores it back, so the field
 * stays non-null after a read, while the category_ getters hand back null as is.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole instance go through Java object serialization, and every
 * field is a String, which is itself Serializable, so no field blocks that. No constructor is
 * declared, so the implicit no-argument one leaves every field null until Gson or a setter fills
 * it.
 */
public class ComplaintDetailsBean implements Serializable{

    /**
     * The annotation key matches the field name here and on every other field, yet the annotation
     * is what Gson reads and writes: renaming the Java field keeps the JSON key, while editing the
     * quoted text breaks the mapping. A key absent from the JSON, or sent as JSON null, leaves the
     * field null.
     */
    @SerializedName("complaints_id")
    private String complaints_id;

    /**
     * Held as text, so leading zeros or separators in the JSON string survive exactly as sent;
     * nothing in this class parses or checks its form, and nothing ties it to complaints_id.
     */
    @SerializedName("complaints_number")
    private String complaints_number;

    /**
     * Kept as text like every other field; if the server sends a JSON number, Gson's String
     * handling stores its text form, so 1024 arrives here as "1024".
     */
    @SerializedName("complaints_consumer_id")
    private String complaints_consumer_id;

    /**
     * Stored exactly as received; no set of allowed values is enforced here, so any match against
     * known codes happens in the code that reads it.
     */
    @SerializedName("complaints_type")
    private String complaints_type;

    /**
     * The underscores in the key must stay as written; Gson matches key text exactly and fills
     * nothing when it differs.
     */
    @SerializedName("complaints_lt_ht_type")
    private String complaints_lt_ht_type;

    @SerializedName("complaints_consumer_name")
    private String complaints_consumer_name;

    /**
     * This number and complaints_called_mobile are two independent fields, and either may be
     * missing without the other. Keeping them as text preserves a leading plus sign or zero that a
     * numeric type would drop.
     */
    @SerializedName("complaints_consumer_mobile")
    private String complaints_consumer_mobile;

    @SerializedName("complaints_called_mobile")
    private String complaints_called_mobile;

    @SerializedName("complaints_ivrs")
    private String complaints_ivrs;

    /**
     * Being text, ordering by this field with String.compareTo compares characters, not
     * magnitudes: "10" sorts before "9". A numeric order needs the caller to parse each value
     * first.
     */
    @SerializedName("complaints_severity_level")
    private String complaints_severity_level;

    /**
     * The complaint's location fields from here through complaints_landmark hold whatever text
     * their keys carry. They are separate from the id fields of the location groups further down,
     * and nothing in this class keeps the two in agreement.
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
     * The key is spelled exactly as it stands; changing the spelling in the annotation would make
     * Gson leave this field null for the existing JSON.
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

    /**
     * Text keeps a leading zero that an int would lose, and no length or digit check is made here.
     */
    @SerializedName("complaints_zipcode")
    private String complaints_zipcode;

    @SerializedName("complaints_landmark")
    private String complaints_landmark;

    /**
     * Each of the three assignment ids may be missing on its own; after its getter runs, an
     * unfilled one reads as the empty string, never as null.
     */
    @SerializedName("complaints_assign_officer_id")
    private String complaints_assign_officer_id;

    @SerializedName("complaints_assign_gang_id")
    private String complaints_assign_gang_id;

    @SerializedName("complaints_assign_foc_center_id")
    private String complaints_assign_foc_center_id;

    /**
     * These three complaint category fields are separate from category_main_name and
     * category_sub_name at the end of the class, which come from other keys and follow a different
     * null rule in their getters.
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
     * A plain string with no decoding or checking here; whatever the key holds is passed through
     * unchanged.
     */
    @SerializedName("complaints_attachment")
    private String complaints_attachment;

    /**
     * Dates are kept as the text received, because the field type is String and Gson does no date
     * parsing for it. Two dates compared with equals match only when their text is identical.
     */
    @SerializedName("complaints_created_date")
    private String complaints_created_date;

    @SerializedName("complaints_last_updated_date")
    private String complaints_last_updated_date;

    @SerializedName("complaints_created_by")
    private String complaints_created_by;

    /**
     * No set of status values is checked here; a missing key becomes "" once its getter has run.
     */
    @SerializedName("complaints_current_status")
    private String complaints_current_status;

    /**
     * From here the fields are grouped by key prefix. Each group has its own id, name and status
     * field, plus fields named after other location levels, all kept as text with no check that
     * they refer to one another consistently.
     */
    @SerializedName("sub_division_id")
    private String sub_division_id;

    @SerializedName("sub_division_region_id")
    private String sub_division_region_id;

    @SerializedName("sub_division_circle_id")
    private String sub_division_circle_id;

    @SerializedName("sub_division_division_id")
    private String sub_division_division_id;

    @SerializedName("sub_division_name")
    private String sub_division_name;

    /**
     * Status stays text, so a JSON true arrives as "true" and a JSON 1 as "1"; turning it into a
     * boolean or number is left to callers.
     */
    @SerializedName("sub_division_status")
    private String sub_division_status;

    /**
     * distributed_center_sub_division_id and sub_division_id are separate fields filled from
     * separate keys; nothing here requires them to hold the same value.
     */
    @SerializedName("distributed_center_id")
    private String distributed_center_id;

    @SerializedName("distributed_center_region_id")
    private String distributed_center_region_id;

    @SerializedName("distributed_center_circle_id")
    private String distributed_center_circle_id;


    @SerializedName("distributed_center_division_id")
    private String distributed_center_division_id;

    @SerializedName("distributed_center_sub_division_id")
    private String distributed_center_sub_division_id;

    /**
     * Unlike the _id fields beside it, this key has no _id suffix; the key text must stay exactly
     * as written for Gson to fill it.
     */
    @SerializedName("distributed_center_district")
    private String distributed_center_district;

    @SerializedName("distributed_center_name")
    private String distributed_center_name;

    @SerializedName("distributed_center_status")
    private String distributed_center_status;


    /**
     * The district group has only four fields, and its link to a circle is named district_circle,
     * without the _id suffix the other groups use.
     */
    @SerializedName("district_id")
    private String district_id;

    @SerializedName("district_name")
    private String district_name;

    @SerializedName("district_circle")
    private String district_circle;

    @SerializedName("district_status")
    private String district_status;

    /**
     * Block fields carry ids for region, circle, division, sub division, distributed center and
     * district beside the block's own id, name and status.
     */
    @SerializedName("block_id")
    private String block_id;

    @SerializedName("block_region_id")
    private String block_region_id;

    @SerializedName("block_circle_id")
    private String block_circle_id;

    @SerializedName("block_division_id")
    private String block_division_id;

    @SerializedName("block_sub_division_id")
    private String block_sub_division_id;

    @SerializedName("block_distributed_center_id")
    private String block_distributed_center_id;

    @SerializedName("block_district_id")
    private String block_district_id;

    @SerializedName("block_name")
    private String block_name;

    @SerializedName("block_status")
    private String block_status;

    /**
     * The gram panchayat group adds a block id to the same chain of region, circle, division, sub
     * division, distributed center and district ids.
     */
    @SerializedName("gram_panchayat_id")
    private String gram_panchayat_id;

    @SerializedName("gram_panchayat_region_id")
    private String gram_panchayat_region_id;

    @SerializedName("gram_panchayat_circle_id")
    private String gram_panchayat_circle_id;

    @SerializedName("gram_panchayat_division_id")
    private String gram_panchayat_division_id;

    @SerializedName("gram_panchayat_sub_division_id")
    private String gram_panchayat_sub_division_id;

    @SerializedName("gram_panchayat_distributed_center_id")
    private String gram_panchayat_distributed_center_id;

    @SerializedName("gram_panchayat_district_id")
    private String gram_panchayat_district_id;

    @SerializedName("gram_panchayat_block_id")
    private String gram_panchayat_block_id;

    @SerializedName("gram_panchayat_name")
    private String gram_panchayat_name;

    @SerializedName("gram_panchayat_status")
    private String gram_panchayat_status;

    /**
     * The village group links to both a block and a gram panchayat, and its district link is named
     * village_district, without the _id suffix.
     */
    @SerializedName("village_id")
    private String village_id;

    @SerializedName("village_region_id")
    private String village_region_id;

    @SerializedName("village_circle_id")
    private String village_circle_id;

    @SerializedName("village_division_id")
    private String village_division_id;

    @SerializedName("village_sub_division_id")
    private String village_sub_division_id;

    @SerializedName("village_distributed_center_id")
    private String village_distributed_center_id;

    @SerializedName("village_district")
    private String village_district;

    @SerializedName("village_block_id")
    private String village_block_id;

    @SerializedName("village_gram_panchayat_id")
    private String village_gram_panchayat_id;

    @SerializedName("village_name")
    private String village_name;

    @SerializedName("village_status")
    private String village_status;

    /**
     * City fields mirror the block group's chain of ids up to district, with the city's own id,
     * name and status.
     */
    @SerializedName("city_id")
    private String city_id;

    @SerializedName("city_region_id")
    private String city_region_id;

    @SerializedName("city_circle_id")
    private String city_circle_id;

    @SerializedName("city_division_id")
    private String city_division_id;

    @SerializedName("city_sub_division_id")
    private String city_sub_division_id;

    @SerializedName("city_distributed_center_id")
    private String city_distributed_center_id;

    @SerializedName("city_district_id")
    private String city_district_id;

    @SerializedName("city_name")
    private String city_name;

    @SerializedName("city_status")
    private String city_status;

    /**
     * The area group holds both an area_foc_center_id and an area_distributed_center_id, and also
     * links to a city through area_city_id.
     */
    @SerializedName("area_id")
    private String area_id;

    @SerializedName("area_region_id")
    private String area_region_id;

    @SerializedName("area_circle_id")
    private String area_circle_id;

    @SerializedName("area_division_id")
    private String area_division_id;

    @SerializedName("area_sub_division_id")
    private String area_sub_division_id;

    @SerializedName("area_foc_center_id")
    private String area_foc_center_id;

    @SerializedName("area_distributed_center_id")
    private String area_distributed_center_id;

    @SerializedName("area_district_id")
    private String area_district_id;

    @SerializedName("area_city_id")
    private String area_city_id;

    @SerializedName("area_name")
    private String area_name;

    @SerializedName("area_status")
    private String area_status;

    /**
     * Colony fields link up to area and city; colony_foc has no _id suffix, unlike
     * area_foc_center_id, and each key must keep its exact text.
     */
    @SerializedName("colony_id")
    private String colony_id;

    @SerializedName("colony_region_id")
    private String colony_region_id;

    @SerializedName("colony_circle_id")
    private String colony_circle_id;

    @SerializedName("colony_division_id")
    private String colony_division_id;

    @SerializedName("colony_sub_division_id")
    private String colony_sub_division_id;

    @SerializedName("colony_distributed_center_id")
    private String colony_distributed_center_id;

    @SerializedName("colony_foc")
    private String colony_foc;

    @SerializedName("colony_district_id")
    private String colony_district_id;

    @SerializedName("colony_city_id")
    private String colony_city_id;

    @SerializedName("colony_area_id")
    private String colony_area_id;

    @SerializedName("colony_name")
    private String colony_name;

    @SerializedName("colony_status")
    private String colony_status;


    /**
     * These last two fields are read by getters that do not replace null, so unlike every field
     * above they can still be null after a read.
     */
    @SerializedName("category_main_name")
    private String category_main_name;

    @SerializedName("category_sub_name")
    private String category_sub_name;

    /**
     * Replaces null with "" and writes it back into the field, so this getter changes the object.
     * For example, parsing {} leaves the field null; the first call stores and returns "", and
     * later calls find it non-null. A later Gson toJson then writes "complaints_id":"" where
     * Gson's default would have left the null field out.
     */
    public String getComplaints_id() {
        if(complaints_id==null){
            complaints_id="";
        }
        return complaints_id;
    }

    /**
     * Because "" stands for both a missing key and a key sent as "", callers cannot tell the two
     * apart through this getter, and should test with isEmpty rather than against null.
     */
    public String getComplaints_number() {
        if(complaints_number==null){
            complaints_number="";
        }
        return complaints_number;
    }

    /**
     * Stores the argument unchanged, null included; a null set here comes back as "" on the next
     * getter call, not as null.
     */
    public void setComplaints_number(String complaints_number) {
        this.complaints_number = complaints_number;
    }

    /**
     * Any string is accepted, the empty string too, and nothing links the id to complaints_number.
     */
    public void setComplaints_id(String complaints_id) {
        this.complaints_id = complaints_id;
    }

    /**
     * Same null-to-empty rule, so code that builds a request from this value sends "" rather than
     * the text "null" when the key was missing.
     */
    public String getComplaints_consumer_id() {
        if(complaints_consumer_id==null){
            complaints_consumer_id="";
        }
        return complaints_consumer_id;
    }

    public void setComplaints_consumer_id(String complaints_consumer_id) {
        this.complaints_consumer_id = complaints_consumer_id;
    }

    /**
     * A switch on this result needs a case for "", which is what a missing key turns into.
     */
    public String getComplaints_type() {
        if(complaints_type==null){
            complaints_type="";
        }
        return complaints_type;
    }

    public void setComplaints_type(String complaints_type) {
        this.complaints_type = complaints_type;
    }

    /**
     * Returns the raw code text; a missing or null value reaches the caller as "".
     */
    public String getComplaints_lt_ht_type() {
        if(complaints_lt_ht_type==null) {
            complaints_lt_ht_type="";
        }
        return complaints_lt_ht_type;
    }

    public void setComplaints_lt_ht_type(String complaints_lt_ht_type) {
        this.complaints_lt_ht_type = complaints_lt_ht_type;
    }

    public String getComplaints_consumer_name() {
        if(complaints_consumer_name==null){
            complaints_consumer_name="";
        }
        return complaints_consumer_name;
    }

    public void setComplaints_consumer_name(String complaints_consumer_name) {
        this.complaints_consumer_name = complaints_consumer_name;
    }

    /**
     * Returns "" when the key was missing, so code that shows or dials the number needs an isEmpty
     * check before using it.
     */
    public String getComplaints_consumer_mobile() {
        if(complaints_consumer_mobile==null){
            complaints_consumer_mobile="";
        }
        return complaints_consumer_mobile;
    }

    public void setComplaints_consumer_mobile(String complaints_consumer_mobile) {
        this.complaints_consumer_mobile = complaints_consumer_mobile;
    }

    /**
     * Follows the same rule independently of getComplaints_consumer_mobile; one can be "" while
     * the other holds a number.
     */
    public String getComplaints_called_mobile() {
        if(complaints_called_mobile==null){
            complaints_called_mobile="";
        }
        return complaints_called_mobile;
    }

    public void setComplaints_called_mobile(String complaints_called_mobile) {
        this.complaints_called_mobile = complaints_called_mobile;
    }

    public String getComplaints_ivrs() {
        if(complaints_ivrs==null){
            complaints_ivrs="";
        }
        return complaints_ivrs;
    }

    public void setComplaints_ivrs(String complaints_ivrs) {
        this.complaints_ivrs = complaints_ivrs;
    }

    /**
     * Returns "", not null, for a missing level, and Integer.parseInt("") throws
     * NumberFormatException, so a caller that parses this value must check isEmpty first.
     */
    public String getComplaints_severity_level() {
        if(complaints_severity_level==null){
            complaints_severity_level="";
        }
        return complaints_severity_level;
    }

    public void setComplaints_severity_level(String complaints_severity_level) {
        this.complaints_severity_level = complaints_severity_level;
    }

    public String getComplaints_region() {
        if(complaints_region==null){
            complaints_region="";
        }
        return complaints_region;
    }

    public void setComplaints_region(String complaints_region) {
        this.complaints_region = complaints_region;
    }

    public String getComplaints_circle() {
        if(complaints_circle==null){
            complaints_circle="";
        }
        return complaints_circle;
    }

    public void setComplaints_circle(String complaints_circle) {
        this.complaints_circle = complaints_circle;
    }

    public String getComplaints_division() {
        if(complaints_division==null){
            complaints_division="";
        }
        return complaints_division;
    }

    public void setComplaints_division(String complaints_division) {
        this.complaints_division = complaints_division;
    }

    public String getComplaints_sub_division() {
        if(complaints_sub_division==null){
            complaints_sub_division="";
        }
        return complaints_sub_division;
    }

    public void setComplaints_sub_division(String complaints_sub_division) {
        this.complaints_sub_division = complaints_sub_division;
    }

    public String getComplaints_dc() {
        if(complaints_dc==null){
            complaints_dc="";
        }
        return complaints_dc;
    }

    public void setComplaints_dc(String complaints_dc) {
        this.complaints_dc = complaints_dc;
    }

    /**
     * Reads the field under its exact stored name; a missing key yields "".
     */
    public String getComplaints_urban_rular() {
        if(complaints_urban_rular==null){
            complaints_urban_rular="";
        }
        return complaints_urban_rular;
    }

    public void setComplaints_urban_rular(String complaints_urban_rular) {
        this.complaints_urban_rular = complaints_urban_rular;
    }

    public String getComplaints_city() {
        if(complaints_city==null){
            complaints_city="";
        }
        return complaints_city;
    }

    public void setComplaints_city(String complaints_city) {
        this.complaints_city = complaints_city;
    }

    public String getComplaints_colony() {
        if(complaints_colony==null){
            complaints_colony="";
        }
        return complaints_colony;
    }

    public void setComplaints_colony(String complaints_colony) {
        this.complaints_colony = complaints_colony;
    }

    public String getComplaints_area() {
        if(complaints_area==null){
            complaints_area="";
        }
        return complaints_area;
    }

    public void setComplaints_area(String complaints_area) {
        this.complaints_area = complaints_area;
    }

    public String getComplaints_district() {
        if(complaints_district==null){
            complaints_district="";
        }
        return complaints_district;
    }

    public void setComplaints_district(String complaints_district) {
        this.complaints_district = complaints_district;
    }

    public String getComplaints_block() {
        if(complaints_block==null){
            complaints_block="";
        }
        return complaints_block;
    }

    public void setComplaints_block(String complaints_block) {
        this.complaints_block = complaints_block;
    }

    public String getComplaints_panchayat() {
        if(complaints_panchayat==null){
            complaints_panchayat="";
        }
        return complaints_panchayat;
    }

    public void setComplaints_panchayat(String complaints_panchayat) {
        this.complaints_panchayat = complaints_panchayat;
    }

    public String getComplaints_village() {
        if(complaints_village==null){
            complaints_village="";
        }
        return complaints_village;
    }

    public void setComplaints_village(String complaints_village) {
        this.complaints_village = complaints_village;
    }

    /**
     * Because this getter returns "" in place of null, joining address parts never inserts the
     * text "null": getComplaints_address() + ", " + getComplaints_zipcode() gives "X, " when only
     * the address "X" was sent.
     */
    public String getComplaints_address() {
        if(complaints_address==null){
            complaints_address="";
        }
        return complaints_address;
    }

    public void setComplaints_address(String complaints_address) {
        this.complaints_address = complaints_address;
    }

    /**
     * A missing zipcode reads as "", so a length or digit check by a caller must accept or reject
     * that case explicitly.
     */
    public String getComplaints_zipcode() {
        if(complaints_zipcode==null){
            complaints_zipcode="";
        }
        return complaints_zipcode;
    }

    public void setComplaints_zipcode(String complaints_zipcode) {
        this.complaints_zipcode = complaints_zipcode;
    }

    public String getComplaints_landmark() {
        if(complaints_landmark==null){
            complaints_landmark="";
        }
        return complaints_landmark;
    }

    public void setComplaints_landmark(String complaints_landmark) {
        this.complaints_landmark = complaints_landmark;
    }

    /**
     * An unassigned officer reads as "" after this call, and the field itself now holds "" rather
     * than null.
     */
    public String getComplaints_assign_officer_id() {
        if(complaints_assign_officer_id==null){
            complaints_assign_officer_id="";
        }
        return complaints_assign_officer_id;
    }

    public void setComplaints_assign_officer_id(String complaints_assign_officer_id) {
        this.complaints_assign_officer_id = complaints_assign_officer_id;
    }

    public String getComplaints_assign_gang_id() {
        if(complaints_assign_gang_id==null){
            complaints_assign_gang_id="";
        }
        return complaints_assign_gang_id;
    }

    public void setComplaints_assign_gang_id(String complaints_assign_gang_id) {
        this.complaints_assign_gang_id = complaints_assign_gang_id;
    }

    /**
     * Shares the null-to-empty rule with the other two assignment getters; each is converted only
     * when its own getter runs, so one field may still be null while another already holds "".
     */
    public String getComplaints_assign_foc_center_id() {
        if(complaints_assign_foc_center_id==null){
            complaints_assign_foc_center_id="";
        }
        return complaints_assign_foc_center_id;
    }

    public void setComplaints_assign_foc_center_id(String complaints_assign_foc_center_id) {
        this.complaints_assign_foc_center_id = complaints_assign_foc_center_id;
    }

    /**
     * Returns "" for a missing main category, unlike getCategory_main_name, which returns null in
     * the same case.
     */
    public String getComplaints_main_category() {
        if(complaints_main_category==null){
            complaints_main_category="";
        }
        return complaints_main_category;
    }

    public void setComplaints_main_category(String complaints_main_category) {
        this.complaints_main_category = complaints_main_category;
    }

    public String getComplaints_sub_category() {
        if(complaints_sub_category==null){
            complaints_sub_category="";
        }
        return complaints_sub_category;
    }

    public void setComplaints_sub_category(String complaints_sub_category) {
        this.complaints_sub_category = complaints_sub_category;
    }

    public String getComplaints_sub_sub_category() {
        if(complaints_sub_sub_category==null){
            complaints_sub_sub_category="";
        }
        return complaints_sub_sub_category;
    }

    public void setComplaints_sub_sub_category(String complaints_sub_sub_category) {
        this.complaints_sub_sub_category = complaints_sub_sub_category;
    }

    public String getComplaints_remark() {
        if(complaints_remark==null){
            complaints_remark="";
        }
        return complaints_remark;
    }

    public void setComplaints_remark(String complaints_remark) {
        this.complaints_remark = complaints_remark;
    }

    /**
     * An empty result is what a missing attachment key turns into; a caller deciding whether to
     * show or load an attachment checks isEmpty, since null never comes back from here.
     */
    public String getComplaints_attachment() {
        if(complaints_attachment==null) {
            complaints_attachment = "";
        }
        return complaints_attachment;
    }

    public void setComplaints_attachment(String complaints_attachment) {
        this.complaints_attachment = complaints_attachment;
    }

    /**
     * Returns the date text as received; any parsing, format or time zone handling is left to
     * callers, which must also cope with "".
     */
    public String getComplaints_created_date() {
        if(complaints_created_date==null){
            complaints_created_date="";
        }
        return complaints_created_date;
    }

    public void setComplaints_created_date(String complaints_created_date) {
        this.complaints_created_date = complaints_created_date;
    }

    public String getComplaints_last_updated_date() {
        if(complaints_last_updated_date==null){
            complaints_last_updated_date="";
        }
        return complaints_last_updated_date;
    }

    public void setComplaints_last_updated_date(String complaints_last_updated_date) {
        this.complaints_last_updated_date = complaints_last_updated_date;
    }

    public String getComplaints_created_by() {
        if(complaints_created_by==null){
            complaints_created_by="";
        }
        return complaints_created_by;
    }

    public void setComplaints_created_by(String complaints_created_by) {
        this.complaints_created_by = complaints_created_by;
    }

    /**
     * A status missing from the JSON is returned as "", which callers should treat as its own case
     * rather than as any known status.
     */
    public String getComplaints_current_status() {
        if(complaints_current_status==null){
            complaints_current_status="";
        }
        return complaints_current_status;
    }

    public void setComplaints_current_status(String complaints_current_status) {
        this.complaints_current_status = complaints_current_status;
    }

    /**
     * The location group getters from here on apply the same null-to-empty rule, each to its own
     * field only.
     */
    public String getSub_division_id() {
        if(sub_division_id ==null){
            sub_division_id ="";
        }
        return sub_division_id;
    }

    public void setSub_division_id(String sub_division_id) {
        this.sub_division_id = sub_division_id;
    }

    public String getSub_division_region_id() {
        if(sub_division_region_id ==null){
            sub_division_region_id ="";
        }
        return sub_division_region_id;
    }

    public void setSub_division_region_id(String sub_division_region_id) {
        this.sub_division_region_id = sub_division_region_id;
    }

    public String getSub_division_circle_id() {
        if(sub_division_circle_id ==null){
            sub_division_circle_id ="";
        }
        return sub_division_circle_id;
    }

    public void setSub_division_circle_id(String sub_division_circle_id) {
        this.sub_division_circle_id = sub_division_circle_id;
    }

    public String getSub_division_division_id() {
        if(sub_division_division_id ==null){
            sub_division_division_id ="";
        }
        return sub_division_division_id;
    }

    public void setSub_division_division_id(String sub_division_division_id) {
        this.sub_division_division_id = sub_division_division_id;
    }

    public String getSub_division_name() {
        if(sub_division_name ==null){
            sub_division_name ="";
        }
        return sub_division_name;
    }

    public void setSub_division_name(String sub_division_name) {
        this.sub_division_name = sub_division_name;
    }

    /**
     * Returns the status text as sent, e.g. "1" when the JSON held the number 1, or "" when the
     * key was missing.
     */
    public String getSub_division_status() {
        if(sub_division_status ==null){
            sub_division_status ="";
        }
        return sub_division_status;
    }

    public void setSub_division_status(String sub_division_status) {
        this.sub_division_status = sub_division_status;
    }

    /**
     * Filled from the distributed_center_id key, independently of complaints_dc and of every other
     * group's distributed center id.
     */
    public String getDistributed_center_id() {
        if(distributed_center_id ==null){
            distributed_center_id ="";
        }
        return distributed_center_id;
    }

    public void setDistributed_center_id(String distributed_center_id) {
        this.distributed_center_id = distributed_center_id;
    }

    public String getDistributed_center_region_id() {
        if(distributed_center_region_id ==null){
            distributed_center_region_id ="";
        }
        return distributed_center_region_id;
    }

    public void setDistributed_center_region_id(String distributed_center_region_id) {
        this.distributed_center_region_id = distributed_center_region_id;
    }

    public String getDistributed_center_circle_id() {
        if(distributed_center_circle_id ==null){
            distributed_center_circle_id ="";
        }
        return distributed_center_circle_id;
    }

    public void setDistributed_center_circle_id(String distributed_center_circle_id) {
        this.distributed_center_circle_id = distributed_center_circle_id;
    }

    public String getDistributed_center_division_id() {
        if(distributed_center_division_id ==null){
            distributed_center_division_id ="";
        }
        return distributed_center_division_id;
    }

    public void setDistributed_center_division_id(String distributed_center_division_id) {
        this.distributed_center_division_id = distributed_center_division_id;
    }

    public String getDistributed_center_sub_division_id() {
        if(distributed_center_sub_division_id ==null){
            distributed_center_sub_division_id ="";
        }
        return distributed_center_sub_division_id;
    }

    public void setDistributed_center_sub_division_id(String distributed_center_sub_division_id) {
        this.distributed_center_sub_division_id = distributed_center_sub_division_id;
    }

    /**
     * Reads the field whose key lacks the _id suffix; a missing value yields "".
     */
    public String getDistributed_center_district() {
        if(distributed_center_district ==null){
            distributed_center_district ="";
        }
        return distributed_center_district;
    }

    public void setDistributed_center_district(String distributed_center_district) {
        this.distributed_center_district = distributed_center_district;
    }

    public String getDistributed_center_name() {
        if(distributed_center_name ==null){
            distributed_center_name ="";
        }
        return distributed_center_name;
    }

    public void setDistributed_center_name(String distributed_center_name) {
        this.distributed_center_name = distributed_center_name;
    }

    public String getDistributed_center_status() {
        if(distributed_center_status ==null){
            distributed_center_status ="";
        }
        return distributed_center_status;
    }

    public void setDistributed_center_status(String distributed_center_status) {
        this.distributed_center_status = distributed_center_status;
    }

    /**
     * Filled from the district_id key, independently of the district fields in the other groups
     * and of complaints_district.
     */
    public String getDistrict_id() {
        if(district_id ==null){
            district_id ="";
        }
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getDistrict_name() {
        if(district_name ==null){
            district_name ="";
        }
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    /**
     * Returns "" when the key is missing; the district group has no other link to a higher level.
     */
    public String getDistrict_circle() {
        if(district_circle ==null){
            district_circle ="";
        }
        return district_circle;
    }

    public void setDistrict_circle(String district_circle) {
        this.district_circle = district_circle;
    }

    public String getDistrict_status() {
        if(district_status ==null){
            district_status ="";
        }
        return district_status;
    }

    public void setDistrict_status(String district_status) {
        this.district_status = district_status;
    }

    /**
     * A missing block id reads as "", which cannot be told apart from an id sent as the empty
     * string.
     */
    public String getBlock_id() {
        if(block_id ==null){
            block_id ="";
        }
        return block_id;
    }

    public void setBlock_id(String block_id) {
        this.block_id = block_id;
    }

    public String getBlock_region_id() {
        if(block_region_id ==null){
            block_region_id ="";
        }
        return block_region_id;
    }

    public void setBlock_region_id(String block_region_id) {
        this.block_region_id = block_region_id;
    }

    public String getBlock_circle_id() {
        if(block_circle_id ==null){
            block_circle_id ="";
        }
        return block_circle_id;
    }

    public void setBlock_circle_id(String block_circle_id) {
        this.block_circle_id = block_circle_id;
    }

    public String getBlock_division_id() {
        if(block_division_id ==null){
            block_division_id ="";
        }
        return block_division_id;
    }

    public void setBlock_division_id(String block_division_id) {
        this.block_division_id = block_division_id;
    }

    public String getBlock_sub_division_id() {
        if(block_sub_division_id ==null){
            block_sub_division_id ="";
        }
        return block_sub_division_id;
    }

    public void setBlock_sub_division_id(String block_sub_division_id) {
        this.block_sub_division_id = block_sub_division_id;
    }

    public String getBlock_distributed_center_id() {
        if(block_distributed_center_id ==null){
            block_distributed_center_id ="";
        }
        return block_distributed_center_id;
    }

    public void setBlock_distributed_center_id(String block_distributed_center_id) {
        this.block_distributed_center_id = block_distributed_center_id;
    }

    public String getBlock_district_id() {
        if(block_district_id ==null){
            block_district_id ="";
        }
        return block_district_id;
    }

    public void setBlock_district_id(String block_district_id) {
        this.block_district_id = block_district_id;
    }

    public String getBlock_name() {
        if(block_name ==null){
            block_name ="";
        }
        return block_name;
    }

    public void setBlock_name(String block_name) {
        this.block_name = block_name;
    }

    public String getBlock_status() {
        if(block_status ==null){
            block_status ="";
        }
        return block_status;
    }

    public void setBlock_status(String block_status) {
        this.block_status = block_status;
    }

    /**
     * Filled from the gram_panchayat_id key, independently of complaints_panchayat and
     * village_gram_panchayat_id.
     */
    public String getGram_panchayat_id() {
        if(gram_panchayat_id ==null){
            gram_panchayat_id ="";
        }
        return gram_panchayat_id;
    }

    public void setGram_panchayat_id(String gram_panchayat_id) {
        this.gram_panchayat_id = gram_panchayat_id;
    }

    public String getGram_panchayat_region_id() {
        if(gram_panchayat_region_id ==null){
            gram_panchayat_region_id ="";
        }
        return gram_panchayat_region_id;
    }

    public void setGram_panchayat_region_id(String gram_panchayat_region_id) {
        this.gram_panchayat_region_id = gram_panchayat_region_id;
    }

    public String getGram_panchayat_circle_id() {
        if(gram_panchayat_circle_id ==null){
            gram_panchayat_circle_id ="";
        }
        return gram_panchayat_circle_id;
    }

    public void setGram_panchayat_circle_id(String gram_panchayat_circle_id) {
        this.gram_panchayat_circle_id = gram_panchayat_circle_id;
    }

    public String getGram_panchayat_division_id() {
        if(gram_panchayat_division_id ==null){
            gram_panchayat_division_id ="";
        }
        return gram_panchayat_division_id;
    }

    public void setGram_panchayat_division_id(String gram_panchayat_division_id) {
        this.gram_panchayat_division_id = gram_panchayat_division_id;
    }

    public String getGram_panchayat_sub_division_id() {
        if(gram_panchayat_sub_division_id ==null){
            gram_panchayat_sub_division_id ="";
        }
        return gram_panchayat_sub_division_id;
    }

    public void setGram_panchayat_sub_division_id(String gram_panchayat_sub_division_id) {
        this.gram_panchayat_sub_division_id = gram_panchayat_sub_division_id;
    }

    public String getGram_panchayat_distributed_center_id() {
        if(gram_panchayat_distributed_center_id ==null){
            gram_panchayat_distributed_center_id ="";
        }
        return gram_panchayat_distributed_center_id;
    }

    public void setGram_panchayat_distributed_center_id(String gram_panchayat_distributed_center_id) {
        this.gram_panchayat_distributed_center_id = gram_panchayat_distributed_center_id;
    }

    public String getGram_panchayat_district_id() {
        if(gram_panchayat_district_id ==null){
            gram_panchayat_district_id ="";
        }
        return gram_panchayat_district_id;
    }

    public void setGram_panchayat_district_id(String gram_panchayat_district_id) {
        this.gram_panchayat_district_id = gram_panchayat_district_id;
    }

    public String getGram_panchayat_block_id() {
        if(gram_panchayat_block_id ==null){
            gram_panchayat_block_id ="";
        }
        return gram_panchayat_block_id;
    }

    public void setGram_panchayat_block_id(String gram_panchayat_block_id) {
        this.gram_panchayat_block_id = gram_panchayat_block_id;
    }

    public String getGram_panchayat_name() {
        if(gram_panchayat_name ==null){
            gram_panchayat_name ="";
        }
        return gram_panchayat_name;
    }

    public void setGram_panchayat_name(String gram_panchayat_name) {
        this.gram_panchayat_name = gram_panchayat_name;
    }

    public String getGram_panchayat_status() {
        if(gram_panchayat_status ==null){
            gram_panchayat_status ="";
        }
        return gram_panchayat_status;
    }

    public void setGram_panchayat_status(String gram_panchayat_status) {
        this.gram_panchayat_status = gram_panchayat_status;
    }

    /**
     * Filled from the village_id key, independently of complaints_village.
     */
    public String getVillage_id() {
        if(village_id ==null){
            village_id ="";
        }
        return village_id;
    }

    public void setVillage_id(String village_id) {
        this.village_id = village_id;
    }

    public String getVillage_region_id() {
        if(village_region_id ==null){
            village_region_id ="";
        }
        return village_region_id;
    }

    public void setVillage_region_id(String village_region_id) {
        this.village_region_id = village_region_id;
    }

    public String getVillage_circle_id() {
        if(village_circle_id ==null){
            village_circle_id ="";
        }
        return village_circle_id;
    }

    public void setVillage_circle_id(String village_circle_id) {
        this.village_circle_id = village_circle_id;
    }

    public String getVillage_division_id() {
        if(village_division_id ==null){
            village_division_id ="";
        }
        return village_division_id;
    }

    public void setVillage_division_id(String village_division_id) {
        this.village_division_id = village_division_id;
    }

    public String getVillage_sub_division_id() {
        if(village_sub_division_id ==null){
            village_sub_division_id ="";
        }
        return village_sub_division_id;
    }

    public void setVillage_sub_division_id(String village_sub_division_id) {
        this.village_sub_division_id = village_sub_division_id;
    }

    public String getVillage_distributed_center_id() {
        if(village_distributed_center_id ==null){
            village_distributed_center_id ="";
        }
        return village_distributed_center_id;
    }

    public void setVillage_distributed_center_id(String village_distributed_center_id) {
        this.village_distributed_center_id = village_distributed_center_id;
    }

    /**
     * Like the other village getters, stores "" back into the field when it finds null.
     */
    public String getVillage_district() {
        if(village_district ==null){
            village_district ="";
        }
        return village_district;
    }

    public void setVillage_district(String village_district) {
        this.village_district = village_district;
    }

    public String getVillage_block_id() {
        if(village_block_id ==null){
            village_block_id ="";
        }
        return village_block_id;
    }

    public void setVillage_block_id(String village_block_id) {
        this.village_block_id = village_block_id;
    }

    public String getVillage_gram_panchayat_id() {
        if(village_gram_panchayat_id ==null){
            village_gram_panchayat_id ="";
        }
        return village_gram_panchayat_id;
    }

    public void setVillage_gram_panchayat_id(String village_gram_panchayat_id) {
        this.village_gram_panchayat_id = village_gram_panchayat_id;
    }

    public String getVillage_name() {
        if(village_name ==null){
            village_name ="";
        }
        return village_name;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }

    public String getVillage_status() {
        if(village_status ==null){
            village_status ="";
        }
        return village_status;
    }

    public void setVillage_status(String village_status) {
        this.village_status = village_status;
    }

    /**
     * Filled from the city_id key; area_city_id and colony_city_id are separate fields that may
     * differ.
     */
    public String getCity_id() {
        if(city_id ==null){
            city_id ="";
        }
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_region_id() {
        if(city_region_id ==null){
            city_region_id ="";
        }
        return city_region_id;
    }

    public void setCity_region_id(String city_region_id) {
        this.city_region_id = city_region_id;
    }

    public String getCity_circle_id() {
        if(city_circle_id ==null){
            city_circle_id ="";
        }
        return city_circle_id;
    }

    public void setCity_circle_id(String city_circle_id) {
        this.city_circle_id = city_circle_id;
    }

    public String getCity_division_id() {
        if(city_division_id ==null){
            city_division_id ="";
        }
        return city_division_id;
    }

    public void setCity_division_id(String city_division_id) {
        this.city_division_id = city_division_id;
    }

    public String getCity_sub_division_id() {
        if(city_sub_division_id ==null){
            city_sub_division_id ="";
        }
        return city_sub_division_id;
    }

    public void setCity_sub_division_id(String city_sub_division_id) {
        this.city_sub_division_id = city_sub_division_id;
    }

    public String getCity_distributed_center_id() {
        if(city_distributed_center_id ==null){
            city_distributed_center_id ="";
        }
        return city_distributed_center_id;
    }

    public void setCity_distributed_center_id(String city_distributed_center_id) {
        this.city_distributed_center_id = city_distributed_center_id;
    }

    public String getCity_district_id() {
        if(city_district_id ==null){
            city_district_id ="";
        }
        return city_district_id;
    }

    public void setCity_district_id(String city_district_id) {
        this.city_district_id = city_district_id;
    }

    public String getCity_name() {
        if(city_name ==null){
            city_name ="";
        }
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_status() {
        if(city_status ==null){
            city_status ="";
        }
        return city_status;
    }

    public void setCity_status(String city_status) {
        this.city_status = city_status;
    }

    /**
     * Filled from the area_id key, independently of colony_area_id and complaints_area.
     */
    public String getArea_id() {
        if(area_id ==null){
            area_id ="";
        }
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_region_id() {
        if(area_region_id ==null){
            area_region_id ="";
        }
        return area_region_id;
    }

    public void setArea_region_id(String area_region_id) {
        this.area_region_id = area_region_id;
    }

    public String getArea_circle_id() {
        if(area_circle_id ==null){
            area_circle_id ="";
        }
        return area_circle_id;
    }

    public void setArea_circle_id(String area_circle_id) {
        this.area_circle_id = area_circle_id;
    }

    public String getArea_division_id() {
        if(area_division_id ==null){
            area_division_id ="";
        }
        return area_division_id;
    }

    public void setArea_division_id(String area_division_id) {
        this.area_division_id = area_division_id;
    }

    public String getArea_sub_division_id() {
        if(area_sub_division_id ==null){
            area_sub_division_id ="";
        }
        return area_sub_division_id;
    }

    public void setArea_sub_division_id(String area_sub_division_id) {
        this.area_sub_division_id = area_sub_division_id;
    }

    /**
     * Filled from the area_foc_center_id key, separately from complaints_assign_foc_center_id;
     * nothing here compares the two.
     */
    public String getArea_foc_center_id() {
        if(area_foc_center_id ==null){
            area_foc_center_id ="";
        }
        return area_foc_center_id;
    }

    public void setArea_foc_center_id(String area_foc_center_id) {
        this.area_foc_center_id = area_foc_center_id;
    }

    public String getArea_distributed_center_id() {
        if(area_distributed_center_id ==null){
            area_distributed_center_id ="";
        }
        return area_distributed_center_id;
    }

    public void setArea_distributed_center_id(String area_distributed_center_id) {
        this.area_distributed_center_id = area_distributed_center_id;
    }

    public String getArea_district_id() {
        if(area_district_id ==null){
            area_district_id ="";
        }
        return area_district_id;
    }

    public void setArea_district_id(String area_district_id) {
        this.area_district_id = area_district_id;
    }

    public String getArea_city_id() {
        if(area_city_id ==null){
            area_city_id ="";
        }
        return area_city_id;
    }

    public void setArea_city_id(String area_city_id) {
        this.area_city_id = area_city_id;
    }

    public String getArea_name() {
        if(area_name ==null){
            area_name ="";
        }
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getArea_status() {
        if(area_status ==null){
            area_status ="";
        }
        return area_status;
    }

    public void setArea_status(String area_status) {
        this.area_status = area_status;
    }

    /**
     * Colony getters follow the same rule up to getColony_status, the last getter in the class
     * that replaces null.
     */
    public String getColony_id() {
        if(colony_id ==null){
            colony_id ="";
        }
        return colony_id;
    }

    public void setColony_id(String colony_id) {
        this.colony_id = colony_id;
    }

    public String getColony_region_id() {
        if(colony_region_id ==null){
            colony_region_id ="";
        }
        return colony_region_id;
    }

    public void setColony_region_id(String colony_region_id) {
        this.colony_region_id = colony_region_id;
    }

    public String getColony_circle_id() {
        if(colony_circle_id ==null){
            colony_circle_id ="";
        }
        return colony_circle_id;
    }

    public void setColony_circle_id(String colony_circle_id) {
        this.colony_circle_id = colony_circle_id;
    }

    public String getColony_division_id() {
        if(colony_division_id ==null){
            colony_division_id ="";
        }
        return colony_division_id;
    }

    public void setColony_division_id(String colony_division_id) {
        this.colony_division_id = colony_division_id;
    }

    public String getColony_sub_division_id() {
        if(colony_sub_division_id ==null){
            colony_sub_division_id ="";
        }
        return colony_sub_division_id;
    }

    public void setColony_sub_division_id(String colony_sub_division_id) {
        this.colony_sub_division_id = colony_sub_division_id;
    }

    public String getColony_distributed_center_id() {
        if(colony_distributed_center_id ==null){
            colony_distributed_center_id ="";
        }
        return colony_distributed_center_id;
    }

    public void setColony_distributed_center_id(String colony_distributed_center_id) {
        this.colony_distributed_center_id = colony_distributed_center_id;
    }

    /**
     * Reads the field whose key lacks the _id suffix; a missing value yields "".
     */
    public String getColony_foc() {
        if(colony_foc ==null){
            colony_foc ="";
        }
        return colony_foc;
    }

    public void setColony_foc(String colony_foc) {
        this.colony_foc = colony_foc;
    }

    public String getColony_district_id() {
        if(colony_district_id ==null){
            colony_district_id ="";
        }
        return colony_district_id;
    }

    public void setColony_district_id(String colony_district_id) {
        this.colony_district_id = colony_district_id;
    }

    public String getColony_city_id() {
        if(colony_city_id ==null){
            colony_city_id ="";
        }
        return colony_city_id;
    }

    public void setColony_city_id(String colony_city_id) {
        this.colony_city_id = colony_city_id;
    }

    public String getColony_area_id() {
        if(colony_area_id ==null){
            colony_area_id ="";
        }
        return colony_area_id;
    }

    public void setColony_area_id(String colony_area_id) {
        this.colony_area_id = colony_area_id;
    }

    public String getColony_name() {
        if(colony_name ==null){
            colony_name ="";
        }
        return colony_name;
    }

    public void setColony_name(String colony_name) {
        this.colony_name = colony_name;
    }

    public String getColony_status() {
        if(colony_status ==null){
            colony_status ="";
        }
        return colony_status;
    }

    public void setColony_status(String colony_status) {
        this.colony_status = colony_status;
    }

    /**
     * Unlike the getters before it, returns the field as stored, so a missing key or a null set
     * gives null. For example, getCategory_main_name().isEmpty() throws NullPointerException when
     * the key was absent, and string concatenation with the result inserts "null".
     */
    public String getCategory_main_name() {
        return category_main_name;
    }

    /**
     * Null stored here stays null through the getter; nothing converts it.
     */
    public void setCategory_main_name(String category_main_name) {
        this.category_main_name = category_main_name;
    }

    /**
     * Same as getCategory_main_name: no null replacement, and reading leaves the field unchanged.
     */
    public String getCategory_sub_name() {
        return category_sub_name;
    }

    /**
     * After a null set, getCategory_sub_name returns null while getComplaints_sub_category, filled
     * from a different key, returns "", so code swapping one getter for the other must add or drop
     * a null check.
     */
    public void setCategory_sub_name(String category_sub_name) {
        this.category_sub_name = category_sub_name;
    }
}
