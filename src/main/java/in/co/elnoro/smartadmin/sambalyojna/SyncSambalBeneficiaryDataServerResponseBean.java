package in.co.elnoro.smartadmin.sambalyojna;

/**
 * The server's answer to the sync of one beneficiary registration: return code ("1" = processed),
 * whether the record was already present ("1"/"0") and the ivrs key of the processed record.
 */
public class SyncSambalBeneficiaryDataServerResponseBean {
    /**
     * All three fields stay null until parsed. After a failed parse any of them may still be null,
     * so compare them against constants such as "1" rather than calling methods on them.
     */
    private String returnCode;
    private String recordAlreadyPresent;
    private String ivrsNoWithLocationCode;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getRecordAlreadyPresent() {
        return recordAlreadyPresent;
    }

    public void setRecordAlreadyPresent(String recordAlreadyPresent) {
        this.recordAlreadyPresent = recordAlreadyPresent;
    }

    public String getIvrsNoWithLocationCode() {
        return ivrsNoWithLocationCode;
    }

    public void setIvrsNoWithLocationCode(String ivrsNoWithLocationCode) {
        this.ivrsNoWithLocationCode = ivrsNoWithLocationCode;
    }
}
