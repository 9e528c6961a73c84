/*
 * Holds one consumer's record as more than a hundred loosely typed values: identity, address,
 * network codes, bill amounts and dates, meter readings, and six numbered slots of past readings.
 * Each value has its own Object field with a public getter and setter. A setter stores whatever
 * reference it is given. Every getter except getSTATUS turns a null field into an empty String and
 * writes that String back before returning it. No method reads any field but its own, so values
 * are independent and calls can come in any order; the only state a call changes is its own field,
 * which a getter may write.
 */
package in.co.elnoro.smartadmin.crm.request;

import java.io.Serializable;

/**
 * Java serialization writes every field, because none is transient, and derives the serial version
 * from the class's shape since none is declared here. Adding, removing or retyping a field changes
 * that version, and bytes written before the change will not read back. Each stored value must
 * itself be Serializable or writing the bean fails. Equality and hashing are inherited from
 * Object, so two beans holding the same values are unequal.
 */
public class ConsumerDataBean implements Serializable {

    /**
     * Declared without a modifier, like every field here, so classes in this package can read or
     * assign it directly and skip any getter default. This field's getter has no default at all.
     */
    Object STATUS;
    /**
     * Reached through getCUSTOMERID and setCUSTOMERID, whose names lack this underscore. Under
     * JavaBeans naming the property is therefore CUSTOMERID, and a tool matching properties to the
     * field name will not pair them.
     */
    Object CUSTOMER_ID;
    Object CUSTOMER_NAME;
    Object CATEGORY_CODE;
    Object TARIFF_CODE;
    Object ADDRESS1;
    Object ADDRESS2;
    Object CITY;
    Object DISTRICT;
    Object STATE;
    Object PIN_CODE;
    Object PHONE1;
    Object PHONE2;
    /**
     * The code and identifier fields from here down are stored as given; nothing in this class
     * parses, trims or validates them.
     */
    Object POLE_NO;
    Object PHASE;
    Object SANCTION_LOAD;
    Object DIVISION_NAME;
    Object DC_CODE;
    Object RAO_CODE;
    Object DO_CODE;
    Object FEEDER_ID;
    Object DTR_ID;
    Object IVRS_NO;

    /**
     * Starts the bill values. Amounts and dates are still typed Object, so the caller decides
     * whether a value is a number, a String or a date object, and nothing here converts it.
     */
    Object PREVIOUS_SERVICE_NO;
    Object BILL_MONTH_YEAR;
    Object TOTAL_PAYABLE_AMOUNT;
    Object BILL_DUE_DATE_CHEQUE;
    Object BILL_DUE_DATE_CASH;
    Object SERVICE_NUMBER;
    Object BILL_ID;
    Object BILL_DATE;
    Object CONTRACT_DEMAND;
    Object MULTIPLIER;
    /**
     * Complaint contacts come as two numbered name and phone pairs. All four fields are set and
     * defaulted separately, so one half of a pair can read as "" while the other holds a value.
     */
    Object COMPLAINT_CONTACT_NAME1;
    Object COMPLAINT_CONTACT_PHONE1;
    Object COMPLAINT_CONTACT_NAME2;
    Object COMPLAINT_CONTACT_PHONE2;
    Object BILL_PURPOSE;
    Object SECURITY_AMOUNT_DEPOSIT;
    Object BILL_TYPE;
    Object SECURITY_AMOUNT_PENDING;
    Object LAST_PAID_DATE;
    Object LAST_PAID_AMOUNT;
    /**
     * Stored and returned as given, with the same empty-String default as its neighbours.
     */
    Object CAC_NO;
    Object PUNCH_DATE;
    Object DAILY_AVERAGE_BILL;
    Object ENERGY_CHARGE;
    Object FIXED_CHARGE;
    Object DUTY;
    Object CESS;
    Object METER_RENT;
    Object SECURITY_INCLUDED;
    Object CCB_CALCULATION;
    Object OTHER_CHARGES;
    Object INTREST_ADVANCE_PAYMENT;
    Object SUBSIDY_EMPLOYEE;
    Object LOCK_CREDIT;
    Object SUBSIDY;
    Object CURRENT_PAYABLE_AMOUNT;
    Object PREVIOUS_PENDING_AMOUNT;
    Object LATE_PAY_CHARGE;
    Object TOTAL_AMOUNT_AFTER_DUE_DATE;
    /**
     * Five independent message slots. A caller reading all five gets "" rather than null for any
     * slot never set.
     */
    Object BILL_MESSAGE1;
    Object BILL_MESSAGE2;
    Object BILL_MESSAGE3;
    Object BILL_MESSAGE4;
    Object BILL_MESSAGE5;
    Object OUTSTANDING_AMT;

    /**
     * Starts the consumption and reading values. None is computed from another here; each holds
     * only what a caller stored.
     */
    Object FINAL_CONSUMPTION;
    Object BILLING_DEMAND;
    Object MAX_DEMAND;
    Object POWER_FACTOR;
    Object PRESENT_METER_READING;
    Object PREVIOUS_READING;
    Object UNIT_CONSUMED;
    Object ESTIMATED_CONSUMPTION;
    Object TOTAL_CONSUMPTION;
    Object DISTRIBUTION_CENTER1;
    Object DISTRIBUTION_CENTER2;
    Object READER_NAME;
    Object AVERAGE_DALY_SUPPLY;
    /**
     * Six numbered slots, suffixes 1 to 6, each with a read date, read month, unit and
     * consumption. Nothing links a slot's four fields, so filling a slot means calling all four
     * setters.
     */
    Object LAST_READ_DATE1;
    Object LAST_READ_MONTH1;
    Object LAST_MONTH_UNIT1;
    Object LAST_MONTH_CONSUMPTION1;
    Object LAST_READ_DATE2;
    Object LAST_READ_MONTH2;
    Object LAST_MONTH_UNIT2;
    Object LAST_MONTH_CONSUMPTION2;
    Object LAST_READ_DATE3;
    Object LAST_READ_MONTH3;
    Object LAST_MONTH_UNIT3;
    Object LAST_MONTH_CONSUMPTION3;
    Object LAST_READ_DATE4;
    Object LAST_READ_MONTH4;
    Object LAST_MONTH_UNIT4;
    Object LAST_MONTH_CONSUMPTION4;
    Object LAST_READ_DATE5;
    Object LAST_READ_MONTH5;
    Object LAST_MONTH_UNIT5;
    Object LAST_MONTH_CONSUMPTION5;
    Object LAST_READ_DATE6;
    Object LAST_READ_MONTH6;
    Object LAST_MONTH_UNIT6;
    Object LAST_MONTH_CONSUMPTION6;

    /**
     * Meter identity and reading fields. Their accessors sit among the other reading accessors in
     * a different order from these declarations, which has no effect because each method touches
     * only its own field.
     */
    Object METER_NO;
    Object READING_DATE;
    Object READING_TYPE;

    /**
     * The last group of fields. Their accessors follow the same lazy-default pattern down to the
     * end of the class.
     */
    Object DAILY_AVERAGE_CONSUMPTION;
    Object WELDING_SURCHARGE;
    Object PENAL_CHARGE;
    Object TOD_SURCHARGE;
    Object REASON;

    /**
     * Returns the field unchanged, so on a fresh bean this yields null, unlike every other getter
     * here. Calling toString() on that result throws NullPointerException.
     */
    public Object getSTATUS() {
        return STATUS;
    }

    /**
     * Stores the reference as given, null included. A null stored here stays null when read back
     * through getSTATUS.
     */
    public void setSTATUS(Object STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * The read can also write. A null field is replaced with "" and kept, so on a fresh bean the
     * first call stores "" and later calls return that same String. With no locking, two threads
     * reading at once may both store "", which leaves the same value either way.
     */
    public Object getCUSTOMERID() {
        if (CUSTOMER_ID == null) {
            CUSTOMER_ID = "";
        }
        return CUSTOMER_ID;
    }

    /**
     * setCUSTOMERID(null) clears the field, and the next getCUSTOMERID stores "" again. Example:
     * set to null, then get, returns "" and leaves CUSTOMER_ID holding "".
     */
    public void setCUSTOMERID(Object CUSTOMERID) {
        this.CUSTOMER_ID = CUSTOMERID;
    }

    /**
     * The check is for null only. An empty or blank String a caller stored comes back unchanged
     * and is not told apart from the default.
     */
    public Object getCUSTOMER_NAME() {
        if (CUSTOMER_NAME == null) {
            CUSTOMER_NAME = "";
        }
        return CUSTOMER_NAME;
    }

    public void setCUSTOMER_NAME(Object CUSTOMER_NAME) {
        this.CUSTOMER_NAME = CUSTOMER_NAME;
    }

    /**
     * The result is typed Object, so callers cast it. On an unset bean the cast must accept a
     * String, because the default stored here is "".
     */
    public Object getCATEGORY_CODE() {
        if (CATEGORY_CODE == null) {
            CATEGORY_CODE = "";
        }
        return CATEGORY_CODE;
    }

    public void setCATEGORY_CODE(Object CATEGORY_CODE) {
        this.CATEGORY_CODE = CATEGORY_CODE;
    }

    /**
     * Returns the stored reference itself. If a caller stored a mutable object, changes made
     * through the returned reference show up in the bean.
     */
    public Object getTARIFF_CODE() {
        if (TARIFF_CODE == null) {
            TARIFF_CODE = "";
        }

        return TARIFF_CODE;
    }

    public void setTARIFF_CODE(Object TARIFF_CODE) {
        this.TARIFF_CODE = TARIFF_CODE;
    }

    /**
     * The two address lines are separate fields with separate defaults. Joining them is left to
     * the caller, and an unset line reads as "" rather than null.
     */
    public Object getADDRESS1() {
        if (ADDRESS1 == null) {
            ADDRESS1 = "";
        }

        return ADDRESS1;
    }

    public void setADDRESS1(Object ADDRESS1) {
        this.ADDRESS1 = ADDRESS1;
    }

    public Object getADDRESS2() {
        if (ADDRESS2 == null) {
            ADDRESS2 = "";
        }

        return ADDRESS2;
    }

    public void setADDRESS2(Object ADDRESS2) {
        this.ADDRESS2 = ADDRESS2;
    }

    /**
     * Example: after setCITY(null), getCITY() returns "" and CITY now holds "". Serializing the
     * bean after that read writes "" for this field instead of null.
     */
    public Object getCITY() {
        if (CITY == null) {
            CITY = "";
        }

        return CITY;
    }

    public void setCITY(Object CITY) {
        this.CITY = CITY;
    }

    public Object getDISTRICT() {
        if (DISTRICT == null) {
            DISTRICT = "";
        }

        return DISTRICT;
    }

    public void setDISTRICT(Object DISTRICT) {
        this.DISTRICT = DISTRICT;
    }

    public Object getSTATE() {
        if (STATE == null) {
            STATE = "";
        }

        return STATE;
    }

    public void setSTATE(Object STATE) {
        this.STATE = STATE;
    }

    /**
     * The default is a String even if callers normally store this code as a number. If setPIN_CODE
     * was never called, casting the result to Integer throws ClassCastException.
     */
    public Object getPIN_CODE() {
        if (PIN_CODE == null) {
            PIN_CODE = "";
        }

        return PIN_CODE;
    }

    public void setPIN_CODE(Object PIN_CODE) {
        this.PIN_CODE = PIN_CODE;
    }

    /**
     * PHONE1 and PHONE2 are independent. Reading one never fills or changes the other.
     */
    public Object getPHONE1() {
        if (PHONE1 == null) {
            PHONE1 = "";
        }

        return PHONE1;
    }

    public void setPHONE1(Object PHONE1) {
        this.PHONE1 = PHONE1;
    }

    public Object getPHONE2() {
        if (PHONE2 == null) {
            PHONE2 = "";
        }

        return PHONE2;
    }

    public void setPHONE2(Object PHONE2) {
        this.PHONE2 = PHONE2;
    }

    public Object getPOLE_NO() {
        if (POLE_NO == null) {
            POLE_NO = "";
        }

        return POLE_NO;
    }

    public void setPOLE_NO(Object POLE_NO) {
        this.POLE_NO = POLE_NO;
    }

    public Object getPHASE() {
        if (PHASE == null) {
            PHASE = "";
        }

        return PHASE;
    }

    public void setPHASE(Object PHASE) {
        this.PHASE = PHASE;
    }

    /**
     * No numeric check or parsing is done. "" stands for unset, so code doing arithmetic on this
     * value must handle "" before converting it.
     */
    public Object getSANCTION_LOAD() {
        if (SANCTION_LOAD == null) {
            SANCTION_LOAD = "";
        }

        return SANCTION_LOAD;
    }

    public void setSANCTION_LOAD(Object SANCTION_LOAD) {
        this.SANCTION_LOAD = SANCTION_LOAD;
    }

    public Object getDIVISION_NAME() {
        if (DIVISION_NAME == null) {
            DIVISION_NAME = "";
        }

        return DIVISION_NAME;
    }

    public void setDIVISION_NAME(Object DIVISION_NAME) {
        this.DIVISION_NAME = DIVISION_NAME;
    }

    /**
     * Like the other code fields, read through the lazy default. setDC_CODE stores its argument
     * without validation.
     */
    public Object getDC_CODE() {
        if (DC_CODE == null) {
            DC_CODE = "";
        }

        return DC_CODE;
    }

    public void setDC_CODE(Object DC_CODE) {
        this.DC_CODE = DC_CODE;
    }

    public Object getRAO_CODE() {
        if (RAO_CODE == null) {
            RAO_CODE = "";
        }

        return RAO_CODE;
    }

    public void setRAO_CODE(Object RAO_CODE) {
        this.RAO_CODE = RAO_CODE;
    }

    public Object getDO_CODE() {
        if (DO_CODE == null) {
            DO_CODE = "";
        }

        return DO_CODE;
    }

    public void setDO_CODE(Object DO_CODE) {
        this.DO_CODE = DO_CODE;
    }

    public Object getFEEDER_ID() {
        if (FEEDER_ID == null) {
            FEEDER_ID = "";
        }

        return FEEDER_ID;
    }

    public void setFEEDER_ID(Object FEEDER_ID) {
        this.FEEDER_ID = FEEDER_ID;
    }

    public Object getDTR_ID() {
        if (DTR_ID == null) {
            DTR_ID = "";
        }

        return DTR_ID;
    }

    public void setDTR_ID(Object DTR_ID) {
        this.DTR_ID = DTR_ID;
    }

    /**
     * Returned exactly as stored, or as "" once read while unset.
     */
    public Object getIVRS_NO() {
        if (IVRS_NO == null) {
            IVRS_NO = "";
        }

        return IVRS_NO;
    }

    public void setIVRS_NO(Object IVRS_NO) {
        this.IVRS_NO = IVRS_NO;
    }

    /**
     * Separate from SERVICE_NUMBER. Setting one does not touch the other.
     */
    public Object getPREVIOUS_SERVICE_NO() {
        if (PREVIOUS_SERVICE_NO == null) {
            PREVIOUS_SERVICE_NO = "";
        }

        return PREVIOUS_SERVICE_NO;
    }

    public void setPREVIOUS_SERVICE_NO(Object PREVIOUS_SERVICE_NO) {
        this.PREVIOUS_SERVICE_NO = PREVIOUS_SERVICE_NO;
    }

    /**
     * Whatever form the caller stored, such as a String or a date object, is what comes back,
     * since nothing here formats it.
     */
    public Object getBILL_MONTH_YEAR() {
        if (BILL_MONTH_YEAR == null) {
            BILL_MONTH_YEAR = "";
        }

        return BILL_MONTH_YEAR;
    }

    public void setBILL_MONTH_YEAR(Object BILL_MONTH_YEAR) {
        this.BILL_MONTH_YEAR = BILL_MONTH_YEAR;
    }

    /**
     * Example: after setTOTAL_PAYABLE_AMOUNT(1250.5) the getter returns that Double. A bean never
     * given this value returns "", so code summing amounts across beans must skip or convert the
     * empty String.
     */
    public Object getTOTAL_PAYABLE_AMOUNT() {
        if (TOTAL_PAYABLE_AMOUNT == null) {
            TOTAL_PAYABLE_AMOUNT = "";
        }

        return TOTAL_PAYABLE_AMOUNT;
    }

    public void setTOTAL_PAYABLE_AMOUNT(Object TOTAL_PAYABLE_AMOUNT) {
        this.TOTAL_PAYABLE_AMOUNT = TOTAL_PAYABLE_AMOUNT;
    }

    /**
     * The cheque and cash due dates are stored separately, and nothing compares or orders them.
     */
    public Object getBILL_DUE_DATE_CHEQUE() {
        if (BILL_DUE_DATE_CHEQUE == null) {
            BILL_DUE_DATE_CHEQUE = "";
        }

        return BILL_DUE_DATE_CHEQUE;
    }

    public void setBILL_DUE_DATE_CHEQUE(Object BILL_DUE_DATE_CHEQUE) {
        this.BILL_DUE_DATE_CHEQUE = BILL_DUE_DATE_CHEQUE;
    }

    public Object getBILL_DUE_DATE_CASH() {
        if (BILL_DUE_DATE_CASH == null) {
            BILL_DUE_DATE_CASH = "";
        }

        return BILL_DUE_DATE_CASH;
    }

    public void setBILL_DUE_DATE_CASH(Object BILL_DUE_DATE_CASH) {
        this.BILL_DUE_DATE_CASH = BILL_DUE_DATE_CASH;
    }

    /**
     * Holds only what a caller set. It is not derived from PREVIOUS_SERVICE_NO or any other field.
     */
    public Object getSERVICE_NUMBER() {
        if (SERVICE_NUMBER == null) {
            SERVICE_NUMBER = "";
        }

        return SERVICE_NUMBER;
    }

    public void setSERVICE_NUMBER(Object SERVICE_NUMBER) {
        this.SERVICE_NUMBER = SERVICE_NUMBER;
    }

    public Object getBILL_ID() {
        if (BILL_ID == null) {
            BILL_ID = "";
        }

        return BILL_ID;
    }

    public void setBILL_ID(Object BILL_ID) {
        this.BILL_ID = BILL_ID;
    }

    public Object getBILL_DATE() {
        if (BILL_DATE == null) {
            BILL_DATE = "";
        }

        return BILL_DATE;
    }

    public void setBILL_DATE(Object BILL_DATE) {
        this.BILL_DATE = BILL_DATE;
    }

    /**
     * CONTRACT_DEMAND, BILLING_DEMAND and MAX_DEMAND are separate fields. None is checked against
     * or derived from the others here.
     */
    public Object getCONTRACT_DEMAND() {
        if (CONTRACT_DEMAND == null) {
            CONTRACT_DEMAND = "";
        }

        return CONTRACT_DEMAND;
    }

    public void setCONTRACT_DEMAND(Object CONTRACT_DEMAND) {
        this.CONTRACT_DEMAND = CONTRACT_DEMAND;
    }

    /**
     * Stored as given with no arithmetic. Nothing in this class multiplies readings by it, so
     * consumption values hold only what callers set.
     */
    public Object getMULTIPLIER() {
        if (MULTIPLIER == null) {
            MULTIPLIER = "";
        }

        return MULTIPLIER;
    }

    public void setMULTIPLIER(Object MULTIPLIER) {
        this.MULTIPLIER = MULTIPLIER;
    }

    /**
     * First complaint contact's name. Its phone is kept in COMPLAINT_CONTACT_PHONE1 and defaults
     * separately.
     */
    public Object getCOMPLAINT_CONTACT_NAME1() {
        if (COMPLAINT_CONTACT_NAME1 == null) {
            COMPLAINT_CONTACT_NAME1 = "";
        }

        return COMPLAINT_CONTACT_NAME1;
    }

    public void setCOMPLAINT_CONTACT_NAME1(Object COMPLAINT_CONTACT_NAME1) {
        this.COMPLAINT_CONTACT_NAME1 = COMPLAINT_CONTACT_NAME1;
    }

    public Object getCOMPLAINT_CONTACT_PHONE1() {
        if (COMPLAINT_CONTACT_PHONE1 == null) {
            COMPLAINT_CONTACT_PHONE1 = "";
        }

        return COMPLAINT_CONTACT_PHONE1;
    }

    public void setCOMPLAINT_CONTACT_PHONE1(Object COMPLAINT_CONTACT_PHONE1) {
        this.COMPLAINT_CONTACT_PHONE1 = COMPLAINT_CONTACT_PHONE1;
    }

    /**
     * Second contact pair, handled exactly like the first and independent of it.
     */
    public Object getCOMPLAINT_CONTACT_NAME2() {
        if (COMPLAINT_CONTACT_NAME2 == null) {
            COMPLAINT_CONTACT_NAME2 = "";
        }

        return COMPLAINT_CONTACT_NAME2;
    }

    public void setCOMPLAINT_CONTACT_NAME2(Object COMPLAINT_CONTACT_NAME2) {
        this.COMPLAINT_CONTACT_NAME2 = COMPLAINT_CONTACT_NAME2;
    }

    public Object getCOMPLAINT_CONTACT_PHONE2() {
        if (COMPLAINT_CONTACT_PHONE2 == null) {
            COMPLAINT_CONTACT_PHONE2 = "";
        }

        return COMPLAINT_CONTACT_PHONE2;
    }

    public void setCOMPLAINT_CONTACT_PHONE2(Object COMPLAINT_CONTACT_PHONE2) {
        this.COMPLAINT_CONTACT_PHONE2 = COMPLAINT_CONTACT_PHONE2;
    }

    public Object getBILL_PURPOSE() {
        if (BILL_PURPOSE == null) {
            BILL_PURPOSE = "";
        }

        return BILL_PURPOSE;
    }

    public void setBILL_PURPOSE(Object BILL_PURPOSE) {
        this.BILL_PURPOSE = BILL_PURPOSE;
    }

    /**
     * Deposit and pending security amounts are stored separately, and no difference between them
     * is computed here.
     */
    public Object getSECURITY_AMOUNT_DEPOSIT() {
        if (SECURITY_AMOUNT_DEPOSIT == null) {
            SECURITY_AMOUNT_DEPOSIT = "";
        }

        return SECURITY_AMOUNT_DEPOSIT;
    }

    public void setSECURITY_AMOUNT_DEPOSIT(Object SECURITY_AMOUNT_DEPOSIT) {
        this.SECURITY_AMOUNT_DEPOSIT = SECURITY_AMOUNT_DEPOSIT;
    }

    public Object getBILL_TYPE() {
        if (BILL_TYPE == null) {
            BILL_TYPE = "";
        }

        return BILL_TYPE;
    }

    public void setBILL_TYPE(Object BILL_TYPE) {
        this.BILL_TYPE = BILL_TYPE;
    }

    public Object getSECURITY_AMOUNT_PENDING() {
        if (SECURITY_AMOUNT_PENDING == null) {
            SECURITY_AMOUNT_PENDING = "";
        }

        return SECURITY_AMOUNT_PENDING;
    }

    public void setSECURITY_AMOUNT_PENDING(Object SECURITY_AMOUNT_PENDING) {
        this.SECURITY_AMOUNT_PENDING = SECURITY_AMOUNT_PENDING;
    }

    /**
     * Stored without parsing, so its format is whatever the caller supplied. An unset date reads
     * as "".
     */
    public Object getLAST_PAID_DATE() {
        if (LAST_PAID_DATE == null) {
            LAST_PAID_DATE = "";
        }

        return LAST_PAID_DATE;
    }

    public void setLAST_PAID_DATE(Object LAST_PAID_DATE) {
        this.LAST_PAID_DATE = LAST_PAID_DATE;
    }

    /**
     * Not linked to LAST_PAID_DATE. A bean can hold an amount with an empty date or the reverse.
     */
    public Object getLAST_PAID_AMOUNT() {
        if (LAST_PAID_AMOUNT == null) {
            LAST_PAID_AMOUNT = "";
        }

        return LAST_PAID_AMOUNT;
    }

    public void setLAST_PAID_AMOUNT(Object LAST_PAID_AMOUNT) {
        this.LAST_PAID_AMOUNT = LAST_PAID_AMOUNT;
    }

    public Object getCAC_NO() {
        if (CAC_NO == null) {
            CAC_NO = "";
        }

        return CAC_NO;
    }

    public void setCAC_NO(Object CAC_NO) {
        this.CAC_NO = CAC_NO;
    }

    public Object getPUNCH_DATE() {
        if (PUNCH_DATE == null) {
            PUNCH_DATE = "";
        }

        return PUNCH_DATE;
    }

    public void setPUNCH_DATE(Object PUNCH_DATE) {
        this.PUNCH_DATE = PUNCH_DATE;
    }

    public Object getDAILY_AVERAGE_BILL() {
        if (DAILY_AVERAGE_BILL == null) {
            DAILY_AVERAGE_BILL = "";
        }

        return DAILY_AVERAGE_BILL;
    }

    public void setDAILY_AVERAGE_BILL(Object DAILY_AVERAGE_BILL) {
        this.DAILY_AVERAGE_BILL = DAILY_AVERAGE_BILL;
    }

    /**
     * The charge fields from here on are never summed in this class. CURRENT_PAYABLE_AMOUNT and
     * TOTAL_PAYABLE_AMOUNT hold only what callers set, with no check against these parts.
     */
    public Object getENERGY_CHARGE() {
        if (ENERGY_CHARGE == null) {
            ENERGY_CHARGE = "";
        }

        return ENERGY_CHARGE;
    }

    public void setENERGY_CHARGE(Object ENERGY_CHARGE) {
        this.ENERGY_CHARGE = ENERGY_CHARGE;
    }

    public Object getFIXED_CHARGE() {
        if (FIXED_CHARGE == null) {
            FIXED_CHARGE = "";
        }

        return FIXED_CHARGE;
    }

    public void setFIXED_CHARGE(Object FIXED_CHARGE) {
        this.FIXED_CHARGE = FIXED_CHARGE;
    }

    public Object getDUTY() {
        if (DUTY == null) {
            DUTY = "";
        }

        return DUTY;
    }

    public void setDUTY(Object DUTY) {
        this.DUTY = DUTY;
    }

    /**
     * Same pattern as the other charge getters: returns the stored Object, or stores and returns
     * "" if it was null.
     */
    public Object getCESS() {
        if (CESS == null) {
            CESS = "";
        }

        return CESS;
    }

    public void setCESS(Object CESS) {
        this.CESS = CESS;
    }

    public Object getMETER_RENT() {
        if (METER_RENT == null) {
            METER_RENT = "";
        }

        return METER_RENT;
    }

    public void setMETER_RENT(Object METER_RENT) {
        this.METER_RENT = METER_RENT;
    }

    public Object getSECURITY_INCLUDED() {
        if (SECURITY_INCLUDED == null) {
            SECURITY_INCLUDED = "";
        }

        return SECURITY_INCLUDED;
    }

    public void setSECURITY_INCLUDED(Object SECURITY_INCLUDED) {
        this.SECURITY_INCLUDED = SECURITY_INCLUDED;
    }

    /**
     * Returned as stored. Nothing here performs a calculation despite the field's name.
     */
    public Object getCCB_CALCULATION() {
        if (CCB_CALCULATION == null) {
            CCB_CALCULATION = "";
        }

        return CCB_CALCULATION;
    }

    public void setCCB_CALCULATION(Object CCB_CALCULATION) {
        this.CCB_CALCULATION = CCB_CALCULATION;
    }

    public Object getOTHER_CHARGES() {
        if (OTHER_CHARGES == null) {
            OTHER_CHARGES = "";
        }

        return OTHER_CHARGES;
    }

    public void setOTHER_CHARGES(Object OTHER_CHARGES) {
        this.OTHER_CHARGES = OTHER_CHARGES;
    }

    public Object getINTREST_ADVANCE_PAYMENT() {
        if (INTREST_ADVANCE_PAYMENT == null) {
            INTREST_ADVANCE_PAYMENT = "";
        }

        return INTREST_ADVANCE_PAYMENT;
    }

    public void setINTREST_ADVANCE_PAYMENT(Object INTREST_ADVANCE_PAYMENT) {
        this.INTREST_ADVANCE_PAYMENT = INTREST_ADVANCE_PAYMENT;
    }

    public Object getSUBSIDY_EMPLOYEE() {
        if (SUBSIDY_EMPLOYEE == null) {
            SUBSIDY_EMPLOYEE = "";
        }

        return SUBSIDY_EMPLOYEE;
    }

    public void setSUBSIDY_EMPLOYEE(Object SUBSIDY_EMPLOYEE) {
        this.SUBSIDY_EMPLOYEE = SUBSIDY_EMPLOYEE;
    }

    public Object getLOCK_CREDIT() {
        if (LOCK_CREDIT == null) {
            LOCK_CREDIT = "";
        }

        return LOCK_CREDIT;
    }

    public void setLOCK_CREDIT(Object LOCK_CREDIT) {
        this.LOCK_CREDIT = LOCK_CREDIT;
    }

    /**
     * SUBSIDY and SUBSIDY_EMPLOYEE are independent fields with independent defaults.
     */
    public Object getSUBSIDY() {
        if (SUBSIDY == null) {
            SUBSIDY = "";
        }

        return SUBSIDY;
    }

    public void setSUBSIDY(Object SUBSIDY) {
        this.SUBSIDY = SUBSIDY;
    }

    /**
     * Example: ENERGY_CHARGE 800 and FIXED_CHARGE 150 do not make this return 950. It returns only
     * what setCURRENT_PAYABLE_AMOUNT stored, or "".
     */
    public Object getCURRENT_PAYABLE_AMOUNT() {
        if (CURRENT_PAYABLE_AMOUNT == null) {
            CURRENT_PAYABLE_AMOUNT = "";
        }

        return CURRENT_PAYABLE_AMOUNT;
    }

    public void setCURRENT_PAYABLE_AMOUNT(Object CURRENT_PAYABLE_AMOUNT) {
        this.CURRENT_PAYABLE_AMOUNT = CURRENT_PAYABLE_AMOUNT;
    }

    public Object getPREVIOUS_PENDING_AMOUNT() {
        if (PREVIOUS_PENDING_AMOUNT == null) {
            PREVIOUS_PENDING_AMOUNT = "";
        }

        return PREVIOUS_PENDING_AMOUNT;
    }

    public void setPREVIOUS_PENDING_AMOUNT(Object PREVIOUS_PENDING_AMOUNT) {
        this.PREVIOUS_PENDING_AMOUNT = PREVIOUS_PENDING_AMOUNT;
    }

    /**
     * Not applied to any total here. TOTAL_AMOUNT_AFTER_DUE_DATE is its own field and holds
     * whatever a caller set.
     */
    public Object getLATE_PAY_CHARGE() {
        if (LATE_PAY_CHARGE == null) {
            LATE_PAY_CHARGE = "";
        }

        return LATE_PAY_CHARGE;
    }

    public void setLATE_PAY_CHARGE(Object LATE_PAY_CHARGE) {
        this.LATE_PAY_CHARGE = LATE_PAY_CHARGE;
    }

    public Object getTOTAL_AMOUNT_AFTER_DUE_DATE() {
        if (TOTAL_AMOUNT_AFTER_DUE_DATE == null) {
            TOTAL_AMOUNT_AFTER_DUE_DATE = "";
        }

        return TOTAL_AMOUNT_AFTER_DUE_DATE;
    }

    public void setTOTAL_AMOUNT_AFTER_DUE_DATE(Object TOTAL_AMOUNT_AFTER_DUE_DATE) {
        this.TOTAL_AMOUNT_AFTER_DUE_DATE = TOTAL_AMOUNT_AFTER_DUE_DATE;
    }

    /**
     * First of the five message slots. Each slot's getter writes "" only into its own field.
     */
    public Object getBILL_MESSAGE1() {
        if (BILL_MESSAGE1 == null) {
            BILL_MESSAGE1 = "";
        }

        return BILL_MESSAGE1;
    }

    public void setBILL_MESSAGE1(Object BILL_MESSAGE1) {
        this.BILL_MESSAGE1 = BILL_MESSAGE1;
    }

    public Object getBILL_MESSAGE2() {
        if (BILL_MESSAGE2 == null) {
            BILL_MESSAGE2 = "";
        }

        return BILL_MESSAGE2;
    }

    public void setBILL_MESSAGE2(Object BILL_MESSAGE2) {
        this.BILL_MESSAGE2 = BILL_MESSAGE2;
    }

    public Object getBILL_MESSAGE3() {
        if (BILL_MESSAGE3 == null) {
            BILL_MESSAGE3 = "";
        }

        return BILL_MESSAGE3;
    }

    public void setBILL_MESSAGE3(Object BILL_MESSAGE3) {
        this.BILL_MESSAGE3 = BILL_MESSAGE3;
    }

    public Object getBILL_MESSAGE4() {
        if (BILL_MESSAGE4 == null) {
            BILL_MESSAGE4 = "";
        }

        return BILL_MESSAGE4;
    }

    public void setBILL_MESSAGE4(Object BILL_MESSAGE4) {
        this.BILL_MESSAGE4 = BILL_MESSAGE4;
    }

    /**
     * Last message slot. Reading it on a fresh bean leaves BILL_MESSAGE5 holding "" from then on.
     */
    public Object getBILL_MESSAGE5() {
        if (BILL_MESSAGE5 == null) {
            BILL_MESSAGE5 = "";
        }

        return BILL_MESSAGE5;
    }

    public void setBILL_MESSAGE5(Object BILL_MESSAGE5) {
        this.BILL_MESSAGE5 = BILL_MESSAGE5;
    }

    /**
     * Independent of PREVIOUS_PENDING_AMOUNT and the payable totals. No balance is worked out
     * here.
     */
    public Object getOUTSTANDING_AMT() {
        if (OUTSTANDING_AMT == null) {
            OUTSTANDING_AMT = "";
        }

        return OUTSTANDING_AMT;
    }

    public void setOUTSTANDING_AMT(Object OUTSTANDING_AMT) {
        this.OUTSTANDING_AMT = OUTSTANDING_AMT;
    }

    /**
     * Set only by callers. It is not computed from UNIT_CONSUMED, ESTIMATED_CONSUMPTION or
     * TOTAL_CONSUMPTION.
     */
    public Object getFINAL_CONSUMPTION() {
        if (FINAL_CONSUMPTION == null) {
            FINAL_CONSUMPTION = "";
        }

        return FINAL_CONSUMPTION;
    }

    public void setFINAL_CONSUMPTION(Object FINAL_CONSUMPTION) {
        this.FINAL_CONSUMPTION = FINAL_CONSUMPTION;
    }

    public Object getBILLING_DEMAND() {
        if (BILLING_DEMAND == null) {
            BILLING_DEMAND = "";
        }

        return BILLING_DEMAND;
    }

    public void setBILLING_DEMAND(Object BILLING_DEMAND) {
        this.BILLING_DEMAND = BILLING_DEMAND;
    }

    /**
     * Stored as given. A value set here is not checked against any reading field.
     */
    public Object getMETER_NO() {
        if (METER_NO == null) {
            METER_NO = "";
        }

        return METER_NO;
    }

    public void setMETER_NO(Object METER_NO) {
        this.METER_NO = METER_NO;
    }

    public Object getREADING_DATE() {
        if (READING_DATE == null) {
            READING_DATE = "";
        }

        return READING_DATE;
    }

    public void setREADING_DATE(Object READING_DATE) {
        this.READING_DATE = READING_DATE;
    }

    /**
     * Stored and returned as given. No allowed set of reading types is enforced.
     */
    public Object getREADING_TYPE() {
        if (READING_TYPE == null) {
            READING_TYPE = "";
        }

        return READING_TYPE;
    }

    public void setREADING_TYPE(Object READING_TYPE) {
        this.READING_TYPE = READING_TYPE;
    }

    public Object getMAX_DEMAND() {
        if (MAX_DEMAND == null) {
            MAX_DEMAND = "";
        }

        return MAX_DEMAND;
    }

    public void setMAX_DEMAND(Object MAX_DEMAND) {
        this.MAX_DEMAND = MAX_DEMAND;
    }

    /**
     * Held as Object, so a numeric power factor and the "" default can both come back. Callers
     * must tell them apart before using the value as a number.
     */
    public Object getPOWER_FACTOR() {
        if (POWER_FACTOR == null) {
            POWER_FACTOR = "";
        }

        return POWER_FACTOR;
    }

    public void setPOWER_FACTOR(Object POWER_FACTOR) {
        this.POWER_FACTOR = POWER_FACTOR;
    }

    public Object getPRESENT_METER_READING() {
        if (PRESENT_METER_READING == null) {
            PRESENT_METER_READING = "";
        }

        return PRESENT_METER_READING;
    }

    public void setPRESENT_METER_READING(Object PRESENT_METER_READING) {
        this.PRESENT_METER_READING = PRESENT_METER_READING;
    }

    public Object getPREVIOUS_READING() {
        if (PREVIOUS_READING == null) {
            PREVIOUS_READING = "";
        }

        return PREVIOUS_READING;
    }

    public void setPREVIOUS_READING(Object PREVIOUS_READING) {
        this.PREVIOUS_READING = PREVIOUS_READING;
    }

    /**
     * Not derived from the two readings. Example: with PRESENT_METER_READING 1520 and
     * PREVIOUS_READING 1400 this still returns "" unless a caller set it, not 120.
     */
    public Object getUNIT_CONSUMED() {
        if (UNIT_CONSUMED == null) {
            UNIT_CONSUMED = "";
        }

        return UNIT_CONSUMED;
    }

    public void setUNIT_CONSUMED(Object UNIT_CONSUMED) {
        this.UNIT_CONSUMED = UNIT_CONSUMED;
    }

    public Object getESTIMATED_CONSUMPTION() {
        if (ESTIMATED_CONSUMPTION == null) {
            ESTIMATED_CONSUMPTION = "";
        }

        return ESTIMATED_CONSUMPTION;
    }

    public void setESTIMATED_CONSUMPTION(Object ESTIMATED_CONSUMPTION) {
        this.ESTIMATED_CONSUMPTION = ESTIMATED_CONSUMPTION;
    }

    /**
     * Holds only the caller's value. No sum of UNIT_CONSUMED and ESTIMATED_CONSUMPTION is made
     * here.
     */
    public Object getTOTAL_CONSUMPTION() {
        if (TOTAL_CONSUMPTION == null) {
            TOTAL_CONSUMPTION = "";
        }

        return TOTAL_CONSUMPTION;
    }

    public void setTOTAL_CONSUMPTION(Object TOTAL_CONSUMPTION) {
        this.TOTAL_CONSUMPTION = TOTAL_CONSUMPTION;
    }

    /**
     * DISTRIBUTION_CENTER1 and DISTRIBUTION_CENTER2 are separate fields with separate defaults.
     */
    public Object getDISTRIBUTION_CENTER1() {
        if (DISTRIBUTION_CENTER1 == null) {
            DISTRIBUTION_CENTER1 = "";
        }

        return DISTRIBUTION_CENTER1;
    }

    public void setDISTRIBUTION_CENTER1(Object DISTRIBUTION_CENTER1) {
        this.DISTRIBUTION_CENTER1 = DISTRIBUTION_CENTER1;
    }

    public Object getDISTRIBUTION_CENTER2() {
        if (DISTRIBUTION_CENTER2 == null) {
            DISTRIBUTION_CENTER2 = "";
        }

        return DISTRIBUTION_CENTER2;
    }

    public void setDISTRIBUTION_CENTER2(Object DISTRIBUTION_CENTER2) {
        this.DISTRIBUTION_CENTER2 = DISTRIBUTION_CENTER2;
    }

    /**
     * Returned as stored, or "" once read while unset.
     */
    public Object getREADER_NAME() {
        if (READER_NAME == null) {
            READER_NAME = "";
        }

        return READER_NAME;
    }

    public void setREADER_NAME(Object READER_NAME) {
        this.READER_NAME = READER_NAME;
    }

    public Object getAVERAGE_DALY_SUPPLY() {
        if (AVERAGE_DALY_SUPPLY == null) {
            AVERAGE_DALY_SUPPLY = "";
        }

        return AVERAGE_DALY_SUPPLY;
    }

    public void setAVERAGE_DALY_SUPPLY(Object AVERAGE_DALY_SUPPLY) {
        this.AVERAGE_DALY_SUPPLY = AVERAGE_DALY_SUPPLY;
    }

    /**
     * Slot 1 of the six history slots. This date has no link to LAST_READ_MONTH1, so the two may
     * disagree or one may be "".
     */
    public Object getLAST_READ_DATE1() {
        if (LAST_READ_DATE1 == null) {
            LAST_READ_DATE1 = "";
        }

        return LAST_READ_DATE1;
    }

    public void setLAST_READ_DATE1(Object LAST_READ_DATE1) {
        this.LAST_READ_DATE1 = LAST_READ_DATE1;
    }

    public Object getLAST_READ_MONTH1() {
        if (LAST_READ_MONTH1 == null) {
            LAST_READ_MONTH1 = "";
        }

        return LAST_READ_MONTH1;
    }

    public void setLAST_READ_MONTH1(Object LAST_READ_MONTH1) {
        this.LAST_READ_MONTH1 = LAST_READ_MONTH1;
    }

    /**
     * Slot 1's unit value, separate from LAST_MONTH_CONSUMPTION1. Each reads "" on its own when
     * unset.
     */
    public Object getLAST_MONTH_UNIT1() {
        if (LAST_MONTH_UNIT1 == null) {
            LAST_MONTH_UNIT1 = "";
        }

        return LAST_MONTH_UNIT1;
    }

    public void setLAST_MONTH_UNIT1(Object LAST_MONTH_UNIT1) {
        this.LAST_MONTH_UNIT1 = LAST_MONTH_UNIT1;
    }

    public Object getLAST_MONTH_CONSUMPTION1() {
        if (LAST_MONTH_CONSUMPTION1 == null) {
            LAST_MONTH_CONSUMPTION1 = "";
        }

        return LAST_MONTH_CONSUMPTION1;
    }

    public void setLAST_MONTH_CONSUMPTION1(Object LAST_MONTH_CONSUMPTION1) {
        this.LAST_MONTH_CONSUMPTION1 = LAST_MONTH_CONSUMPTION1;
    }

    /**
     * Slot 2 follows the same four-field pattern as slot 1, with no shared state between slots.
     */
    public Object getLAST_READ_DATE2() {
        if (LAST_READ_DATE2 == null) {
            LAST_READ_DATE2 = "";
        }

        return LAST_READ_DATE2;
    }

    public void setLAST_READ_DATE2(Object LAST_READ_DATE2) {
        this.LAST_READ_DATE2 = LAST_READ_DATE2;
    }

    public Object getLAST_READ_MONTH2() {
        if (LAST_READ_MONTH2 == null) {
            LAST_READ_MONTH2 = "";
        }

        return LAST_READ_MONTH2;
    }

    public void setLAST_READ_MONTH2(Object LAST_READ_MONTH2) {
        this.LAST_READ_MONTH2 = LAST_READ_MONTH2;
    }

    public Object getLAST_MONTH_UNIT2() {
        if (LAST_MONTH_UNIT2 == null) {
            LAST_MONTH_UNIT2 = "";
        }

        return LAST_MONTH_UNIT2;
    }

    public void setLAST_MONTH_UNIT2(Object LAST_MONTH_UNIT2) {
        this.LAST_MONTH_UNIT2 = LAST_MONTH_UNIT2;
    }

    public Object getLAST_MONTH_CONSUMPTION2() {
        if (LAST_MONTH_CONSUMPTION2 == null) {
            LAST_MONTH_CONSUMPTION2 = "";
        }

        return LAST_MONTH_CONSUMPTION2;
    }

    public void setLAST_MONTH_CONSUMPTION2(Object LAST_MONTH_CONSUMPTION2) {
        this.LAST_MONTH_CONSUMPTION2 = LAST_MONTH_CONSUMPTION2;
    }

    public Object getLAST_READ_DATE3() {
        if (LAST_READ_DATE3 == null) {
            LAST_READ_DATE3 = "";
        }

        return LAST_READ_DATE3;
    }

    public void setLAST_READ_DATE3(Object LAST_READ_DATE3) {
        this.LAST_READ_DATE3 = LAST_READ_DATE3;
    }

    public Object getLAST_READ_MONTH3() {
        if (LAST_READ_MONTH3 == null) {
            LAST_READ_MONTH3 = "";
        }

        return LAST_READ_MONTH3;
    }

    public void setLAST_READ_MONTH3(Object LAST_READ_MONTH3) {
        this.LAST_READ_MONTH3 = LAST_READ_MONTH3;
    }

    public Object getLAST_MONTH_UNIT3() {
        if (LAST_MONTH_UNIT3 == null) {
            LAST_MONTH_UNIT3 = "";
        }

        return LAST_MONTH_UNIT3;
    }

    public void setLAST_MONTH_UNIT3(Object LAST_MONTH_UNIT3) {
        this.LAST_MONTH_UNIT3 = LAST_MONTH_UNIT3;
    }

    public Object getLAST_MONTH_CONSUMPTION3() {
        if (LAST_MONTH_CONSUMPTION3 == null) {
            LAST_MONTH_CONSUMPTION3 = "";
        }

        return LAST_MONTH_CONSUMPTION3;
    }

    public void setLAST_MONTH_CONSUMPTION3(Object LAST_MONTH_CONSUMPTION3) {
        this.LAST_MONTH_CONSUMPTION3 = LAST_MONTH_CONSUMPTION3;
    }

    /**
     * Slot 4. Filling slots in any order works, since no getter or setter reads a neighbouring
     * slot.
     */
    public Object getLAST_READ_DATE4() {
        if (LAST_READ_DATE4 == null) {
            LAST_READ_DATE4 = "";
        }

        return LAST_READ_DATE4;
    }

    public void setLAST_READ_DATE4(Object LAST_READ_DATE4) {
        this.LAST_READ_DATE4 = LAST_READ_DATE4;
    }

    public Object getLAST_READ_MONTH4() {
        if (LAST_READ_MONTH4 == null) {
            LAST_READ_MONTH4 = "";
        }

        return LAST_READ_MONTH4;
    }

    public void setLAST_READ_MONTH4(Object LAST_READ_MONTH4) {
        this.LAST_READ_MONTH4 = LAST_READ_MONTH4;
    }

    public Object getLAST_MONTH_UNIT4() {
        if (LAST_MONTH_UNIT4 == null) {
            LAST_MONTH_UNIT4 = "";
        }

        return LAST_MONTH_UNIT4;
    }

    public void setLAST_MONTH_UNIT4(Object LAST_MONTH_UNIT4) {
        this.LAST_MONTH_UNIT4 = LAST_MONTH_UNIT4;
    }

    public Object getLAST_MONTH_CONSUMPTION4() {
        if (LAST_MONTH_CONSUMPTION4 == null) {
            LAST_MONTH_CONSUMPTION4 = "";
        }

        return LAST_MONTH_CONSUMPTION4;
    }

    public void setLAST_MONTH_CONSUMPTION4(Object LAST_MONTH_CONSUMPTION4) {
        this.LAST_MONTH_CONSUMPTION4 = LAST_MONTH_CONSUMPTION4;
    }

    public Object getLAST_READ_DATE5() {
        if (LAST_READ_DATE5 == null) {
            LAST_READ_DATE5 = "";
        }

        return LAST_READ_DATE5;
    }

    public void setLAST_READ_DATE5(Object LAST_READ_DATE5) {
        this.LAST_READ_DATE5 = LAST_READ_DATE5;
    }

    public Object getLAST_READ_MONTH5() {
        if (LAST_READ_MONTH5 == null) {
            LAST_READ_MONTH5 = "";
        }

        return LAST_READ_MONTH5;
    }

    public void setLAST_READ_MONTH5(Object LAST_READ_MONTH5) {
        this.LAST_READ_MONTH5 = LAST_READ_MONTH5;
    }

    public Object getLAST_MONTH_UNIT5() {
        if (LAST_MONTH_UNIT5 == null) {
            LAST_MONTH_UNIT5 = "";
        }

        return LAST_MONTH_UNIT5;
    }

    public void setLAST_MONTH_UNIT5(Object LAST_MONTH_UNIT5) {
        this.LAST_MONTH_UNIT5 = LAST_MONTH_UNIT5;
    }

    public Object getLAST_MONTH_CONSUMPTION5() {
        if (LAST_MONTH_CONSUMPTION5 == null) {
            LAST_MONTH_CONSUMPTION5 = "";
        }

        return LAST_MONTH_CONSUMPTION5;
    }

    public void setLAST_MONTH_CONSUMPTION5(Object LAST_MONTH_CONSUMPTION5) {
        this.LAST_MONTH_CONSUMPTION5 = LAST_MONTH_CONSUMPTION5;
    }

    /**
     * Slot 6, the highest suffix. No seventh slot exists, so seven values need changes to the
     * fields and their accessors together.
     */
    public Object getLAST_READ_DATE6() {
        if (LAST_READ_DATE6 == null) {
            LAST_READ_DATE6 = "";
        }

        return LAST_READ_DATE6;
    }

    public void setLAST_READ_DATE6(Object LAST_READ_DATE6) {
        this.LAST_READ_DATE6 = LAST_READ_DATE6;
    }

    public Object getLAST_READ_MONTH6() {
        if (LAST_READ_MONTH6 == null) {
            LAST_READ_MONTH6 = "";
        }

        return LAST_READ_MONTH6;
    }

    public void setLAST_READ_MONTH6(Object LAST_READ_MONTH6) {
        this.LAST_READ_MONTH6 = LAST_READ_MONTH6;
    }

    public Object getLAST_MONTH_UNIT6() {
        if (LAST_MONTH_UNIT6 == null) {
            LAST_MONTH_UNIT6 = "";
        }

        return LAST_MONTH_UNIT6;
    }

    public void setLAST_MONTH_UNIT6(Object LAST_MONTH_UNIT6) {
        this.LAST_MONTH_UNIT6 = LAST_MONTH_UNIT6;
    }

    /**
     * Last history field. Like the rest, it becomes "" the first time it is read while null.
     */
    public Object getLAST_MONTH_CONSUMPTION6() {
        if (LAST_MONTH_CONSUMPTION6 == null) {
            LAST_MONTH_CONSUMPTION6 = "";
        }

        return LAST_MONTH_CONSUMPTION6;
    }

    public void setLAST_MONTH_CONSUMPTION6(Object LAST_MONTH_CONSUMPTION6) {
        this.LAST_MONTH_CONSUMPTION6 = LAST_MONTH_CONSUMPTION6;
    }

    /**
     * Not computed from TOTAL_CONSUMPTION or any day count. It holds only what
     * setDAILY_AVERAGE_CONSUMPTION stored.
     */
    public Object getDAILY_AVERAGE_CONSUMPTION() {
        if (DAILY_AVERAGE_CONSUMPTION == null) {
            DAILY_AVERAGE_CONSUMPTION = "";
        }

        return DAILY_AVERAGE_CONSUMPTION;
    }

    public void setDAILY_AVERAGE_CONSUMPTION(Object DAILY_AVERAGE_CONSUMPTION) {
        this.DAILY_AVERAGE_CONSUMPTION = DAILY_AVERAGE_CONSUMPTION;
    }

    /**
     * The surcharge and penal charge fields are stored independently and are not added into any
     * total here.
     */
    public Object getWELDING_SURCHARGE() {
        if (WELDING_SURCHARGE == null) {
            WELDING_SURCHARGE = "";
        }

        return WELDING_SURCHARGE;
    }

    public void setWELDING_SURCHARGE(Object WELDING_SURCHARGE) {
        this.WELDING_SURCHARGE = WELDING_SURCHARGE;
    }

    public Object getPENAL_CHARGE() {
        if (PENAL_CHARGE == null) {
            PENAL_CHARGE = "";
        }

        return PENAL_CHARGE;
    }

    public void setPENAL_CHARGE(Object PENAL_CHARGE) {
        this.PENAL_CHARGE = PENAL_CHARGE;
    }

    public Object getTOD_SURCHARGE() {
        if (TOD_SURCHARGE == null) {
            TOD_SURCHARGE = "";
        }

        return TOD_SURCHARGE;
    }

    public void setTOD_SURCHARGE(Object TOD_SURCHARGE) {
        this.TOD_SURCHARGE = TOD_SURCHARGE;
    }

    /**
     * Last field's getter, with the same null-to-"" step. Renaming the field means renaming this
     * pair too, since the accessor names repeat it.
     */
    public Object getREASON() {
        if (REASON == null) {
            REASON = "";
        }

        return REASON;
    }

    /**
     * Stores the argument as given. A later null here turns back into "" on the next getREASON
     * call.
     */
    public void setREASON(Object REASON) {
        this.REASON = REASON;
    }
}
