/*
 * Parses two planned-shutdown responses: a JSON array of reasons, and a single object with a
 * return code and message. The reason parser puts an "NA" placeholder first and returns whatever
 * it parsed before any JSONException. The response parser returns a bean even when parsing fails.
 */
package in.co.elnoro.smartadmin.shms.mla.mlajsonparser;

import in.co.elnoro.smartadmin.shms.mla.mlabean.PlannedShutDownReasonBean;
import in.co.elnoro.smartadmin.shms.mla.mlabean.PlannedShutDownServerResponseBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShmsMlaJsonParserFunctions {

	// Json keys for planned shutdown

	private final static String KEY_CODE_DESC = "code_desc";
	private final static String KEY_CODE_NO = "code_no";

	private final static String KEY_RETURN_CODE="return_code";
	private final static String KEY_RETURN_MESSAGE="return_message";

	public static ArrayList<PlannedShutDownReasonBean> parsePlannedShutdownReasonFromServer(String jsonResponseString, String planned_shutdown){
		
		ArrayList<PlannedShutDownReasonBean> plannedReasonsList = new ArrayList<PlannedShutDownReasonBean>();
		PlannedShutDownReasonBean reasonBean = new PlannedShutDownReasonBean();
		// "NA" marks the placeholder row, whose description is the caller's planned_shutdown text.
		reasonBean.setCode_no("NA");
		reasonBean.setCode_desc(planned_shutdown);
		plannedReasonsList.add(reasonBean);

		JSONArray jsonArray;
		try {
			jsonArray = new JSONArray(jsonResponseString);

			// Reasons keep server order after the placeholder, so three reasons give a list of
			// four.
			for(int i=0;i<jsonArray.length();i++){
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				PlannedShutDownReasonBean planedReasonObject = new PlannedShutDownReasonBean();
				planedReasonObject.setCode_no(jsonObject.getString(KEY_CODE_NO));
				planedReasonObject.setCode_desc(jsonObject.getString(KEY_CODE_DESC));

				plannedReasonsList.add(planedReasonObject);
			}

		} catch (JSONException e) {
			// Reasons parsed before the failure remain, and a malformed string leaves only the
			// placeholder.
			e.printStackTrace();
		}

		return plannedReasonsList;
	}

	public static PlannedShutDownServerResponseBean parsePlannedShudownServerResponseBean(String jsonResponseString){
		PlannedShutDownServerResponseBean serverResponse = new PlannedShutDownServerResponseBean();

		// Any Exception is caught, not only JSONException, so this method does not throw.
		try{
			JSONObject jsonObject = new JSONObject(jsonResponseString);

			// Fields are set in order, so a response with return_code but no return_message keeps
			// the code and leaves the message unset.
			serverResponse.setReturn_code(jsonObject.getString(KEY_RETURN_CODE));
			serverResponse.setReturn_message(jsonObject.getString(KEY_RETURN_MESSAGE));
		}catch(Exception e){
			// Unparseable response leaves the bean's fields unset
		}
		return serverResponse;
	}

}
