/*
 * Holds one main complaint category as Strings: name, id, urban and rural times, status, officer
 * type, creator and order.
 */
package in.co.elnoro.smartadmin.crm.response;

public class CompalintCategoryResponseBean {


    String category_main_name;
    String category_main_id;
    /**
     * The urban and rural times are Strings, so callers must parse them before doing arithmetic,
     * and a missing key leaves them null.
     */
    String category_main_time_urban;
    String category_main_time_rural;
    /**
     * Status is kept as text, and nothing here checks its value.
     */
    String category_main_status;
    String category_main_assign_officer_type;
    String category_main_created_by;
    /**
     * The order is also a String, so sorting on it directly compares text, which puts "10" before
     * "9".
     */
    String category_main_order;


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
}
