package in.co.elnoro.smartadmin.sambalyojna;

import org.json.JSONException;
import org.json.JSONObject;

public class SambalYojnaHelper {

    /**
     * Turns a relation entry of the relation spinner (arrays_sambal.xml) into the code that is
     * stored as extra1 and synced as "relation". The placeholder gives "0".
     */
    public static String getRealationCodeFromRelationString(String relation) {
        // The match is exact and case-sensitive, so "self" or " Self" gives "0". A null relation
        // throws NullPointerException from the switch.
        switch (relation) {
            case "Self":
                return "1";
            case "Husband":
                return "2";
            case "Wife":
                return "3";
            case "Father":
                return "4";
            case "Mother":
                return "5";
            case "Son":
                return "6";
            case "Daughter":
                return "7";
            default:
                return "0";
        }
    }

    /**
     * Expects {"return_code","record_already_present","ivrs_no_with_location_code"}. A field that
     * cannot be read stays null, which the sync screen treats as an error for the sent record.
     */
    public static SyncSambalBeneficiaryDataServerResponseBean parseSyncSambalBeneficiaryDataServerResponse(String response) {
        SyncSambalBeneficiaryDataServerResponseBean responseBean = new SyncSambalBeneficiaryDataServerResponseBean();
        // Keys are read in order, and reading stops at the first missing one. If
        // "record_already_present" is absent, the return code stays set while the other two fields
        // stay null.
        try {
            JSONObject jsonObject = new JSONObject(response);
            responseBean.setReturnCode(jsonObject.getString("return_code"));
            responseBean.setRecordAlreadyPresent(jsonObject.getString("record_already_present"));
            responseBean.setIvrsNoWithLocationCode(jsonObject.getString("ivrs_no_with_location_code"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return responseBean;
    }
}
