/*
 * Holds one complaint sub-category: its id, a main id, name, creator, a time, a status, and for
 * each of four levels an urban and a rural value plus a matching urban and rural time. All fields
 * are Strings with package access and plain getters and setters, so the class only carries data
 * and checks nothing.
 */
package in.co.elnoro.smartadmin.crm.response;

public class CompalintSubCategoryResponseBean {


    String category_sub_id;
    /**
     * category_sub_main_id is a String separate from category_sub_id, and nothing here ties it to
     * any other bean, so callers must make any link by matching ids themselves.
     */
    String category_sub_main_id;
    String category_sub_name;
    String category_sub_created_by;
    /**
     * category_sub_time is a String with no set format, so code that reads it must parse it
     * itself.
     */
    String category_sub_time;
    /**
     * The eight level fields come in urban and rural pairs for levels 1 to 4, for example
     * category_sub_level2_urban and category_sub_level2_rural. Any key absent from the reply
     * leaves its field null, so readers should check each one before use.
     */
    String category_sub_level1_urban;
    String category_sub_level1_rural;
    String category_sub_level2_urban;
    String category_sub_level2_rural;
    String category_sub_level3_urban;
    String category_sub_level3_rural;
    String category_sub_level4_urban;
    String category_sub_level4_rural;
    /**
     * The eight _time fields mirror the level fields one for one, by level and by area, so
     * category_sub_level3_rural_time goes with category_sub_level3_rural. They are text, so adding
     * or comparing times needs parsing first, since "12" sorts before "9" as text.
     */
    String category_sub_level1_urban_time;
    String category_sub_level1_rural_time;
    String category_sub_level2_urban_time;
    String category_sub_level2_rural_time;
    String category_sub_level3_urban_time;
    String category_sub_level3_rural_time;
    String category_sub_level4_urban_time;
    String category_sub_level4_rural_time;
    /**
     * category_sub_status is text, and no allowed values are set here.
     */
    String category_sub_status;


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

    /**
     * The level accessors follow field order, urban before rural for each level. Adding a fifth
     * level needs a new field pair, a new time pair and their accessors to keep the pattern.
     */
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

    /**
     * Each time accessor returns exactly the stored String, null included, and no default time is
     * substituted.
     */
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

    /**
     * Setting the status to null is allowed, as it is with every setter here.
     */
    public String getCategory_sub_status() {
        return category_sub_status;
    }

    public void setCategory_sub_status(String category_sub_status) {
        this.category_sub_status = category_sub_status;
    }
}
