/*
 * Persists three kinds of record, a UserBean, a ConsumerDatainfo and a LineManLoginResponseBean,
 * in one shared-preferences file and rebuilds them from it. Each set method copies every getter of
 * its bean into a string entry under a fixed key and commits; the matching get method reads the
 * same keys back into a fresh bean, with null for any key not stored. The key groups use distinct
 * prefixes ("users_", "consumer_" and "loc_", "revenue_lineman_"), so all three records sit side
 * by side and saving one leaves the others untouched. A get before its set returns a bean whose
 * fields are all null.
 */
package in.co.elnoro.smartadmin.crm.utils;

import android.content.Context;
import android.content.SharedPreferences;

import in.co.elnoro.smartadmin.crm.response.ConsumerDatainfo;
import in.co.elnoro.smartadmin.crm.response.LineManLoginResponseBean;
import in.co.elnoro.smartadmin.crm.response.UserBean;

public class UserPreference {
    /**
     * Name of the single preferences file that all six methods open; changing it makes every get
     * return empty beans, because data written under the old name stays in the old file.
     */
    public static final String MYPREFS = "MySharedPrefrences";
    /**
     * Zero is the value of Context.MODE_PRIVATE, so the file belongs to this app only; the get
     * methods pass a literal 0, which opens the same file in the same mode.
     */
    public static final int mode =0;

    /**
     * Writes every field of the bean under its "users_" key; context and userBean must be
     * non-null, or the calls below throw NullPointerException before anything is saved.
     */
    public static void setPreference(Context context
            , UserBean userBean){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MYPREFS
                ,mode);
        // All puts are staged in this editor and become visible to readers only when commit runs,
        // so a failure midway leaves the stored record unchanged.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // SharedPreferences treats putString with a null value as removing the key, so a null
        // field here clears any earlier value and getPreference then returns null for it.
        editor.putString("users_id", userBean.getUsers_id());
        editor.putString("users_company", userBean.getUsers_company());

        editor.putString("users_first_name", userBean.getUsers_first_name());
        editor.putString("users_last_name", userBean.getUsers_last_name());


        editor.putString("users_name", userBean.getUsers_name());
        editor.putString("users_mobile", userBean.getUsers_mobile());
        editor.putString("users_email", userBean.getUsers_email());
        editor.putString("users_password", userBean.getUsers_password());
        editor.putString("users_address", userBean.getUsers_address());
        editor.putString("users_profile_pic", userBean.getUsers_profile_pic());
        editor.putString("users_type", userBean.getUsers_type());
        editor.putString("users_region_id", userBean.getUsers_region_id());

        // Put order inside one editor has no effect, since only the final commit applies them;
        // department sits in a different place in getPreference, and that is harmless as long as
        // the key strings match.
        editor.putString("users_department", userBean.getUsers_department());

        editor.putString("users_circle_id", userBean.getUsers_circle_id());
        editor.putString("users_division_id", userBean.getUsers_division_id());
        editor.putString("users_sub_division_id", userBean.getUsers_sub_division_id());
        editor.putString("users_distributed_center_id", userBean.getUsers_distributed_center_id());
        editor.putString("users_foc_center_id", userBean.getUsers_foc_center_id());
        editor.putString("users_type_u_r", userBean.getUsers_type_u_r());
        editor.putString("users_district", userBean.getUsers_district());
        editor.putString("users_city", userBean.getUsers_city());
        editor.putString("users_area", userBean.getUsers_area());
        editor.putString("users_block", userBean.getUsers_block());
        editor.putString("users_gram_panchayat", userBean.getUsers_gram_panchayat());
        editor.putString("users_created_time", userBean.getUsers_created_time());
        editor.putString("users_updated_time", userBean.getUsers_updated_time());
        editor.putString("users_is_updated", userBean.getUsers_is_updated());
        editor.putString("users_status", userBean.getUsers_status());

        // commit writes the whole batch to storage on the calling thread and returns only after
        // that, so a getPreference call right after it sees every new value.
        editor.commit();
    }

    /**
     * Rebuilds a UserBean from the stored "users_" keys; it never returns null, even when nothing
     * was saved, so callers must test a field such as the id rather than the bean itself to find
     * out whether a user is stored.
     */
    public static UserBean getPreference(Context context){
        UserBean userBean= new UserBean();
        SharedPreferences sharedPreferences = context.getSharedPreferences(MYPREFS
                ,0);

        // The default of null is returned when the key is absent or was removed by a null put; a
        // value stored under the same key with a non-String type would make getString throw
        // ClassCastException.
        userBean.setUsers_id(sharedPreferences.getString("users_id",null));
        userBean.setUsers_company(sharedPreferences.getString("users_company",null));

        userBean.setUsers_first_name(sharedPreferences.getString("users_first_name",null));
        userBean.setUsers_last_name(sharedPreferences.getString("users_last_name",null));

        userBean.setUsers_name(sharedPreferences.getString("users_name",null));
        userBean.setUsers_mobile(sharedPreferences.getString("users_mobile",null));
        userBean.setUsers_email(sharedPreferences.getString("users_email",null));
        userBean.setUsers_password(sharedPreferences.getString("users_password",null));
        userBean.setUsers_address(sharedPreferences.getString("users_address",null));
        userBean.setUsers_profile_pic(sharedPreferences.getString("users_profile_pic",null));
        userBean.setUsers_type(sharedPreferences.getString("users_type",null));

        userBean.setUsers_department(sharedPreferences.getString("users_department",null));

        userBean.setUsers_region_id(sharedPreferences.getString("users_region_id",null));
        userBean.setUsers_circle_id(sharedPreferences.getString("users_circle_id",null));
        userBean.setUsers_division_id(sharedPreferences.getString("users_division_id",null));
        userBean.setUsers_sub_division_id(sharedPreferences.getString("users_sub_division_id",null));
        userBean.setUsers_distributed_center_id(sharedPreferences.getString("users_distributed_center_id",null));
        userBean.setUsers_foc_center_id(sharedPreferences.getString("users_foc_center_id",null));
        userBean.setUsers_type_u_r(sharedPreferences.getString("users_type_u_r",null));
        userBean.setUsers_district(sharedPreferences.getString("users_district",null));
        userBean.setUsers_city(sharedPreferences.getString("users_city",null));
        userBean.setUsers_area(sharedPreferences.getString("users_area",null));
        userBean.setUsers_block(sharedPreferences.getString("users_block",null));
        userBean.setUsers_gram_panchayat(sharedPreferences.getString("users_gram_panchayat",null));
        userBean.setUsers_created_time(sharedPreferences.getString("users_created_time",null));
        userBean.setUsers_updated_time(sharedPreferences.getString("users_updated_time",null));
        userBean.setUsers_is_updated(sharedPreferences.getString("users_is_updated",null));
        userBean.setUsers_status(sharedPreferences.getString("users_status",null));

        // The bean is a copy of what was stored at this moment; a later setPreference does not
        // change it, so callers must read again to see new values.
        return userBean;
    }

    /**
     * Saves a consumer record under "consumer_" and "loc_" keys in the same file as the user
     * record; neither prefix overlaps "users_", so the stored user is kept intact.
     */
    public static void setConsumerPreference(Context context
            , ConsumerDatainfo userBean){
        SharedPreferences sharedPreferences = context.getSharedPreferences(MYPREFS
                ,mode);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Each consumer save overwrites the previous one key by key; for example, if the new
        // consumer has a null email, the null put removes the old consumer_email, so no value from
        // the earlier consumer is left behind for that key.
        editor.putString("consumer_id", userBean.getConsumer_id());
        editor.putString("consumer_geography_type", userBean.getConsumer_geography_type());
        editor.putString("consumer_ivrs", userBean.getConsumer_ivrs());
        editor.putString("consumer_ivrs1", userBean.getConsumer_ivrs1());

        editor.putString("consumer_mobile", userBean.getConsumer_mobile());
        editor.putString("consumer_whatsapp", userBean.getConsumer_whatsapp());


        editor.putString("consumer_email", userBean.getConsumer_email());
        editor.putString("consumer_name", userBean.getConsumer_name());
        editor.putString("consumer_father_husband_name", userBean.getConsumer_father_husband_name());
        editor.putString("consumer_meter_number", userBean.getConsumer_meter_number());
        editor.putString("consumer_fidder_id", userBean.getConsumer_fidder_id());
        editor.putString("consumer_location_id", userBean.getConsumer_location_id());

        editor.putString("consumer_foc_gang_id", userBean.getConsumer_foc_gang_id());

        editor.putString("consumer_pole_number", userBean.getConsumer_pole_number());
        editor.putString("consumer_address", userBean.getConsumer_address());
        editor.putString("consumer_foc_center", userBean.getConsumer_foc_center());
        editor.putString("consumer_gang_id", userBean.getConsumer_gang_id());
        editor.putString("consumer_status", userBean.getConsumer_status());
        editor.putString("consumer_is", userBean.getConsumer_is());
        editor.putString("consumer_created_date", userBean.getConsumer_created_date());
        editor.putString("consumer_updated_date", userBean.getConsumer_updated_date());

        editor.putString("consumer_loc_cd", userBean.getConsumer_loc_cd());
        editor.putString("consumer_rd_no", userBean.getConsumer_rd_no());
        editor.putString("consumer_gr_no", userBean.getConsumer_gr_no());
        // The "loc_" keys carry no "consumer_" prefix, yet they stay apart from the user's region,
        // circle and division entries because those start with "users_", e.g. loc_region_id versus
        // users_region_id.
        editor.putString("loc_id", userBean.getLoc_id());
        editor.putString("loc_type", userBean.getLoc_type());
        editor.putString("loc_region_id", userBean.getLoc_region_id());
        editor.putString("loc_region_name", userBean.getLoc_region_name());
        editor.putString("loc_circle_id", userBean.getLoc_circle_id());
        editor.putString("loc_circle_name", userBean.getLoc_circle_name());
        editor.putString("loc_division_id", userBean.getLoc_division_id());
        editor.putString("loc_division_name", userBean.getLoc_division_name());
        editor.putString("loc_sub_division_id", userBean.getLoc_sub_division_id());
        editor.putString("loc_sub_division_name", userBean.getLoc_sub_division_name());
        editor.putString("loc_dc_id", userBean.getLoc_dc_id());
        editor.putString("loc_dc_name", userBean.getLoc_dc_name());
        editor.putString("loc_district_id", userBean.getLoc_district_id());
        editor.putString("loc_district_name", userBean.getLoc_district_name());
        editor.putString("loc_city_id", userBean.getLoc_city_id());
        editor.putString("loc_city_name", userBean.getLoc_city_name());
        editor.putString("loc_area_id", userBean.getLoc_area_id());
        editor.putString("loc_area_name", userBean.getLoc_area_name());
        editor.putString("loc_colony_id", userBean.getLoc_colony_id());
        editor.putString("loc_colony_name", userBean.getLoc_colony_name());
        editor.putString("loc_block_id", userBean.getLoc_block_id());
        editor.putString("loc_block_name", userBean.getLoc_block_name());
        editor.putString("loc_gp_id", userBean.getLoc_gp_id());
        editor.putString("loc_gp_name", userBean.getLoc_gp_name());
        editor.putString("loc_village_id", userBean.getLoc_village_id());
        editor.putString("loc_village_name", userBean.getLoc_village_name());

        // Until this commit runs, getConsumerPreference still returns the previous consumer; the
        // commit applies all staged consumer and location entries together.
        editor.commit();
    }

    /**
     * Mirror of setConsumerPreference: each key written there is read here under the same string;
     * a key spelled differently on one side would make that field come back as null with no error.
     */
    public static ConsumerDatainfo getConsumerPreference(Context context){
        ConsumerDatainfo userBean= new ConsumerDatainfo();
        SharedPreferences sharedPreferences = context.getSharedPreferences(MYPREFS
                ,0);

        // Fields are filled straight from storage with no checks, so an empty string saved earlier
        // comes back as an empty string, not as null.
        userBean.setConsumer_id(sharedPreferences.getString("consumer_id",null));
        userBean.setConsumer_geography_type(sharedPreferences.getString("consumer_geography_type",null));
        userBean.setConsumer_ivrs(sharedPreferences.getString("consumer_ivrs",null));
        userBean.setConsumer_ivrs1(sharedPreferences.getString("consumer_ivrs1",null));
        userBean.setConsumer_mobile(sharedPreferences.getString("consumer_mobile",null));
        userBean.setConsumer_whatsapp(sharedPreferences.getString("consumer_whatsapp",null));

        userBean.setConsumer_email(sharedPreferences.getString("consumer_email",null));
        userBean.setConsumer_name(sharedPreferences.getString("consumer_name",null));
        userBean.setConsumer_father_husband_name(sharedPreferences.getString("consumer_father_husband_name",null));
        userBean.setConsumer_meter_number(sharedPreferences.getString("consumer_meter_number",null));
        userBean.setConsumer_fidder_id(sharedPreferences.getString("consumer_fidder_id",null));
        userBean.setConsumer_location_id(sharedPreferences.getString("consumer_location_id",null));
        userBean.setConsumer_foc_gang_id(sharedPreferences.getString("consumer_foc_gang_id",null));
        userBean.setConsumer_pole_number(sharedPreferences.getString("consumer_pole_number",null));
        userBean.setConsumer_address(sharedPreferences.getString("consumer_address",null));
        userBean.setConsumer_foc_center(sharedPreferences.getString("consumer_foc_center",null));
        userBean.setConsumer_gang_id(sharedPreferences.getString("consumer_gang_id",null));

        userBean.setConsumer_status(sharedPreferences.getString("consumer_status",null));
        userBean.setConsumer_is(sharedPreferences.getString("consumer_is",null));
        userBean.setConsumer_created_date(sharedPreferences.getString("consumer_created_date",null));
        userBean.setConsumer_updated_date(sharedPreferences.getString("consumer_updated_date",null));
        userBean.setConsumer_loc_cd(sharedPreferences.getString("consumer_loc_cd",null));
        userBean.setConsumer_rd_no(sharedPreferences.getString("consumer_rd_no",null));
        userBean.setConsumer_gr_no(sharedPreferences.getString("consumer_gr_no",null));
        userBean.setLoc_id(sharedPreferences.getString("loc_id",null));
        userBean.setLoc_type(sharedPreferences.getString("loc_type",null));
        userBean.setLoc_region_id(sharedPreferences.getString("loc_region_id",null));
        userBean.setLoc_region_name(sharedPreferences.getString("loc_region_name",null));
        userBean.setLoc_circle_id(sharedPreferences.getString("loc_circle_id",null));
        userBean.setLoc_circle_name(sharedPreferences.getString("loc_circle_name",null));
        userBean.setLoc_division_id(sharedPreferences.getString("loc_division_id",null));
        userBean.setLoc_division_name(sharedPreferences.getString("loc_division_name",null));
        userBean.setLoc_sub_division_id(sharedPreferences.getString("loc_sub_division_id",null));
        userBean.setLoc_sub_division_name(sharedPreferences.getString("loc_sub_division_name",null));
        userBean.setLoc_dc_id(sharedPreferences.getString("loc_dc_id",null));
        userBean.setLoc_dc_name(sharedPreferences.getString("loc_dc_name",null));
        userBean.setLoc_district_id(sharedPreferences.getString("loc_district_id",null));
        userBean.setLoc_district_name(sharedPreferences.getString("loc_district_name",null));
        userBean.setLoc_city_id(sharedPreferences.getString("loc_city_id",null));
        userBean.setLoc_city_name(sharedPreferences.getString("loc_city_name",null));
        userBean.setLoc_area_id(sharedPreferences.getString("loc_area_id",null));
        userBean.setLoc_area_name(sharedPreferences.getString("loc_area_name",null));
        userBean.setLoc_colony_id(sharedPreferences.getString("loc_colony_id",null));
        userBean.setLoc_colony_name(sharedPreferences.getString("loc_colony_name",null));
        userBean.setLoc_block_id(sharedPreferences.getString("loc_block_id",null));
        userBean.setLoc_block_name(sharedPreferences.getString("loc_block_name",null));
        userBean.setLoc_gp_id(sharedPreferences.getString("loc_gp_id",null));
        userBean.setLoc_gp_name(sharedPreferences.getString("loc_gp_name",null));
        userBean.setLoc_village_id(sharedPreferences.getString("loc_village_id",null));
        userBean.setLoc_village_name(sharedPreferences.getString("loc_village_name",null));

        // Returns a new ConsumerDatainfo on every call, fully null when no consumer has been
        // saved.
        return userBean;
    }

    //Revenue Lineman
    public static void setLineManPreference(Context context
            , LineManLoginResponseBean userBean){
        // Saves the fifteen lineman fields under "revenue_lineman_" keys in the shared file; the
        // prefix keeps them apart from user and consumer entries, so this record coexists with
        // both.
        SharedPreferences sharedPreferences = context.getSharedPreferences(MYPREFS
                ,mode);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("revenue_lineman_id", userBean.getRevenue_lineman_id());
        editor.putString("revenue_lineman_name", userBean.getRevenue_lineman_name());
        editor.putString("revenue_lineman_mobile", userBean.getRevenue_lineman_mobile());
        editor.putString("revenue_lineman_username", userBean.getRevenue_lineman_username());
        editor.putString("revenue_lineman_password", userBean.getRevenue_lineman_password());
        editor.putString("revenue_lineman_feeder", userBean.getRevenue_lineman_feeder());
        editor.putString("revenue_lineman_group", userBean.getRevenue_lineman_group());
        editor.putString("revenue_lineman_feeder_incharge", userBean.getRevenue_lineman_feeder_incharge());
        editor.putString("revenue_lineman_region", userBean.getRevenue_lineman_region());
        editor.putString("revenue_lineman_circle", userBean.getRevenue_lineman_circle());
        editor.putString("revenue_lineman_division", userBean.getRevenue_lineman_division());
        editor.putString("revenue_lineman_sub_division", userBean.getRevenue_lineman_sub_division());
        editor.putString("revenue_lineman_dc", userBean.getRevenue_lineman_dc());
        editor.putString("revenue_lineman_foc", userBean.getRevenue_lineman_foc());
        editor.putString("revenue_lineman_status", userBean.getRevenue_lineman_status());
        // As with the other set methods, nothing written above is stored or readable until this
        // commit returns.
        editor.commit();
    }

    /**
     * Rebuilds a LineManLoginResponseBean from the "revenue_lineman_" keys; the bean is never
     * null, so an unsaved lineman shows up only as null fields.
     */
    public static LineManLoginResponseBean getLineManPreference(Context context){
        LineManLoginResponseBean userBean= new LineManLoginResponseBean();
        SharedPreferences sharedPreferences = context.getSharedPreferences(MYPREFS
                ,0);

        // Each read pairs with the put of the same key in setLineManPreference; adding a field
        // means adding both lines, or the new field will be lost or always null.
        userBean.setRevenue_lineman_id(sharedPreferences.getString("revenue_lineman_id",null));
        userBean.setRevenue_lineman_name(sharedPreferences.getString("revenue_lineman_name",null));
        userBean.setRevenue_lineman_mobile(sharedPreferences.getString("revenue_lineman_mobile",null));
        userBean.setRevenue_lineman_username(sharedPreferences.getString("revenue_lineman_username",null));
        userBean.setRevenue_lineman_password(sharedPreferences.getString("revenue_lineman_password",null));
        userBean.setRevenue_lineman_feeder(sharedPreferences.getString("revenue_lineman_feeder",null));
        userBean.setRevenue_lineman_group(sharedPreferences.getString("revenue_lineman_group",null));
        userBean.setRevenue_lineman_feeder_incharge(sharedPreferences.getString("revenue_lineman_feeder_incharge",null));
        userBean.setRevenue_lineman_region(sharedPreferences.getString("revenue_lineman_region",null));
        userBean.setRevenue_lineman_circle(sharedPreferences.getString("revenue_lineman_circle",null));
        userBean.setRevenue_lineman_division(sharedPreferences.getString("revenue_lineman_division",null));
        userBean.setRevenue_lineman_sub_division(sharedPreferences.getString("revenue_lineman_sub_division",null));
        userBean.setRevenue_lineman_dc(sharedPreferences.getString("revenue_lineman_dc",null));
        userBean.setRevenue_lineman_foc(sharedPreferences.getString("revenue_lineman_foc",null));
        userBean.setRevenue_lineman_status(sharedPreferences.getString("revenue_lineman_status",null));

        // The returned bean is independent of storage; later saves do not update it.
        return userBean;
    }
}
