/*
 * Holds one DC group as a code and a display name for spinner adapters, with value equality over
 * both fields.
 */
package in.co.elnoro.smartadmin.resourcepackage;

public class SambalDCGroup {
    private String sambalDcGroupCode;
    private String sambalDcGroupName;

    public SambalDCGroup(String locationGroupCode, String locationGroupName) {
        this.sambalDcGroupCode = locationGroupCode;
        this.sambalDcGroupName = locationGroupName;
    }

    public String getSambalDcGroupCode() {
        return sambalDcGroupCode;
    }

    public void setSambalDcGroupCode(String sambalDcGroupCode) {
        this.sambalDcGroupCode = sambalDcGroupCode;
    }

    public String getSambalDcGroupName() {
        return sambalDcGroupName;
    }

    public void setSambalDcGroupName(String sambalDcGroupName) {
        this.sambalDcGroupName = sambalDcGroupName;
    }

    /**
     * ArrayAdapter shows this as the spinner label; the controller passes group_code as the name,
     * so the label is the code.
     */
    public String toString(){
        return this.sambalDcGroupName;
    }

    /**
     * Both objects must have non-null fields, because the other object's getters are dereferenced
     * before comparing.
     */
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof SambalDCGroup))
            return false;
        SambalDCGroup cmp = (SambalDCGroup)obj;
        if((cmp.getSambalDcGroupName().equals(this.sambalDcGroupName)) && (cmp.getSambalDcGroupCode().equals(this.sambalDcGroupCode)))
            return true;
        return false;
    }

    /**
     * Needs both fields non-null; the result is "0".hashCode()*31 + "Group".hashCode() for the
     * placeholder, and equal objects hash alike because they share both strings.
     */
    @Override
    public int hashCode() {
        return (this.sambalDcGroupCode.hashCode() * 31 + sambalDcGroupName.hashCode());
    }
}
