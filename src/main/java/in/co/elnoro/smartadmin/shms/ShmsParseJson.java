/*
 * Turns SHMS server JSON strings into beans. Each method parses the whole string again, so one
 * feeder-list response can be passed in turn to getSubstation, getFeederList and both reason
 * methods. Every method catches JSONException, prints it and returns what it built so far, either
 * a bean with null fields or a list that holds at least its placeholder. The two reason methods
 * differ only in the array key they pass to parseReasons.
 */
package in.co.elnoro.smartadmin.shms;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the SHMS server answers. shms_feeder_list.php answers one object holding the user's
 * substation, its feeders and the shutdown and breakdown reasons:
 * {"substation":{"substation_id","substation_name"}, "feeder_list":[{"feeder_id","feeder_name",
 * "entity_type"}], "shutdown_reason":[{"code_no","code_desc"}], "breakdown_reason":[...]}.
 * Lists start with a placeholder carrying the caller's hint text.
 */
public class ShmsParseJson {

    /**
     * Keys of the substation object in the feeder-list response.
     */
    private final static String KEY_SUBSTATION = "substation";
    private final static String KEY_SUBSTATION_ID = "substation_id";
    private final static String KEY_SUBSTATION_NAME = "substation_name";

    /**
     * Keys of each feeder-list entry. feeder_id is also read by parseFeederLastStatusBean.
     */
    private final static String KEY_FEEDER_LIST = "feeder_list";
    private final static String KEY_FEEDER_ID = "feeder_id";
    private final static String KEY_FEEDER_NAME = "feeder_name";
    private final static String KEY_ENTITY_TYPE = "entity_type";

    /**
     * The two reason arrays share the code_no and code_desc keys, which lets parseReasons serve
     * both.
     */
    private final static String KEY_SHUTDOWN_REASON = "shutdown_reason";
    private final static String KEY_BREAKDOWN_REASON = "breakdown_reason";
    private final static String KEY_CODE_NO = "code_no";
    private final static String KEY_CODE_DESC = "code_desc";

    /**
     * Keys of the last-status response.
     */
    private final static String KEY_FEEDER_STATUS = "feeder_status";
    private final static String KEY_TRIPPING_STATUS = "tripping_status";

    /**
     * Keys of the entry response.
     */
    private final static String KEY_RETURN_CODE = "return_code";
    private final static String KEY_RETURN_MESSAGE = "return_message";

    public static SubstationBean getSubstation(String jsonResponseString) {
        SubstationBean substationBean = new SubstationBean();
        try {
            // A missing substation object leaves both fields null. A missing name after a valid id
            // leaves only the name null.
            JSONObject jsonObject = new JSONObject(jsonResponseString).getJSONObject(KEY_SUBSTATION);
            substationBean.setSubstationId(jsonObject.getString(KEY_SUBSTATION_ID));
            substationBean.setSubstationName(jsonObject.getString(KEY_SUBSTATION_NAME));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return substationBean;
    }

    /**
     * The first entry is the placeholder with feeder id "0".
     */
    public static ArrayList<FeederBean> getFeederList(String jsonResponseString, String selectHintString) {
        // The placeholder is added before parsing, so the list is never empty and index 0 is never
        // a server feeder. Its entity type stays null.
        ArrayList<FeederBean> feederList = new ArrayList<FeederBean>();
        FeederBean bean = new FeederBean();
        bean.setFeederId("0");
        bean.setFeederName(selectHintString);
        feederList.add(bean);
        try {
            // Entries parsed before a bad one are kept and the rest are dropped. For example, a
            // failure at the third entry returns the placeholder plus two feeders.
            JSONArray jsonArray = new JSONObject(jsonResponseString).getJSONArray(KEY_FEEDER_LIST);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                FeederBean feederBean = new FeederBean();
                feederBean.setFeederId(jsonObject.getString(KEY_FEEDER_ID));
                feederBean.setFeederName(jsonObject.getString(KEY_FEEDER_NAME));
                feederBean.setEntityType(jsonObject.getString(KEY_ENTITY_TYPE));
                feederList.add(feederBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return feederList;
    }

    public static ArrayList<TrippingReasonBean> parseShmsShutDownReason(String jsonResponseString, String selectHintString) {
        return parseReasons(jsonResponseString, KEY_SHUTDOWN_REASON, selectHintString);
    }

    public static ArrayList<TrippingReasonBean> parseShmsBreakDownReason(String jsonResponseString, String selectHintString) {
        return parseReasons(jsonResponseString, KEY_BREAKDOWN_REASON, selectHintString);
    }

    /**
     * The first entry has code "NA" and the hint text; the reasons of the given key follow.
     */
    private static ArrayList<TrippingReasonBean> parseReasons(String jsonResponseString, String key, String selectHintString) {
        ArrayList<TrippingReasonBean> reasonList = new ArrayList<TrippingReasonBean>();
        TrippingReasonBean bean = new TrippingReasonBean();
        // "NA", not "0", marks the reason placeholder, so callers must test reasons and feeders
        // differently.
        bean.setCode_no("NA");
        bean.setCode_desc(selectHintString);
        reasonList.add(bean);
        try {
            // A missing key returns only the placeholder. A bad entry keeps the reasons parsed
            // before it.
            JSONArray jsonArray = new JSONObject(jsonResponseString).getJSONArray(key);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                TrippingReasonBean reasonBean = new TrippingReasonBean();
                reasonBean.setCode_no(jsonObject.getString(KEY_CODE_NO));
                reasonBean.setCode_desc(jsonObject.getString(KEY_CODE_DESC));
                reasonList.add(reasonBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reasonList;
    }

    /**
     * Expects {"feeder_id","feeder_status","tripping_status"}; feeder_status "1" is ON, "2" OFF.
     */
    public static FeederStatusBean parseFeederLastStatusBean(String jsonResponseString) {
        FeederStatusBean feederStatusBean = new FeederStatusBean();
        try {
            JSONObject jsonObject = new JSONObject(jsonResponseString);
            // Read in order: a missing feeder_status leaves it and tripping_status null but keeps
            // feeder_id.
            feederStatusBean.setFeerder_id(jsonObject.getString(KEY_FEEDER_ID));
            feederStatusBean.setFeeder_status(jsonObject.getString(KEY_FEEDER_STATUS));
            feederStatusBean.setTripping_status(jsonObject.getString(KEY_TRIPPING_STATUS));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return feederStatusBean;
    }

    public static ShmsEntryResponseBean parseShmsEntryResponseBean(String jsonResponseString) {
        ShmsEntryResponseBean shmsEntryResponseBean = new ShmsEntryResponseBean();
        try {
            JSONObject jsonObject = new JSONObject(jsonResponseString);
            // A missing return_code leaves both fields null. A missing return_message leaves only
            // the message null.
            shmsEntryResponseBean.setReturn_code(jsonObject.getString(KEY_RETURN_CODE));
            shmsEntryResponseBean.setReturn_message(jsonObject.getString(KEY_RETURN_MESSAGE));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return shmsEntryResponseBean;
    }
}
