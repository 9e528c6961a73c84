/*
 * Pairs a location's display name with its code.
 */
package in.co.elnoro.smartadmin.beans;

public class LocationBean {
    private String locationName;
    private String locationCode;

    public LocationBean(String locationName, String locationCode) {
        this.locationName = locationName;
        this.locationCode = locationCode;
    }

    public String getLocationCode() {
        return locationCode;
    }

    /**
     * Gives the name, so any display built from toString shows names, while the code comes from
     * getLocationCode.
     */
    @Override
    public String toString() {
        return locationName;
    }
}
