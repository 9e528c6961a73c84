/*
 * Holds one janpad as a code and a display name; equality and hashing use both, so two entries
 * match only when code and name agree.
 */
package in.co.elnoro.smartadmin.sambalyojna.sambalpanchayat;

public class Janpad {
    private String janpadCode;
    private String janpadName;

    public Janpad(String code, String name) {
        this.janpadCode = code;
        this.janpadName = name;
    }

    public String getJanpadCode() {
        return janpadCode;
    }

    /**
     * Despite its name, this setter replaces the janpad code.
     */
    public void setDivisionCode(String janpadCode) {
        this.janpadCode = janpadCode;
    }


    public String getJanpadName() {
        return janpadName;
    }

    public void setJanpadName(String name) {
        this.janpadName = name;
    }

    @Override
    public String toString() {
        return janpadName;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof Janpad){
            Janpad teckid=(Janpad)obj;
            if(teckid.getJanpadName().equals(janpadName) && teckid.getJanpadCode().equals(janpadCode)){
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return janpadCode.hashCode()*31+janpadName.hashCode();
    }


}
