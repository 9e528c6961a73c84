/*
 * Holds one flat record of text values bound to JSON keys through Gson's @SerializedName, with a
 * plain getter and setter for each field. Under Gson's default reflective handling, a reader
 * builds the object through the implicit no-argument constructor and assigns fields directly,
 * matching keys by name in any order. A key absent from the JSON leaves its field null, and a JSON
 * key with no matching field is skipped. Getters and setters only read and write their own field,
 * with no checks, no shared state beyond the instance and no required call order.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts as
 * null. equals, hashCode and toString are not overridden. Two instances holding identical values
 * are therefore unequal, a HashSet keeps both, and printing one shows only the class name and
 * identity hash. No serialVersionUID is declared, so Java serialization computes one from the
 * class shape. Adding, removing or retyping a field or non-private method changes that value, and
 * bytes written under the earlier shape then fail with InvalidClassException.
 */
public class DTRComplaintDetailsBean implements Serializable {

    /**
     * Gson matches the exact text in the annotation, case included, so a JSON key dtr_complain_ID
     * would not bind here. The Java field name itself can be renamed without changing the mapping.
     * If two fields ever carry the same annotation value, Gson rejects the class with
     * IllegalArgumentException when it first builds its adapter, before any data is read.
     */
    @SerializedName("dtr_complain_id")
    private String dtr_complain_id;
    /**
     * Kept apart from the id above. Nothing here derives one from the other or checks that they
     * agree. Because the type is String, a bare JSON number such as 1024 is read as the text 1024,
     * and a quoted value arrives unchanged. Either way the field compares with equals against the
     * String "1024".
     */
    @SerializedName("dtr_complain_number")
    private String dtr_complain_number;
    /**
     * The main and sub category values are separate keys from category_main_id and category_sub_id
     * further down. Setting one never updates the other, and any agreement between them depends
     * entirely on the data supplied.
     */
    @SerializedName("dtr_complain_main_category")
    private String dtr_complain_main_category;
    @SerializedName("dtr_complain_category_sub")
    private String dtr_complain_category_sub;
    @SerializedName("dtr_complain_consumer_id")
    private String dtr_complain_consumer_id;
    @SerializedName("dtr_complain_consumer_name")
    private String dtr_complain_consumer_name;
    /**
     * Values are held as text, so a value sent as the JSON string 0123 keeps its leading zero,
     * which a numeric field would drop. A value sent as a bare JSON number is read as its digits.
     * No format or length check happens on read or on set.
     */
    @SerializedName("dtr_complain_mobile")
    private String dtr_complain_mobile;
    @SerializedName("dtr_complain_alt_mobile")
    private String dtr_complain_alt_mobile;
    @SerializedName("dtr_complain_ivrs")
    private String dtr_complain_ivrs;
    /**
     * Distinct from dtr_complain_assign_officer_id. Reading or setting one never touches the
     * other, so code that reassigns must update whichever of the two it means.
     */
    @SerializedName("dtr_complain_officer_id")
    private String dtr_complain_officer_id;
    /**
     * These location id fields sit beside region_id, circle_id, division_id and sub_division_id
     * further down, each filled from its own key. A response may carry different values in the two
     * places, and this class holds both without complaint.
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
     * Stored as free text with no enum or allowed set. A caller testing it must match the exact
     * spelling and case, or choose equalsIgnoreCase deliberately. A missing key leaves null, and
     * calling equals on that null throws NullPointerException; writing the constant first, as in
     * constant.equals(getDtr_complain_location_type()), avoids that.
     */
    @SerializedName("dtr_complain_location_type")
    private String dtr_complain_location_type;
    /**
     * The district through village values under this prefix are plain text. They are not resolved
     * against the district_id, city_id, area_id, colony_id, block_id, gram_panchayat_id or
     * village_id groups below. Whether they hold names or ids is whatever the JSON supplies.
     */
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
    /**
     * The key here is spelled dtr_complain_gram_panchyat, while the group further down uses
     * gram_panchayat. Each annotation must stay exactly as written, since changing either spelling
     * would stop it matching its JSON key and leave the field null.
     */
    @SerializedName("dtr_complain_gram_panchyat")
    private String dtr_complain_gram_panchyat;
    @SerializedName("dtr_complain_village")
    private String dtr_complain_village;
    /**
     * Text is stored exactly as received, including surrounding whitespace. Nothing trims it, so "
     * abc" and "abc" compare unequal.
     */
    @SerializedName("dtr_complain_address")
    private String dtr_complain_address;
    @SerializedName("dtr_complain_landmark")
    private String dtr_complain_landmark;
    /**
     * Kept as the raw text received. No date parsing happens during JSON reading, so a malformed
     * value never fails deserialization and only surfaces when a caller parses it.
     */
    @SerializedName("dtr_complain_failure_date")
    private String dtr_complain_failure_date;
    /**
     * Numeric-looking values such as this one are Strings, so + concatenates rather than adds:
     * "25" + "10" yields "2510". Convert with Integer.parseInt or new BigDecimal first. Both throw
     * NumberFormatException on non-numeric text such as "25x".
     */
    @SerializedName("dtr_complain_capacity")
    private String dtr_complain_capacity;
    @SerializedName("dtr_complain_make")
    private String dtr_complain_make;
    /**
     * Serial and code text is kept verbatim, including any spaces or leading zeros the JSON
     * carries. Lookups by these values therefore depend on exact string equality.
     */
    @SerializedName("dtr_complain_makers_serial_number")
    private String dtr_complain_makers_serial_number;
    @SerializedName("dtr_complain_dtr_name")
    private String dtr_complain_dtr_name;
    @SerializedName("dtr_complain_dtr_location")
    private String dtr_complain_dtr_location;
    @SerializedName("dtr_complain_id_code")
    private String dtr_complain_id_code;
    /**
     * Whatever text the JSON places under this key is held unchanged. This class attaches no
     * meaning to it and does not link it to the new_ values further down.
     */
    @SerializedName("dtr_complain_new_rep")
    private String dtr_complain_new_rep;
    @SerializedName("dtr_complain_wgp_bgp")
    private String dtr_complain_wgp_bgp;
    /**
     * Values such as this arrive as text. Double.parseDouble on a missing value throws
     * NullPointerException rather than NumberFormatException, so callers parsing these should test
     * for null first. "0.5" parses to 0.5, while "" throws NumberFormatException.
     */
    @SerializedName("dtr_complain_megger_value")
    private String dtr_complain_megger_value;
    @SerializedName("dtr_complain_earth_resistance")
    private String dtr_complain_earth_resistance;
    @SerializedName("dtr_complain_oil_level")
    private String dtr_complain_oil_level;
    @SerializedName("dtr_complain_installed_on")
    private String dtr_complain_installed_on;
    /**
     * Held as text even though it reads like a count. Integer.parseInt("12") gives 12, but if the
     * JSON sent 12.0 the field holds "12.0" and Integer.parseInt throws NumberFormatException. A
     * caller must pick a parser that fits what is actually sent.
     */
    @SerializedName("dtr_complain_no_of_consumer")
    private String dtr_complain_no_of_consumer;
    /**
     * Amount-like values stay exact as text, for example "1200.50". Converting through double can
     * introduce binary rounding in later sums. new BigDecimal("1200.50") keeps the value and both
     * decimal places.
     */
    @SerializedName("dtr_complain_total_arear")
    private String dtr_complain_total_arear;
    @SerializedName("dtr_complain_paid_amount")
    private String dtr_complain_paid_amount;
    /**
     * Each of these three values is stored as text. A JSON true arrives as "true" and a JSON 1 as
     * "1". Boolean.parseBoolean returns false for "1", so a caller reading them as flags must
     * handle the form the data actually uses.
     */
    @SerializedName("dtr_complain_la_provided")
    private String dtr_complain_la_provided;
    @SerializedName("dtr_complain_breather_provided")
    private String dtr_complain_breather_provided;
    @SerializedName("dtr_complain_dbox_provided")
    private String dtr_complain_dbox_provided;
    /**
     * A JSON object or array under any String key here cannot be read as a String. Gson then
     * aborts the whole read with JsonSyntaxException rather than skipping the one field, so one
     * malformed value loses the entire bean.
     */
    @SerializedName("dtr_complain_cause_of_failure")
    private String dtr_complain_cause_of_failure;
    @SerializedName("dtr_complain_eligibility")
    private String dtr_complain_eligibility;
    @SerializedName("dtr_complain_remarks")
    private String dtr_complain_remarks;
    /**
     * Holds only the text under this key. Nothing here fetches, checks or stores file content.
     */
    @SerializedName("dtr_complain_attachment")
    private String dtr_complain_attachment;
    /**
     * Neither value changes by itself. Calling any setter leaves dtr_complain_updated as it was,
     * so code that edits a bean and wants this value current must set it explicitly.
     */
    @SerializedName("dtr_complain_date")
    private String dtr_complain_date;
    @SerializedName("dtr_complain_updated")
    private String dtr_complain_updated;
    @SerializedName("dtr_complain_assign_officer_id")
    private String dtr_complain_assign_officer_id;
    @SerializedName("dtr_complain_writen_by")
    private String dtr_complain_writen_by;
    /**
     * Status is unconstrained text with no transition rules. A JSON 2 is read as "2", so
     * getDtr_complain_status().equals(2) is false, because a String never equals an Integer;
     * compare against "2" instead.
     */
    @SerializedName("dtr_complain_status")
    private String dtr_complain_status;
    /**
     * These three values are present only when the JSON carries their keys. On a record without
     * them the fields stay null while earlier fields are filled, so callers must expect a partly
     * populated bean.
     */
    @SerializedName("dtr_complain_ae_inspection_date")
    private String dtr_complain_ae_inspection_date;
    @SerializedName("dtr_complain_ae_dtr_action")
    private String dtr_complain_ae_dtr_action;
    @SerializedName("dtr_complain_ae_remark")
    private String dtr_complain_ae_remark;
    /**
     * The new_ values sit beside the earlier capacity, make, serial and id code fields rather than
     * replacing them. Setting dtr_complain_new_capacity leaves dtr_complain_capacity untouched, so
     * both can be read back together.
     */
    @SerializedName("dtr_complain_new_capacity")
    private String dtr_complain_new_capacity;
    @SerializedName("dtr_complain_new_maker")
    private String dtr_complain_new_maker;
    @SerializedName("dtr_complain_new_maker_serial")
    private String dtr_complain_new_maker_serial;
    @SerializedName("dtr_complain_new_id_code")
    private String dtr_complain_new_id_code;
    @SerializedName("dtr_complain_new_mfg_year")
    private String dtr_complain_new_mfg_year;
    @SerializedName("dtr_complain_new_dtr_type")
    private String dtr_complain_new_dtr_type;
    /**
     * These two keys start with complaints_ rather than dtr_complain_. Gson matches the annotation
     * value, so that prefix must be kept exactly as written even though neighbouring keys differ.
     */
    @SerializedName("complaints_severity_level")
    private String complaints_severity_level;
    @SerializedName("complaints_came_from")
    private String complaints_came_from;
    /**
     * Bound to the bare key dtr_loc_id. Nothing in this class relates it to the text in
     * dtr_complain_dtr_location.
     */
    @SerializedName("dtr_loc_id")
    private String dtr_loc_id;
    /**
     * From here the keys follow a group_field pattern, and every field is a String. These groups
     * therefore map only from a flat JSON object. If the source nested them, for example a region
     * object holding an id and a name, Gson would meet an object where it expects a string and
     * fail the read.
     */
    @SerializedName("region_id")
    private String region_id;
    @SerializedName("region_name")
    private String region_name;
    /**
     * Each group keeps its own status text, and no method combines them. A caller checking a
     * region, circle or division must read the specific getter it cares about.
     */
    @SerializedName("region_status")
    private String region_status;
    @SerializedName("circle_id")
    private String circle_id;
    /**
     * circle_region_id, like division_region_id and the other cross-group ids, is a separate copy
     * filled from its own key. This class never checks it against region_id, so mismatched input
     * is stored as is.
     */
    @SerializedName("circle_region_id")
    private String circle_region_id;
    @SerializedName("circle_name")
    private String circle_name;
    @SerializedName("circle_status")
    private String circle_status;
    /**
     * circle_name and circle_name_show_consumer are independent keys. A caller choosing a label
     * must decide which one to show and handle either being null.
     */
    @SerializedName("circle_name_show_consumer")
    private String circle_name_show_consumer;
    @SerializedName("division_id")
    private String division_id;
    @SerializedName("division_region_id")
    private String division_region_id;
    @SerializedName("division_circle_id")
    private String division_circle_id;
    @SerializedName("division_name")
    private String division_name;
    /**
     * division_name and division_name1 come from two different keys and are never merged. If only
     * one is present, the other is null.
     */
    @SerializedName("division_name1")
    private String division_name1;
    @SerializedName("division_status")
    private String division_status;
    @SerializedName("division_to_show_consumer")
    private String division_to_show_consumer;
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
    @SerializedName("sub_division_status")
    private String sub_division_status;
    @SerializedName("category_main_id")
    private String category_main_id;
    @SerializedName("category_main_name")
    private String category_main_name;
    /**
     * Urban and rural time values are both kept. No method here picks one based on
     * dtr_complain_location_type or anything else, so that choice lies with callers.
     */
    @SerializedName("category_main_time_urban")
    private String category_main_time_urban;
    @SerializedName("category_main_time_rural")
    private String category_main_time_rural;
    @SerializedName("category_main_status")
    private String category_main_status;
    @SerializedName("category_main_assign_officer_type")
    private String category_main_assign_officer_type;
    @SerializedName("category_main_created_by")
    private String category_main_created_by;
    /**
     * Stored as text, so sorting with String.compareTo is lexicographic: "10" sorts before "9".
     * Parse to a number first when numeric order is wanted, and decide where null entries go,
     * since compareTo throws on a null argument.
     */
    @SerializedName("category_main_order")
    private String category_main_order;
    @SerializedName("category_sub_id")
    private String category_sub_id;
    @SerializedName("category_sub_main_id")
    private String category_sub_main_id;
    @SerializedName("category_sub_name")
    private String category_sub_name;
    @SerializedName("category_sub_created_by")
    private String category_sub_created_by;
    @SerializedName("category_sub_time")
    private String category_sub_time;
    /**
     * The four level keys come in urban and rural pairs, each with a matching _time key further
     * down. A missing key leaves only its own field null, so a level may be present while its time
     * is absent, or the reverse. Code indexing by level number must map 1 to 4 onto these separate
     * getters itself.
     */
    @SerializedName("category_sub_level1_urban")
    private String category_sub_level1_urban;
    @SerializedName("category_sub_level1_rural")
    private String category_sub_level1_rural;
    @SerializedName("category_sub_level2_urban")
    private String category_sub_level2_urban;
    @SerializedName("category_sub_level2_rural")
    private String category_sub_level2_rural;
    @SerializedName("category_sub_level3_urban")
    private String category_sub_level3_urban;
    @SerializedName("category_sub_level3_rural")
    private String category_sub_level3_rural;
    @SerializedName("category_sub_level4_urban")
    private String category_sub_level4_urban;
    @SerializedName("category_sub_level4_rural")
    private String category_sub_level4_rural;
    @SerializedName("category_sub_level1_urban_time")
    private String category_sub_level1_urban_time;
    @SerializedName("category_sub_level1_rural_time")
    private String category_sub_level1_rural_time;
    @SerializedName("category_sub_level2_urban_time")
    private String category_sub_level2_urban_time;
    @SerializedName("category_sub_level2_rural_time")
    private String category_sub_level2_rural_time;
    @SerializedName("category_sub_level3_urban_time")
    private String category_sub_level3_urban_time;
    @SerializedName("category_sub_level3_rural_time")
    private String category_sub_level3_rural_time;
    @SerializedName("category_sub_level4_urban_time")
    private String category_sub_level4_urban_time;
    @SerializedName("category_sub_level4_rural_time")
    private String category_sub_level4_rural_time;
    /**
     * Bound to the bare key escalate_upto even though it sits among the category_sub fields. Its
     * text is held without interpretation.
     */
    @SerializedName("escalate_upto")
    private String escalate_upto;
    @SerializedName("category_sub_status")
    private String category_sub_status;
    /**
     * The district group and the dtr_complain_district value above are filled separately.
     * district_circle is another id-like copy that nothing here checks against circle_id.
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
     * city_distributed_center_id and dtr_complain_dc_id are separate keys. This class neither
     * treats them as the same value nor keeps them in step.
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
     * By default Gson ignores JSON keys that have no matching annotation. Extra keys under this
     * group, or any other, are silently dropped on read and absent on write.
     */
    @SerializedName("area_id")
    private String area_id;
    @SerializedName("area_district_id")
    private String area_district_id;
    @SerializedName("area_city_id")
    private String area_city_id;
    @SerializedName("area_name")
    private String area_name;
    @SerializedName("area_status")
    private String area_status;
    @SerializedName("area_flag")
    private String area_flag;
    /**
     * Links such as colony_area_id to area_id exist only as equal text. Compare them with equals,
     * because == compares references, and two strings read separately from JSON can be different
     * objects with the same characters.
     */
    @SerializedName("colony_id")
    private String colony_id;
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
    @SerializedName("colony_flag")
    private String colony_flag;
    /**
     * Block, gram panchayat and village keys each carry their parent id as text:
     * block_district_id, gram_panchayat_block_id and village_gram_panchayat_id. The chain is only
     * as consistent as the input, since nothing here walks or validates it.
     */
    @SerializedName("block_id")
    private String block_id;
    @SerializedName("block_district_id")
    private String block_district_id;
    @SerializedName("block_name")
    private String block_name;
    @SerializedName("block_status")
    private String block_status;
    @SerializedName("block_flag")
    private String block_flag;
    @SerializedName("gram_panchayat_id")
    private String gram_panchayat_id;
    @SerializedName("gram_panchayat_district_id")
    private String gram_panchayat_district_id;
    @SerializedName("gram_panchayat_block_id")
    private String gram_panchayat_block_id;
    @SerializedName("gram_panchayat_name")
    private String gram_panchayat_name;
    @SerializedName("gram_panchayat_status")
    private String gram_panchayat_status;
    @SerializedName("gram_panchayat_flag")
    private String gram_panchayat_flag;
    /**
     * village_district has no _id suffix, unlike the matching keys in the other groups. The
     * annotation must keep that exact spelling to bind.
     */
    @SerializedName("village_id")
    private String village_id;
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
     * Gson's reflective adapter includes every non-static, non-transient instance field. Marking
     * any of these transient or static would drop it from both reading and writing.
     */
    @SerializedName("village_flag")
    private String village_flag;

    /**
     * Getters return the stored reference with no defaulting, so a field whose key was absent
     * returns null. String is immutable, so handing out the reference lets no caller alter this
     * bean. java.beans.Introspector derives the property name dtr_complain_id from
     * getDtr_complain_id, which matches the JSON key.
     */
    public String getDtr_complain_id() {
        return dtr_complain_id;
    }

    /**
     * Gson's reflective adapter sets and reads fields directly and never calls these setters or
     * getters, so logic added here would not run during JSON reading or writing. Setters accept
     * null and empty text without checks. A field set to null is left out of Gson output by
     * default unless serializeNulls is enabled, while an empty string is written as "".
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

    public String getDtr_complain_capacity() {
        return dtr_complain_capacity;
    }

    /**
     * Accepts any text. A caller storing a computed double should format it deliberately, because
     * Double.toString(10000000.0) yields "1.0E7" rather than plain digits.
     */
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

    public String getDtr_complain_total_arear() {
        return dtr_complain_total_arear;
    }

    /**
     * BigDecimal.toString can also produce exponent form: new BigDecimal("1E+3") prints as "1E+3",
     * while toPlainString gives "1000". Choose the form before setting, since this setter stores
     * whatever text it gets.
     */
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

    /**
     * The value is stored verbatim. Whatever pattern a caller uses to format text set here becomes
     * what every later reader of this bean has to parse.
     */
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
     * No transition rules apply. Any text replaces the previous status at once, including a move
     * back to an earlier value or to null.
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

    public void setDtr_loc_id(String dtr_loc_id) {
        this.dtr_loc_id = dtr_loc_id;
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getRegion_status() {
        return region_status;
    }

    public void setRegion_status(String region_status) {
        this.region_status = region_status;
    }

    public String getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public String getCircle_region_id() {
        return circle_region_id;
    }

    public void setCircle_region_id(String circle_region_id) {
        this.circle_region_id = circle_region_id;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }

    public String getCircle_status() {
        return circle_status;
    }

    public void setCircle_status(String circle_status) {
        this.circle_status = circle_status;
    }

    public String getCircle_name_show_consumer() {
        return circle_name_show_consumer;
    }

    public void setCircle_name_show_consumer(String circle_name_show_consumer) {
        this.circle_name_show_consumer = circle_name_show_consumer;
    }

    public String getDivision_id() {
        return division_id;
    }

    public void setDivision_id(String division_id) {
        this.division_id = division_id;
    }

    public String getDivision_region_id() {
        return division_region_id;
    }

    public void setDivision_region_id(String division_region_id) {
        this.division_region_id = division_region_id;
    }

    public String getDivision_circle_id() {
        return division_circle_id;
    }

    public void setDivision_circle_id(String division_circle_id) {
        this.division_circle_id = division_circle_id;
    }

    public String getDivision_name() {
        return division_name;
    }

    public void setDivision_name(String division_name) {
        this.division_name = division_name;
    }

    /**
     * Bean tooling sees this as the property division_name1, distinct from division_name. A copy
     * through bean properties therefore carries both values separately.
     */
    public String getDivision_name1() {
        return division_name1;
    }

    public void setDivision_name1(String division_name1) {
        this.division_name1 = division_name1;
    }

    public String getDivision_status() {
        return division_status;
    }

    public void setDivision_status(String division_status) {
        this.division_status = division_status;
    }

    public String getDivision_to_show_consumer() {
        return division_to_show_consumer;
    }

    public void setDivision_to_show_consumer(String division_to_show_consumer) {
        this.division_to_show_consumer = division_to_show_consumer;
    }

    public String getSub_division_id() {
        return sub_division_id;
    }

    public void setSub_division_id(String sub_division_id) {
        this.sub_division_id = sub_division_id;
    }

    public String getSub_division_region_id() {
        return sub_division_region_id;
    }

    public void setSub_division_region_id(String sub_division_region_id) {
        this.sub_division_region_id = sub_division_region_id;
    }

    public String getSub_division_circle_id() {
        return sub_division_circle_id;
    }

    public void setSub_division_circle_id(String sub_division_circle_id) {
        this.sub_division_circle_id = sub_division_circle_id;
    }

    public String getSub_division_division_id() {
        return sub_division_division_id;
    }

    public void setSub_division_division_id(String sub_division_division_id) {
        this.sub_division_division_id = sub_division_division_id;
    }

    public String getSub_division_name() {
        return sub_division_name;
    }

    public void setSub_division_name(String sub_division_name) {
        this.sub_division_name = sub_division_name;
    }

    public String getSub_division_status() {
        return sub_division_status;
    }

    public void setSub_division_status(String sub_division_status) {
        this.sub_division_status = sub_division_status;
    }

    public String getCategory_main_id() {
        return category_main_id;
    }

    public void setCategory_main_id(String category_main_id) {
        this.category_main_id = category_main_id;
    }

    public String getCategory_main_name() {
        return category_main_name;
    }

    public void setCategory_main_name(String category_main_name) {
        this.category_main_name = category_main_name;
    }

    /**
     * Text such as "24" parses with Integer.parseInt to 24. A decimal form such as "1.5" would
     * need Double.parseDouble or BigDecimal instead, and null needs a check first.
     */
    public String getCategory_main_time_urban() {
        return category_main_time_urban;
    }

    public void setCategory_main_time_urban(String category_main_time_urban) {
        this.category_main_time_urban = category_main_time_urban;
    }

    public String getCategory_main_time_rural() {
        return category_main_time_rural;
    }

    public void setCategory_main_time_rural(String category_main_time_rural) {
        this.category_main_time_rural = category_main_time_rural;
    }

    public String getCategory_main_status() {
        return category_main_status;
    }

    public void setCategory_main_status(String category_main_status) {
        this.category_main_status = category_main_status;
    }

    public String getCategory_main_assign_officer_type() {
        return category_main_assign_officer_type;
    }

    public void setCategory_main_assign_officer_type(String category_main_assign_officer_type) {
        this.category_main_assign_officer_type = category_main_assign_officer_type;
    }

    public String getCategory_main_created_by() {
        return category_main_created_by;
    }

    public void setCategory_main_created_by(String category_main_created_by) {
        this.category_main_created_by = category_main_created_by;
    }

    public String getCategory_main_order() {
        return category_main_order;
    }

    public void setCategory_main_order(String category_main_order) {
        this.category_main_order = category_main_order;
    }

    public String getCategory_sub_id() {
        return category_sub_id;
    }

    public void setCategory_sub_id(String category_sub_id) {
        this.category_sub_id = category_sub_id;
    }

    public String getCategory_sub_main_id() {
        return category_sub_main_id;
    }

    public void setCategory_sub_main_id(String category_sub_main_id) {
        this.category_sub_main_id = category_sub_main_id;
    }

    public String getCategory_sub_name() {
        return category_sub_name;
    }

    public void setCategory_sub_name(String category_sub_name) {
        this.category_sub_name = category_sub_name;
    }

    public String getCategory_sub_created_by() {
        return category_sub_created_by;
    }

    public void setCategory_sub_created_by(String category_sub_created_by) {
        this.category_sub_created_by = category_sub_created_by;
    }

    public String getCategory_sub_time() {
        return category_sub_time;
    }

    public void setCategory_sub_time(String category_sub_time) {
        this.category_sub_time = category_sub_time;
    }

    public String getCategory_sub_level1_urban() {
        return category_sub_level1_urban;
    }

    public void setCategory_sub_level1_urban(String category_sub_level1_urban) {
        this.category_sub_level1_urban = category_sub_level1_urban;
    }

    public String getCategory_sub_level1_rural() {
        return category_sub_level1_rural;
    }

    public void setCategory_sub_level1_rural(String category_sub_level1_rural) {
        this.category_sub_level1_rural = category_sub_level1_rural;
    }

    public String getCategory_sub_level2_urban() {
        return category_sub_level2_urban;
    }

    public void setCategory_sub_level2_urban(String category_sub_level2_urban) {
        this.category_sub_level2_urban = category_sub_level2_urban;
    }

    public String getCategory_sub_level2_rural() {
        return category_sub_level2_rural;
    }

    public void setCategory_sub_level2_rural(String category_sub_level2_rural) {
        this.category_sub_level2_rural = category_sub_level2_rural;
    }

    public String getCategory_sub_level3_urban() {
        return category_sub_level3_urban;
    }

    public void setCategory_sub_level3_urban(String category_sub_level3_urban) {
        this.category_sub_level3_urban = category_sub_level3_urban;
    }

    public String getCategory_sub_level3_rural() {
        return category_sub_level3_rural;
    }

    public void setCategory_sub_level3_rural(String category_sub_level3_rural) {
        this.category_sub_level3_rural = category_sub_level3_rural;
    }

    public String getCategory_sub_level4_urban() {
        return category_sub_level4_urban;
    }

    public void setCategory_sub_level4_urban(String category_sub_level4_urban) {
        this.category_sub_level4_urban = category_sub_level4_urban;
    }

    public String getCategory_sub_level4_rural() {
        return category_sub_level4_rural;
    }

    public void setCategory_sub_level4_rural(String category_sub_level4_rural) {
        this.category_sub_level4_rural = category_sub_level4_rural;
    }

    public String getCategory_sub_level1_urban_time() {
        return category_sub_level1_urban_time;
    }

    public void setCategory_sub_level1_urban_time(String category_sub_level1_urban_time) {
        this.category_sub_level1_urban_time = category_sub_level1_urban_time;
    }

    public String getCategory_sub_level1_rural_time() {
        return category_sub_level1_rural_time;
    }

    public void setCategory_sub_level1_rural_time(String category_sub_level1_rural_time) {
        this.category_sub_level1_rural_time = category_sub_level1_rural_time;
    }

    public String getCategory_sub_level2_urban_time() {
        return category_sub_level2_urban_time;
    }

    public void setCategory_sub_level2_urban_time(String category_sub_level2_urban_time) {
        this.category_sub_level2_urban_time = category_sub_level2_urban_time;
    }

    public String getCategory_sub_level2_rural_time() {
        return category_sub_level2_rural_time;
    }

    public void setCategory_sub_level2_rural_time(String category_sub_level2_rural_time) {
        this.category_sub_level2_rural_time = category_sub_level2_rural_time;
    }

    public String getCategory_sub_level3_urban_time() {
        return category_sub_level3_urban_time;
    }

    public void setCategory_sub_level3_urban_time(String category_sub_level3_urban_time) {
        this.category_sub_level3_urban_time = category_sub_level3_urban_time;
    }

    public String getCategory_sub_level3_rural_time() {
        return category_sub_level3_rural_time;
    }

    public void setCategory_sub_level3_rural_time(String category_sub_level3_rural_time) {
        this.category_sub_level3_rural_time = category_sub_level3_rural_time;
    }

    public String getCategory_sub_level4_urban_time() {
        return category_sub_level4_urban_time;
    }

    public void setCategory_sub_level4_urban_time(String category_sub_level4_urban_time) {
        this.category_sub_level4_urban_time = category_sub_level4_urban_time;
    }

    public String getCategory_sub_level4_rural_time() {
        return category_sub_level4_rural_time;
    }

    public void setCategory_sub_level4_rural_time(String category_sub_level4_rural_time) {
        this.category_sub_level4_rural_time = category_sub_level4_rural_time;
    }

    public String getEscalate_upto() {
        return escalate_upto;
    }

    public void setEscalate_upto(String escalate_upto) {
        this.escalate_upto = escalate_upto;
    }

    public String getCategory_sub_status() {
        return category_sub_status;
    }

    public void setCategory_sub_status(String category_sub_status) {
        this.category_sub_status = category_sub_status;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getDistrict_circle() {
        return district_circle;
    }

    public void setDistrict_circle(String district_circle) {
        this.district_circle = district_circle;
    }

    public String getDistrict_status() {
        return district_status;
    }

    public void setDistrict_status(String district_status) {
        this.district_status = district_status;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_region_id() {
        return city_region_id;
    }

    public void setCity_region_id(String city_region_id) {
        this.city_region_id = city_region_id;
    }

    public String getCity_circle_id() {
        return city_circle_id;
    }

    public void setCity_circle_id(String city_circle_id) {
        this.city_circle_id = city_circle_id;
    }

    public String getCity_division_id() {
        return city_division_id;
    }

    public void setCity_division_id(String city_division_id) {
        this.city_division_id = city_division_id;
    }

    public String getCity_sub_division_id() {
        return city_sub_division_id;
    }

    public void setCity_sub_division_id(String city_sub_division_id) {
        this.city_sub_division_id = city_sub_division_id;
    }

    public String getCity_distributed_center_id() {
        return city_distributed_center_id;
    }

    public void setCity_distributed_center_id(String city_distributed_center_id) {
        this.city_distributed_center_id = city_distributed_center_id;
    }

    public String getCity_district_id() {
        return city_district_id;
    }

    public void setCity_district_id(String city_district_id) {
        this.city_district_id = city_district_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_status() {
        return city_status;
    }

    public void setCity_status(String city_status) {
        this.city_status = city_status;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_district_id() {
        return area_district_id;
    }

    public void setArea_district_id(String area_district_id) {
        this.area_district_id = area_district_id;
    }

    public String getArea_city_id() {
        return area_city_id;
    }

    public void setArea_city_id(String area_city_id) {
        this.area_city_id = area_city_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getArea_status() {
        return area_status;
    }

    public void setArea_status(String area_status) {
        this.area_status = area_status;
    }

    public String getArea_flag() {
        return area_flag;
    }

    public void setArea_flag(String area_flag) {
        this.area_flag = area_flag;
    }

    public String getColony_id() {
        return colony_id;
    }

    public void setColony_id(String colony_id) {
        this.colony_id = colony_id;
    }

    public String getColony_district_id() {
        return colony_district_id;
    }

    public void setColony_district_id(String colony_district_id) {
        this.colony_district_id = colony_district_id;
    }

    public String getColony_city_id() {
        return colony_city_id;
    }

    public void setColony_city_id(String colony_city_id) {
        this.colony_city_id = colony_city_id;
    }

    public String getColony_area_id() {
        return colony_area_id;
    }

    public void setColony_area_id(String colony_area_id) {
        this.colony_area_id = colony_area_id;
    }

    public String getColony_name() {
        return colony_name;
    }

    public void setColony_name(String colony_name) {
        this.colony_name = colony_name;
    }

    public String getColony_status() {
        return colony_status;
    }

    public void setColony_status(String colony_status) {
        this.colony_status = colony_status;
    }

    public String getColony_flag() {
        return colony_flag;
    }

    public void setColony_flag(String colony_flag) {
        this.colony_flag = colony_flag;
    }

    public String getBlock_id() {
        return block_id;
    }

    public void setBlock_id(String block_id) {
        this.block_id = block_id;
    }

    public String getBlock_district_id() {
        return block_district_id;
    }

    public void setBlock_district_id(String block_district_id) {
        this.block_district_id = block_district_id;
    }

    public String getBlock_name() {
        return block_name;
    }

    public void setBlock_name(String block_name) {
        this.block_name = block_name;
    }

    public String getBlock_status() {
        return block_status;
    }

    public void setBlock_status(String block_status) {
        this.block_status = block_status;
    }

    public String getBlock_flag() {
        return block_flag;
    }

    public void setBlock_flag(String block_flag) {
        this.block_flag = block_flag;
    }

    public String getGram_panchayat_id() {
        return gram_panchayat_id;
    }

    public void setGram_panchayat_id(String gram_panchayat_id) {
        this.gram_panchayat_id = gram_panchayat_id;
    }

    public String getGram_panchayat_district_id() {
        return gram_panchayat_district_id;
    }

    public void setGram_panchayat_district_id(String gram_panchayat_district_id) {
        this.gram_panchayat_district_id = gram_panchayat_district_id;
    }

    public String getGram_panchayat_block_id() {
        return gram_panchayat_block_id;
    }

    public void setGram_panchayat_block_id(String gram_panchayat_block_id) {
        this.gram_panchayat_block_id = gram_panchayat_block_id;
    }

    public String getGram_panchayat_name() {
        return gram_panchayat_name;
    }

    public void setGram_panchayat_name(String gram_panchayat_name) {
        this.gram_panchayat_name = gram_panchayat_name;
    }

    public String getGram_panchayat_status() {
        return gram_panchayat_status;
    }

    public void setGram_panchayat_status(String gram_panchayat_status) {
        this.gram_panchayat_status = gram_panchayat_status;
    }

    public String getGram_panchayat_flag() {
        return gram_panchayat_flag;
    }

    public void setGram_panchayat_flag(String gram_panchayat_flag) {
        this.gram_panchayat_flag = gram_panchayat_flag;
    }

    public String getVillage_id() {
        return village_id;
    }

    public void setVillage_id(String village_id) {
        this.village_id = village_id;
    }

    public String getVillage_district() {
        return village_district;
    }

    public void setVillage_district(String village_district) {
        this.village_district = village_district;
    }

    public String getVillage_block_id() {
        return village_block_id;
    }

    public void setVillage_block_id(String village_block_id) {
        this.village_block_id = village_block_id;
    }

    /**
     * Matching this value against getGram_panchayat_id() is a plain string comparison. Within one
     * bean the two come from separate keys and may hold different text.
     */
    public String getVillage_gram_panchayat_id() {
        return village_gram_panchayat_id;
    }

    public void setVillage_gram_panchayat_id(String village_gram_panchayat_id) {
        this.village_gram_panchayat_id = village_gram_panchayat_id;
    }

    public String getVillage_name() {
        return village_name;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }

    public String getVillage_status() {
        return village_status;
    }

    public void setVillage_status(String village_status) {
        this.village_status = village_status;
    }

    public String getVillage_flag() {
        return village_flag;
    }

    /**
     * Like every setter here, it changes the instance in place with no synchronization. A bean
     * shared between threads needs outside coordination for a write on one thread to be reliably
     * seen on another.
     */
    public void setVillage_flag(String village_flag) {
        this.village_flag = village_flag;
    }
}
