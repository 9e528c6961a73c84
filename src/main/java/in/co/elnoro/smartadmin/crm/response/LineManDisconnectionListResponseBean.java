/*
 * Represents one disconnection entry decoded by Gson from JSON. It holds consumer identity and
 * contact details, a category, dates, reference numbers, a feeder, an arrear and a lineman. It
 * also holds the dc, sub-division, division, circle and region ids, a number, a status, and pole
 * and meter numbers. Every field is a String, so dates, amounts and ids arrive as unparsed text.
 * Any arithmetic or date comparison has to parse them first. Getters and setters pass values
 * through untouched, and a key absent from the payload leaves its field null.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LineManDisconnectionListResponseBean implements Serializable
{
    /**
     * The fields are package-private, so other classes in this package can read or assign them
     * without the accessors. The accessors add nothing, so both routes agree.
     */
    @SerializedName("do_id")
    String do_id;
    /**
     * Consumer details are stored as sent; nothing here trims, validates or masks them.
     */
    @SerializedName("do_consumer_ivrs")
    String do_consumer_ivrs;
    @SerializedName("do_consumer_name")
    String do_consumer_name;
    @SerializedName("do_consumer_mobile")
    String do_consumer_mobile;
    @SerializedName("do_consumer_address")
    String do_consumer_address;
    @SerializedName("do_consumer_category")
    String do_consumer_category;

    /**
     * The date fields (due, last payment, created, updated) are plain strings, and this class
     * enforces no format on them. Comparing them as text only orders them correctly if the server
     * sends a sortable format.
     */
    @SerializedName("do_due_date")
    String do_due_date;
    @SerializedName("do_rd_no")
    String do_rd_no;
    @SerializedName("do_gr_no")
    String do_gr_no;
    @SerializedName("do_feeder")
    String do_feeder;
    @SerializedName("do_last_payment_date")
    String do_last_payment_date;
    /**
     * Held as text, so summing arrears needs parsing, for example new
     * java.math.BigDecimal(getDo_consumer_arrear()). A null or non-numeric value would throw
     * there.
     */
    @SerializedName("do_consumer_arrear")
    String do_consumer_arrear;
    /**
     * Read from its own key and never cross-checked against any user record in this class.
     */
    @SerializedName("do_lineman")
    String do_lineman;
    /**
     * The five location ids, from dc up to region, are independent keys. Setting one does not
     * update the others, so changing an entry's hierarchy means setting each one.
     */
    @SerializedName("do_dc_id")
    String do_dc_id;
    @SerializedName("do_sub_division_id")
    String do_sub_division_id;
    @SerializedName("do_division_id")
    String do_division_id;
    @SerializedName("do_circle_id")
    String do_circle_id;
    @SerializedName("do_region_id")
    String do_region_id;
    @SerializedName("do_created_date")
    String do_created_date;
    @SerializedName("do_updated_date")
    String do_updated_date;
    /**
     * do_number and do_id come from distinct keys and are not derived from each other here.
     */
    @SerializedName("do_number")
    String do_number;
    /**
     * Raw status text. LineManDisconnectionStatusModel also carries do_status_* keys, but this
     * class does no lookup against it.
     */
    @SerializedName("do_status")
    String do_status;
    /**
     * Pole and meter numbers are strings, so leading zeros that the payload sends as text are
     * kept.
     */
    @SerializedName("do_consumer_pole_no")
    String do_consumer_pole_no;
    @SerializedName("do_consumer_meter_no")
    String do_consumer_meter_no;

    public String getDo_id() {
        return do_id;
    }

    public void setDo_id(String do_id) {
        this.do_id = do_id;
    }

    public String getDo_consumer_ivrs() {
        return do_consumer_ivrs;
    }

    public void setDo_consumer_ivrs(String do_consumer_ivrs) {
        this.do_consumer_ivrs = do_consumer_ivrs;
    }

    public String getDo_consumer_name() {
        return do_consumer_name;
    }

    public void setDo_consumer_name(String do_consumer_name) {
        this.do_consumer_name = do_consumer_name;
    }

    public String getDo_consumer_mobile() {
        return do_consumer_mobile;
    }

    public void setDo_consumer_mobile(String do_consumer_mobile) {
        this.do_consumer_mobile = do_consumer_mobile;
    }

    public String getDo_consumer_address() {
        return do_consumer_address;
    }

    public void setDo_consumer_address(String do_consumer_address) {
        this.do_consumer_address = do_consumer_address;
    }

    public String getDo_consumer_category() {
        return do_consumer_category;
    }

    public void setDo_consumer_category(String do_consumer_category) {
        this.do_consumer_category = do_consumer_category;
    }

    public String getDo_due_date() {
        return do_due_date;
    }

    public void setDo_due_date(String do_due_date) {
        this.do_due_date = do_due_date;
    }

    public String getDo_rd_no() {
        return do_rd_no;
    }

    public void setDo_rd_no(String do_rd_no) {
        this.do_rd_no = do_rd_no;
    }

    public String getDo_gr_no() {
        return do_gr_no;
    }

    public void setDo_gr_no(String do_gr_no) {
        this.do_gr_no = do_gr_no;
    }

    public String getDo_feeder() {
        return do_feeder;
    }

    public void setDo_feeder(String do_feeder) {
        this.do_feeder = do_feeder;
    }

    public String getDo_last_payment_date() {
        return do_last_payment_date;
    }

    public void setDo_last_payment_date(String do_last_payment_date) {
        this.do_last_payment_date = do_last_payment_date;
    }

    public String getDo_consumer_arrear() {
        return do_consumer_arrear;
    }

    public void setDo_consumer_arrear(String do_consumer_arrear) {
        this.do_consumer_arrear = do_consumer_arrear;
    }

    public String getDo_lineman() {
        return do_lineman;
    }

    public void setDo_lineman(String do_lineman) {
        this.do_lineman = do_lineman;
    }

    public String getDo_dc_id() {
        return do_dc_id;
    }

    public void setDo_dc_id(String do_dc_id) {
        this.do_dc_id = do_dc_id;
    }

    public String getDo_sub_division_id() {
        return do_sub_division_id;
    }

    public void setDo_sub_division_id(String do_sub_division_id) {
        this.do_sub_division_id = do_sub_division_id;
    }

    public String getDo_division_id() {
        return do_division_id;
    }

    public void setDo_division_id(String do_division_id) {
        this.do_division_id = do_division_id;
    }

    public String getDo_circle_id() {
        return do_circle_id;
    }

    public void setDo_circle_id(String do_circle_id) {
        this.do_circle_id = do_circle_id;
    }

    public String getDo_region_id() {
        return do_region_id;
    }

    public void setDo_region_id(String do_region_id) {
        this.do_region_id = do_region_id;
    }

    public String getDo_created_date() {
        return do_created_date;
    }

    public void setDo_created_date(String do_created_date) {
        this.do_created_date = do_created_date;
    }

    public String getDo_updated_date() {
        return do_updated_date;
    }

    public void setDo_updated_date(String do_updated_date) {
        this.do_updated_date = do_updated_date;
    }

    public String getDo_number() {
        return do_number;
    }

    public void setDo_number(String do_number) {
        this.do_number = do_number;
    }

    public String getDo_status() {
        return do_status;
    }

    public void setDo_status(String do_status) {
        this.do_status = do_status;
    }

    public String getDo_consumer_pole_no() {
        return do_consumer_pole_no;
    }

    public void setDo_consumer_pole_no(String do_consumer_pole_no) {
        this.do_consumer_pole_no = do_consumer_pole_no;
    }

    public String getDo_consumer_meter_no() {
        return do_consumer_meter_no;
    }

    public void setDo_consumer_meter_no(String do_consumer_meter_no) {
        this.do_consumer_meter_no = do_consumer_meter_no;
    }
}
