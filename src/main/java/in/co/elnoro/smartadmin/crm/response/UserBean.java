/*
 * Holds one user record parsed from JSON by Gson, which matches each @SerializedName key to its
 * private field through reflection. The getters and setters are only how other code reads or
 * changes the values afterwards. Every field is a String, including ids, times and flags, so no
 * number or date conversion happens here, and a key missing from the response leaves its field
 * null. Serializable lets a whole user object go through Java object serialization, which writes
 * every non-transient field, the password included.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserBean  implements Serializable {

    /**
     * users_id is text, not a number: two ids must be compared with equals, and an id such as 007
     * keeps its leading zeros.
     */
    @SerializedName("users_id")
    private String users_id;

    @SerializedName("users_company")
    private String users_company;

    @SerializedName("users_first_name")
    private String users_first_name;

    @SerializedName("users_last_name")
    private String users_last_name;

    /**
     * users_name is a separate key from users_first_name and users_last_name; nothing here builds
     * it from them, so the three can disagree.
     */
    @SerializedName("users_name")
    private String users_name;

    @SerializedName("users_mobile")
    private String users_mobile;

    @SerializedName("users_email")
    private String users_email;

    /**
     * Holds the password as the plain string from the response, with no hashing or masking in this
     * class.
     */
    @SerializedName("users_password")
    private String users_password;

    @SerializedName("users_address")
    private String users_address;

    /**
     * users_profile_pic is whatever string the response gives, and this class neither loads nor
     * checks it.
     */
    @SerializedName("users_profile_pic")
    private String users_profile_pic;

    @SerializedName("users_type")
    private String users_type;

    @SerializedName("users_department")
    private String users_department;

    /**
     * The region, circle, division, sub division, distributed center and foc center ids are
     * separate keys, and the bean keeps no link between them, so whether they agree depends on the
     * data received.
     */
    @SerializedName("users_region_id")
    private String users_region_id;

    @SerializedName("users_circle_id")
    private String users_circle_id;

    @SerializedName("users_division_id")
    private String users_division_id;

    @SerializedName("users_sub_division_id")
    private String users_sub_division_id;

    @SerializedName("users_distributed_center_id")
    private String users_distributed_center_id;

    @SerializedName("users_foc_center_id")
    private String users_foc_center_id;

    /**
     * users_type_u_r is kept exactly as received, independent of users_type above.
     */
    @SerializedName("users_type_u_r")
    private String users_type_u_r;

    /**
     * The district, city, area, block and gram panchayat fields are free text with no validation
     * in this class.
     */
    @SerializedName("users_district")
    private String users_district;

    @SerializedName("users_city")
    private String users_city;

    @SerializedName("users_area")
    private String users_area;

    @SerializedName("users_block")
    private String users_block;

    @SerializedName("users_gram_panchayat")
    private String users_gram_panchayat;

    /**
     * Created and updated times stay as raw strings, so no parsing or time zone handling happens
     * here, and compareTo on them orders by characters, not by time.
     */
    @SerializedName("users_created_time")
    private String users_created_time;

    @SerializedName("users_updated_time")
    private String users_updated_time;

    /**
     * users_is_updated is text, not a boolean, so any check against it must match the exact string
     * the server sends.
     */
    @SerializedName("users_is_updated")
    private String users_is_updated;

    /**
     * users_status is likewise a raw string and is null when the key is missing.
     */
    @SerializedName("users_status")
    private String users_status;


    /**
     * Getters return the stored reference and setters replace it, with no null checks, copying or
     * trimming.
     */
    public String getUsers_id() {
        return users_id;
    }

    public void setUsers_id(String users_id) {
        this.users_id = users_id;
    }

    public String getUsers_company() {
        return users_company;
    }

    public void setUsers_company(String users_company) {
        this.users_company = users_company;
    }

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

    public String getUsers_name() {
        return users_name;
    }

    public void setUsers_name(String users_name) {
        this.users_name = users_name;
    }

    public String getUsers_mobile() {
        return users_mobile;
    }

    public void setUsers_mobile(String users_mobile) {
        this.users_mobile = users_mobile;
    }

    public String getUsers_email() {
        return users_email;
    }

    public void setUsers_email(String users_email) {
        this.users_email = users_email;
    }

    public String getUsers_password() {
        return users_password;
    }

    public void setUsers_password(String users_password) {
        this.users_password = users_password;
    }

    public String getUsers_address() {
        return users_address;
    }

    public void setUsers_address(String users_address) {
        this.users_address = users_address;
    }

    public String getUsers_profile_pic() {
        return users_profile_pic;
    }

    public void setUsers_profile_pic(String users_profile_pic) {
        this.users_profile_pic = users_profile_pic;
    }

    public String getUsers_type() {
        return users_type;
    }

    public void setUsers_type(String users_type) {
        this.users_type = users_type;
    }

    public String getUsers_department() {
        return users_department;
    }

    public void setUsers_department(String users_department) {
        this.users_department = users_department;
    }

    public String getUsers_region_id() {
        return users_region_id;
    }

    public void setUsers_region_id(String users_region_id) {
        this.users_region_id = users_region_id;
    }

    public String getUsers_circle_id() {
        return users_circle_id;
    }

    public void setUsers_circle_id(String users_circle_id) {
        this.users_circle_id = users_circle_id;
    }

    public String getUsers_division_id() {
        return users_division_id;
    }

    public void setUsers_division_id(String users_division_id) {
        this.users_division_id = users_division_id;
    }

    public String getUsers_sub_division_id() {
        return users_sub_division_id;
    }

    public void setUsers_sub_division_id(String users_sub_division_id) {
        this.users_sub_division_id = users_sub_division_id;
    }

    public String getUsers_distributed_center_id() {
        return users_distributed_center_id;
    }

    public void setUsers_distributed_center_id(String users_distributed_center_id) {
        this.users_distributed_center_id = users_distributed_center_id;
    }

    public String getUsers_foc_center_id() {
        return users_foc_center_id;
    }

    public void setUsers_foc_center_id(String users_foc_center_id) {
        this.users_foc_center_id = users_foc_center_id;
    }

    public String getUsers_type_u_r() {
        return users_type_u_r;
    }

    public void setUsers_type_u_r(String users_type_u_r) {
        this.users_type_u_r = users_type_u_r;
    }

    public String getUsers_district() {
        return users_district;
    }

    public void setUsers_district(String users_district) {
        this.users_district = users_district;
    }

    public String getUsers_city() {
        return users_city;
    }

    public void setUsers_city(String users_city) {
        this.users_city = users_city;
    }

    public String getUsers_area() {
        return users_area;
    }

    public void setUsers_area(String users_area) {
        this.users_area = users_area;
    }

    public String getUsers_block() {
        return users_block;
    }

    public void setUsers_block(String users_block) {
        this.users_block = users_block;
    }

    public String getUsers_gram_panchayat() {
        return users_gram_panchayat;
    }

    public void setUsers_gram_panchayat(String users_gram_panchayat) {
        this.users_gram_panchayat = users_gram_panchayat;
    }

    public String getUsers_created_time() {
        return users_created_time;
    }

    public void setUsers_created_time(String users_created_time) {
        this.users_created_time = users_created_time;
    }

    public String getUsers_updated_time() {
        return users_updated_time;
    }

    public void setUsers_updated_time(String users_updated_time) {
        this.users_updated_time = users_updated_time;
    }

    /**
     * Returns the raw flag text; deciding which values count as updated is left to callers.
     */
    public String getUsers_is_updated() {
        return users_is_updated;
    }

    public void setUsers_is_updated(String users_is_updated) {
        this.users_is_updated = users_is_updated;
    }

    public String getUsers_status() {
        return users_status;
    }

    /**
     * Setting users_status changes only this object's field; the setter runs no other step.
     */
    public void setUsers_status(String users_status) {
        this.users_status = users_status;
    }
}
