/*
 * Pairs a display name with an optional string id. The one-argument constructor leaves string_id
 * null, so callers must handle a missing id.
 */
package in.co.elnoro.smartadmin.crm.response;

public class Modelbean {
    String name;
    String string_id;
    public Modelbean(String name) {
        this.name = name;
    }
    public Modelbean(String name, String string_id) {
        this.name = name;
        this.string_id = string_id;
    }

    public String getString_id() {
        return string_id;
    }

    public void setString_id(String string_id) {
        this.string_id = string_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
