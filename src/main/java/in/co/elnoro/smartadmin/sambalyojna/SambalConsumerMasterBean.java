/*
 * Holds one row of the Sambal consumer master as text: identifiers, name, trf_catg,
 * address_village and ward_village, consumption and demand averages, arrears, registration flags,
 * the downloading user and fifteen spare extras. Every field has a plain getter and setter with no
 * checks and no default value, so each getter on a fresh instance returns null. Number-like values
 * such as watts, the averages and the arrears are strings and need parsing before any arithmetic
 * or comparison.
 */
package in.co.elnoro.smartadmin.sambalyojna;

/**
 * A consumer of the Sambal consumer master (table sambal_consumer_master).
 */

public class SambalConsumerMasterBean {
    /**
     * Textual like every field here; compare it as a number only after parsing.
     */
    private String record_id;
    private String consumer_no;
    /**
     * Stored separately from ivrs_no and location_code, and setting one does not update the
     * others.
     */
    private String ivrs_no_with_location_code;
    private String ivrs_no;
    private String location_code;
    private String distribution_center;
    private String consumer_name;
    private String gr_no;
    private String rd_no;
    /**
     * Free text; this class maps no category codes.
     */
    private String trf_catg;
    private String address_village;
    private String ward_village;
    private String bpl_apl;
    /**
     * Compared as text, "900".compareTo("1000") is positive, so string order puts 900 after 1000.
     * Parse the value before comparing.
     */
    private String watts;
    private String samagra_id;
    /**
     * Stored as text, so a leading zero is kept where an int would drop it.
     */
    private String mob_no;
    /**
     * yrly_avg_consmp and the two yrly_avg_dem fields are stored as given; none is derived from
     * another.
     */
    private String yrly_avg_consmp;
    private String yrly_avg_dem_exc_subsidy;
    /**
     * Independent of the exc value; their difference is not computed here.
     */
    private String yrly_avg_dem_inc_subsidy;
    private String downloaded_by_user;
    /**
     * The flags are text, not booleans, so "Y", "y" and "1" are all distinct values.
     */
    private String saralRegisterFlag;
    private String samadhanRegisterFlag;
    /**
     * totalArrear is held on its own and is not computed from principalArrear and surchargeArrear.
     * Since all three are Strings, "120.50" + "9.50" concatenates to "120.509.50", so parse them
     * before adding.
     */
    private String principalArrear;
    private String surchargeArrear;
    private String totalArrear;
    /**
     * extra1 through extra15 have no meaning in this class and no relation to the extras of the
     * beneficiary bean.
     */
    private String extra1;
    private String extra2;
    private String extra3;
    private String extra4;
    private String extra5;
    private String extra6;
    private String extra7;
    private String extra8;
    private String extra9;
    private String extra10;
    private String extra11;
    private String extra12;
    private String extra13;
    private String extra14;
    private String extra15;

    /**
     * Returns null on a new instance, as every getter here does until its setter runs.
     */
    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getConsumer_no() {
        return consumer_no;
    }

    public void setConsumer_no(String consumer_no) {
        this.consumer_no = consumer_no;
    }

    public String getIvrs_no_with_location_code() {
        return ivrs_no_with_location_code;
    }

    /**
     * Does not split the value into ivrs_no and location_code; those need their own setters.
     */
    public void setIvrs_no_with_location_code(String ivrs_no_with_location_code) {
        this.ivrs_no_with_location_code = ivrs_no_with_location_code;
    }

    public String getIvrs_no() {
        return ivrs_no;
    }

    public void setIvrs_no(String ivrs_no) {
        this.ivrs_no = ivrs_no;
    }

    public String getLocation_code() {
        return location_code;
    }

    public void setLocation_code(String location_code) {
        this.location_code = location_code;
    }

    public String getDistribution_center() {
        return distribution_center;
    }

    public void setDistribution_center(String distribution_center) {
        this.distribution_center = distribution_center;
    }

    public String getConsumer_name() {
        return consumer_name;
    }

    public void setConsumer_name(String consumer_name) {
        this.consumer_name = consumer_name;
    }

    public String getGr_no() {
        return gr_no;
    }

    public void setGr_no(String gr_no) {
        this.gr_no = gr_no;
    }

    public String getRd_no() {
        return rd_no;
    }

    public void setRd_no(String rd_no) {
        this.rd_no = rd_no;
    }

    public String getTrf_catg() {
        return trf_catg;
    }

    public void setTrf_catg(String trf_catg) {
        this.trf_catg = trf_catg;
    }

    public String getAddress_village() {
        return address_village;
    }

    public void setAddress_village(String address_village) {
        this.address_village = address_village;
    }

    public String getWard_village() {
        return ward_village;
    }

    public void setWard_village(String ward_village) {
        this.ward_village = ward_village;
    }

    public String getBpl_apl() {
        return bpl_apl;
    }

    public void setBpl_apl(String bpl_apl) {
        this.bpl_apl = bpl_apl;
    }

    /**
     * Returns the stored text, so a caller needing a number must parse it and handle null or
     * malformed values.
     */
    public String getWatts() {
        return watts;
    }

    /**
     * Any text is accepted, including non-numeric values.
     */
    public void setWatts(String watts) {
        this.watts = watts;
    }

    public String getSamagra_id() {
        return samagra_id;
    }

    public void setSamagra_id(String samagra_id) {
        this.samagra_id = samagra_id;
    }

    public String getMob_no() {
        return mob_no;
    }

    /**
     * No length or digit check is made on the number.
     */
    public void setMob_no(String mob_no) {
        this.mob_no = mob_no;
    }

    public String getYrly_avg_consmp() {
        return yrly_avg_consmp;
    }

    public void setYrly_avg_consmp(String yrly_avg_consmp) {
        this.yrly_avg_consmp = yrly_avg_consmp;
    }

    public String getYrly_avg_dem_exc_subsidy() {
        return yrly_avg_dem_exc_subsidy;
    }

    public void setYrly_avg_dem_exc_subsidy(String yrly_avg_dem_exc_subsidy) {
        this.yrly_avg_dem_exc_subsidy = yrly_avg_dem_exc_subsidy;
    }

    public String getYrly_avg_dem_inc_subsidy() {
        return yrly_avg_dem_inc_subsidy;
    }

    public void setYrly_avg_dem_inc_subsidy(String yrly_avg_dem_inc_subsidy) {
        this.yrly_avg_dem_inc_subsidy = yrly_avg_dem_inc_subsidy;
    }

    public String getDownloaded_by_user() {
        return downloaded_by_user;
    }

    /**
     * Stored as given; nothing here checks the user.
     */
    public void setDownloaded_by_user(String downloaded_by_user) {
        this.downloaded_by_user = downloaded_by_user;
    }

    public String getSaralRegisterFlag() {
        return saralRegisterFlag;
    }

    public void setSaralRegisterFlag(String saralRegisterFlag) {
        this.saralRegisterFlag = saralRegisterFlag;
    }

    public String getSamadhanRegisterFlag() {
        return samadhanRegisterFlag;
    }

    public void setSamadhanRegisterFlag(String samadhanRegisterFlag) {
        this.samadhanRegisterFlag = samadhanRegisterFlag;
    }

    public String getPrincipalArrear() {
        return principalArrear;
    }

    /**
     * Changing this leaves totalArrear untouched.
     */
    public void setPrincipalArrear(String principalArrear) {
        this.principalArrear = principalArrear;
    }

    public String getSurchargeArrear() {
        return surchargeArrear;
    }

    public void setSurchargeArrear(String surchargeArrear) {
        this.surchargeArrear = surchargeArrear;
    }

    /**
     * Returns the stored text; it does not recompute a sum from the other arrears.
     */
    public String getTotalArrear() {
        return totalArrear;
    }

    /**
     * Overwrites the total independently, so it can disagree with principalArrear and
     * surchargeArrear.
     */
    public void setTotalArrear(String totalArrear) {
        this.totalArrear = totalArrear;
    }

    /**
     * Returns null until setExtra1 runs.
     */
    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public String getExtra4() {
        return extra4;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public String getExtra5() {
        return extra5;
    }

    public void setExtra5(String extra5) {
        this.extra5 = extra5;
    }

    public String getExtra6() {
        return extra6;
    }

    public void setExtra6(String extra6) {
        this.extra6 = extra6;
    }

    public String getExtra7() {
        return extra7;
    }

    public void setExtra7(String extra7) {
        this.extra7 = extra7;
    }

    public String getExtra8() {
        return extra8;
    }

    public void setExtra8(String extra8) {
        this.extra8 = extra8;
    }

    public String getExtra9() {
        return extra9;
    }

    public void setExtra9(String extra9) {
        this.extra9 = extra9;
    }

    public String getExtra10() {
        return extra10;
    }

    public void setExtra10(String extra10) {
        this.extra10 = extra10;
    }

    public String getExtra11() {
        return extra11;
    }

    public void setExtra11(String extra11) {
        this.extra11 = extra11;
    }

    public String getExtra12() {
        return extra12;
    }

    public void setExtra12(String extra12) {
        this.extra12 = extra12;
    }

    public String getExtra13() {
        return extra13;
    }

    public void setExtra13(String extra13) {
        this.extra13 = extra13;
    }

    public String getExtra14() {
        return extra14;
    }

    public void setExtra14(String extra14) {
        this.extra14 = extra14;
    }

    public String getExtra15() {
        return extra15;
    }

    /**
     * The last setter; like the rest, it stores the argument unchecked.
     */
    public void setExtra15(String extra15) {
        this.extra15 = extra15;
    }
}
