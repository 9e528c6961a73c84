package in.co.elnoro.smartadmin.shms;

/**
 * A bean class for the server's answer to a feeder record entry
 */

public class ShmsEntryResponseBean {
    /**
     * return_code stays null when the answer is not JSON or lacks the key; return_message may then
     * be null too.
     */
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
