/*
 * Serializable type with no fields, so Gson writes an instance as an empty object.
 */
package in.co.elnoro.smartadmin.crm.request;

import java.io.Serializable;

public class RegisterComplainByConsumerRequestBean implements Serializable {
}
