/*
 * Holds one contractor's name and a set of work counts as strings; the id can be set but has no
 * getter, so only the name and counts can be read back.
 */
package in.co.elnoro.smartadmin.beans;

public class ContractorBean {
    private String contractorId;
    private String contractorName;
    /**
     * The counts are text, not numbers: summing or comparing total, wip and served needs parsing
     * first, and nothing here makes them add up.
     */
    private String totalCount;
    private String wipCount;
    private String servedCount;
    private String pendingLongCount;

    public void setContractorId(String contractorId) {
        this.contractorId = contractorId;
    }

    public String getContractorName() {
        return contractorName;
    }

    public void setContractorName(String contractorName) {
        this.contractorName = contractorName;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getWipCount() {
        return wipCount;
    }

    public void setWipCount(String wipCount) {
        this.wipCount = wipCount;
    }

    public String getServedCount() {
        return servedCount;
    }

    public void setServedCount(String servedCount) {
        this.servedCount = servedCount;
    }

    public String getPendingLongCount() {
        return pendingLongCount;
    }

    public void setPendingLongCount(String pendingLongCount) {
        this.pendingLongCount = pendingLongCount;
    }
}
