/*
 * Pairs a status name with its status id; the constructor sets both, and the class offers only
 * getters to read them back.
 */
package in.co.elnoro.smartadmin.crm.request;

public class ComplainStatusModel {
    String name;
    String status_id;

    public ComplainStatusModel(String name, String status_id) {
        this.name = name;
        this.status_id = status_id;
    }

    public String getStatus_id() {
        return status_id;
    }

    public String getName() {
        return name;
    }
}
