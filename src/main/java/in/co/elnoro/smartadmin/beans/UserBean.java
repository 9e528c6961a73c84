/*
 * Holds a user's name, designation and role code as plain strings with getters and setters.
 */
package in.co.elnoro.smartadmin.beans;

public class UserBean {
    private String name;
    private String designation;
    /**
     * The role code is a string, so compare it with equals rather than ==.
     */
    private String roleCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }
}
