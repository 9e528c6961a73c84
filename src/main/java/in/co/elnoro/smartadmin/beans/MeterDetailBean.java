/*
 * Holds a meter's installation record as mutable string fields, set and read one at a time through
 * plain accessors with no validation.
 */
package in.co.elnoro.smartadmin.beans;

public class MeterDetailBean {
    /**
     * Meter number and make identify the device; both are free text.
     */
    private String meterNumber;
    private String meterMake;
    private String mf;
    /**
     * The installation date and initial reading stay as text, so a reading such as "00125" keeps
     * its leading zeros and any arithmetic on it needs parsing first.
     */
    private String installationDate;
    private String initialRead;
    /**
     * Group, diary and dtr numbers, the tarrif code and the pole number are all stored as given;
     * the spelling tarrifCode is also the accessor name callers must use.
     */
    private String groupNo;
    private String diaryNo;
    private String dtrNo;
    private String tarrifCode;
    private String poleNo;

    public String getMeterNumber() {
        return meterNumber;
    }

    public void setMeterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
    }

    public String getMeterMake() {
        return meterMake;
    }

    public void setMeterMake(String meterMake) {
        this.meterMake = meterMake;
    }

    public String getMf() {
        return mf;
    }

    public void setMf(String mf) {
        this.mf = mf;
    }

    public String getInstallationDate() {
        return installationDate;
    }

    public void setInstallationDate(String installationDate) {
        this.installationDate = installationDate;
    }

    public String getInitialRead() {
        return initialRead;
    }

    public void setInitialRead(String initialRead) {
        this.initialRead = initialRead;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getDiaryNo() {
        return diaryNo;
    }

    public void setDiaryNo(String diaryNo) {
        this.diaryNo = diaryNo;
    }

    public String getDtrNo() {
        return dtrNo;
    }

    public void setDtrNo(String dtrNo) {
        this.dtrNo = dtrNo;
    }

    public String getTarrifCode() {
        return tarrifCode;
    }

    public void setTarrifCode(String tarrifCode) {
        this.tarrifCode = tarrifCode;
    }

    public String getPoleNo() {
        return poleNo;
    }

    public void setPoleNo(String poleNo) {
        this.poleNo = poleNo;
    }
}
