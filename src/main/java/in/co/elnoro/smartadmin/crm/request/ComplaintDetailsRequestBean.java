/*
 * Request body for one grievance: Gson writes the two fields under the keys grievance_id and
 * userid. The class has setters only, so nothing reads the values back except Gson's reflection.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComplaintDetailsRequestBean implements Serializable {

    @SerializedName("grievance_id")
    private String grievance_id;

    @SerializedName("userid")
    private String userid;

    public void setGrievance_id(String grievance_id) {
        this.grievance_id = grievance_id;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
