/*
 * Holds one family member's name, shramik id, family id and two generic extra fields, all as
 * strings.
 */
package in.co.elnoro.smartadmin.sambalyojna;

public class SambalFamilyMembersBean {
    private String name;
    private String shramikId;
    private String familyId;
    /**
     * SambalFamilyAdapter reads this as a type flag: "K" in any case means Karmkar, and anything
     * else means Shramik.
     */
    private String extra1;
    /**
     * Shown as the Karmkar id only when extra1 is "K".
     */
    private String extra2;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShramikId() {
        return shramikId;
    }

    public void setShramikId(String shramikId) {
        this.shramikId = shramikId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }
}
