/*
 * Carries the server's return code and message for a planned shutdown entry as two plain strings,
 * each read and written through its own getter and setter, with no checks or defaults.
 */
package in.co.elnoro.smartadmin.shms.mla.mlabean;

/**
 * The server's answer to a planned shutdown entry
 */

public class PlannedShutDownServerResponseBean {
    private String return_code;
    private String return_message;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getReturn_message() {
        return return_message;
    }

    public void setReturn_message(String return_message) {
        this.return_message = return_message;
    }
}
