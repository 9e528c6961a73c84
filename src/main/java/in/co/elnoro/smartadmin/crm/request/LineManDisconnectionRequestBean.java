/*
 * Gathers a lineman's disconnection update (user, do id, description, status and two images) for
 * Gson to write under the keys in each annotation.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

public class LineManDisconnectionRequestBean {

	@SerializedName("user_id")
	String user_id;

	@SerializedName("do_id")
	String do_id;

	@SerializedName("description")
	String description;

	/**
	 * The image fields are plain Strings, so each image must already be in text form when it is
	 * set; no encoding happens here.
	 */
	@SerializedName("wire_cut_img")
	String wire_cut_img;

	@SerializedName("meter_img")
	String meter_img;

	/**
	 * status_id is a String, so any value, including an empty one, is sent unchecked.
	 */
	@SerializedName("status_id")
	String status_id;

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getDo_id() {
		return do_id;
	}

	public void setDo_id(String do_id) {
		this.do_id = do_id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getWire_cut_img() {
		return wire_cut_img;
	}

	public void setWire_cut_img(String wire_cut_img) {
		this.wire_cut_img = wire_cut_img;
	}

	public String getMeter_img() {
		return meter_img;
	}

	public void setMeter_img(String meter_img) {
		this.meter_img = meter_img;
	}

	public String getStatus_id() {
		return status_id;
	}

	public void setStatus_id(String status_id) {
		this.status_id = status_id;
	}
}
