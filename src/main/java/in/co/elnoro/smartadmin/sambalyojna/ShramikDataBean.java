/*
 * Carries one Shramik row from the JSON parser to the database handler as plain string getters and
 * setters, with no checks or conversions. The download parser fills shramikSLNo through gpId, plus
 * extra1 and extra2. The shown parser never sets extra3 to extra15, so they stay null unless
 * another caller fills them.
 */
package in.co.elnoro.smartadmin.sambalyojna;

/**
 * A Shramik of the Shramik master (table sambal_shramik_data). shramikMobileNo holds the
 * registered flag (Y/N); extra1 the card category ("K" = Karmkar) and extra2 the Karmkar no.
 */

public class ShramikDataBean {
    /**
     * Filled from shramik_sl_no.
     */
    private String shramikSLNo;
    /**
     * Filled from shramik_id.
     */
    private String shramikId;
    /**
     * Filled from family_id.
     */
    private String familyId;
    private String shramikMobileNo;
    private String shramikName;
    /**
     * Filled from village_ward.
     */
    private String villageWard;
    /**
     * The panchayat name from gp_name; the code travels separately in gpId.
     */
    private String shramikGramPanchayatName;
    /**
     * Filled from district, as the server sends it.
     */
    private String shramikDistrict;
    /**
     * Filled from janpad, as the server sends it.
     */
    private String shramikjanpad;
    /**
     * Filled from gp_id, the code the download request sends as gpId.
     */
    private String gpId;
    private String extra1;
    private String extra2;
    /**
     * extra3 to extra15 are spare columns. Nothing in the download path sets them, so they are
     * null there.
     */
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

    public String getShramikSLNo() {
        return shramikSLNo;
    }

    /**
     * Setters keep the value as given: null and empty strings pass through unchanged, and nothing
     * is trimmed or validated.
     */
    public void setShramikSLNo(String shramikSLNo) {
        this.shramikSLNo = shramikSLNo;
    }

    public String getShramikId() {
        return shramikId;
    }

    public void setShramikId(String shramikId) {
        this.shramikId = shramikId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getShramikMobileNo() {
        return shramikMobileNo;
    }

    public void setShramikMobileNo(String shramikMobileNo) {
        this.shramikMobileNo = shramikMobileNo;
    }

    public String getShramikName() {
        return shramikName;
    }

    public void setShramikName(String shramikName) {
        this.shramikName = shramikName;
    }

    public String getVillageWard() {
        return villageWard;
    }

    public void setVillageWard(String villageWard) {
        this.villageWard = villageWard;
    }

    public String getShramikGramPanchayatName() {
        return shramikGramPanchayatName;
    }

    public void setShramikGramPanchayatName(String shramikGramPanchayatName) {
        this.shramikGramPanchayatName = shramikGramPanchayatName;
    }

    public String getShramikDistrict() {
        return shramikDistrict;
    }

    public void setShramikDistrict(String shramikDistrict) {
        this.shramikDistrict = shramikDistrict;
    }

    public String getShramikjanpad() {
        return shramikjanpad;
    }

    public void setShramikjanpad(String shramikjanpad) {
        this.shramikjanpad = shramikjanpad;
    }

    public String getGpId() {
        return gpId;
    }

    public void setGpId(String gpId) {
        this.gpId = gpId;
    }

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
     * The last spare column; like extra3 onward it stays null after a download parse.
     */
    public void setExtra15(String extra15) {
        this.extra15 = extra15;
    }
}
