/*
 * Holds one district as a code and a display name, and compares instances by both values so
 * duplicate entries are recognised.
 */
package in.co.elnoro.smartadmin.sambalyojna.sambalpanchayat;

public class District {
    private String districtCode;
    private String districtName;

    public District(String districtCode,String name) {
        this.districtCode = districtCode;
        this.districtName=name;
    }

    /**
     * Returns the district code even though the accessor names a circle; the controller reads it
     * to pick the next request.
     */
    public String getCircleCode() {
        return districtCode;
    }


    public String getCircleName() {
        return districtName;
    }

    public void setCircleCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setCircleName(String name) {
        this.districtName = name;
    }

    @Override
    public String toString() {
        return districtName;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof District){
            District teckid=(District)obj;
            if(teckid.getCircleName().equals(districtName)&& teckid.getCircleCode().equals(districtCode)){
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines code and name as equals does; for code "1" (hash 49) and name "A" (hash 65)
        // this gives 49*31+65 = 1584.
        return districtCode.hashCode()*31+districtName.hashCode();
    }
}
