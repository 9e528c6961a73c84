/*
 * Holds one Sambal beneficiary registration as text fields, with a getter and a setter for each.
 * No accessor checks or converts its value, so null, empty and malformed strings pass through
 * unchanged. Registration and sync times, app version details and fifteen spare extra fields
 * travel alongside the consumer identifiers and flags.
 */
package in.co.elnoro.smartadmin.sambalyojna;

/**
 * A Sambal beneficiary registration (table sambal_beneficiary_data). A new registration starts
 * with sync status "N" (not yet synced), the status the sync screen picks up.
 */

public class SambalBeneficiaryRegistrationBean {
    /**
     * A String, so ordering is textual: "10" sorts before "9" unless the value is parsed first.
     */
    private String record_id;
    private String consumer_no;
    /**
     * Kept apart from ivrs_no and location_code. Setting one never updates the others, so callers
     * keep the three consistent.
     */
    private String ivrs_no_with_location_code;
    private String ivrs_no;
    private String location_code;
    private String consumer_name;
    private String gr_no;
    private String rd_no;
    private String bpl_apl;
    /**
     * saralRegisterFlag and samadhanRegisterFlag share names with fields of
     * SambalConsumerMasterBean, but neither class copies values to the other.
     */
    private String saralRegisterFlag;
    private String samadhanRegisterFlag;
    /**
     * Held as text, so leading zeros in an id survive where an int would drop them.
     */
    private String samagraIdNew;
    private String bplFlagNew;
    private String bplNoNew;
    /**
     * No format is enforced. A value from SBAdminHelper.getCurrentTimeStamp follows the pattern
     * yyyy-MM-dd HH:mm:ss.
     */
    private String sambalRegistrationDateTime;
    /**
     * setSyncStatus accepts any string, null included; nothing here limits the field to a fixed
     * set of codes.
     */
    private String syncStatus = "N";
    /**
     * Null until a caller sets it. It is not tied to syncStatus, so the two can disagree.
     */
    private String sambalRegistrationSyncDateTime;
    /**
     * Stored as text, so a leading zero or a + prefix survives unchanged.
     */
    private String consumerNewMobile;
    private String sambalbeneficiaryType;
    private String registeredByUser;
    /**
     * A String, so the int from SBAdminHelper.getVersionCode() must be converted first:
     * String.valueOf(1) gives "1".
     */
    private String appVersionCode;
    /**
     * SBAdminHelper.getVersionName() already returns a String, so its value can be stored as it
     * is.
     */
    private String appVersionName;
    private String shramikFlag;
    /**
     * extra1 through extra15 carry no meaning in this class; each is read and written like any
     * other field.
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
     * Returns null on a new instance until setRecord_id runs.
     */
    public String getRecord_id() {
        return record_id;
    }

    /**
     * Stores the reference as given, with no trimming or null check, like every setter here.
     */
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

    public String getBpl_apl() {
        return bpl_apl;
    }

    public void setBpl_apl(String bpl_apl) {
        this.bpl_apl = bpl_apl;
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

    public String getSamagraIdNew() {
        return samagraIdNew;
    }

    public void setSamagraIdNew(String samagraIdNew) {
        this.samagraIdNew = samagraIdNew;
    }

    public String getBplFlagNew() {
        return bplFlagNew;
    }

    public void setBplFlagNew(String bplFlagNew) {
        this.bplFlagNew = bplFlagNew;
    }

    public String getBplNoNew() {
        return bplNoNew;
    }

    public void setBplNoNew(String bplNoNew) {
        this.bplNoNew = bplNoNew;
    }

    public String getSambalRegistrationDateTime() {
        return sambalRegistrationDateTime;
    }

    public void setSambalRegistrationDateTime(String sambalRegistrationDateTime) {
        this.sambalRegistrationDateTime = sambalRegistrationDateTime;
    }

    /**
     * Returns "N" on a fresh instance until setSyncStatus is called.
     */
    public String getSyncStatus() {
        return syncStatus;
    }

    /**
     * setSyncStatus("") stores an empty string, which no longer equals "N".
     */
    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getSambalRegistrationSyncDateTime() {
        return sambalRegistrationSyncDateTime;
    }

    /**
     * Does not change syncStatus; callers that record a sync time update the status separately.
     */
    public void setSambalRegistrationSyncDateTime(String sambalRegistrationSyncDateTime) {
        this.sambalRegistrationSyncDateTime = sambalRegistrationSyncDateTime;
    }

    public String getConsumerNewMobile() {
        return consumerNewMobile;
    }

    public void setConsumerNewMobile(String consumerNewMobile) {
        this.consumerNewMobile = consumerNewMobile;
    }

    public String getSambalbeneficiaryType() {
        return sambalbeneficiaryType;
    }

    public void setSambalbeneficiaryType(String sambalbeneficiaryType) {
        this.sambalbeneficiaryType = sambalbeneficiaryType;
    }

    public String getRegisteredByUser() {
        return registeredByUser;
    }

    /**
     * Accepts any text; the class does not check that the user exists.
     */
    public void setRegisteredByUser(String registeredByUser) {
        this.registeredByUser = registeredByUser;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    /**
     * Takes a String, so an int version code must be converted before it is stored.
     */
    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getShramikFlag() {
        return shramikFlag;
    }

    /**
     * The flag is a String, not a boolean, so any text is accepted and "Y" and "y" count as
     * different values.
     */
    public void setShramikFlag(String shramikFlag) {
        this.shramikFlag = shramikFlag;
    }

    public String getExtra1() {
        return extra1;
    }

    /**
     * Like every extra setter, it overwrites the previous value with no merge.
     */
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
     * The last accessor; like all the others, it stores the argument without checking it.
     */
    public void setExtra15(String extra15) {
        this.extra15 = extra15;
    }
}
