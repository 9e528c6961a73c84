/*
 * Holds one DC entry as a code and a display name for spinner adapters, with value equality over
 * both fields.
 */
package in.co.elnoro.smartadmin.resourcepackage;

public class SambalDC {
    private String sambalDcCode;

    public String getSambalDcCode() {
        return sambalDcCode;
    }

    public void setSambalDcCode(String sambalDcCode) {
        this.sambalDcCode = sambalDcCode;
    }

    public String getSambalDcName() {
        return sambalDcName;
    }

    public void setSambalDcName(String sambalDcName) {
        this.sambalDcName = sambalDcName;
    }

    private String sambalDcName;

    public SambalDC(){

    }

    public SambalDC(String Locationcode, String Locationname) {
        this.sambalDcCode = Locationcode;
        this.sambalDcName = Locationname;
    }


    /**
     * ArrayAdapter rows display this value, so the spinner shows the name, not the code.
     */
    public String toString(){
        return this.sambalDcName;
    }

    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof SambalDC))
            return false;
        SambalDC cmp = (SambalDC)obj;
        if((cmp.getSambalDcName().equals(this.sambalDcName)) && (cmp.getSambalDcCode().equals(this.sambalDcCode)))
            return true;
        return false;
    }

    /**
     * Needs both fields non-null. Code "0" with name "DC" gives 48*31 + 2175 = 3663, and equal
     * objects share both strings, so the hash agrees with equals.
     */
    @Override
    public int hashCode() {
        return (this.sambalDcCode.hashCode() * 31 + sambalDcName.hashCode());
    }
}
