/*
 * Turns the server's JSON replies into beans: a static parser fills an attendance status bean and
 * an instance parser fills a mark-attendance result bean. The status parser reads keys leniently
 * and falls back to empty fields. The result parser reads strictly and stops at the first missing
 * key.
 */
package in.co.elnoro.smartadmin.attendance;

import org.json.JSONObject;

public class AttendanceParseJson {

    private static final String KEY_ATTENDANCE_DATE = "attendance_date";
    private static final String KEY_IN_OUT_CODE = "in_out_code";
    private static final String KEY_BUTTON_TEXT = "button_text";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_IN_TIME = "in_time";
    private static final String KEY_RESPONSE_CODE = "response_code";

    public static AttendanceStatusBean parseGetAttendanceStatusServerResponse(String response){
        AttendanceStatusBean attendanceStatusBean = new AttendanceStatusBean();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString yields an empty string for an absent key, so a reply missing some keys
            // still parses.
            attendanceStatusBean.setIn_out_code(jsonObject.optString(KEY_IN_OUT_CODE));
            attendanceStatusBean.setButton_text(jsonObject.optString(KEY_BUTTON_TEXT));
            attendanceStatusBean.setMessage(jsonObject.optString(KEY_MESSAGE));
            attendanceStatusBean.setIn_time(jsonObject.optString(KEY_IN_TIME));
            attendanceStatusBean.setAttendance_date(jsonObject.optString(KEY_ATTENDANCE_DATE));
        }
        catch (Exception e) {
            // Unparsable text ends up here, and every field is set to an empty string, as an
            // absent key would give.
            attendanceStatusBean.setIn_out_code("");
            attendanceStatusBean.setButton_text("");
            attendanceStatusBean.setMessage("");
            attendanceStatusBean.setIn_time("");
            attendanceStatusBean.setAttendance_date("");
        }
        return attendanceStatusBean;
    }

    public MarkAttendanceResponseBean parseMarkAttendanceServerResponse(String response) {
        MarkAttendanceResponseBean markAttendanceResponseBean = new MarkAttendanceResponseBean();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws on a missing key; because response_code is read first, a reply
            // without message keeps its code, and the empty catch returns the bean partly filled.
            markAttendanceResponseBean.setResponse_code(jsonObject.getString(KEY_RESPONSE_CODE));
            markAttendanceResponseBean.setMessage(jsonObject.getString(KEY_MESSAGE));

        }
        catch (Exception e) {
        }
        return markAttendanceResponseBean;
    }
}
