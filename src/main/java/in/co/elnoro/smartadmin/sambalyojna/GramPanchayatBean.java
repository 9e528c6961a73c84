/*
 * Plain holder for a gram panchayat's name, janpad and id, all kept as strings with no validation.
 */
package in.co.elnoro.smartadmin.sambalyojna;

public class GramPanchayatBean {
    private String gramPanchayatName;
    private String janpad;
    private String gramPanchayatId;

    public String getGramPanchayatName() {
        return gramPanchayatName;
    }

    public void setGramPanchayatName(String gramPanchayatName) {
        this.gramPanchayatName = gramPanchayatName;
    }

    public String getJanpad() {
        return janpad;
    }

    public void setJanpad(String janpad) {
        this.janpad = janpad;
    }

    public String getGramPanchayatId() {
        return gramPanchayatId;
    }

    public void setGramPanchayatId(String gramPanchayatId) {
        this.gramPanchayatId = gramPanchayatId;
    }


    /**
     * Returns only the name, so an ArrayAdapter or Spinner bound to these beans shows the name as
     * the row label. It returns null if the name was never set.
     */
    @Override
    public String toString() {
        return gramPanchayatName;
    }
}
