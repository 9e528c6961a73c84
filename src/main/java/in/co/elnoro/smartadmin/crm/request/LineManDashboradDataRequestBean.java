/*
 * Holds one revenue lineman id, which Gson writes under revenue_lineman_id; under Gson's default
 * settings, a null id is left out of the JSON.
 */
package in.co.elnoro.smartadmin.crm.request;

import com.google.gson.annotations.SerializedName;

public class LineManDashboradDataRequestBean {

	@SerializedName("revenue_lineman_id")
	String revenue_lineman_id;

	public String getRevenue_lineman_id() {
		return revenue_lineman_id;
	}

	public void setRevenue_lineman_id(String revenue_lineman_id) {
		this.revenue_lineman_id = revenue_lineman_id;
	}
}
