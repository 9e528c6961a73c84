/*
 * Pairs a panchayat code with its display name. toString returns the name, so an ArrayAdapter
 * shows the name while getPanchayatCode supplies the code.
 */
package in.co.elnoro.smartadmin.sambalyojna.sambalpanchayat;

/**
 * Holds one gram panchayat shown in the panchayat spinner.
 */
public class GramPanchayat {
    private String panchayatCode;
    private String panchayatName;

    public GramPanchayat(String panchayatCode, String name) {
        this.panchayatCode = panchayatCode;
        this.panchayatName = name;
    }

    public String getPanchayatCode() {
        return panchayatCode;
    }

    @Override
    public String toString() {
        return panchayatName;
    }
}
