package in.co.elnoro.smartadmin.shms.mla.mlabean;

/**
 * A division, DC, substation or feeder shown in a spinner
 */

public class EntityBean {
    /**
     * A selection is read by entityCode. entityName has no getter and is only the label from
     * toString.
     */
    private String entityCode;
    private String entityName;

    public String getEntityCode() {
        return entityCode;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    @Override
    public String toString() {
        // Shown by the spinner's ArrayAdapter.
        return entityName;
    }
}
