package in.co.elnoro.smartadmin.shms;

/**
 * A bean class for the substation of the logged in user
 */

public class SubstationBean {
    /**
     * Both fields stay null when the answer has no substation object or cannot be parsed.
     */
    private String substationId;
    private String substationName;

    public String getSubstationId() {
        return substationId;
    }

    public void setSubstationId(String substationId) {
        this.substationId = substationId;
    }

    public String getSubstationName() {
        return substationName;
    }

    public void setSubstationName(String substationName) {
        this.substationName = substationName;
    }
}
