/*
 * Holds a department id and name decoded by Gson from the capitalised keys DeptID and DeptName.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DepartmentBean implements Serializable {

    /**
     * Both fields are Strings, so an id such as 007 keeps its leading zeros.
     */
    @SerializedName("DeptID")
    private String DeptID;
    @SerializedName("DeptName")
    private String DeptName;

    public String getDeptID() {
        return DeptID;
    }

    public void setDeptID(String deptId) {
        this.DeptID = deptId;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String deptName) {
        this.DeptName = deptName;
    }
}
