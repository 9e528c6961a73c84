/*
 * Turns JSON array responses from the server into lists of EntityBean code and name pairs for
 * division, substation, feeder and Dc selections. Each of the four static methods first adds a
 * hint row with code "0" and the caller's hint text, then appends one bean per array element in
 * server order. Only the pair of JSON keys read from each element differs between them. On a
 * JSONException the error is printed and the list built so far is returned, so the result holds at
 * least the hint row.
 */
package in.co.elnoro.smartadmin.shms.mla.mlajsonparser;

import in.co.elnoro.smartadmin.shms.mla.mlabean.EntityBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EntityJsonParserFunction {

	/**
	 * Key pair read by both the division and the Dc parser, so those two responses share one
	 * element shape.
	 */
	private final static String KEY_LOC_NAME="loc_name";
	private final static String KEY_LOC_CODE="loc_code";

	/**
	 * The org.json key lookup is case-sensitive, so these upper-case keys must match the server's
	 * spelling exactly.
	 */
	private final static String KEY_SUBSTATION_CODE="SS_33_11_KV_ID";
	private final static String KEY_SUBSTATION_NAME="LONG_NAME";

	/**
	 * Feeder elements use the mixed-case "Id" for the code, unlike the upper-case name key.
	 */
	private final static String KEY_FEEDER_CODE="Id";
	private final static String KEY_FEEDER_NAME="NAME";

	public static ArrayList<EntityBean> parseDivisionListFromServerResponse(String jsonResponseString,String selectEntityHintString){
		ArrayList<EntityBean> divList = new ArrayList<EntityBean>();
		EntityBean bean = new EntityBean();
		// Code "0" marks the hint row, so server entities start at index 1: a response of two
		// elements gives a list of size three.
		bean.setEntityCode("0");
		bean.setEntityName(selectEntityHintString);
		divList.add(bean);
		JSONArray jsonArray;
		try {
			// A string that does not parse as a JSON array throws here, leaving only the hint row.
			jsonArray = new JSONArray(jsonResponseString);
			for(int i=0;i<jsonArray.length();i++){
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				EntityBean entityBean = new EntityBean();
				// A missing key throws and ends the loop early, but beans added for earlier
				// elements stay in the list.
				entityBean.setEntityCode(jsonObject.getString(KEY_LOC_CODE));
				entityBean.setEntityName(jsonObject.getString(KEY_LOC_NAME));
				divList.add(entityBean);

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return divList;
	}

	public static ArrayList<EntityBean> parseSubstationListFromServerResponse(String jsonResponseString,String selectEntityHintString){
		ArrayList<EntityBean> substationList = new ArrayList<EntityBean>();
		EntityBean bean = new EntityBean();
		bean.setEntityCode("0");
		bean.setEntityName(selectEntityHintString);
		substationList.add(bean);
		JSONArray jsonArray;
		try {
			jsonArray = new JSONArray(jsonResponseString);
			for(int i=0;i<jsonArray.length();i++){
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				EntityBean entityBean = new EntityBean();
				entityBean.setEntityCode(jsonObject.getString(KEY_SUBSTATION_CODE));
				entityBean.setEntityName(jsonObject.getString(KEY_SUBSTATION_NAME));
				substationList.add(entityBean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return substationList;
	}

	public static ArrayList<EntityBean> parseFeederListFromServerResponse(String jsonResponseString,String selectEntityHintString){
		ArrayList<EntityBean> feederList = new ArrayList<EntityBean>();
		EntityBean bean = new EntityBean();
		bean.setEntityCode("0");
		bean.setEntityName(selectEntityHintString);
		feederList.add(bean);
		JSONArray jsonArray;
		try {
			jsonArray = new JSONArray(jsonResponseString);
			for(int i=0;i<jsonArray.length();i++){
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				EntityBean entityBean = new EntityBean();
				entityBean.setEntityCode(jsonObject.getString(KEY_FEEDER_CODE));
				entityBean.setEntityName(jsonObject.getString(KEY_FEEDER_NAME));
				feederList.add(entityBean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return feederList;
	}

	public static ArrayList<EntityBean> parseDcListFromServerResponse(String jsonResponseString,String selectEntityHintString){
		ArrayList<EntityBean> dcList = new ArrayList<EntityBean>();
		EntityBean bean = new EntityBean();
		bean.setEntityCode("0");
		bean.setEntityName(selectEntityHintString);
		dcList.add(bean);
		JSONArray jsonArray;
		try {
			jsonArray = new JSONArray(jsonResponseString);
			for(int i=0;i<jsonArray.length();i++){
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				EntityBean entityBean = new EntityBean();
				// Reads the same loc_code and loc_name keys as the division parser.
				entityBean.setEntityCode(jsonObject.getString(KEY_LOC_CODE));
				entityBean.setEntityName(jsonObject.getString(KEY_LOC_NAME));
				dcList.add(entityBean);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The returned list is never empty because the hint row is added before parsing starts.
		return dcList;
	}

}
