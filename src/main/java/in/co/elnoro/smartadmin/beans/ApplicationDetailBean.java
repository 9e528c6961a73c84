/*
 * Holds one application's details as plain mutable fields, filled through setters and read back
 * through getters, with no checks or conversion. Most values are strings, including dates, loads
 * and phone numbers, so any parsing or formatting falls to the code that reads them. Only the type
 * and status codes are ints. The fields cover the applicant and address, the requested connection
 * and load, the office and supplier, and old and new values for a change request.
 */
package in.co.elnoro.smartadmin.beans;

public class ApplicationDetailBean {
    /**
     * Identity and summary of the application; each string stays null until its setter runs.
     */
    private String applicationId;
    private String applicantName;
    private String applicationType;
    private String applicationStatus;
    /**
     * The date is kept as the text it was given, with no format enforced, so comparing or sorting
     * dates needs parsing first.
     */
    private String applicationDate;
    private String applicationLocation;
    /**
     * Numeric codes kept beside the text of type and status; as ints they read 0 until set, so an
     * unset code cannot be told apart from a real 0.
     */
    private int applicationTypeCode;
    private int applicationStatusCode;
    /**
     * Connection details of the request, stored as free text.
     */
    private String connectionType;
    private String connectionCategory;
    private String connectionPurpose;
    /**
     * Postal address parts; the pin code is a string, so any leading zeros it was given are kept.
     */
    private String houseNo;
    private String area;
    private String village;
    private String city;
    private String tehsil;
    private String district;
    private String pinCode;
    private String mobileNo;
    /**
     * The applied load and its unit sit in separate strings, so the number only has meaning when
     * read together with its unit.
     */
    private String loadApplied;
    private String loadUnitApplied;
    /**
     * Circle and division are stored as text, and nothing here checks that they belong together.
     */
    private String circle;
    private String division;
    private String dc;
    /**
     * Supplier ERP code, name and mobile number, all held as text.
     */
    private String supplierErpCode;
    private String supplierName;
    private String supplierMobile;
    /**
     * Kept as a string like the other identifiers, so no numeric range or length is enforced.
     */
    private String ivrsNo;
    /**
     * Fields for a change request: the reason, then load, unit and phase before and after, and a
     * new name; nothing here checks that a new value differs from the old one.
     */
    private String reasonForChange;
    private String oldLoad;
    private String oldLoadUnit;
    private String oldPhase;
    private String newLoad;
    private String newLoadUnit;
    private String newPhase;
    private String newName;

    /**
     * Every accessor below only reads or assigns its field: a setter accepts null and replaces any
     * earlier value, and a getter returns whatever was last set.
     */
    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public String getApplicationStatus() {
        return applicationStatus;
    }

    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public String getApplicationLocation() {
        return applicationLocation;
    }

    public void setApplicationLocation(String applicationLocation) {
        this.applicationLocation = applicationLocation;
    }

    /**
     * Returns 0 when setApplicationTypeCode was never called.
     */
    public int getApplicationTypeCode() {
        return applicationTypeCode;
    }

    public void setApplicationTypeCode(int applicationTypeCode) {
        this.applicationTypeCode = applicationTypeCode;
    }

    /**
     * Returns 0 if never set, so a caller that treats 0 as a real status cannot tell it from a
     * missing one.
     */
    public int getApplicationStatusCode() {
        return applicationStatusCode;
    }

    public void setApplicationStatusCode(int applicationStatusCode) {
        this.applicationStatusCode = applicationStatusCode;
    }

    public String getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public String getConnectionCategory() {
        return connectionCategory;
    }

    public void setConnectionCategory(String connectionCategory) {
        this.connectionCategory = connectionCategory;
    }

    public String getConnectionPurpose() {
        return connectionPurpose;
    }

    public void setConnectionPurpose(String connectionPurpose) {
        this.connectionPurpose = connectionPurpose;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTehsil() {
        return tehsil;
    }

    public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getLoadApplied() {
        return loadApplied;
    }

    public void setLoadApplied(String loadApplied) {
        this.loadApplied = loadApplied;
    }

    public String getLoadUnitApplied() {
        return loadUnitApplied;
    }

    public void setLoadUnitApplied(String loadUnitApplied) {
        this.loadUnitApplied = loadUnitApplied;
    }

    public String getCircle() {
        return circle;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getDc() {
        return dc;
    }

    public void setDc(String dc) {
        this.dc = dc;
    }

    public String getSupplierErpCode() {
        return supplierErpCode;
    }

    public void setSupplierErpCode(String supplierErpCode) {
        this.supplierErpCode = supplierErpCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierMobile() {
        return supplierMobile;
    }

    public void setSupplierMobile(String supplierMobile) {
        this.supplierMobile = supplierMobile;
    }

    public String getIvrsNo() {
        return ivrsNo;
    }

    public void setIvrsNo(String ivrsNo) {
        this.ivrsNo = ivrsNo;
    }

    public String getReasonForChange() {
        return reasonForChange;
    }

    public void setReasonForChange(String reasonForChange) {
        this.reasonForChange = reasonForChange;
    }

    /**
     * The old values are held apart from the new load, unit and phase further down, so the before
     * and after of a change read as two separate triples.
     */
    public String getOldLoad() {
        return oldLoad;
    }

    public void setOldLoad(String oldLoad) {
        this.oldLoad = oldLoad;
    }

    public String getOldLoadUnit() {
        return oldLoadUnit;
    }

    public void setOldLoadUnit(String oldLoadUnit) {
        this.oldLoadUnit = oldLoadUnit;
    }

    public String getOldPhase() {
        return oldPhase;
    }

    public void setOldPhase(String oldPhase) {
        this.oldPhase = oldPhase;
    }

    public String getNewLoad() {
        return newLoad;
    }

    public void setNewLoad(String newLoad) {
        this.newLoad = newLoad;
    }

    public String getNewLoadUnit() {
        return newLoadUnit;
    }

    public void setNewLoadUnit(String newLoadUnit) {
        this.newLoadUnit = newLoadUnit;
    }

    public String getNewPhase() {
        return newPhase;
    }

    public void setNewPhase(String newPhase) {
        this.newPhase = newPhase;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }
}
