/*
 * Status change request holding who makes it (userid and user_type), which grievance, the new
 * status and a remark. Each is a String under its annotated key.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateStatusRequestBean implements Serializable {

    @SerializedName("userid")
    private String userid;

    @SerializedName("grievance_id")
    private String grievance_id;

    /**
     * Gson takes the key from the annotation, so renaming the Java field leaves the JSON key
     * newstatus unchanged.
     */
    @SerializedName("newstatus")
    private String newstatus;

    @SerializedName("user_type")
    private String user_type;

    @SerializedName("remark")
    private String remark;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setGrievance_id(String grievance_id) {
        this.grievance_id = grievance_id;
    }

    public void setNewstatus(String newstatus) {
        this.newstatus = newstatus;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
