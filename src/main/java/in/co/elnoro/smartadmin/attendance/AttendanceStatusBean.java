/*
 * Holds the five values of an attendance status reply, filled by AttendanceParseJson and read by
 * RecordAttendanceActivity.
 */
package in.co.elnoro.smartadmin.attendance;

public class AttendanceStatusBean {
    /**
     * RecordAttendanceActivity shows the in time when this is "2", does not make the submit button
     * visible when it is "3", and posts it back when marking attendance.
     */
    private String in_out_code;
    private String button_text;
    private String message;
    private String in_time;
    private String attendance_date;

    public String getIn_out_code() {
        return in_out_code;
    }

    public void setIn_out_code(String in_out_code) {
        this.in_out_code = in_out_code;
    }

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIn_time() {
        return in_time;
    }

    public void setIn_time(String in_time) {
        this.in_time = in_time;
    }

    public String getAttendance_date() {
        return attendance_date;
    }

    public void setAttendance_date(String attendance_date) {
        this.attendance_date = attendance_date;
    }
}
