/*
 * Gson reply bean that reads the JSON key "msg" into a ConsumerDatainfo; the getter returns null,
 * not an empty record, when "msg" is absent.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsumerLoginResponseBean implements Serializable {

    @SerializedName("msg")
    ConsumerDatainfo consumerDatainfo;

    public ConsumerDatainfo getConsumerDatainfo() {
        return consumerDatainfo;
    }

    public void setConsumerDatainfo(ConsumerDatainfo consumerDatainfo) {
        this.consumerDatainfo = consumerDatainfo;
    }
}
