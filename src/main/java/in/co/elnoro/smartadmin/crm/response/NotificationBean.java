/*
 * Carries one notification parsed from JSON under the gid, msgdata and timestamp keys, and
 * Serializable lets it pass through Java object serialization.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationBean implements Serializable{

    /**
     * gid is an int, so a response without this key leaves it at 0 rather than null.
     */
    @SerializedName("gid")
    private int gid;

    @SerializedName("msgdata")
    private String msgdata;

    /**
     * The timestamp stays as the server's string, and nothing here parses it.
     */
    @SerializedName("timestamp")
    private String timestamp;

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getMsgdata() {
        return msgdata;
    }

    public void setMsgdata(String msgdata) {
        this.msgdata = msgdata;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
