/*
 * Serializable type with no fields; Gson reading a reply into it keeps nothing.
 */
package in.co.elnoro.smartadmin.crm.response;

import java.io.Serializable;

public class FCMResponseBean implements Serializable {
}
