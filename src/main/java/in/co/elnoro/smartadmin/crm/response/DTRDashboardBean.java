/*
 * Holds five integer counts decoded by Gson from the keys open, inspection, changed, repaired and
 * wrong, with a plain getter and setter for each.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DTRDashboardBean implements Serializable {

    /**
     * The fields are primitive ints, so a key missing from the JSON leaves 0 and an absent count
     * looks the same as a real zero. A non-integer value such as 2.5 makes Gson fail.
     */
    @SerializedName("open")
    private int open;
    @SerializedName("inspection")
    private int inspection;
    @SerializedName("changed")
    private int changed;
    @SerializedName("repaired")
    private int repaired;
    @SerializedName("wrong")
    private int wrong;

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public int getInspection() {
        return inspection;
    }

    public void setInspection(int inspection) {
        this.inspection = inspection;
    }

    public int getChanged() {
        return changed;
    }

    public void setChanged(int changed) {
        this.changed = changed;
    }

    public int getRepaired() {
        return repaired;
    }

    public void setRepaired(int repaired) {
        this.repaired = repaired;
    }

    public int getWrong() {
        return wrong;
    }

    public void setWrong(int wrong) {
        this.wrong = wrong;
    }
}
