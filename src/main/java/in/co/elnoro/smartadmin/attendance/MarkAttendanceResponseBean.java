/*
 * Carries a mark-attendance reply as two strings: the response code is only written, while the
 * message is both written and read.
 */
package in.co.elnoro.smartadmin.attendance;

public class MarkAttendanceResponseBean {
    private String response_code;
    private String message;

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
