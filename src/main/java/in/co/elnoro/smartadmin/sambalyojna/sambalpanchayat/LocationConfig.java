/*
 * Collects the query parameter names, level values, handler path and JSON key that the panchayat
 * controller joins into its requests.
 */
package in.co.elnoro.smartadmin.sambalyojna.sambalpanchayat;

public class LocationConfig {
    public static final String FETCH_LOCATION_URL_PARAM1="locationType";
    public static final String FETCH_DC_URL_PARAM2="janpadCode";
    public static final String FETCH_DIVISION_URL_PARAM2="districtCode";
    /**
     * Sent as locationType: the controller sends 30 when loading districts, 40 for janpads of a
     * district, and 60 for panchayats of a janpad.
     */
    public static final String FETCH_CIRCLE_LOCATION_URL_VALUE1="30";
    public static final String FETCH_DIVISION_LOCATION_URL_VALUE1="40";
    public static final String FETCH_DC_LOCATION_URL_VALUE1="60";
    public static final String PANCHAYATHEIRARCHYCONTROLLERPAGE="sambalyojna/panchayatHeirarchyHandler.php";
    public static final String JSON_LOCATION_ARRAY="locationArray";
}
