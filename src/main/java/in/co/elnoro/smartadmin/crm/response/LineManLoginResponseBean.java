/*
 * Holds one lineman record read from a JSON response. Gson matches each JSON key to the field that
 * carries the same @SerializedName value and fills that field through reflection, so parsing does
 * not go through the getters and setters. Every field is a String, so ids and codes keep exactly
 * the text the server sends, and a key missing from the JSON leaves its field null. The fields
 * have no access modifier, so code in the same package can read them directly as well as through
 * the accessors.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

public class LineManLoginResponseBean {

    /**
     * The annotation value is the exact JSON key: renaming the Java field does not affect parsing,
     * but changing this string stops the id from being filled.
     */
    @SerializedName("revenue_lineman_id")
    String revenue_lineman_id;

    @SerializedName("revenue_lineman_name")
    String revenue_lineman_name;

    @SerializedName("revenue_lineman_mobile")
    String revenue_lineman_mobile;

    @SerializedName("revenue_lineman_username")
    String revenue_lineman_username;

    /**
     * Holds the password as the plain string from the response; this class does not hash, trim or
     * check it.
     */
    @SerializedName("revenue_lineman_password")
    String revenue_lineman_password;

    /**
     * revenue_lineman_feeder, revenue_lineman_group and revenue_lineman_feeder_incharge are
     * independent strings, and the bean keeps no link between them.
     */
    @SerializedName("revenue_lineman_feeder")
    String revenue_lineman_feeder;

    @SerializedName("revenue_lineman_group")
    String revenue_lineman_group;

    @SerializedName("revenue_lineman_feeder_incharge")
    String revenue_lineman_feeder_incharge;

    /**
     * The region, circle, division, sub division, dc and foc values are separate strings, and
     * nothing here checks that they agree with one another.
     */
    @SerializedName("revenue_lineman_region")
    String revenue_lineman_region;

    @SerializedName("revenue_lineman_circle")
    String revenue_lineman_circle;

    @SerializedName("revenue_lineman_division")
    String revenue_lineman_division;

    @SerializedName("revenue_lineman_sub_division")
    String revenue_lineman_sub_division;

    @SerializedName("revenue_lineman_dc")
    String revenue_lineman_dc;

    @SerializedName("revenue_lineman_foc")
    String revenue_lineman_foc;

    /**
     * The status stays as raw text and is null when the key is absent, so any comparison against
     * it must match the server's exact string.
     */
    @SerializedName("revenue_lineman_status")
    String revenue_lineman_status;

    /**
     * Accessors return and store references unchanged, with no null checks or trimming, so a null
     * left by parsing reaches callers as is.
     */
    public String getRevenue_lineman_id() {
        return revenue_lineman_id;
    }

    public void setRevenue_lineman_id(String revenue_lineman_id) {
        this.revenue_lineman_id = revenue_lineman_id;
    }

    public String getRevenue_lineman_name() {
        return revenue_lineman_name;
    }

    public void setRevenue_lineman_name(String revenue_lineman_name) {
        this.revenue_lineman_name = revenue_lineman_name;
    }

    public String getRevenue_lineman_mobile() {
        return revenue_lineman_mobile;
    }

    public void setRevenue_lineman_mobile(String revenue_lineman_mobile) {
        this.revenue_lineman_mobile = revenue_lineman_mobile;
    }

    public String getRevenue_lineman_username() {
        return revenue_lineman_username;
    }

    public void setRevenue_lineman_username(String revenue_lineman_username) {
        this.revenue_lineman_username = revenue_lineman_username;
    }

    public String getRevenue_lineman_password() {
        return revenue_lineman_password;
    }

    public void setRevenue_lineman_password(String revenue_lineman_password) {
        this.revenue_lineman_password = revenue_lineman_password;
    }

    public String getRevenue_lineman_feeder() {
        return revenue_lineman_feeder;
    }

    public void setRevenue_lineman_feeder(String revenue_lineman_feeder) {
        this.revenue_lineman_feeder = revenue_lineman_feeder;
    }

    public String getRevenue_lineman_group() {
        return revenue_lineman_group;
    }

    public void setRevenue_lineman_group(String revenue_lineman_group) {
        this.revenue_lineman_group = revenue_lineman_group;
    }

    public String getRevenue_lineman_feeder_incharge() {
        return revenue_lineman_feeder_incharge;
    }

    public void setRevenue_lineman_feeder_incharge(String revenue_lineman_feeder_incharge) {
        this.revenue_lineman_feeder_incharge = revenue_lineman_feeder_incharge;
    }

    public String getRevenue_lineman_region() {
        return revenue_lineman_region;
    }

    public void setRevenue_lineman_region(String revenue_lineman_region) {
        this.revenue_lineman_region = revenue_lineman_region;
    }

    public String getRevenue_lineman_circle() {
        return revenue_lineman_circle;
    }

    public void setRevenue_lineman_circle(String revenue_lineman_circle) {
        this.revenue_lineman_circle = revenue_lineman_circle;
    }

    public String getRevenue_lineman_division() {
        return revenue_lineman_division;
    }

    public void setRevenue_lineman_division(String revenue_lineman_division) {
        this.revenue_lineman_division = revenue_lineman_division;
    }

    public String getRevenue_lineman_sub_division() {
        return revenue_lineman_sub_division;
    }

    public void setRevenue_lineman_sub_division(String revenue_lineman_sub_division) {
        this.revenue_lineman_sub_division = revenue_lineman_sub_division;
    }

    public String getRevenue_lineman_dc() {
        return revenue_lineman_dc;
    }

    public void setRevenue_lineman_dc(String revenue_lineman_dc) {
        this.revenue_lineman_dc = revenue_lineman_dc;
    }

    public String getRevenue_lineman_foc() {
        return revenue_lineman_foc;
    }

    public void setRevenue_lineman_foc(String revenue_lineman_foc) {
        this.revenue_lineman_foc = revenue_lineman_foc;
    }

    public String getRevenue_lineman_status() {
        return revenue_lineman_status;
    }

    /**
     * Setting the status changes only this object's field; the setter runs no other step.
     */
    public void setRevenue_lineman_status(String revenue_lineman_status) {
        this.revenue_lineman_status = revenue_lineman_status;
    }
}
