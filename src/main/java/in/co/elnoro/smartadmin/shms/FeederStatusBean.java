/*
 * Carries three strings for one feeder (its id, status and tripping status) through plain getters
 * and setters with no validation.
 */
package in.co.elnoro.smartadmin.shms;

/**
 * A bean class for the feeder status
 */

public class FeederStatusBean {

    /**
     * The feerder spelling is part of getFeerder_id and setFeerder_id, so renaming the field alone
     * leaves those accessor names unchanged.
     */
    private String feerder_id;
    private String feeder_status;
    private String tripping_status;

    public String getFeerder_id() {
        return feerder_id;
    }

    public void setFeerder_id(String feerder_id) {
        this.feerder_id = feerder_id;
    }

    public String getFeeder_status() {
        return feeder_status;
    }

    public void setFeeder_status(String feeder_status) {
        this.feeder_status = feeder_status;
    }

    public String getTripping_status() {
        return tripping_status;
    }

    public void setTripping_status(String tripping_status) {
        this.tripping_status = tripping_status;
    }
}
