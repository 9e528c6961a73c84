/*
 * Turns JSON text from the server into the app's bean objects: lists of applications, contractors
 * and circles, or a single application, user, payment or meter record. Each public method takes a
 * raw string and parses it as a JSON array. It reads fixed keys from the array's elements with
 * getString and copies them into a newly created bean through its setters. A JSONException
 * anywhere is caught and printed, and the method still returns what it had built so far, so
 * callers get a partly filled bean or a shortened list rather than an exception.
 */
package in.co.elnoro.smartadmin.jsonparser;

import in.co.elnoro.smartadmin.beans.ApplicationDetailBean;
import in.co.elnoro.smartadmin.beans.ContractorBean;
import in.co.elnoro.smartadmin.beans.LocationBean;
import in.co.elnoro.smartadmin.beans.MeterDetailBean;
import in.co.elnoro.smartadmin.beans.PaymentBean;
import in.co.elnoro.smartadmin.beans.UserBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static key constants and no instance fields, so one instance can serve any number of
 * calls, and the methods can be called in any order.
 */
public class ParesJson {
    //Constants related to Json Parsing
    private static final String KEY_APPLICATION_ID = "ap_id";
    /**
     * getString matches keys exactly and case-sensitively, so each constant must equal the field
     * name in the JSON character for character; a key absent from the object throws JSONException
     * and ends parsing at that field.
     */
    private static final String KEY_APPLICANT_NAME = "org_cust_name";
    private static final String KEY_IVRS_NUMBER = "IVRSNumber";
    private static final String KEY_MOB_NO = "conn_mob";
    private static final String KEY_REASON_FOR_CHANGE = "reasonforChange";
    private static final String KEY_APPLICATION_Date = "Registration_date";
    private static final String KEY_APPLICATION_TYPE = "desc1";
    private static final String KEY_APPLICATION_STATUS = "state_name";
    private static final String KEY_APPLICATION_Location = "conn_city";

    //Constants related to ApplicationTypeCode
    private static final String KEY_APPLICATION_TYPE_CODE = "ap_type";
    /**
     * Both codes are read as strings and then converted with Integer.parseInt in
     * parseJsonApplicationList.
     */
    private static final String KEY_APPLICATION_STATUS_CODE = "ap_status";

    //Constants related to NSC and LT connection Application
    private static final String KEY_CONNECTION_TYPE = "connectionType";
    private static final String KEY_CONNECTION_CATEGORY = "connectionCategory";
    private static final String KEY_CONNECTION_PURPOSE = "connectionPurpose";
    private static final String KEY_HOUSE_NO = "houseNo";
    private static final String KEY_VILLAGE_TOWN = "village";
    private static final String KEY_CITY = "city";
    private static final String KEY_TEHSIL = "tehsil";
    private static final String KEY_DISTRICT = "district";
    private static final String KEY_AREA = "area";
    private static final String KEY_MOBILE_NO = "mobileNo";
    private static final String KEY_LOAD_APPLIED = "loadApplied";
    private static final String KEY_LOAD_UNIT_APPLIED = "loadUnit";

    //Constants related to NSC and LT connection and payments
    private static final String KEY_AMOUNT_PAID = "amount_paid";
    private static final String KEY_PAYMENT_NO = "payment_no";
    private static final String KEY_PAYMENT_DATE = "payment_date";

    //Constants related to NSC and LT connection and meter details
    private static final String KEY_METER_NUMBER = "num";
    private static final String KEY_METER_MAKE = "make";
    private static final String KEY_MF = "MF";
    private static final String KEY_INSTALLATION_DATE = "With_date";
    private static final String KEY_INITIAL_READ = "Ir";
    private static final String KEY_GROUP_NO = "grp_no";
    private static final String KEY_DIARY_NO = "diary_no";
    private static final String KEY_DTR_NO = "dtr_no";
    private static final String KEY_TARRIF_CODE = "tarrif_cd";
    private static final String KEY_POLE_NO = "pole_no";

    //Constants related to User Details
    private static final String KEY_NAME = "name";
    private static final String KEY_DESIGNATION = "designation";
    private static final String KEY_ROLE_CODE = "role_code";

    //Constants related to LT Load Change Application
    private static final String KEY_OLD_LOAD = "OldContractDemand";
    private static final String KEY_OLD_LOAD_UNIT = "old_load_unit";
    private static final String KEY_NEW_LOAD = "newContractDemand";
    private static final String KEY_NEW_LOAD_UNIT = "connectLoad_unit";
    private static final String KEY_OLD_PHASE = "connphase";
    private static final String KEY_NEW_PHASE = "applied_phase";

    //Constants related to LT Name Change Application
    private static final String KEY_NEW_NAME = "newName";

    //Constants related to Location Details
    private static final String KEY_LOCATION_CODE = "loc_code";
    private static final String KEY_LOCATION_NAME = "loc_name";

    //Constants related to CM Krishi Pump Application
    private static final String KEY_PIN_CODE = "pinCode";
    private static final String KEY_CIRCLE = "circle";
    private static final String KEY_DIVISION = "division";
    private static final String KEY_DC = "dc";
    private static final String KEY_SUPPLIER_NO = "supplierNo";
    private static final String KEY_SUPPLIER_NAME = "supplierName";
    private static final String KEY_SUPPLIER_MOBILE = "supplierMobile";

    //Constants related to Contractor Application
    private static final String KEY_CONTRACTOR_CODE = "Supplier_n_mobile";
    /**
     * This key is "Name" with a capital N, distinct from KEY_NAME "name" used for user details;
     * getString will not match one for the other.
     */
    private static final String KEY_CONTRACTOR_NAME = "Name";
    private static final String KEY_TOTAL_COUNT = "total_count";
    private static final String KEY_WIP_COUNT = "wip_count";
    private static final String KEY_SERVED_COUNT = "served_count";
    private static final String KEY_PENDING_LONG_COUNT = "pending_long_count";

    /**
     * Needs no setup; every method works only on its argument.
     */
    public ParesJson() {
    }

    /**
     * Builds one ApplicationDetailBean per array element, in array order. A bean is added only
     * after all eight setters succeed. If the second of two elements lacks "conn_city", the loop
     * stops there and the method returns a list holding just the first bean. An unparsable string
     * or an empty array gives an empty list, not null.
     */
    public ArrayList<ApplicationDetailBean> parseJsonApplicationList(String jsonString) {
        ArrayList<ApplicationDetailBean> applicationDetailList = new ArrayList<>();
        try {
            JSONArray jArray = new JSONArray(jsonString);

            for (int i = 0; i < jArray.length(); i++) {
                ApplicationDetailBean applicationDetail = new ApplicationDetailBean();
                JSONObject json = jArray.getJSONObject(i);
                applicationDetail.setApplicationId(json.getString(KEY_APPLICATION_ID));
                applicationDetail.setApplicantName(json.getString(KEY_APPLICANT_NAME));
                applicationDetail.setApplicationType(json.getString(KEY_APPLICATION_TYPE));
                applicationDetail.setApplicationStatus(json.getString(KEY_APPLICATION_STATUS));
                applicationDetail.setApplicationDate(json.getString(KEY_APPLICATION_Date));
                applicationDetail.setApplicationLocation(json.getString(KEY_APPLICATION_Location));
                // The two codes arrive as strings and are converted here, so "ap_type":"3" becomes
                // 3. A non-numeric code makes Integer.parseInt throw NumberFormatException, which
                // the JSONException handler below does not catch, so it reaches the caller instead
                // of ending in a partial list.
                applicationDetail.setApplicationTypeCode(Integer.parseInt(json.getString(KEY_APPLICATION_TYPE_CODE)));
                applicationDetail.setApplicationStatusCode(Integer.parseInt(json.getString(KEY_APPLICATION_STATUS_CODE)));
                applicationDetailList.add(applicationDetail);
            }
        } catch (JSONException e) {
            // Only JSONException is handled; the trace is printed and control falls through to
            // return the list as built so far.
            e.printStackTrace();
        }
        return applicationDetailList;
    }

    /**
     * Reads only the first element of the array and ignores any further elements. An empty array
     * makes getJSONObject(0) throw JSONException, and the caller receives a bean with no fields
     * set.
     */
    public ApplicationDetailBean parseLtNscApplicationDetail(String jsonString) {
        ApplicationDetailBean applicationDetail = new ApplicationDetailBean();
        try {
            JSONArray jArray = new JSONArray(jsonString);
            JSONObject json = jArray.getJSONObject(0);
            // The setters run in this order, so a missing key leaves every field above it filled
            // and every field below it at the bean's defaults.
            applicationDetail.setApplicationId(json.getString(KEY_APPLICATION_ID));
            applicationDetail.setApplicantName(json.getString(KEY_APPLICANT_NAME));
            applicationDetail.setConnectionType(json.getString(KEY_CONNECTION_TYPE));
            applicationDetail.setConnectionCategory(json.getString(KEY_CONNECTION_CATEGORY));
            applicationDetail.setConnectionPurpose(json.getString(KEY_CONNECTION_PURPOSE));
            applicationDetail.setHouseNo(json.getString(KEY_HOUSE_NO));
            applicationDetail.setArea(json.getString(KEY_AREA));
            applicationDetail.setVillage(json.getString(KEY_VILLAGE_TOWN));
            applicationDetail.setCity(json.getString(KEY_CITY));
            applicationDetail.setTehsil(json.getString(KEY_TEHSIL));
            applicationDetail.setDistrict(json.getString(KEY_DISTRICT));
            applicationDetail.setMobileNo(json.getString(KEY_MOBILE_NO));
            applicationDetail.setLoadApplied(json.getString(KEY_LOAD_APPLIED));
            applicationDetail.setLoadUnitApplied(json.getString(KEY_LOAD_UNIT_APPLIED));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return applicationDetail;
    }

    /**
     * Uses the same first-element pattern as parseLtNscApplicationDetail to fill name, designation
     * and role code. The role code stays a string here, unlike the application codes, which are
     * parsed to int.
     */
    public UserBean parseUserAttribute(String jsonString) {
        UserBean userAttribute = new UserBean();
        try {
            JSONArray jArray = new JSONArray(jsonString);
            JSONObject json = jArray.getJSONObject(0);
            userAttribute.setName(json.getString(KEY_NAME));
            userAttribute.setDesignation(json.getString(KEY_DESIGNATION));
            userAttribute.setRoleCode(json.getString(KEY_ROLE_CODE));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userAttribute;
    }

    /**
     * Reads amount, payment number and date from the first element. All three stay strings, so the
     * amount is neither converted nor checked here.
     */
    public PaymentBean parsePaymentDetail(String jsonString) {
        PaymentBean payment = new PaymentBean();
        try {
            JSONArray jArray = new JSONArray(jsonString);
            JSONObject json = jArray.getJSONObject(0);
            payment.setAmountPaid(json.getString(KEY_AMOUNT_PAID));
            // The value under "payment_no" is stored through setCheckDdMrNo.
            payment.setCheckDdMrNo(json.getString(KEY_PAYMENT_NO));
            payment.setPaymentDate(json.getString(KEY_PAYMENT_DATE));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payment;
    }

    /**
     * Copies ten meter fields from the first array element as strings. If "MF" is absent, for
     * example, meter number and make are set while the remaining eight setters never run.
     */
    public MeterDetailBean parseLtNscMeterDetail(String jsonString) {
        MeterDetailBean meterDetail = new MeterDetailBean();
        try {
            JSONArray jArray = new JSONArray(jsonString);
            JSONObject json = jArray.getJSONObject(0);
            meterDetail.setMeterNumber(json.getString(KEY_METER_NUMBER));
            meterDetail.setMeterMake(json.getString(KEY_METER_MAKE));
            meterDetail.setMf(json.getString(KEY_MF));
            meterDetail.setInstallationDate(json.getString(KEY_INSTALLATION_DATE));
            meterDetail.setInitialRead(json.getString(KEY_INITIAL_READ));
            meterDetail.setGroupNo(json.getString(KEY_GROUP_NO));
            meterDetail.setDiaryNo(json.getString(KEY_DIARY_NO));
            meterDetail.setDtrNo(json.getString(KEY_DTR_NO));
            meterDetail.setTarrifCode(json.getString(KEY_TARRIF_CODE));
            meterDetail.setPoleNo(json.getString(KEY_POLE_NO));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On failure this returns the same bean object, with whatever fields were set before the
        // exception.
        return meterDetail;
    }

    /**
     * Fills the same bean type as the connection detail but with a different key set. The mobile
     * number comes from "conn_mob" rather than "mobileNo". Old and new load, unit and phase are
     * read as separate pairs, so the caller gets both sides of the change.
     */
    public ApplicationDetailBean parseLtLoadChangeApplicationDetail(String jsonString) {
        ApplicationDetailBean ltLoad = new ApplicationDetailBean();
        try {
            JSONArray jArray = new JSONArray(jsonString);
            JSONObject json = jArray.getJSONObject(0);
            ltLoad.setApplicationId(json.getString(KEY_APPLICATION_ID));
            ltLoad.setApplicantName(json.getString(KEY_APPLICANT_NAME));
            ltLoad.setIvrsNo(json.getString(KEY_IVRS_NUMBER));
            ltLoad.setReasonForChange(json.getString(KEY_REASON_FOR_CHANGE));
            ltLoad.setMobileNo(json.getString(KEY_MOB_NO));
            ltLoad.setOldLoad(json.getString(KEY_OLD_LOAD));
            ltLoad.setOldLoadUnit(json.getString(KEY_OLD_LOAD_UNIT));
            ltLoad.setOldPhase(json.getString(KEY_OLD_PHASE));
            ltLoad.setNewLoad(json.getString(KEY_NEW_LOAD));
            ltLoad.setNewLoadUnit(json.getString(KEY_NEW_LOAD_UNIT));
            ltLoad.setNewPhase(json.getString(KEY_NEW_PHASE));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ltLoad;
    }

    /**
     * Shares its first five keys with parseLtLoadChangeApplicationDetail and adds only the new
     * name, so both read the IVRS number, the reason and the mobile number under the same keys.
     */
    public ApplicationDetailBean parseLtNameChangeApplicationDetail(String jsonString) {
        ApplicationDetailBean ltName = new ApplicationDetailBean();
        try {
            JSONArray jArray = new JSONArray(jsonString);
            JSONObject json = jArray.getJSONObject(0);
            ltName.setApplicationId(json.getString(KEY_APPLICATION_ID));
            ltName.setApplicantName(json.getString(KEY_APPLICANT_NAME));
            ltName.setIvrsNo(json.getString(KEY_IVRS_NUMBER));
            ltName.setReasonForChange(json.getString(KEY_REASON_FOR_CHANGE));
            ltName.setMobileNo(json.getString(KEY_MOB_NO));
            ltName.setNewName(json.getString(KEY_NEW_NAME));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ltName;
    }

    /**
     * Reads every key that parseLtNscApplicationDetail reads, plus pin code, circle, division, dc
     * and three supplier fields. The shared group uses the same constants, so renaming one of them
     * changes both methods.
     */
    public ApplicationDetailBean parseCmKrishiPumpApplicationDetail(String jsonString) {
        ApplicationDetailBean cmKrishiPumpDetail = new ApplicationDetailBean();
        try {
            JSONArray jArray = new JSONArray(jsonString);
            JSONObject json = jArray.getJSONObject(0);
            //Parsing data related to Application Details
            cmKrishiPumpDetail.setApplicationId(json.getString(KEY_APPLICATION_ID));
            cmKrishiPumpDetail.setApplicantName(json.getString(KEY_APPLICANT_NAME));
            cmKrishiPumpDetail.setConnectionType(json.getString(KEY_CONNECTION_TYPE));
            cmKrishiPumpDetail.setConnectionCategory(json.getString(KEY_CONNECTION_CATEGORY));
            cmKrishiPumpDetail.setConnectionPurpose(json.getString(KEY_CONNECTION_PURPOSE));
            cmKrishiPumpDetail.setHouseNo(json.getString(KEY_HOUSE_NO));
            cmKrishiPumpDetail.setArea(json.getString(KEY_AREA));
            cmKrishiPumpDetail.setVillage(json.getString(KEY_VILLAGE_TOWN));
            cmKrishiPumpDetail.setCity(json.getString(KEY_CITY));
            cmKrishiPumpDetail.setTehsil(json.getString(KEY_TEHSIL));
            cmKrishiPumpDetail.setDistrict(json.getString(KEY_DISTRICT));
            // The pin code is placed among the address fields, so a missing "pinCode" leaves
            // mobile number, load and all circle and supplier fields unset.
            cmKrishiPumpDetail.setPinCode(json.getString(KEY_PIN_CODE));
            cmKrishiPumpDetail.setMobileNo(json.getString(KEY_MOBILE_NO));
            cmKrishiPumpDetail.setLoadApplied(json.getString(KEY_LOAD_APPLIED));
            cmKrishiPumpDetail.setLoadUnitApplied(json.getString(KEY_LOAD_UNIT_APPLIED));
            cmKrishiPumpDetail.setCircle(json.getString(KEY_CIRCLE));
            cmKrishiPumpDetail.setDivision(json.getString(KEY_DIVISION));
            cmKrishiPumpDetail.setDc(json.getString(KEY_DC));
            // The value under "supplierNo" is stored through setSupplierErpCode.
            cmKrishiPumpDetail.setSupplierErpCode(json.getString(KEY_SUPPLIER_NO));
            cmKrishiPumpDetail.setSupplierName(json.getString(KEY_SUPPLIER_NAME));
            cmKrishiPumpDetail.setSupplierMobile(json.getString(KEY_SUPPLIER_MOBILE));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cmKrishiPumpDetail;
    }

    /**
     * Returns the placeholder followed by one LocationBean per array element, in array order.
     */
    public ArrayList<LocationBean> parseCircleList(String jsonString) {
        ArrayList<LocationBean> circleList = new ArrayList<>();
        // The placeholder is added before parsing starts, so it sits at index 0 and the list is
        // never empty. With input [{"loc_code":"7","loc_name":"North"}], the result has two
        // entries: the placeholder, then North. On a parse failure, the placeholder and any
        // circles read before the failure remain.
        circleList.add(new LocationBean("SELECT CIRCLE", "0"));
        try {
            JSONArray jArray = new JSONArray(jsonString);
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject json = jArray.getJSONObject(i);
                // The constructor receives the name first and the code second, the same order as
                // the placeholder above; swapping the two getString calls would put codes where
                // names are expected.
                LocationBean circle = new LocationBean(
                        json.getString(KEY_LOCATION_NAME),
                        json.getString(KEY_LOCATION_CODE));
                circleList.add(circle);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return circleList;
    }

    /**
     * Builds one ContractorBean per element in array order and stops at the first failing element,
     * like parseJsonApplicationList. A bean is added only once all six setters succeed.
     */
    public ArrayList<ContractorBean> parseContractorApplicationList(String jsonString) {
        ArrayList<ContractorBean> applicationDetailList = new ArrayList<>();
        try {
            JSONArray jArray = new JSONArray(jsonString);

            for (int i = 0; i < jArray.length(); i++) {
                ContractorBean applicationDetail = new ContractorBean();
                JSONObject json = jArray.getJSONObject(i);
                // The value under "Supplier_n_mobile" becomes the contractor id.
                applicationDetail.setContractorId(json.getString(KEY_CONTRACTOR_CODE));
                applicationDetail.setContractorName(json.getString(KEY_CONTRACTOR_NAME));
                // The four counts are kept as strings, so no NumberFormatException can arise here;
                // converting, summing or comparing them is left to the caller.
                applicationDetail.setTotalCount(json.getString(KEY_TOTAL_COUNT));
                applicationDetail.setWipCount(json.getString(KEY_WIP_COUNT));
                applicationDetail.setServedCount(json.getString(KEY_SERVED_COUNT));
                applicationDetail.setPendingLongCount(json.getString(KEY_PENDING_LONG_COUNT));
                applicationDetailList.add(applicationDetail);
            }
        } catch (JSONException e) {
            // A failure mid-array leaves the contractors already added in the returned list.
            e.printStackTrace();
        }
        return applicationDetailList;
    }
}
