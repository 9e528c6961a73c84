package in.co.elnoro.smartadmin.shms;

/**
 * A bean class for a feeder of the SHMS feeder list
 */

public class FeederBean {
    /**
     * Filled by ShmsParseJson.getFeederList. Its first entry has feeder id "0" and the hint as
     * name, and its entity type stays null.
     */
    private String feederId;
    private String feederName;
    private String entityType;

    public String getFeederId() {
        return feederId;
    }

    public void setFeederId(String feederId) {
        this.feederId = feederId;
    }

    public void setFeederName(String feederName) {
        this.feederName = feederName;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    @Override
    public String toString() {
        // Shown by the spinner's ArrayAdapter.
        return feederName;
    }
}
