/*
 * Keeps the app's local SQLite database, smart_admin.db, with eleven tables in two groups: the
 * sambal_* tables for consumers, registrations and workers, and the inspection tables for
 * panchnama details, signatures, acknowledgements, billing, load-hour rows, login and location
 * hierarchies. Incoming data arrives as bean lists, JSON text or delimited strings, and several
 * inserts first run an existence query on a key column, because only auth_user, pachnama_details
 * and ldhf_data declare a primary key. Rows then move through flag columns: registrations carry a
 * sync status that is counted, read one at a time and updated; acknowledgements go from status N
 * to Y; billing rows go from BILL_DONE N to Y. Each data method takes a connection from the helper
 * and closes it before returning normally, so a nested check must finish before its caller opens
 * its own connection. Many readers run SQL text supplied by the caller and pick result columns by
 * position.
 */
package in.co.elnoro.smartadmin.resourcepackage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import in.co.elnoro.smartadmin.sambalyojna.GramPanchayatBean;
import in.co.elnoro.smartadmin.sambalyojna.SambalBeneficiaryRegistrationBean;
import in.co.elnoro.smartadmin.sambalyojna.SambalConsumerMasterBean;
import in.co.elnoro.smartadmin.sambalyojna.SambalFamilyMembersBean;
import in.co.elnoro.smartadmin.sambalyojna.ShramikDataBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * As a SQLiteOpenHelper subclass, it has the framework call onCreate only when smart_admin.db has
 * no schema version yet. getWritableDatabase and getReadableDatabase hand back the same cached
 * connection until it is closed. This is why the methods below finish any nested check, which
 * closes that connection, before opening their own.
 */
public class SmartAdminDataBaseHandler extends SQLiteOpenHelper {


	//For Sambal Data

	private static final String KEY_RECORD_ID = "record_id";
	private static final String KEY_CONSUMER_NO = "consumer_no";
	/**
	 * Duplicate key for the consumer master and beneficiary tables. Inserts into either table are
	 * refused when this value is already stored, and sync-status updates find the registration row
	 * by it.
	 */
	private static final String KEY_IVRS_NO_WITH_LOCATION_CODE = "ivrs_no_with_location_code";
	private static final String KEY_IVRS_NO = "ivrs_no";
	private static final String KEY_LOCATION_CODE = "location_code";
	private static final String KEY_DISTRIBUTION_CENTER = "distribution_center";
	private static final String KEY_CONSUMER_NAME = "consumer_name";
	private static final String KEY_GR_NO = "gr_no";
	private static final String KEY_RD_NO = "rd_no";
	private static final String KEY_TRF_CATG = "trf_catg";
	private static final String KEY_ADDRESS_VILLAGE = "address_village";
	private static final String KEY_WARD_VILLAGE = "ward_village";
	private static final String KEY_BPL_APL = "bpl_apl";
	private static final String KEY_WATTS = "watts";
	private static final String KEY_SAMAGRA_ID = "samagra_id";
	private static final String KEY_MOB_NO = "mob_no";
	private static final String KEY_YRLY_AVG_CONSMP = "yrly_avg_consmp";
	private static final String KEY_YRLY_AVG_DEM_EXC_SUBSIDY = "yrly_avg_dem_exc_subsidy";
	private static final String KEY_YRLY_AVG_DEM_INC_SUBSIDY = "yrly_avg_dem_inc_subsidy";
	/**
	 * Holds the same column text, username, as KEY_SAMBAL_REGISTERED_BY_USER. On the consumer
	 * master it is the filter fetchAllDCsforLoggedInUser uses to list a user's distribution
	 * centres.
	 */
	private static final String KEY_DOWNLOADED_BY_USER = "username";
	/**
	 * This flag and the samadhan flag on the next line are set to Y by updateSambalConsumerMaster,
	 * chosen by beneficiary type: 1 sets this one and 2 sets the next.
	 */
	private static final String KEY_SARAL_REGISTER_FLAG = "saral_register_flag";
	private static final String KEY_SAMADHAN_REGISTER_FLAG = "samadhan_register_flag";
	/**
	 * The three arrear columns are TEXT like every column in these tables. Amounts are stored and
	 * returned as the strings the bean holds, and no arithmetic on them happens in this class.
	 */
	private static final String KEY_SAMADHAN_PRINCIPAL_ARREAR = "samadhan_principal_arrear";
	private static final String KEY_SAMADHAN_SURCHARGE_ARREAR = "samadhan_surcharge_arrear";
	private static final String KEY_SAMADHAN_TOTAL_ARREAR = "samadhan_total_arrear";
	/**
	 * Fifteen generic TEXT columns are appended to all three sambal tables. On the worker table,
	 * extra1 and extra2 carry the card category and number written by updateShramikAsKarmkarData
	 * and matched by getShramikIdCorrespondingToKarmkarId, which looks for extra1 equal to K.
	 */
	private static final String KEY_EXTRA1 = "extra1";
	private static final String KEY_EXTRA2 = "extra2";
	private static final String KEY_EXTRA3 = "extra3";
	private static final String KEY_EXTRA4 = "extra4";
	private static final String KEY_EXTRA5 = "extra5";
	private static final String KEY_EXTRA6 = "extra6";
	private static final String KEY_EXTRA7 = "extra7";
	private static final String KEY_EXTRA8 = "extra8";
	private static final String KEY_EXTRA9 = "extra9";
	private static final String KEY_EXTRA10 = "extra10";
	private static final String KEY_EXTRA11 = "extra11";
	private static final String KEY_EXTRA12 = "extra12";
	private static final String KEY_EXTRA13 = "extra13";
	private static final String KEY_EXTRA14 = "extra14";
	private static final String KEY_EXTRA15 = "extra15";
	/**
	 * The version columns exist only in the beneficiary table. saveBeneficiaryRegistrationData
	 * fills them from SBAdminHelper at save time, not from the bean, so each row records the
	 * values current when it was saved.
	 */
	private static final String KEY_APP_VERSION_CODE = "version_code";
	private static final String KEY_APP_VERSION_NAME = "version_name";

	/**
	 * None of these three tables declares a primary key, so the uniqueness of their rows rests
	 * only on the existence checks run before each insert.
	 */
	private static final String TABLE_SAMBAL_CONSUMER_MASTER = "sambal_consumer_master";
	private static final String TABLE_SAMBAL_BENEFICIARY_DATA = "sambal_beneficiary_data";
	private static final String TABLE_SAMBAL_SHRAMIK_DATA = "sambal_shramik_data";

	//Sambal Beneficiary Data
	private static final String KEY_SAMAGRA_ID_NEW = "samagra_id_new";
	private static final String KEY_BPL_FLAG_NEW = "bpl_flag_new";
	/**
	 * bpl_no_new is only ever matched together with bpl_flag_new. For type 2 registrations whose
	 * shramik flag is N, a stored row with the same flag and number blocks the new one.
	 */
	private static final String KEY_BPL_NO_NEW = "bpl_no_new";
	private static final String KEY_SAMBAL_REGISTRATION_DATE_TIME = "register_date_register_sync_statustime";
	/**
	 * Rows with N here and a non-null ivrs_no_with_location_code form the unsynced queue. The
	 * count, single-row select and sync update methods all work on this queue.
	 */
	private static final String KEY_SAMBAL_REGISTRATION_SYNC_STATUS = "register_sync_status";
	private static final String KEY_SAMBAL_REGISTRATION_SYNC_DATE_TIME = "register_sync_date_time";
	private static final String KEY_SAMBAL_NEW_MOBILE_NO = "new_mobile_no";
	private static final String KEY_SAMBAL_BENEFICIARY_TYPE = "beneficiary_type";// 1.Saral  2.Samadhan
	private static final String KEY_SAMBAL_REGISTERED_BY_USER = "username";
	/**
	 * Read by saveBeneficiaryRegistrationData. For type 2, the BPL duplicate check runs only when
	 * this flag equals N, ignoring case; any other value skips that check.
	 */
	private static final String KEY_SHRAMIK_FLAG = "shramik_flag";

	//Sambal Shramik Data
	private static final String KEY_SHRAMIK_SL_NO = "shramik_sl_no";
	/**
	 * Lookup key for the worker table. addShramikMasterData updates rather than inserts an id that
	 * is already present, and both the registered-flag update and the card update match rows on
	 * it.
	 */
	private static final String KEY_SHRAMIK_ID = "shramik_id";
	private static final String KEY_SHRAMIK_NAME = "shramik_name";
	/**
	 * Groups worker rows. getFamilyIdFromGivenShramikId reads it for one worker, and
	 * getShramikIdsCorrespondingToFamilyId lists every worker that shares it.
	 */
	private static final String KEY_SHRAMIK_FAMILY_ID = "family_id";
	private static final String KEY_SHRAMIK_PANCHAYAT = "shramik_grampanchayat_name";
	private static final String KEY_SHRAMIK_VILLAGE = "village_ward";
	private static final String KEY_SHRAMIK_MOBILE_NO = "shramik_mobile_no"; // also used as the registered flag (Y/N)
	/**
	 * Selected DISTINCT together with janpad and panchayat name by fetchGramPanchayatList, so each
	 * distinct triple becomes one choice in the returned list.
	 */
	private static final String KEY_SHRAMIK_GP_ID = "shramik_gp_id";
	private static final String KEY_SHRAMIK_DISTRICT = "shramik_district";
	private static final String KEY_SHRAMIK_JANPAD = "shramik_janpad";

    /**
     * Login table. EMP_NO is its primary key, so a second row with an EMP_NO already present is
     * rejected by insert, which then returns -1.
     */
    private static final String TABLE_LOGIN = "auth_user";
    private static final String KEY_VIZI_EMP_NO = "EMP_NO";
    private static final String KEY_VIZI_Password = "Password";
    private static final String KEY_VIZI_DEPARTMENT = "DEPARTMENT";
    private static final String KEY_VIZI_EMPLOYEE_NAME = "EMP_NAME";
    private static final String KEY_VIZI_DESIG = "DESIG";
    private static final String KEY_VIZI_SUPERVISOR_ORG = "SUPERVISOR_ORG";
    private static final String KEY_VIZI_CIRCLE_NM = "CIR_NM";
    private static final String KEY_VIZI_CIRCLE = "CIRCLE";

    /**
     * Panchnama table keyed by panch_sr_no. insert_panchData and import_panchData fill it,
     * get_Panch_Data turns a row into JSON, and delete_From_mobile_Panch_Data removes one record.
     */
    private static final String TABLE_PANCH_DETAIL = "pachnama_details";
    private static final String KEY_VIZI_panch_sr_no = "panch_sr_no";
    private static final String KEY_VIZI_ins_nm_add = "ins_nm_add";
    private static final String KEY_VIZI_ins_plc = "ins_plc";
    private static final String KEY_VIZI_ins_dt_tm = "ins_dt";
    private static final String KEY_VIZI_ins_team_nm_add = "ins_team_nm_add";
    private static final String KEY_VIZI_cust_srv_no = "cust_srv_no";
    private static final String KEY_VIZI_cust_nm = "cust_nm";
    private static final String KEY_VIZI_cust_fath_Hub_nm = "cust_fath_Hub_nm";
    private static final String KEY_VIZI_cust_age = "cust_age";
    private static final String KEY_VIZI_cust_senc_ld = "cust_senc_ld";
    private static final String KEY_VIZI_cust_inst_nm_add = "cust_inst_nm_add";
    private static final String KEY_VIZI_cust_inst_typ_wrk = "cust_inst_typ_wrk";
    private static final String KEY_VIZI_cust_reprsntv_nm = "cust_reprsntv_nm";
    private static final String KEY_VIZI_cust_relatn = "cust_relatn";
    private static final String KEY_VIZI_cust_rel_fth_nm = "cust_rel_fth_nm";
    private static final String KEY_VIZI_cust_rel_age = "cust_rel_age";
    private static final String KEY_VIZI_cust_mob = "cust_cust_mob";
    private static final String KEY_VIZI_cust_mail = "cust_mail";
    private static final String KEY_VIZI_cust_trf = "cust_trf";
    private static final String KEY_VIZI_cust_unit = "cust_unit";
    private static final String KEY_VIZI_cust_cir_cd = "cust_cir_cd";
    private static final String KEY_VIZI_cust_div_cd = "cust_div_cd";
    private static final String KEY_VIZI_cust_dc_cd = "cust_dc_cd";
    private static final String KEY_VIZI_cust_Con_typ = "cust_con_typ";
    private static final String KEY_VIZI_cust_Bill_Mod = "cust_Bill_Mod";
    private static final String KEY_VIZI_cust_Wrk_hrs = "cust_Wrk_hrs";
    private static final String KEY_VIZI_cust_shft_hrs = "cust_shft_hrs";
    private static final String KEY_VIZI_mtr_sr_no = "mtr_sr_no";
    private static final String KEY_VIZI_mtr_typ_mk = "mtr_typ_mk";
    private static final String KEY_VIZI_mtr_typ_mk_new = "mtr_typ_mk_new";
    private static final String KEY_VIZI_mtr_capty = "mtr_capty";
    private static final String KEY_VIZI_mtr_pls_revn = "mtr_pls_revn";
    private static final String KEY_VIZI_mtr_rd = "mtr_rd";
    private static final String KEY_VIZI_ct_sr_no = "ct_sr_no";
    private static final String KEY_VIZI_md = "md";
    private static final String KEY_VIZI_mtr_scl_fctr = "mtr_scl_fctr";
    private static final String KEY_VIZI_mtr_mf = "mtr_mf";
    private static final String KEY_VIZI_mtr_phase = "mtr_phase";
    private static final String KEY_VIZI_mtr_seal_com_bx = "mtr_seal_com_bx";
    private static final String KEY_VIZI_mtr_bdy = "mtr_bdy";
    private static final String KEY_VIZI_mtr_trmnl_cvr = "mtr_trmnl_cvr";
    private static final String KEY_VIZI_ttb = "ttb";
    private static final String KEY_VIZI_ct_bx = "ct_bx";
    private static final String KEY_VIZI_captr_dtl = "captr_dtl";
    private static final String KEY_VIZI_pwr_fctr = "pwr_fctr";
    private static final String KEY_VIZI_puls_revn_time = "puls_revn_time";
    private static final String KEY_VIZI_LD = "Test_LD";
    private static final String KEY_VIZI_LD_UNIT = "LD_Unit";
    private static final String KEY_VIZI_Crnt = "Crnt";
    private static final String KEY_VIZI_Crnt_unit = "Crnt_unit";
    private static final String KEY_VIZI_Voltz = "Voltz";
    private static final String KEY_VIZI_Voltz_unit = "Voltz_unit";
    private static final String KEY_VIZI_Mtr_Dis_LD = "mtr_dis_ld";
    private static final String KEY_VIZI_Mtr_Dis_LD_UNIT = "mtr_dis_ld_Unit";
    private static final String KEY_VIZI_data_save_tm = "data_save_tm";
    private static final String KEY_VIZI_cust_ireglur_dtl = "cust_ireglur_dtl";
    private static final String KEY_VIZI_cust_con_ld_dtl = "cust_con_ld_dtl";
    private static final String KEY_VIZI_cust_ttl_ld = "cust_ttl_ld";
    private static final String KEY_VIZI_cust_ttl_ld_unit = "cust_ttl_ld_unit";
    private static final String KEY_VIZI_cust_ttl_ld1 = "cust_ttl_ld1";
    private static final String KEY_VIZI_cust_ttl_ld_unit1 = "cust_ttl_ld_unit1";
    private static final String KEY_VIZI_cust_objn = "cust_objn";
    private static final String KEY_VIZI_cust_asrtn_dtl = "cust_asrtn_dtl";
    private static final String KEY_VIZI_cust_irrg_typ = "cust_irrg_typ";
    private static final String KEY_VIZI_cust_dlrvd = "cust_dlrvd";

    /**
     * Location master holding circle, division and distribution-centre codes with their names.
     * getHirarchyData walks it one level at a time, each level filtered by the code chosen at the
     * level above.
     */
    private static final String TABLE_LOC_MASTER = "loc_master";
    private static final String KEY_VIZI_CIRCLE_CD = "CIRCLE_CD";
    private static final String KEY_VIZI_CIRCLE_NAM = "CIRCLE_NM";
    private static final String KEY_VIZI_DIVISION_CD = "DIVISION_CD";
    private static final String KEY_VIZI_DIVISION_NM = "DIVISION_NM";
    private static final String KEY_VIZI_DC_CD = "DC_CD";
    private static final String KEY_VIZI_DC_NM = "DC_NM";

    /**
     * Second location table. It reuses the CIR_NM, DIVISION_NM, DC_NM and DC_CD column constants
     * and is filled by insertCCNBLocationData with three names and only the DC code.
     */
    private static final String TABLE_CCNB_LOC = "ccnb_loc_cd";

    /**
     * Signature rows, several per panchnama, told apart by sign_typ. The table's panchnama number
     * column reuses KEY_VIZI_panch_sr_no, not KEY_VIZI_panch_ID.
     */
    private static final String TABLE_SIGN_DETAIL = "sign_details";
    private static final String KEY_VIZI_panch_ID = "Panch_ID";
    private static final String KEY_VIZI_SIGN_CD = "sign_cd";
    private static final String KEY_VIZI_SIGN_TYP = "sign_typ";
    private static final String KEY_VIZI_nm = "name";
    private static final String KEY_VIZI_age = "age";
    private static final String KEY_VIZI_post = "post";
    private static final String KEY_VIZI_fth_hub_nm = "fth_nm";
    private static final String KEY_VIZI_add = "addrs";
    private static final String KEY_VIZI_PHOTO = "img";
    private static final String KEY_VIZI_SIGN = "sign";

    /**
     * Acknowledgement rows start with status N when insertAckPanchnamaData imports them from JSON,
     * and switch to Y in updateAckTakenData.
     */
    private static final String TABLE_ACK_DATA = "ack_data";
    /**
     * Billing rows have no primary key. Every update below picks the row by MOB_Panch_Cd, and both
     * billing imports skip a code that is already present.
     */
    private static final String TABLE_BILLING_DATA = "billing_data";
    /**
     * unic_no is the primary key of ldhf_data, so inserting an existing value fails and
     * insert_ldhf_Data returns -1.
     */
    private static final String KEY_VIZI_UNIQUE_NO = "unic_no";
    /**
     * Links each ldhf_data row to its panchnama. delete_ldhf_Data removes every row for one value,
     * while delete_From_mobile_ldhf_Data also requires this column to match.
     */
    private static final String KEY_VIZI_Mob_Panch_No = "Mob_Panch_No";
    private static final String KEY_VIZI_ASSESMNT_NO = "assesmnt_no";
    private static final String KEY_VIZI_VigRate = "VigRate";
    private static final String KEY_VIZI_FixedCharges = "FixedCharges";
    private static final String KEY_VIZI_EnergyDuty = "EnergyDuty";
    private static final String KEY_VIZI_WeldingSurcharge = "WeldingSurcharge";
    private static final String KEY_VIZI_FCACharges = "FCACharges";
    private static final String KEY_VIZI_EnergyCharges = "EnergyCharges";
    private static final String KEY_VIZI_al_billed_amt = "al_billed_amt";
    private static final String KEY_VIZI_consumption = "consumption";
    private static final String KEY_VIZI_startDate = "startDate";
    private static final String KEY_VIZI_endDate = "endDate";
    private static final String KEY_VIZI_compunding = "compunding";
    private static final String KEY_VIZI_section = "section";
    private static final String KEY_VIZI_type = "type";
    private static final String KEY_VIZI_subType = "subType";
    private static final String KEY_VIZI_subSubType = "subSubType";
    private static final String KEY_VIZI_partialExtLoad = "partialExtLoad";
    private static final String KEY_VIZI_connectedLoad = "connectedLoad";
    private static final String KEY_VIZI_loadUnit = "loadUnit";
    private static final String KEY_VIZI_meterSlowPercent = "meterSlowPercent";
    private static final String KEY_VIZI_fromCategory = "fromCategory";
    private static final String KEY_VIZI_toCategory = "toCategory";
    private static final String KEY_VIZI_inspectionID  = "inspectionID ";
    private static final String KEY_VIZI_billingType = "billingType";
    private static final String KEY_VIZI_systemMeterRead = "systemMeterRead";
    private static final String KEY_VIZI_meterReadFound  = "meterReadFound ";
    private static final String KEY_VIZI_weldingChargeFlag  = "weldingChargeFlag ";
    private static final String KEY_VIZI_capacitorChargeFlag  = "capacitorChargeFlag ";
    private static final String KEY_VIZI_weldingLoad  = "weldingLoad ";
    private static final String KEY_VIZI_maxdemand  = "maxdemand ";
    private static final String KEY_VIZI_assesmentPeriod = "assesmentPeriod";
    private static final String KEY_VIZI_consumption_126_135 = "consumption_126_136";
    private static final String KEY_VIZI_consumption_126_135_unit = "consumption_126_136_unit";
    private static final String KEY_VIZI_billId = "billId";
    private static final String KEY_VIZI_billPeriod = "billPeriod";
    private static final String KEY_VIZI_compound_charge = "compound_charge";
    private static final String KEY_VIZI_billedConsumption = "billedConsumption";
    private static final String KEY_VIZI_netBilledConsumption = "netBilledConsumption";
    private static final String KEY_VIZI_CapacitorSurcharge = "CapacitorSurcharge";
    private static final String KEY_VIZI_OtherCharges = "OtherCharges";
    private static final String KEY_VIZI_userId = "userId";
    private static final String KEY_VIZI_weldingloadUnit = "weldingloadUnit";
    private static final String KEY_VIZI_LDHFCAT = "ldhf_Cat";
    private static final String KEY_VIZI_LDHFSUBCAT = "ldhf_subCat";
    private static final String KEY_VIZI_ccnb_accountId = "ccnb_accountId ";
    private static final String KEY_VIZI_ccnbFlag = "ccnbFlag";
    private static final String KEY_VIZI_actionFlag  = "actionFlag ";
    private static final String KEY_VIZI_DODC = "DODC";
    private static final String KEY_VIZI_agrgmcupdFlag  = "agrgmcupdFlag";
    private static final String KEY_VIZI_accountId  = "accountId ";
    private static final String KEY_VIZI_bill_Gen_DT_TM = "bill_Gen_DT_TM";
    private static final String KEY_VIZI_bill_created_by = "bill_created_by";
    private static final String KEY_VIZI_irregularity = "irregularity";
    /**
     * MOB_Panch_Cd is the row key for billing_data in every update, delete and existence query in
     * this class, and column 0 of that table.
     */
    private static final String KEY_VIZI_MOB_Panch_Cd = "MOB_Panch_Cd";
    private static final String KEY_VIZI_PERSON_NAME = "PERSON_NAME";
    private static final String KEY_VIZI_PERSON_AGE = "PERSON_AGE";
    private static final String KEY_VIZI_CONTACT_NO = "CONTACT_NO";
    private static final String KEY_VIZI_RELATION = "Cust_Relation";
    private static final String KEY_VIZI_EMAILID = "EMAILID";
    private static final String KEY_VIZI_FATHER_NAME = "FATHER_NAME";
    private static final String KEY_VIZI_PERSON_ADDRESS_1 = "PERSON_ADDRESS_1";
    private static final String KEY_VIZI_SANCTIONED_LOAD = "SANCTIONED_LOAD";
    private static final String KEY_VIZI_SANCTIONED_LD_UNIT = "SANCTIONED_LD_UNIT";
    private static final String KEY_VIZI_TTL_LD = "TTL_LD";
    private static final String KEY_VIZI_TTL_LD1 = "TTL_LD1";
    private static final String KEY_VIZI_TTL_LD_UNIT = "TTL_LD_UNIT";
    private static final String KEY_VIZI_TTL_LD_UNIT1 = "TTL_LD_UNIT1";
    private static final String KEY_VIZI_STAUS = "status";
    private static final String KEY_VIZI_AMT = "amount";
    /**
     * BILL_DONE starts as N on both billing imports. Only updateAfterBilling sets it to Y,
     * together with the bill time.
     */
    private static final String KEY_VIZI_BILL_DONE = "BILL_DONE";
    private static final String KEY_VIZI_ldhf_cat = "ldhf_cat";
    private static final String KEY_VIZI_ldhf_sub_cat = "ldhf_sub_cat";
    private static final String KEY_VIZI_ldhf_con_typ = "ldhf_con_typ";
    private static final String KEY_VIZI_ldhf_case_typ = "ldhf_case_typ";
    private static final String KEY_VIZI_ldhf_Eqpmnt_nm = "ldhf_Eqpmnt_nm";
    private static final String KEY_VIZI_ldhf_Eqpmnt_count = "ldhf_Eqpmnt_count";
    private static final String KEY_VIZI_ldhf_Eqpmnt_cap = "ldhf_Eqpmnt_cap";
    private static final String KEY_VIZI_ldhf_Eqpmnt_cap_unit = "ldhf_Eqpmnt_cap_unit";
    private static final String KEY_VIZI_ldhf_days = "ldhf_days";
    private static final String KEY_VIZI_ldhf_hrs = "ldhf_hrs";
    private static final String KEY_VIZI_ldhf_ld = "ldhf_ld";
    private static final String KEY_VIZI_ldhf_ld_unit = "ldhf_ld_unit";
    private static final String KEY_VIZI_DATE = "Date";
//for ldfh

    private static final String TABLE_LDHF_DATA = "ldhf_data";


    //Create  Table Queries
	private static final String CREATE_TABLE_SAMBAL_CONSUMER_MASTER = "CREATE TABLE "+ TABLE_SAMBAL_CONSUMER_MASTER
			+ "(" +
			KEY_RECORD_ID+ " TEXT,"+
			KEY_CONSUMER_NO+ " TEXT,"+
			KEY_IVRS_NO_WITH_LOCATION_CODE + " TEXT,"+
			KEY_IVRS_NO + " TEXT,"+
			KEY_LOCATION_CODE + " TEXT,"+
			KEY_DISTRIBUTION_CENTER + " TEXT,"+
			KEY_CONSUMER_NAME + " TEXT,"+
			KEY_GR_NO + " TEXT,"+
			KEY_RD_NO + " TEXT,"+
			KEY_TRF_CATG + " TEXT,"+
			KEY_ADDRESS_VILLAGE + " TEXT,"+
			KEY_WARD_VILLAGE + " TEXT,"+
			KEY_BPL_APL + " TEXT,"+
			KEY_WATTS + " TEXT,"+
			KEY_SAMAGRA_ID + " TEXT,"+
			KEY_MOB_NO + " TEXT,"+
			KEY_YRLY_AVG_CONSMP + " TEXT,"+
			KEY_YRLY_AVG_DEM_EXC_SUBSIDY + " TEXT,"+
			KEY_YRLY_AVG_DEM_INC_SUBSIDY + " TEXT,"+
			KEY_DOWNLOADED_BY_USER + " TEXT,"+
			KEY_SARAL_REGISTER_FLAG + " TEXT,"+
			KEY_SAMADHAN_REGISTER_FLAG + " TEXT," +
			KEY_SAMADHAN_PRINCIPAL_ARREAR + " TEXT,"+
			KEY_SAMADHAN_SURCHARGE_ARREAR + " TEXT,"+
			KEY_SAMADHAN_TOTAL_ARREAR + " TEXT,"+
			KEY_EXTRA1 + " TEXT,"+
			KEY_EXTRA2 + " TEXT,"+
			KEY_EXTRA3 + " TEXT,"+
			KEY_EXTRA4 + " TEXT,"+
			KEY_EXTRA5 + " TEXT,"+
			KEY_EXTRA6 + " TEXT,"+
			KEY_EXTRA7 + " TEXT,"+
			KEY_EXTRA8 + " TEXT,"+
			KEY_EXTRA9 + " TEXT,"+
			KEY_EXTRA10 + " TEXT,"+
			KEY_EXTRA11 + " TEXT,"+
			KEY_EXTRA12 + " TEXT,"+
			KEY_EXTRA13 + " TEXT,"+
			KEY_EXTRA14 + " TEXT,"+
			KEY_EXTRA15 + " TEXT"+
			")";

	/**
	 * Registration table. It copies the identifying consumer columns from the master, then adds
	 * the new Samagra, BPL and mobile values plus sync and version columns. It declares no key, so
	 * saveBeneficiaryRegistrationData guards against duplicates itself.
	 */
	private static final String CREATE_TABLE_SAMBAL_BENEFICIARY_DATA = "CREATE TABLE "+ TABLE_SAMBAL_BENEFICIARY_DATA
			+ "(" +
			KEY_RECORD_ID+ " TEXT,"+
			KEY_CONSUMER_NO+ " TEXT,"+
			KEY_IVRS_NO_WITH_LOCATION_CODE + " TEXT,"+
			KEY_IVRS_NO + " TEXT,"+
			KEY_LOCATION_CODE + " TEXT,"+
			KEY_CONSUMER_NAME + " TEXT,"+
			KEY_GR_NO + " TEXT,"+
			KEY_RD_NO + " TEXT,"+
			KEY_BPL_APL + " TEXT,"+
			KEY_SARAL_REGISTER_FLAG + " TEXT,"+
			KEY_SAMADHAN_REGISTER_FLAG + " TEXT," +
			KEY_SAMAGRA_ID_NEW + " TEXT," +
			KEY_BPL_FLAG_NEW + " TEXT," +
			KEY_BPL_NO_NEW + " TEXT," +
			KEY_SAMBAL_REGISTRATION_DATE_TIME + " TEXT," +// Registration Time
			KEY_SAMBAL_REGISTRATION_SYNC_STATUS + " TEXT," +//Registration Sync Status
			KEY_SAMBAL_REGISTRATION_SYNC_DATE_TIME + " TEXT," +//Registration Sync Time
			KEY_SAMBAL_NEW_MOBILE_NO + " TEXT," +
			KEY_SAMBAL_BENEFICIARY_TYPE + " TEXT," +
			KEY_SAMBAL_REGISTERED_BY_USER + " TEXT,"+ //Registered by User
			KEY_APP_VERSION_CODE + " TEXT,"+
			KEY_APP_VERSION_NAME + " TEXT,"+
			KEY_SHRAMIK_FLAG + " TEXT,"+
			KEY_EXTRA1 + " TEXT,"+
			KEY_EXTRA2 + " TEXT,"+
			KEY_EXTRA3 + " TEXT,"+
			KEY_EXTRA4 + " TEXT,"+
			KEY_EXTRA5 + " TEXT,"+
			KEY_EXTRA6 + " TEXT,"+
			KEY_EXTRA7 + " TEXT,"+
			KEY_EXTRA8 + " TEXT,"+
			KEY_EXTRA9 + " TEXT,"+
			KEY_EXTRA10 + " TEXT,"+
			KEY_EXTRA11 + " TEXT,"+
			KEY_EXTRA12 + " TEXT,"+
			KEY_EXTRA13 + " TEXT,"+
			KEY_EXTRA14 + " TEXT,"+
			KEY_EXTRA15 + " TEXT"+
			")";

	/**
	 * Worker table with eleven named columns plus the fifteen extras, all TEXT and unkeyed.
	 * Uniqueness of shramik_id depends on the check in addShramikMasterData.
	 */
	private static final String CREATE_TABLE_SAMBAL_SHRAMIK_DATA = "CREATE TABLE "+ TABLE_SAMBAL_SHRAMIK_DATA
			+ "(" +
			KEY_SHRAMIK_SL_NO+ " TEXT,"+
			KEY_SHRAMIK_ID+ " TEXT,"+
			KEY_SHRAMIK_FAMILY_ID + " TEXT,"+
			KEY_SHRAMIK_MOBILE_NO + " TEXT,"+
			KEY_SHRAMIK_NAME + " TEXT,"+
			KEY_SHRAMIK_VILLAGE + " TEXT,"+
			KEY_SHRAMIK_PANCHAYAT + " TEXT,"+
			KEY_SHRAMIK_DISTRICT + " TEXT,"+
			KEY_SHRAMIK_JANPAD + " TEXT,"+
			KEY_SHRAMIK_GP_ID + " TEXT,"+
			KEY_DOWNLOADED_BY_USER + " TEXT,"+
			KEY_EXTRA1 + " TEXT,"+
			KEY_EXTRA2 + " TEXT,"+
			KEY_EXTRA3 + " TEXT,"+
			KEY_EXTRA4 + " TEXT,"+
			KEY_EXTRA5 + " TEXT,"+
			KEY_EXTRA6 + " TEXT,"+
			KEY_EXTRA7 + " TEXT,"+
			KEY_EXTRA8 + " TEXT,"+
			KEY_EXTRA9 + " TEXT,"+
			KEY_EXTRA10 + " TEXT,"+
			KEY_EXTRA11 + " TEXT,"+
			KEY_EXTRA12 + " TEXT,"+
			KEY_EXTRA13 + " TEXT,"+
			KEY_EXTRA14 + " TEXT,"+
			KEY_EXTRA15 + " TEXT"+
			")";




	/**
	 * File name passed to SQLiteOpenHelper. Every instance of this class opens the same file.
	 */
	private static final String DATABASE_NAME = "smart_admin.db";
	/**
	 * Schema version. onUpgrade runs only when this number is raised above the version stored in
	 * an existing file.
	 */
	private static final int DATABASE_VERSION = 1;
	/**
	 * Sent as the Version field of every JSON object built by get_Panch_Data. It is separate from
	 * the schema version above.
	 */
	private static final String VERSION = "Ver_1.6";

    /**
     * EMP_NO is the primary key, so insertUserDetails can add its fixed row only once. A repeat
     * insert returns -1 instead of adding a second row.
     */
    private static String CREATE_TABLE_LOGIN = "CREATE TABLE "+ TABLE_LOGIN
            + "(" +
            KEY_VIZI_EMP_NO+ " TEXT PRIMARY KEY,"+
            KEY_VIZI_Password+ " TEXT,"+
            KEY_VIZI_DEPARTMENT + " TEXT,"+
            KEY_VIZI_EMPLOYEE_NAME + " TEXT,"+
            KEY_VIZI_DESIG + " TEXT,"+
            KEY_VIZI_SUPERVISOR_ORG + " TEXT,"+
            KEY_VIZI_CIRCLE_NM + " TEXT,"+
            KEY_VIZI_CIRCLE + " TEXT"+
            ")";

    /**
     * panch_sr_no is the primary key, so insert_panchData returns -1 for a number already stored.
     * The other 64 columns are plain TEXT.
     */
    private static String CREATE_TABLE_PANCH_DETAIL = "CREATE TABLE "+ TABLE_PANCH_DETAIL
            + "(" +
            KEY_VIZI_panch_sr_no+ " TEXT PRIMARY KEY,"+
            KEY_VIZI_ins_nm_add+ " TEXT,"+
            KEY_VIZI_ins_plc + " TEXT,"+
            KEY_VIZI_ins_dt_tm + " TEXT,"+
            KEY_VIZI_ins_team_nm_add + " TEXT,"+
            KEY_VIZI_cust_srv_no + " TEXT,"+
            KEY_VIZI_cust_nm + " TEXT,"+
            KEY_VIZI_cust_fath_Hub_nm + " TEXT,"+
            KEY_VIZI_cust_age + " TEXT ,"+
            KEY_VIZI_cust_senc_ld + " TEXT,"+
            KEY_VIZI_cust_inst_nm_add + " TEXT,"+
            KEY_VIZI_cust_inst_typ_wrk + " TEXT,"+
            KEY_VIZI_cust_reprsntv_nm + " TEXT,"+
            KEY_VIZI_cust_relatn + " TEXT,"+
            KEY_VIZI_cust_rel_fth_nm + " TEXT,"+
            KEY_VIZI_cust_rel_age + " TEXT,"+
            KEY_VIZI_cust_mob + " TEXT,"+
            KEY_VIZI_cust_mail + " TEXT,"+
            KEY_VIZI_cust_trf + " TEXT,"+
            KEY_VIZI_cust_unit + " TEXT,"+
            KEY_VIZI_cust_cir_cd + " TEXT,"+
            KEY_VIZI_cust_div_cd + " TEXT,"+
            KEY_VIZI_cust_dc_cd + " TEXT,"+
            KEY_VIZI_cust_Con_typ + " TEXT,"+
            KEY_VIZI_cust_Bill_Mod + " TEXT,"+
            KEY_VIZI_cust_Wrk_hrs + " TEXT,"+
            KEY_VIZI_cust_shft_hrs + " TEXT,"+
            KEY_VIZI_mtr_sr_no + " TEXT,"+
            KEY_VIZI_mtr_typ_mk + " TEXT,"+
            KEY_VIZI_mtr_typ_mk_new + " TEXT,"+
            KEY_VIZI_mtr_capty + " TEXT,"+
            KEY_VIZI_mtr_pls_revn + " TEXT,"+
            KEY_VIZI_mtr_rd + " TEXT,"+
            KEY_VIZI_ct_sr_no + " TEXT,"+
            KEY_VIZI_md + " TEXT,"+
            KEY_VIZI_mtr_scl_fctr + " TEXT,"+
            KEY_VIZI_mtr_mf + " TEXT,"+
            KEY_VIZI_mtr_phase + " TEXT,"+
            KEY_VIZI_mtr_seal_com_bx + " TEXT,"+
            KEY_VIZI_mtr_bdy + " TEXT ,"+
            KEY_VIZI_mtr_trmnl_cvr + " TEXT,"+
            KEY_VIZI_ttb + " TEXT,"+
            KEY_VIZI_ct_bx + " TEXT,"+
            KEY_VIZI_captr_dtl + " TEXT,"+
            KEY_VIZI_pwr_fctr + " TEXT,"+
            KEY_VIZI_puls_revn_time + " TEXT,"+
            KEY_VIZI_LD + " TEXT,"+
            KEY_VIZI_LD_UNIT + " TEXT,"+
            KEY_VIZI_Crnt + " TEXT,"+
            KEY_VIZI_Crnt_unit + " TEXT,"+
            KEY_VIZI_Voltz + " TEXT,"+
            KEY_VIZI_Voltz_unit + " TEXT,"+
            KEY_VIZI_Mtr_Dis_LD + " TEXT,"+
            KEY_VIZI_Mtr_Dis_LD_UNIT + " TEXT,"+
            KEY_VIZI_data_save_tm + " TEXT,"+
            KEY_VIZI_cust_ireglur_dtl + " TEXT,"+
            KEY_VIZI_cust_con_ld_dtl + " TEXT,"+
            KEY_VIZI_cust_ttl_ld + " TEXT,"+
            KEY_VIZI_cust_ttl_ld_unit + " TEXT,"+
            KEY_VIZI_cust_ttl_ld1 + " TEXT,"+
            KEY_VIZI_cust_ttl_ld_unit1 + " TEXT,"+
            KEY_VIZI_cust_objn + " TEXT,"+
            KEY_VIZI_cust_asrtn_dtl + " TEXT,"+
            KEY_VIZI_cust_irrg_typ + " TEXT,"+
            KEY_VIZI_cust_dlrvd + " TEXT"+
            ")";

    /**
     * No key or uniqueness constraint here, so repeated location imports add duplicate rows.
     * getHirarchyData reads the table with DISTINCT, which hides them.
     */
    private static String CREATE_TABLE_LOC_MASTER = "CREATE TABLE "+ TABLE_LOC_MASTER
            + "(" +
            KEY_VIZI_CIRCLE_CD+ " TEXT ,"+
            KEY_VIZI_CIRCLE_NAM+ " TEXT ,"+
            KEY_VIZI_DIVISION_CD + " TEXT,"+
            KEY_VIZI_DIVISION_NM + " TEXT,"+
            KEY_VIZI_DC_CD + " TEXT ,"+
            KEY_VIZI_DC_NM + " TEXT "+
            ")";




    /**
     * Four-column table holding three names and the DC code. Like loc_master it has no key, and
     * insertCCNBLocationData adds rows without checking for repeats.
     */
    private static String CREATE_TABLE_CCNB_LOC = "CREATE TABLE "+ TABLE_CCNB_LOC
            + "(" +
            KEY_VIZI_CIRCLE_NM+ " TEXT ,"+
            KEY_VIZI_DIVISION_NM + " TEXT,"+
            KEY_VIZI_DC_NM + " TEXT ,"+
            KEY_VIZI_DC_CD + " TEXT "+
            ")";


    /**
     * Each panchnama can own several rows here, one per sign_typ. Photo and signature go into TEXT
     * columns, so whatever image data is passed is stored as text.
     */
    private static String CREATE_TABLE_SIGN_DETAIL = "CREATE TABLE "+ TABLE_SIGN_DETAIL
            + "(" +
            KEY_VIZI_panch_sr_no+ " TEXT ,"+
            KEY_VIZI_SIGN_CD + " TEXT," +
            KEY_VIZI_SIGN_TYP + " TEXT, "+
            KEY_VIZI_nm + " TEXT,"+
            KEY_VIZI_age + " TEXT,"+
            KEY_VIZI_post + " TEXT,"+
            KEY_VIZI_fth_hub_nm + " TEXT,"+
            KEY_VIZI_add + " TEXT,"+
            KEY_VIZI_PHOTO + " TEXT,"+
            KEY_VIZI_SIGN + " TEXT"+
            ")";

    /**
     * Twelve TEXT columns, in the same order import_panch_ack_Data fills them by position.
     * Panch_ID has no key, so repeats are kept out only by insertAckPanchnamaData's check.
     */
    private static String CREATE_TABLE_ACK_DATA = "CREATE TABLE "+ TABLE_ACK_DATA
            + "( " +
            KEY_VIZI_panch_ID+ " TEXT,"+
            KEY_VIZI_cust_nm + " TEXT,"+
            KEY_VIZI_cust_fath_Hub_nm + " TEXT, "+
            KEY_VIZI_cust_inst_nm_add + " TEXT,"+
            KEY_VIZI_SIGN + " TEXT,"+
            KEY_VIZI_PHOTO + " TEXT,"+
            KEY_VIZI_data_save_tm + " TEXT,"+
            KEY_VIZI_EMP_NO + " TEXT,"+
            KEY_VIZI_ASSESMNT_NO + " TEXT,"+
            KEY_VIZI_AMT + " TEXT,"+
            KEY_VIZI_DATE + " TEXT,"+
            KEY_VIZI_STAUS + " TEXT"+
            ");";

    /**
     * Builds billing_data from a literal table name that matches TABLE_BILLING_DATA. Column 0 is
     * MOB_Panch_Cd; positions 1, 7, 8, 10 and 11 are the ones getBillDetails and getTotalLoad read
     * from a SELECT *.
     */
    private static final String CREATE_VIZI_BILLING_DATA = "CREATE TABLE "+ "billing_data"
            + "(" +
            KEY_VIZI_MOB_Panch_Cd+ " TEXT,"+
            KEY_VIZI_PERSON_NAME+ " TEXT,"+
            KEY_VIZI_PERSON_AGE + " TEXT,"+
            KEY_VIZI_CONTACT_NO + " TEXT,"+
            KEY_VIZI_RELATION + " TEXT,"+
            KEY_VIZI_EMAILID + " TEXT,"+
            KEY_VIZI_FATHER_NAME + " TEXT,"+
            KEY_VIZI_PERSON_ADDRESS_1 + " TEXT,"+
            KEY_VIZI_SANCTIONED_LOAD + " TEXT,"+
            KEY_VIZI_SANCTIONED_LD_UNIT + " TEXT,"+
            KEY_VIZI_TTL_LD + " TEXT,"+
            KEY_VIZI_TTL_LD_UNIT + " TEXT,"+
            KEY_VIZI_TTL_LD1 + " TEXT,"+
            KEY_VIZI_TTL_LD_UNIT1 + " TEXT,"+
            KEY_VIZI_ccnbFlag + " TEXT,"+
            KEY_VIZI_accountId + "  TEXT,"+
            KEY_VIZI_ccnb_accountId + "  TEXT,"+
            KEY_VIZI_actionFlag + "  TEXT,"+
            KEY_VIZI_userId + " TEXT,"+
            KEY_VIZI_LDHFCAT + " TEXT,"+
            KEY_VIZI_LDHFSUBCAT + " TEXT,"+
            KEY_VIZI_consumption + " TEXT,"+
            KEY_VIZI_startDate + " TEXT,"+
            KEY_VIZI_endDate + " TEXT,"+
            KEY_VIZI_compunding + " TEXT,"+
            KEY_VIZI_section + " TEXT,"+
            KEY_VIZI_type + " TEXT,"+
            KEY_VIZI_subType + " TEXT,"+
            KEY_VIZI_subSubType + " TEXT,"+
            KEY_VIZI_partialExtLoad + " TEXT,"+
            KEY_VIZI_connectedLoad + " TEXT,"+
            KEY_VIZI_loadUnit + " TEXT,"+
            KEY_VIZI_meterSlowPercent + " TEXT,"+
            KEY_VIZI_fromCategory + " TEXT,"+
            KEY_VIZI_toCategory + " TEXT,"+
            KEY_VIZI_inspectionID + "  TEXT,"+
            KEY_VIZI_billingType + " TEXT,"+
            KEY_VIZI_systemMeterRead + " TEXT,"+
            KEY_VIZI_meterReadFound + "  TEXT,"+
            KEY_VIZI_weldingChargeFlag + "  TEXT,"+
            KEY_VIZI_capacitorChargeFlag + "  TEXT,"+
            KEY_VIZI_weldingLoad + "  TEXT,"+
            KEY_VIZI_weldingloadUnit + " TEXT,"+
            KEY_VIZI_maxdemand + "  TEXT,"+
            KEY_VIZI_assesmentPeriod + " TEXT,"+
            KEY_VIZI_billId + " TEXT,"+
            KEY_VIZI_VigRate + " TEXT,"+
            KEY_VIZI_FixedCharges + " TEXT,"+
            KEY_VIZI_EnergyDuty + " TEXT,"+
            KEY_VIZI_WeldingSurcharge + " TEXT,"+
            KEY_VIZI_FCACharges + " TEXT,"+
            KEY_VIZI_EnergyCharges + " TEXT,"+
            KEY_VIZI_al_billed_amt + " TEXT,"+
            KEY_VIZI_consumption_126_135 + " TEXT,"+
            KEY_VIZI_consumption_126_135_unit + " TEXT,"+
            KEY_VIZI_DODC + " TEXT,"+
            KEY_VIZI_billPeriod + " TEXT,"+
            KEY_VIZI_compound_charge + " TEXT,"+
            KEY_VIZI_billedConsumption + " TEXT,"+
            KEY_VIZI_netBilledConsumption + " TEXT,"+
            KEY_VIZI_CapacitorSurcharge + " TEXT,"+
            KEY_VIZI_OtherCharges + " TEXT,"+
            KEY_VIZI_agrgmcupdFlag + " TEXT,"+
            KEY_VIZI_bill_Gen_DT_TM + " TEXT,"+
            KEY_VIZI_bill_created_by + " TEXT,"+
            KEY_VIZI_irregularity + " TEXT,"+
            KEY_VIZI_cust_Bill_Mod + " TEXT, "+
            KEY_VIZI_BILL_DONE + " TEXT"+
            ");";

    /**
     * One row per equipment entry, keyed by unic_no and grouped by Mob_Panch_No. insert_ldhf_Data
     * writes KW into the load-unit column.
     */
    private static final String CREATE_TABLE_LDHF_DATA = "CREATE TABLE "+ TABLE_LDHF_DATA
            + "(" +
            KEY_VIZI_UNIQUE_NO+ " TEXT PRIMARY KEY," +
            KEY_VIZI_Mob_Panch_No + " TEXT," +
            KEY_VIZI_ldhf_cat + " TEXT," +
            KEY_VIZI_ldhf_sub_cat + " TEXT," +
            KEY_VIZI_ldhf_con_typ + " TEXT," +
            KEY_VIZI_ldhf_case_typ + " TEXT," +
            KEY_VIZI_ldhf_Eqpmnt_nm + " TEXT," +
            KEY_VIZI_ldhf_Eqpmnt_count + " TEXT," +
            KEY_VIZI_ldhf_Eqpmnt_cap + " TEXT," +
            KEY_VIZI_ldhf_Eqpmnt_cap_unit + " TEXT," +
            KEY_VIZI_ldhf_days + " TEXT," +
            KEY_VIZI_ldhf_hrs + " TEXT," +
            KEY_VIZI_ldhf_ld + " TEXT," +
            KEY_VIZI_ldhf_ld_unit + " TEXT);";

	/**
	 * All instances name the same file and version, so they share one database on disk, while each
	 * instance keeps its own cached connection.
	 */
	public SmartAdminDataBaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Tables are created in this order. A failing statement skips every statement after it,
		// and because the catch below swallows the error, the helper still treats creation as
		// finished, so the skipped tables are not created on later opens.
		try {
			db.execSQL(CREATE_TABLE_SAMBAL_CONSUMER_MASTER);
			db.execSQL(CREATE_TABLE_SAMBAL_BENEFICIARY_DATA);
			db.execSQL(CREATE_TABLE_SAMBAL_SHRAMIK_DATA);
            db.execSQL(CREATE_TABLE_LOGIN);
            db.execSQL(CREATE_TABLE_PANCH_DETAIL);
            db.execSQL(CREATE_TABLE_SIGN_DETAIL);
            db.execSQL(CREATE_TABLE_LOC_MASTER);
			db.execSQL(CREATE_TABLE_CCNB_LOC);
			db.execSQL(CREATE_TABLE_ACK_DATA);
            db.execSQL(CREATE_VIZI_BILLING_DATA);
            db.execSQL(CREATE_TABLE_LDHF_DATA);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Adding New Sambal Consumer Master Data
	public void addSambalConsumerMasterData(ArrayList<SambalConsumerMasterBean> sambalConsumerMasterBeans) {
		// Walks the list in order and inserts each bean unless its ivrs_no_with_location_code is
		// already stored. A code repeated later in the same list is also skipped, because its
		// first copy was inserted before the second is checked. An empty list does nothing.
		SQLiteDatabase db;
		ContentValues values;
		for(SambalConsumerMasterBean sambalConsumerMasterBean:sambalConsumerMasterBeans){
			// The check opens and closes the cached connection on its own, so nothing may be held
			// open across this call.
			if (checkRecordAlreadyExistsInSambalConsumerMaster(sambalConsumerMasterBean.getIvrs_no_with_location_code())) {
				// Do nothing
			}else {
				// Opened only after the check, because the check closes the cached connection.
				// Opening before it would get back the same object, which the check would then
				// close.
				db = this.getWritableDatabase();
				values = new ContentValues();
				values.put(KEY_RECORD_ID , sambalConsumerMasterBean.getRecord_id());
				values.put(KEY_CONSUMER_NO ,sambalConsumerMasterBean.getConsumer_no());
				values.put(KEY_IVRS_NO_WITH_LOCATION_CODE ,sambalConsumerMasterBean.getIvrs_no_with_location_code());
				values.put(KEY_IVRS_NO ,sambalConsumerMasterBean.getIvrs_no());
				values.put(KEY_LOCATION_CODE ,sambalConsumerMasterBean.getLocation_code());
				values.put(KEY_DISTRIBUTION_CENTER ,sambalConsumerMasterBean.getDistribution_center());
				values.put(KEY_CONSUMER_NAME ,sambalConsumerMasterBean.getConsumer_name());
				values.put(KEY_GR_NO ,sambalConsumerMasterBean.getGr_no());
				values.put(KEY_RD_NO ,sambalConsumerMasterBean.getRd_no());
				values.put(KEY_TRF_CATG ,sambalConsumerMasterBean.getTrf_catg());
				values.put(KEY_ADDRESS_VILLAGE ,sambalConsumerMasterBean.getAddress_village());
				values.put(KEY_WARD_VILLAGE ,sambalConsumerMasterBean.getWard_village());
				values.put(KEY_BPL_APL ,sambalConsumerMasterBean.getBpl_apl());
				values.put(KEY_WATTS ,sambalConsumerMasterBean.getWatts());
				values.put(KEY_SAMAGRA_ID ,sambalConsumerMasterBean.getSamagra_id());
				values.put(KEY_MOB_NO ,sambalConsumerMasterBean.getMob_no());
				values.put(KEY_YRLY_AVG_CONSMP ,sambalConsumerMasterBean.getYrly_avg_consmp());
				values.put(KEY_YRLY_AVG_DEM_EXC_SUBSIDY ,sambalConsumerMasterBean.getYrly_avg_dem_exc_subsidy());
				values.put(KEY_YRLY_AVG_DEM_INC_SUBSIDY ,sambalConsumerMasterBean.getYrly_avg_dem_inc_subsidy());
				values.put(KEY_DOWNLOADED_BY_USER ,sambalConsumerMasterBean.getDownloaded_by_user());
				values.put(KEY_SARAL_REGISTER_FLAG ,sambalConsumerMasterBean.getSaralRegisterFlag());
				values.put(KEY_SAMADHAN_REGISTER_FLAG ,sambalConsumerMasterBean.getSamadhanRegisterFlag());
				values.put(KEY_SAMADHAN_PRINCIPAL_ARREAR ,sambalConsumerMasterBean.getPrincipalArrear());
				values.put(KEY_SAMADHAN_SURCHARGE_ARREAR ,sambalConsumerMasterBean.getSurchargeArrear());
				values.put(KEY_SAMADHAN_TOTAL_ARREAR ,sambalConsumerMasterBean.getTotalArrear());
				values.put(KEY_EXTRA1 ,sambalConsumerMasterBean.getExtra1());
				values.put(KEY_EXTRA2 ,sambalConsumerMasterBean.getExtra2());
				values.put(KEY_EXTRA3 ,sambalConsumerMasterBean.getExtra3());
				values.put(KEY_EXTRA4 ,sambalConsumerMasterBean.getExtra4());
				values.put(KEY_EXTRA5 ,sambalConsumerMasterBean.getExtra5());
				values.put(KEY_EXTRA6 ,sambalConsumerMasterBean.getExtra6());
				values.put(KEY_EXTRA7 ,sambalConsumerMasterBean.getExtra7());
				values.put(KEY_EXTRA8 ,sambalConsumerMasterBean.getExtra8());
				values.put(KEY_EXTRA9 ,sambalConsumerMasterBean.getExtra9());
				values.put(KEY_EXTRA10 ,sambalConsumerMasterBean.getExtra10());
				values.put(KEY_EXTRA11 ,sambalConsumerMasterBean.getExtra11());
				values.put(KEY_EXTRA12 ,sambalConsumerMasterBean.getExtra12());
				values.put(KEY_EXTRA13 ,sambalConsumerMasterBean.getExtra13());
				values.put(KEY_EXTRA14 ,sambalConsumerMasterBean.getExtra14());
				values.put(KEY_EXTRA15 ,sambalConsumerMasterBean.getExtra15());
				// Inserting Row
				db.insert(TABLE_SAMBAL_CONSUMER_MASTER, null, values);
				// Closed per row, so each iteration's check and insert start from a fresh
				// connection.
				db.close();
			}
		}
	}

	/**
	 * Returns true when at least one master row has this code. String.valueOf turns a null
	 * argument into the text null, so a null code is compared with that literal text rather than
	 * with SQL NULL. sqlEscapeString wraps the value in quotes and doubles any quote inside it.
	 */
	private Boolean checkRecordAlreadyExistsInSambalConsumerMaster(String ivrs_no_with_location_code) {
		boolean flag = false;
		SQLiteDatabase db = this.getWritableDatabase();
		String query = "SELECT  * FROM " + TABLE_SAMBAL_CONSUMER_MASTER + " where " + KEY_IVRS_NO_WITH_LOCATION_CODE + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(ivrs_no_with_location_code)) + ";";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.getCount()>0) {
			flag = true;
		}
		cursor.close();
		db.close();
		return flag;
	}

	/**
	 * Lists distinct pairs of location code and distribution centre from master rows downloaded
	 * under this username, one SambalDC per pair, with code and name set through its setters. An
	 * unknown user yields an empty list.
	 */
	public ArrayList<SambalDC> fetchAllDCsforLoggedInUser(String username) {
		SQLiteDatabase db = this.getWritableDatabase();
		ArrayList<SambalDC> sambalDCsArrayList=new ArrayList<SambalDC>();
		String query = "SELECT  DISTINCT " + KEY_LOCATION_CODE + "," + KEY_DISTRIBUTION_CENTER + " FROM " + TABLE_SAMBAL_CONSUMER_MASTER + " where " + KEY_DOWNLOADED_BY_USER + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(username)) + ";";
		Cursor cursor = db.rawQuery(query, null);
		// moveToFirst returns false on an empty result, so the do-while body never runs for zero
		// rows.
		if (cursor.moveToFirst()) {
			do {
				SambalDC sambalDCobject = new SambalDC();
				sambalDCobject.setSambalDcCode(cursor.getString(cursor.getColumnIndex(KEY_LOCATION_CODE)));
				sambalDCobject.setSambalDcName(cursor.getString(cursor.getColumnIndex(KEY_DISTRIBUTION_CENTER)));
				sambalDCsArrayList.add(sambalDCobject);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return sambalDCsArrayList;
	}

	/**
	 * Returns the first master row that matches both location code and consumer number. With no
	 * match, the bean comes back with no setter called.
	 */
	public SambalConsumerMasterBean fetchConsumerDetailFromSambalMaster(String locationCode,String consumerNo) {
		SQLiteDatabase db = this.getWritableDatabase();
		SambalConsumerMasterBean sambalConsumerMasterBeanObject = new SambalConsumerMasterBean();
		String query = "SELECT  * FROM " + TABLE_SAMBAL_CONSUMER_MASTER + " where " + KEY_LOCATION_CODE + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(locationCode)) + " and " + KEY_CONSUMER_NO +"=" + DatabaseUtils.sqlEscapeString(String.valueOf(consumerNo)) + ";";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			sambalConsumerMasterBeanObject.setRecord_id(cursor.getString(cursor.getColumnIndex(KEY_RECORD_ID)));
			sambalConsumerMasterBeanObject.setConsumer_no(cursor.getString(cursor.getColumnIndex(KEY_CONSUMER_NO)));
			sambalConsumerMasterBeanObject.setIvrs_no_with_location_code(cursor.getString(cursor.getColumnIndex(KEY_IVRS_NO_WITH_LOCATION_CODE)));
			sambalConsumerMasterBeanObject.setIvrs_no(cursor.getString(cursor.getColumnIndex(KEY_IVRS_NO)));
			sambalConsumerMasterBeanObject.setLocation_code(cursor.getString(cursor.getColumnIndex(KEY_LOCATION_CODE)));
			sambalConsumerMasterBeanObject.setDistribution_center(cursor.getString(cursor.getColumnIndex(KEY_DISTRIBUTION_CENTER)));
			sambalConsumerMasterBeanObject.setConsumer_name(cursor.getString(cursor.getColumnIndex(KEY_CONSUMER_NAME)));
			sambalConsumerMasterBeanObject.setGr_no(cursor.getString(cursor.getColumnIndex(KEY_GR_NO)));
			sambalConsumerMasterBeanObject.setRd_no(cursor.getString(cursor.getColumnIndex(KEY_RD_NO)));
			sambalConsumerMasterBeanObject.setTrf_catg(cursor.getString(cursor.getColumnIndex(KEY_TRF_CATG)));
			sambalConsumerMasterBeanObject.setAddress_village(cursor.getString(cursor.getColumnIndex(KEY_ADDRESS_VILLAGE)));
			sambalConsumerMasterBeanObject.setWard_village(cursor.getString(cursor.getColumnIndex(KEY_WARD_VILLAGE)));
			sambalConsumerMasterBeanObject.setBpl_apl(cursor.getString(cursor.getColumnIndex(KEY_BPL_APL)));
			sambalConsumerMasterBeanObject.setWatts(cursor.getString(cursor.getColumnIndex(KEY_WATTS)));
			sambalConsumerMasterBeanObject.setSamagra_id(cursor.getString(cursor.getColumnIndex(KEY_SAMAGRA_ID)));
			sambalConsumerMasterBeanObject.setMob_no(cursor.getString(cursor.getColumnIndex(KEY_MOB_NO)));
			sambalConsumerMasterBeanObject.setYrly_avg_consmp(cursor.getString(cursor.getColumnIndex(KEY_YRLY_AVG_CONSMP)));
			sambalConsumerMasterBeanObject.setYrly_avg_dem_exc_subsidy(cursor.getString(cursor.getColumnIndex(KEY_YRLY_AVG_DEM_EXC_SUBSIDY)));
			sambalConsumerMasterBeanObject.setYrly_avg_dem_inc_subsidy(cursor.getString(cursor.getColumnIndex(KEY_YRLY_AVG_DEM_INC_SUBSIDY)));
			sambalConsumerMasterBeanObject.setDownloaded_by_user(cursor.getString(cursor.getColumnIndex(KEY_DOWNLOADED_BY_USER)));
			sambalConsumerMasterBeanObject.setSaralRegisterFlag(cursor.getString(cursor.getColumnIndex(KEY_SARAL_REGISTER_FLAG)));
			sambalConsumerMasterBeanObject.setSamadhanRegisterFlag(cursor.getString(cursor.getColumnIndex(KEY_SAMADHAN_REGISTER_FLAG)));
			sambalConsumerMasterBeanObject.setPrincipalArrear(cursor.getString(cursor.getColumnIndex(KEY_SAMADHAN_PRINCIPAL_ARREAR)));
			sambalConsumerMasterBeanObject.setSurchargeArrear(cursor.getString(cursor.getColumnIndex(KEY_SAMADHAN_SURCHARGE_ARREAR)));
			sambalConsumerMasterBeanObject.setTotalArrear(cursor.getString(cursor.getColumnIndex(KEY_SAMADHAN_TOTAL_ARREAR)));
			sambalConsumerMasterBeanObject.setExtra1(cursor.getString(cursor.getColumnIndex(KEY_EXTRA1)));
			sambalConsumerMasterBeanObject.setExtra2(cursor.getString(cursor.getColumnIndex(KEY_EXTRA2)));
			sambalConsumerMasterBeanObject.setExtra3(cursor.getString(cursor.getColumnIndex(KEY_EXTRA3)));
			sambalConsumerMasterBeanObject.setExtra4(cursor.getString(cursor.getColumnIndex(KEY_EXTRA4)));
			sambalConsumerMasterBeanObject.setExtra5(cursor.getString(cursor.getColumnIndex(KEY_EXTRA5)));
			sambalConsumerMasterBeanObject.setExtra6(cursor.getString(cursor.getColumnIndex(KEY_EXTRA6)));
			sambalConsumerMasterBeanObject.setExtra7(cursor.getString(cursor.getColumnIndex(KEY_EXTRA7)));
			sambalConsumerMasterBeanObject.setExtra8(cursor.getString(cursor.getColumnIndex(KEY_EXTRA8)));
			sambalConsumerMasterBeanObject.setExtra9(cursor.getString(cursor.getColumnIndex(KEY_EXTRA9)));
			sambalConsumerMasterBeanObject.setExtra10(cursor.getString(cursor.getColumnIndex(KEY_EXTRA10)));
			sambalConsumerMasterBeanObject.setExtra11(cursor.getString(cursor.getColumnIndex(KEY_EXTRA11)));
			sambalConsumerMasterBeanObject.setExtra12(cursor.getString(cursor.getColumnIndex(KEY_EXTRA12)));
			sambalConsumerMasterBeanObject.setExtra13(cursor.getString(cursor.getColumnIndex(KEY_EXTRA13)));
			sambalConsumerMasterBeanObject.setExtra14(cursor.getString(cursor.getColumnIndex(KEY_EXTRA14)));
			sambalConsumerMasterBeanObject.setExtra15(cursor.getString(cursor.getColumnIndex(KEY_EXTRA15)));
		}
		cursor.close();
		db.close();
		return sambalConsumerMasterBeanObject;
	}

	public String saveBeneficiaryRegistrationData(SambalBeneficiaryRegistrationBean sambalBeneficiaryRegistrationBeanObject) {
		// Runs the duplicate rules in order and stops at the first hit: first by beneficiary type,
		// then by ivrs_no_with_location_code for every type. The result is one of five fixed
		// strings, and success is returned only when the insert gives a row id. Example: a type 1
		// request whose samagraIdNew already has a registration returns the Shramik ID message
		// before the ivrs check runs.
		System.out.println("Shramik Flag : "+sambalBeneficiaryRegistrationBeanObject.getShramikFlag());
		// Type 1 checks samagraIdNew twice: as an earlier registration and as a worker id whose
		// registered flag is already Y. Either hit blocks the save.
		if("1".equals(sambalBeneficiaryRegistrationBeanObject.getSambalbeneficiaryType())){
			Boolean result_1 = checkSamagraIdRecordAlreadyExistsInSambalbeneficiaryRegistrationData(sambalBeneficiaryRegistrationBeanObject.getSamagraIdNew());
			Boolean result_2 = checkSamgraIdRegisteredFlagYesInTableSambalShramikData(sambalBeneficiaryRegistrationBeanObject.getSamagraIdNew());
			if (result_1 == true || result_2 == true) {
				return "Shramik ID Already Registered";
			}
		}else if ("2".equals(sambalBeneficiaryRegistrationBeanObject.getSambalbeneficiaryType())){
			// Type 2 with shramik flag N, in any case, checks the BPL flag and number pair.
			// getShramikFlag must not be null here, since equalsIgnoreCase is called on it. Types
			// other than 1 and 2 go straight to the ivrs check.
			if(sambalBeneficiaryRegistrationBeanObject.getShramikFlag().equalsIgnoreCase("N")){
				if (checkBPLNoRecordAlreadyExistsInSambalbeneficiaryRegistrationData(sambalBeneficiaryRegistrationBeanObject.getBplFlagNew(),sambalBeneficiaryRegistrationBeanObject.getBplNoNew()) == true) {
					return "BPL No Already Registered";
				}
			}
		}

		// Applies to every type: an ivrs code that already has any registration row returns
		// already registered, whatever type that row has.
		if (checkRecordAlreadyExistsInSambalbeneficiaryRegistrationData(sambalBeneficiaryRegistrationBeanObject.getIvrs_no_with_location_code())) {
			return "already registered";
		}else {
			// Inserting Beneficiary Registration Data into Table
			SQLiteDatabase db = this.getWritableDatabase();
			// Filled only after every check has run and closed its own connection, so the
			// connection taken just above stays open until the insert.
			ContentValues values = new ContentValues();
			values.put(KEY_RECORD_ID , sambalBeneficiaryRegistrationBeanObject.getRecord_id());//First
			values.put(KEY_CONSUMER_NO ,sambalBeneficiaryRegistrationBeanObject.getConsumer_no());// Second
			values.put(KEY_IVRS_NO_WITH_LOCATION_CODE ,sambalBeneficiaryRegistrationBeanObject.getIvrs_no_with_location_code());// Third
			values.put(KEY_IVRS_NO ,sambalBeneficiaryRegistrationBeanObject.getIvrs_no());
			values.put(KEY_LOCATION_CODE ,sambalBeneficiaryRegistrationBeanObject.getLocation_code());
			values.put(KEY_CONSUMER_NAME ,sambalBeneficiaryRegistrationBeanObject.getConsumer_name());
			values.put(KEY_GR_NO ,sambalBeneficiaryRegistrationBeanObject.getGr_no());
			values.put(KEY_RD_NO ,sambalBeneficiaryRegistrationBeanObject.getRd_no());
			values.put(KEY_BPL_APL ,sambalBeneficiaryRegistrationBeanObject.getBpl_apl());
			values.put(KEY_SARAL_REGISTER_FLAG ,sambalBeneficiaryRegistrationBeanObject.getSaralRegisterFlag());
			values.put(KEY_SAMADHAN_REGISTER_FLAG ,sambalBeneficiaryRegistrationBeanObject.getSamadhanRegisterFlag());
			values.put(KEY_SAMAGRA_ID_NEW ,sambalBeneficiaryRegistrationBeanObject.getSamagraIdNew());
			values.put(KEY_BPL_FLAG_NEW ,sambalBeneficiaryRegistrationBeanObject.getBplFlagNew());
			values.put(KEY_BPL_NO_NEW ,sambalBeneficiaryRegistrationBeanObject.getBplNoNew());
			values.put(KEY_SAMBAL_REGISTRATION_DATE_TIME ,sambalBeneficiaryRegistrationBeanObject.getSambalRegistrationDateTime());
			values.put(KEY_SAMBAL_REGISTRATION_SYNC_STATUS ,sambalBeneficiaryRegistrationBeanObject.getSyncStatus());
			values.put(KEY_SAMBAL_REGISTRATION_SYNC_DATE_TIME,sambalBeneficiaryRegistrationBeanObject.getSambalRegistrationSyncDateTime());
			values.put(KEY_SAMBAL_NEW_MOBILE_NO ,sambalBeneficiaryRegistrationBeanObject.getConsumerNewMobile());
			values.put(KEY_SAMBAL_REGISTERED_BY_USER ,sambalBeneficiaryRegistrationBeanObject.getRegisteredByUser());
			values.put(KEY_SAMBAL_BENEFICIARY_TYPE ,sambalBeneficiaryRegistrationBeanObject.getSambalbeneficiaryType());
			// Version code and name are taken from SBAdminHelper here, not from the bean, so the
			// bean's own version fields are not stored.
			values.put(KEY_APP_VERSION_CODE ,SBAdminHelper.getVersionCode());
			values.put(KEY_APP_VERSION_NAME ,SBAdminHelper.getVersionName());
			values.put(KEY_SHRAMIK_FLAG ,sambalBeneficiaryRegistrationBeanObject.getShramikFlag());
			values.put(KEY_EXTRA1 ,sambalBeneficiaryRegistrationBeanObject.getExtra1());
			values.put(KEY_EXTRA2 ,sambalBeneficiaryRegistrationBeanObject.getExtra2());
			values.put(KEY_EXTRA3 ,sambalBeneficiaryRegistrationBeanObject.getExtra3());
			values.put(KEY_EXTRA4 ,sambalBeneficiaryRegistrationBeanObject.getExtra4());
			values.put(KEY_EXTRA5 ,sambalBeneficiaryRegistrationBeanObject.getExtra5());
			values.put(KEY_EXTRA6 ,sambalBeneficiaryRegistrationBeanObject.getExtra6());
			values.put(KEY_EXTRA7 ,sambalBeneficiaryRegistrationBeanObject.getExtra7());
			values.put(KEY_EXTRA8 ,sambalBeneficiaryRegistrationBeanObject.getExtra8());
			values.put(KEY_EXTRA9 ,sambalBeneficiaryRegistrationBeanObject.getExtra9());
			values.put(KEY_EXTRA10 ,sambalBeneficiaryRegistrationBeanObject.getExtra10());
			values.put(KEY_EXTRA11 ,sambalBeneficiaryRegistrationBeanObject.getExtra11());
			values.put(KEY_EXTRA12 ,sambalBeneficiaryRegistrationBeanObject.getExtra12());
			values.put(KEY_EXTRA13 ,sambalBeneficiaryRegistrationBeanObject.getExtra13());
			values.put(KEY_EXTRA14 ,sambalBeneficiaryRegistrationBeanObject.getExtra14());
			values.put(KEY_EXTRA15 ,sambalBeneficiaryRegistrationBeanObject.getExtra15());
			long result = db.insert(TABLE_SAMBAL_BENEFICIARY_DATA, null, values);
			db.close();
			// SQLiteDatabase.insert returns -1 instead of throwing when the row is rejected.
			if (result == -1) {
				return "error in updation";
			}else {
				return "success";
			}
		}
	}

	public int updateSambalConsumerMaster(String ivrs_no_with_location_code, String sambalbeneficiaryType, String productType) {
		// Marks the master rows for this ivrs code as registered for type 1 or type 2, and returns
		// the number of rows changed, 0 when none match. For any other type the values stay empty,
		// and SQLiteDatabase.update throws IllegalArgumentException for empty values.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		if("1".equals(sambalbeneficiaryType)){
			values.put(KEY_SARAL_REGISTER_FLAG, "Y");
		}else if ("2".equals(sambalbeneficiaryType)){
			values.put(KEY_SAMADHAN_REGISTER_FLAG, "Y");
		}
		// updating row
		int result = db.update(TABLE_SAMBAL_CONSUMER_MASTER, values, KEY_IVRS_NO_WITH_LOCATION_CODE + "=?", new String[]{ivrs_no_with_location_code});
		db.close();
		return result;
	}

	public int updateSamgraIdRegisteredFlagToYesInTableSambalShramikData(String shramikId) {
		// Writes Y into the column that holds the worker's registered flag, for every row with
		// this shramik id. checkSamgraIdRegisteredFlagYesInTableSambalShramikData later looks for
		// the same Y. Returns rows changed.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_SHRAMIK_MOBILE_NO, "Y");
		// updating row
		int result = db.update(TABLE_SAMBAL_SHRAMIK_DATA, values, KEY_SHRAMIK_ID + "=?", new String[]{shramikId});
		db.close();
		return result;
	}

	public int updateShramikAsKarmkarData(String shramik_ID, String shramik_Card_Category, String karmkar_No) {
		// Stores the card category in extra1 and the card number in extra2 for every row with this
		// shramik id, and returns rows changed. getShramikIdCorrespondingToKarmkarId finds rows by
		// this pair when extra1 is K.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_EXTRA1, shramik_Card_Category);
		values.put(KEY_EXTRA2, karmkar_No);
		// updating row
		int result = db.update(TABLE_SAMBAL_SHRAMIK_DATA, values, KEY_SHRAMIK_ID + "=?", new String[]{shramik_ID});
		db.close();
		return result;
	}

	private Boolean checkRecordAlreadyExistsSambalbeneficiaryRegistrationByYojnaType(String ivrs_no_with_location_code, String sambalbeneficiaryType) {
		// True when a registration row has both this ivrs code and this exact beneficiary type; a
		// row for the same code under another type does not count.
		boolean flag = false;
		SQLiteDatabase db = this.getWritableDatabase();
		String query = "SELECT  * FROM " + TABLE_SAMBAL_BENEFICIARY_DATA + " where " + KEY_IVRS_NO_WITH_LOCATION_CODE + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(ivrs_no_with_location_code)) + " and "+ KEY_SAMBAL_BENEFICIARY_TYPE + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(sambalbeneficiaryType)) + ";";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.getCount()>0) {
			flag = true;
		}
		cursor.close();
		db.close();
		return flag;
	}

	private Boolean checkRecordAlreadyExistsInSambalbeneficiaryRegistrationData(String ivrs_no_with_location_code) {
		// True when any registration row has this ivrs code, whatever its type.
		// saveBeneficiaryRegistrationData uses this as the final duplicate rule.
		boolean flag = false;
		SQLiteDatabase db = this.getWritableDatabase();
		String query = "SELECT  * FROM " + TABLE_SAMBAL_BENEFICIARY_DATA + " where " + KEY_IVRS_NO_WITH_LOCATION_CODE + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(ivrs_no_with_location_code)) + ";";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.getCount()>0) {
			flag = true;
		}
		cursor.close();
		db.close();
		return flag;
	}

	public long getCountOfUnsynchedSambalBenificiaryData() {
		// Counts the queue: rows with sync status N and a non-null ivrs code. The count is read
		// through the alias column; if the cursor had no row, 0 would be returned.
		long count = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		String query = "SELECT  Count(*) TOTAL_UNSYNCHED_RECORDS FROM " + TABLE_SAMBAL_BENEFICIARY_DATA + " where "+KEY_SAMBAL_REGISTRATION_SYNC_STATUS+"='N' and "+KEY_IVRS_NO_WITH_LOCATION_CODE+" IS NOT NULL;";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			count=cursor.getLong(cursor.getColumnIndex("TOTAL_UNSYNCHED_RECORDS"));
		}
		cursor.close();
		db.close();
		return count;
	}

	public SambalBeneficiaryRegistrationBean selectSingleUnsynchedRecordFromSambalBenificiaryData() {
		// Reads one queued row using the same filter as the count, so a positive count means this
		// query has a row. LIMIT 1 with no ORDER BY leaves the choice of row to SQLite. With an
		// empty queue the bean returns with no setter called.
		SQLiteDatabase db = this.getReadableDatabase();
		SambalBeneficiaryRegistrationBean sambalBeneficiaryRegistrationBeanObject=new SambalBeneficiaryRegistrationBean();
		String query = "SELECT  * FROM " + TABLE_SAMBAL_BENEFICIARY_DATA + " where "+KEY_SAMBAL_REGISTRATION_SYNC_STATUS+"='N' and "+KEY_IVRS_NO_WITH_LOCATION_CODE+" IS NOT NULL LIMIT 1;";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			sambalBeneficiaryRegistrationBeanObject.setRecord_id(cursor.getString(cursor.getColumnIndex(KEY_RECORD_ID)));
			sambalBeneficiaryRegistrationBeanObject.setConsumer_no(cursor.getString(cursor.getColumnIndex(KEY_CONSUMER_NO)));
			sambalBeneficiaryRegistrationBeanObject.setIvrs_no_with_location_code(cursor.getString(cursor.getColumnIndex(KEY_IVRS_NO_WITH_LOCATION_CODE)));
			sambalBeneficiaryRegistrationBeanObject.setIvrs_no(cursor.getString(cursor.getColumnIndex(KEY_IVRS_NO)));
			sambalBeneficiaryRegistrationBeanObject.setLocation_code(cursor.getString(cursor.getColumnIndex(KEY_LOCATION_CODE)));
			sambalBeneficiaryRegistrationBeanObject.setConsumer_name(cursor.getString(cursor.getColumnIndex(KEY_CONSUMER_NAME)));
			sambalBeneficiaryRegistrationBeanObject.setGr_no(cursor.getString(cursor.getColumnIndex(KEY_GR_NO)));
			sambalBeneficiaryRegistrationBeanObject.setRd_no(cursor.getString(cursor.getColumnIndex(KEY_RD_NO)));
			sambalBeneficiaryRegistrationBeanObject.setBpl_apl(cursor.getString(cursor.getColumnIndex(KEY_BPL_APL)));
			sambalBeneficiaryRegistrationBeanObject.setSaralRegisterFlag(cursor.getString(cursor.getColumnIndex(KEY_SARAL_REGISTER_FLAG)));
			sambalBeneficiaryRegistrationBeanObject.setSamadhanRegisterFlag(cursor.getString(cursor.getColumnIndex(KEY_SAMADHAN_REGISTER_FLAG)));
			sambalBeneficiaryRegistrationBeanObject.setSamagraIdNew(cursor.getString(cursor.getColumnIndex(KEY_SAMAGRA_ID_NEW)));
			sambalBeneficiaryRegistrationBeanObject.setBplFlagNew(cursor.getString(cursor.getColumnIndex(KEY_BPL_FLAG_NEW)));
			sambalBeneficiaryRegistrationBeanObject.setBplNoNew(cursor.getString(cursor.getColumnIndex(KEY_BPL_NO_NEW)));
			sambalBeneficiaryRegistrationBeanObject.setSambalRegistrationDateTime(cursor.getString(cursor.getColumnIndex(KEY_SAMBAL_REGISTRATION_DATE_TIME)));
			sambalBeneficiaryRegistrationBeanObject.setSyncStatus(cursor.getString(cursor.getColumnIndex(KEY_SAMBAL_REGISTRATION_SYNC_STATUS)));
			sambalBeneficiaryRegistrationBeanObject.setSambalRegistrationSyncDateTime(cursor.getString(cursor.getColumnIndex(KEY_SAMBAL_REGISTRATION_SYNC_DATE_TIME)));
			sambalBeneficiaryRegistrationBeanObject.setConsumerNewMobile(cursor.getString(cursor.getColumnIndex(KEY_SAMBAL_NEW_MOBILE_NO)));
			sambalBeneficiaryRegistrationBeanObject.setSambalbeneficiaryType(cursor.getString(cursor.getColumnIndex(KEY_SAMBAL_BENEFICIARY_TYPE)));
			sambalBeneficiaryRegistrationBeanObject.setRegisteredByUser(cursor.getString(cursor.getColumnIndex(KEY_SAMBAL_REGISTERED_BY_USER)));
			sambalBeneficiaryRegistrationBeanObject.setAppVersionCode(cursor.getString(cursor.getColumnIndex(KEY_APP_VERSION_CODE)));
			sambalBeneficiaryRegistrationBeanObject.setAppVersionName(cursor.getString(cursor.getColumnIndex(KEY_APP_VERSION_NAME)));
			sambalBeneficiaryRegistrationBeanObject.setShramikFlag(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_FLAG)));
			sambalBeneficiaryRegistrationBeanObject.setExtra1(cursor.getString(cursor.getColumnIndex(KEY_EXTRA1)));
			sambalBeneficiaryRegistrationBeanObject.setExtra2(cursor.getString(cursor.getColumnIndex(KEY_EXTRA2)));
			sambalBeneficiaryRegistrationBeanObject.setExtra3(cursor.getString(cursor.getColumnIndex(KEY_EXTRA3)));
			sambalBeneficiaryRegistrationBeanObject.setExtra4(cursor.getString(cursor.getColumnIndex(KEY_EXTRA4)));
			sambalBeneficiaryRegistrationBeanObject.setExtra5(cursor.getString(cursor.getColumnIndex(KEY_EXTRA5)));
			sambalBeneficiaryRegistrationBeanObject.setExtra6(cursor.getString(cursor.getColumnIndex(KEY_EXTRA6)));
			sambalBeneficiaryRegistrationBeanObject.setExtra7(cursor.getString(cursor.getColumnIndex(KEY_EXTRA7)));
			sambalBeneficiaryRegistrationBeanObject.setExtra8(cursor.getString(cursor.getColumnIndex(KEY_EXTRA8)));
			sambalBeneficiaryRegistrationBeanObject.setExtra9(cursor.getString(cursor.getColumnIndex(KEY_EXTRA9)));
			sambalBeneficiaryRegistrationBeanObject.setExtra10(cursor.getString(cursor.getColumnIndex(KEY_EXTRA10)));
			sambalBeneficiaryRegistrationBeanObject.setExtra11(cursor.getString(cursor.getColumnIndex(KEY_EXTRA11)));
			sambalBeneficiaryRegistrationBeanObject.setExtra12(cursor.getString(cursor.getColumnIndex(KEY_EXTRA12)));
			sambalBeneficiaryRegistrationBeanObject.setExtra13(cursor.getString(cursor.getColumnIndex(KEY_EXTRA13)));
			sambalBeneficiaryRegistrationBeanObject.setExtra14(cursor.getString(cursor.getColumnIndex(KEY_EXTRA14)));
			sambalBeneficiaryRegistrationBeanObject.setExtra15(cursor.getString(cursor.getColumnIndex(KEY_EXTRA15)));
		}
		cursor.close();
		db.close();
		return sambalBeneficiaryRegistrationBeanObject;
	}

	public int updateSambalBenificiaryDataAfterSyncOfSingleRecord(String ivrs_no_with_location_code, String syncStatus) {
		// Sets the sync status on every registration row with this ivrs code and returns rows
		// changed. Any value other than N removes the row from the queue read above, while N
		// leaves it queued. Example: passing Y for a code with one queued row lowers the count by
		// one.
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_SAMBAL_REGISTRATION_SYNC_STATUS, syncStatus);
		// updating row
		int result = db.update(TABLE_SAMBAL_BENEFICIARY_DATA, values, KEY_IVRS_NO_WITH_LOCATION_CODE + "=?", new String[]{ivrs_no_with_location_code});
		db.close();
		return result;
	}

	private Boolean checkSamagraIdRecordAlreadyExistsInSambalbeneficiaryRegistrationData(String samagraIdNew) {
		// True when a registration already carries this new Samagra id, whatever its type or sync
		// status.
		boolean flag = false;
		SQLiteDatabase db = this.getWritableDatabase();
		String query = "SELECT  * FROM " + TABLE_SAMBAL_BENEFICIARY_DATA + " where " + KEY_SAMAGRA_ID_NEW + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(samagraIdNew)) + ";";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.getCount()>0) {
			flag = true;
		}
		cursor.close();
		db.close();
		return flag;
	}

	private Boolean checkSamgraIdRegisteredFlagYesInTableSambalShramikData(String shramikId) {
		// True only when the worker table has this id with the registered flag Y; a row holding N
		// or any other value returns false.
		boolean flag = false;
		SQLiteDatabase db = this.getWritableDatabase();
		String query = "SELECT  * FROM " + TABLE_SAMBAL_SHRAMIK_DATA + " where " + KEY_SHRAMIK_ID + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(shramikId)) + " AND " + KEY_SHRAMIK_MOBILE_NO + "='Y';";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.getCount()>0) {
			flag = true;
		}
		cursor.close();
		db.close();
		return flag;
	}

	private Boolean checkBPLNoRecordAlreadyExistsInSambalbeneficiaryRegistrationData(String bplFlagNew, String bplNoNew) {
		// True when a registration has the same BPL flag and number; both parts must match, so the
		// same number under a different flag does not count.
		boolean flag = false;
		SQLiteDatabase db = this.getWritableDatabase();
		String query = "SELECT  * FROM " + TABLE_SAMBAL_BENEFICIARY_DATA + " where " + KEY_BPL_FLAG_NEW + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(bplFlagNew)) + " and " + KEY_BPL_NO_NEW + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(bplNoNew)) + ";";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.getCount()>0) {
			flag = true;
		}
		cursor.close();
		db.close();
		return flag;
	}

	// Adding New Shramik Master Data
	public void addShramikMasterData(ArrayList<ShramikDataBean> sambalShramikMasterBeans) {
		// For each bean, an existing shramik id is updated and a new id is inserted with all
		// columns. For existing ids, flag Y sets the registered flag, flag N rewrites extra1 and
		// extra2, and any other value changes nothing; the flag must not be null on this path.
		// Example: an existing worker arriving with flag N, extra1 K and extra2 123 gets card
		// K/123, while its other columns keep their stored values.
		SQLiteDatabase db;
		ContentValues values;
		for(ShramikDataBean sambalShramikMasterBean:sambalShramikMasterBeans){
			if (checkRecordAlreadyExistsInShramikMasterData(sambalShramikMasterBean.getShramikId())) {
				// With Y only the flag is written, so extra1 and extra2 from the bean are dropped
				// for an already registered worker.
				if(sambalShramikMasterBean.getShramikMobileNo().equalsIgnoreCase("Y")) {
					// Each update method opens and closes its own connection, which is why no
					// connection is held across this branch.
					updateSamgraIdRegisteredFlagToYesInTableSambalShramikData(sambalShramikMasterBean.getShramikId());
				}else if(sambalShramikMasterBean.getShramikMobileNo().equalsIgnoreCase("N")) {
					updateShramikAsKarmkarData(sambalShramikMasterBean.getShramikId(), sambalShramikMasterBean.getExtra1(), sambalShramikMasterBean.getExtra2());
				}
			}else {
				// Opened only on the insert path, after the existence check has closed its
				// connection.
				db = this.getWritableDatabase();
				values = new ContentValues();
				values.put(KEY_SHRAMIK_SL_NO , sambalShramikMasterBean.getShramikSLNo());
				values.put(KEY_SHRAMIK_ID , sambalShramikMasterBean.getShramikId());
				values.put(KEY_SHRAMIK_FAMILY_ID, sambalShramikMasterBean.getFamilyId());
				values.put(KEY_SHRAMIK_MOBILE_NO, sambalShramikMasterBean.getShramikMobileNo());
				values.put(KEY_SHRAMIK_NAME, sambalShramikMasterBean.getShramikName());
				values.put(KEY_SHRAMIK_VILLAGE, sambalShramikMasterBean.getVillageWard());
				values.put(KEY_SHRAMIK_PANCHAYAT, sambalShramikMasterBean.getShramikGramPanchayatName());
				values.put(KEY_SHRAMIK_DISTRICT, sambalShramikMasterBean.getShramikDistrict());
				values.put(KEY_SHRAMIK_JANPAD, sambalShramikMasterBean.getShramikjanpad());
				values.put(KEY_SHRAMIK_GP_ID, sambalShramikMasterBean.getGpId());
				values.put(KEY_EXTRA1 ,sambalShramikMasterBean.getExtra1());
				values.put(KEY_EXTRA2 ,sambalShramikMasterBean.getExtra2());
				values.put(KEY_EXTRA3 ,sambalShramikMasterBean.getExtra3());
				values.put(KEY_EXTRA4 ,sambalShramikMasterBean.getExtra4());
				values.put(KEY_EXTRA5 ,sambalShramikMasterBean.getExtra5());
				values.put(KEY_EXTRA6 ,sambalShramikMasterBean.getExtra6());
				values.put(KEY_EXTRA7 ,sambalShramikMasterBean.getExtra7());
				values.put(KEY_EXTRA8 ,sambalShramikMasterBean.getExtra8());
				values.put(KEY_EXTRA9 ,sambalShramikMasterBean.getExtra9());
				values.put(KEY_EXTRA10 ,sambalShramikMasterBean.getExtra10());
				values.put(KEY_EXTRA11 ,sambalShramikMasterBean.getExtra11());
				values.put(KEY_EXTRA12 ,sambalShramikMasterBean.getExtra12());
				values.put(KEY_EXTRA13 ,sambalShramikMasterBean.getExtra13());
				values.put(KEY_EXTRA14 ,sambalShramikMasterBean.getExtra14());
				values.put(KEY_EXTRA15 ,sambalShramikMasterBean.getExtra15());
				// Inserting Row
				db.insert(TABLE_SAMBAL_SHRAMIK_DATA, null, values);
				db.close();
			}
		}
	}

	private Boolean checkRecordAlreadyExistsInShramikMasterData(String shramikId) {
		// True when the worker table has any row with this id; addShramikMasterData uses it to
		// choose between update and insert.
		boolean flag = false;
		SQLiteDatabase db = this.getWritableDatabase();
		String query = "SELECT  * FROM " + TABLE_SAMBAL_SHRAMIK_DATA + " where " + KEY_SHRAMIK_ID + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(shramikId)) + ";";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.getCount()>0) {
			flag = true;
		}
		cursor.close();
		db.close();
		return flag;
	}

	public ShramikDataBean fetchShramikDetailFromShramikMaster(String shramikId) {
		// Returns the first worker row for this id. With no match, the bean comes back with no
		// setter called.
		SQLiteDatabase db = this.getWritableDatabase();
		ShramikDataBean sambalShramikMasterBeanObject = new ShramikDataBean();
		String query = "SELECT  * FROM " + TABLE_SAMBAL_SHRAMIK_DATA + " where " + KEY_SHRAMIK_ID + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(shramikId)) + ";";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			sambalShramikMasterBeanObject.setShramikSLNo(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_SL_NO)));
			sambalShramikMasterBeanObject.setShramikId(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_ID)));
			sambalShramikMasterBeanObject.setShramikName(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_NAME)));
			sambalShramikMasterBeanObject.setFamilyId(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_FAMILY_ID)));
			sambalShramikMasterBeanObject.setVillageWard(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_VILLAGE)));
			sambalShramikMasterBeanObject.setShramikjanpad(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_JANPAD)));
			sambalShramikMasterBeanObject.setShramikDistrict(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_DISTRICT)));
			sambalShramikMasterBeanObject.setShramikGramPanchayatName(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_PANCHAYAT)));
			sambalShramikMasterBeanObject.setShramikMobileNo(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_MOBILE_NO)));
			sambalShramikMasterBeanObject.setGpId(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_GP_ID)));
			sambalShramikMasterBeanObject.setExtra1(cursor.getString(cursor.getColumnIndex(KEY_EXTRA1)));
			sambalShramikMasterBeanObject.setExtra2(cursor.getString(cursor.getColumnIndex(KEY_EXTRA2)));
			sambalShramikMasterBeanObject.setExtra3(cursor.getString(cursor.getColumnIndex(KEY_EXTRA3)));
			sambalShramikMasterBeanObject.setExtra4(cursor.getString(cursor.getColumnIndex(KEY_EXTRA4)));
			sambalShramikMasterBeanObject.setExtra5(cursor.getString(cursor.getColumnIndex(KEY_EXTRA5)));
			sambalShramikMasterBeanObject.setExtra6(cursor.getString(cursor.getColumnIndex(KEY_EXTRA6)));
			sambalShramikMasterBeanObject.setExtra7(cursor.getString(cursor.getColumnIndex(KEY_EXTRA7)));
			sambalShramikMasterBeanObject.setExtra8(cursor.getString(cursor.getColumnIndex(KEY_EXTRA8)));
			sambalShramikMasterBeanObject.setExtra9(cursor.getString(cursor.getColumnIndex(KEY_EXTRA9)));
			sambalShramikMasterBeanObject.setExtra10(cursor.getString(cursor.getColumnIndex(KEY_EXTRA10)));
			sambalShramikMasterBeanObject.setExtra11(cursor.getString(cursor.getColumnIndex(KEY_EXTRA11)));
			sambalShramikMasterBeanObject.setExtra12(cursor.getString(cursor.getColumnIndex(KEY_EXTRA12)));
			sambalShramikMasterBeanObject.setExtra13(cursor.getString(cursor.getColumnIndex(KEY_EXTRA13)));
			sambalShramikMasterBeanObject.setExtra14(cursor.getString(cursor.getColumnIndex(KEY_EXTRA14)));
			sambalShramikMasterBeanObject.setExtra15(cursor.getString(cursor.getColumnIndex(KEY_EXTRA15)));
		}
		cursor.close();
		db.close();
		return sambalShramikMasterBeanObject;
	}

	public String getFamilyIdFromGivenShramikId(String shramikId) {
		// Returns the family id from the first row for this worker, or an empty string when no row
		// matches. A stored NULL comes back as null, not as the empty string.
		String familyId = "";
		String query = "SELECT  " + KEY_SHRAMIK_FAMILY_ID + " FROM " + TABLE_SAMBAL_SHRAMIK_DATA + " where "+KEY_SHRAMIK_ID+"="+DatabaseUtils.sqlEscapeString(String.valueOf(shramikId))+";";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			familyId=cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_FAMILY_ID));
		} 
		cursor.close();
		db.close();
		return familyId;
	}

	public ArrayList<SambalFamilyMembersBean> getShramikIdsCorrespondingToFamilyId(String familyId) {
		// Lists every worker with this family id, including the worker used to find it, with name,
		// id, family id and the two card columns. An unmatched id gives an empty list.
		ArrayList<SambalFamilyMembersBean> sambalFamilyMemberBeansArrayList=new ArrayList<SambalFamilyMembersBean>();
		String query = "SELECT  " + KEY_SHRAMIK_NAME+ ", " + KEY_SHRAMIK_ID+ ", " + KEY_SHRAMIK_FAMILY_ID+ ", " + KEY_EXTRA1+ ", " + KEY_EXTRA2 + " FROM " + TABLE_SAMBAL_SHRAMIK_DATA + " where "+KEY_SHRAMIK_FAMILY_ID+"="+DatabaseUtils.sqlEscapeString(String.valueOf(familyId))+";";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				SambalFamilyMembersBean sambalFamilyMemberBean = new SambalFamilyMembersBean();
				sambalFamilyMemberBean.setName(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_NAME)));
				sambalFamilyMemberBean.setShramikId(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_ID)));
				sambalFamilyMemberBean.setFamilyId(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_FAMILY_ID)));
				sambalFamilyMemberBean.setExtra1(cursor.getString(cursor.getColumnIndex(KEY_EXTRA1)));
				sambalFamilyMemberBean.setExtra2(cursor.getString(cursor.getColumnIndex(KEY_EXTRA2)));
				sambalFamilyMemberBeansArrayList.add(sambalFamilyMemberBean);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return sambalFamilyMemberBeansArrayList;
	}




	public ArrayList<GramPanchayatBean> fetchGramPanchayatList() {
		// Returns a list whose entry 0 is a Select prompt with empty id and janpad, followed by
		// one entry per distinct triple of gp id, janpad and panchayat name. An empty worker table
		// gives a list holding only the prompt, so index 0 never holds a real panchayat.
		ArrayList<GramPanchayatBean> gramPanchayatList=new ArrayList<GramPanchayatBean>();
		// Adding an initial data at the beginning
		GramPanchayatBean initialBean=new GramPanchayatBean();
		initialBean.setGramPanchayatName("Select");
		initialBean.setJanpad("");
		initialBean.setGramPanchayatId("");
		// Adding an initial data in the arraylist
		gramPanchayatList.add(initialBean);
		SQLiteDatabase db = this.getWritableDatabase();
		// DISTINCT applies to the whole triple, so one gp id listed under two janpad or name
		// spellings appears twice.
		String query = "SELECT  DISTINCT " + KEY_SHRAMIK_GP_ID+ "," + KEY_SHRAMIK_JANPAD + "," + KEY_SHRAMIK_PANCHAYAT +" FROM " + TABLE_SAMBAL_SHRAMIK_DATA + ";";
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				GramPanchayatBean gramPanchayatBean = new GramPanchayatBean();
				gramPanchayatBean.setGramPanchayatId(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_GP_ID)));
				gramPanchayatBean.setJanpad(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_JANPAD)));
				gramPanchayatBean.setGramPanchayatName(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_PANCHAYAT)));
				gramPanchayatList.add(gramPanchayatBean);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return gramPanchayatList;
	}

	public ArrayList<SambalFamilyMembersBean> getShramikIdCorrespondingToKarmkarId(String karmkarId) {
		// Lists workers whose extra1 is K and whose extra2 equals the given number, which is the
		// pair written by updateShramikAsKarmkarData. Rows with any other category are not
		// returned, even when the number matches.
		ArrayList<SambalFamilyMembersBean> sambalFamilyMemberBeansArrayList=new ArrayList<SambalFamilyMembersBean>();
		String query = "SELECT  " + KEY_SHRAMIK_NAME+ ", " + KEY_SHRAMIK_ID+ ", " + KEY_SHRAMIK_FAMILY_ID+ ", " + KEY_EXTRA1+ ", " + KEY_EXTRA2 + " FROM " + TABLE_SAMBAL_SHRAMIK_DATA + " where "+KEY_EXTRA2+"="+DatabaseUtils.sqlEscapeString(String.valueOf(karmkarId))+" and "+KEY_EXTRA1+"='K';";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				SambalFamilyMembersBean sambalFamilyMemberBean = new SambalFamilyMembersBean();
				sambalFamilyMemberBean.setName(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_NAME)));
				sambalFamilyMemberBean.setShramikId(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_ID)));
				sambalFamilyMemberBean.setFamilyId(cursor.getString(cursor.getColumnIndex(KEY_SHRAMIK_FAMILY_ID)));
				sambalFamilyMemberBean.setExtra1(cursor.getString(cursor.getColumnIndex(KEY_EXTRA1)));
				sambalFamilyMemberBean.setExtra2(cursor.getString(cursor.getColumnIndex(KEY_EXTRA2)));
				sambalFamilyMemberBeansArrayList.add(sambalFamilyMemberBean);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return sambalFamilyMemberBeansArrayList;
	}














    public boolean check_Records(String query){
        // Runs the caller's SQL text as given and returns true when it yields at least one row.
        // Every existence test in this class goes through here, and it closes the cached
        // connection before returning, so callers open their own connection afterwards.
        boolean flag = false;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if(cursor != null ){
            if( cursor.moveToFirst()){
                flag = true;
            }
        }
        cursor.close();
        db.close();
        return flag;
    }

    public void delete_Records(String query){

        // Executes one statement from the caller with execSQL, which returns neither rows nor a
        // changed-row count.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query);
        db.close();
    }


    public void insertImg_SignDetails_New( String panch_sr_no, String sign_cd, String sign_typ, String name, String post,
                                           String age, String fth_nm,String add,String lat, String img,String sign) {
        // Inserts one signature row into the ten listed columns. The insert's result is not
        // returned, and exceptions are printed rather than thrown to the caller.
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_VIZI_panch_sr_no, panch_sr_no);
            values.put(KEY_VIZI_SIGN_CD, sign_cd);
            values.put(KEY_VIZI_SIGN_TYP,sign_typ);
            values.put(KEY_VIZI_nm, name);
            values.put(KEY_VIZI_post, post);
            values.put(KEY_VIZI_age, age);
            values.put(KEY_VIZI_fth_hub_nm, fth_nm);
            values.put(KEY_VIZI_add, add);
            values.put(KEY_VIZI_PHOTO, img);
            values.put(KEY_VIZI_SIGN, sign);
            // Inserting Row
            db.insert(TABLE_SIGN_DETAIL, null, values);
            db.close(); // Closing database connection
        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }
    }








    public void insertUserDetails() {

        // Adds one fixed employee row to auth_user with the values below; CIR_NM stays NULL
        // because it is not put. EMP_NO is the primary key, so calling this again after the row
        // exists makes insert return -1 without throwing.
        try {

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_VIZI_EMP_NO, "demo_admin");
            values.put(KEY_VIZI_Password, "PASSWORD_PLACEHOLDER");
            values.put(KEY_VIZI_DEPARTMENT, "Example Utility");
            values.put(KEY_VIZI_EMPLOYEE_NAME, "Demo User");
            values.put(KEY_VIZI_DESIG, "AE(IT)");
            values.put(KEY_VIZI_SUPERVISOR_ORG, "O/o MD");
            values.put(KEY_VIZI_CIRCLE, "Corpate Office");

            // Inserting Row
            db.insert(TABLE_LOGIN, null, values);
            db.close(); // Closing database connection
        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }
    }

    public ArrayList<String> getData(String query) {

        // Each row becomes exactly six entries, from columns 0 to 5. NULL, empty, and the text
        // null or NULL are all written as an empty string. Example: two rows give twelve entries,
        // and row 2's column 4 sits at index 10. The query must return at least six columns.
        ArrayList<String> stringArrayList = new ArrayList<String>();
        stringArrayList.clear();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if(cursor!= null){
            while(cursor.moveToNext()){

                String nm= cursor.getString(0);
                String add= cursor.getString( 1);
                String ins_plc= cursor.getString(2);
                String ins_dt= cursor.getString(3);
                String section= cursor.getString(4);
                String Dates= cursor.getString(5);

                // Cleaning each value keeps every row at six entries, so callers can step through
                // the list in fixed strides of six.
                if(nm!=null && !nm.equals("") && !nm.equals("null") && !nm.equals("NULL")){
                    stringArrayList.add(nm);
                }
                else{
                    stringArrayList.add("");
                }

                if(add!=null && !add.equals("") && !add.equals("null") && !add.equals("NULL")){
                    stringArrayList.add(add);
                }
                else{
                    stringArrayList.add("");
                }
                if(ins_plc!=null && !ins_plc.equals("") && !ins_plc.equals("null") && !ins_plc.equals("NULL")){
                    stringArrayList.add(ins_plc);
                }
                else{
                    stringArrayList.add("");
                }

                if(ins_dt!=null && !ins_dt.equals("") && !ins_dt.equals("null") && !ins_dt.equals("NULL")){
                    stringArrayList.add(ins_dt);
                }
                else{
                    stringArrayList.add("");
                }

                if(section!=null && !section.equals("") && !section.equals("null") && !section.equals("NULL")){
                    stringArrayList.add(section);
                }
                else{
                    stringArrayList.add("");
                }

                if(Dates!=null && !Dates.equals("") && !Dates.equals("null") && !Dates.equals("NULL")){
                    stringArrayList.add(Dates);
                }
                else{
                    stringArrayList.add("");
                }

            }
        }
        cursor.close();
        db.close();
        return stringArrayList;
    }


    /**
     * The query must return at least 18 columns. Columns 8 to 17 are joined with the separator
     * "New_Column", and each empty value is replaced by the text "null" so that splitting on the
     * separator always gives ten parts. A database NULL in any of those columns is also replaced
     * by the text "null".
     */
    public ArrayList<String> getDataImg_Sign(String query) {

        ArrayList<String> stringArrayList = new ArrayList<String>();
        stringArrayList.clear();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if(cursor!= null){
            while(cursor.moveToNext()){

                String nm= cursor.getString(8);
                String post= cursor.getString(9);
                String age= cursor.getString(10);
                String fth_hub_nm= cursor.getString(11);
                String address= cursor.getString(12);
                String lat=cursor.getString(13);
                String panch_cd=cursor.getString(14);
                String date=cursor.getString(15);
                String photo= cursor.getString(16);
                String sign= cursor.getString(17);

                if(nm==null || nm.equals("")){
                    nm="null";
                }
                if(post==null || post.equals("")){
                    post="null";
                }
                if(age==null || age.equals("")){
                    age="null";
                }
                if(fth_hub_nm==null || fth_hub_nm.equals("")){
                    fth_hub_nm="null";
                }
                if(address==null || address.equals("")){
                    address="null";
                }
                if(lat==null || lat.equals("")){
                    lat="null";
                }
                if(panch_cd==null || panch_cd.equals("")){
                    panch_cd="null";
                }
                if(date==null || date.equals("")){
                    date="null";
                }
                if(photo==null || photo.equals("")){
                    photo="null";
                }
                if(sign==null || sign.equals("")){
                    sign="null";
                }

                String filed=nm+"New_Column"+post+"New_Column"+age+"New_Column"+fth_hub_nm+"New_Column"+address+"New_Column"+lat+"New_Column"+
                        panch_cd+"New_Column"+date+"New_Column"+photo+"New_Column"+sign;
                stringArrayList.add(filed);
            }
        }
        cursor.close();
        db.close();
        return stringArrayList;
    }


    public long insert_panchData(ArrayList<String> data){
        // Builds one panchnama row from a list read by fixed index from 7 to 74, so the list needs
        // at least 75 entries. Indices 12, 35, 47 and 64 are not read, and below 7 only index 5
        // is. Returns the new row id, -1 when the insert fails, as for an existing panch_sr_no, or
        // 0 when an exception is caught.
        long response = 0;
        try{
            // Pattern for the save time stored in data_save_tm, for example 20240105 14:03:09
            // style, with digits only, a space and colons.
            SimpleDateFormat fend = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_VIZI_panch_sr_no,data.get(7).toString());
            // Joins index 8 and index 5 with a slash. Example: X at index 8 and Y at index 5 store
            // X/Y.
            values.put(KEY_VIZI_ins_nm_add,data.get(8).toString()+"/"+data.get(5).toString());
            values.put(KEY_VIZI_ins_plc,data.get(9).toString());
            values.put(KEY_VIZI_ins_dt_tm,data.get(10).toString());
            values.put(KEY_VIZI_ins_team_nm_add,data.get(11).toString());
            values.put(KEY_VIZI_cust_srv_no,data.get(13).toString());
            values.put(KEY_VIZI_cust_nm,data.get(14).toString());
            values.put(KEY_VIZI_cust_fath_Hub_nm,data.get(15).toString());
            values.put(KEY_VIZI_cust_age,data.get(16).toString());
            values.put(KEY_VIZI_cust_senc_ld,data.get(17).toString());
            values.put(KEY_VIZI_cust_inst_nm_add,data.get(18).toString());
            values.put(KEY_VIZI_cust_inst_typ_wrk,data.get(19).toString());
            values.put(KEY_VIZI_cust_reprsntv_nm,data.get(20).toString());
            values.put(KEY_VIZI_cust_relatn,data.get(21).toString());
            values.put(KEY_VIZI_cust_rel_fth_nm,data.get(22).toString());
            values.put(KEY_VIZI_cust_rel_age,data.get(23).toString());
            values.put(KEY_VIZI_cust_mob,data.get(24).toString());
            values.put(KEY_VIZI_cust_mail,data.get(25).toString());
            values.put(KEY_VIZI_cust_trf,data.get(26).toString());
            values.put(KEY_VIZI_cust_unit,data.get(27).toString());
            values.put(KEY_VIZI_cust_cir_cd,data.get(28).toString());
            values.put(KEY_VIZI_cust_div_cd,data.get(29).toString());
            values.put(KEY_VIZI_cust_dc_cd,data.get(30).toString());
            values.put(KEY_VIZI_cust_Con_typ,data.get(31).toString());
            values.put(KEY_VIZI_cust_Bill_Mod,data.get(32).toString());
            values.put(KEY_VIZI_cust_Wrk_hrs,data.get(33).toString());
            values.put(KEY_VIZI_cust_shft_hrs,data.get(34).toString());
            // From here the list order differs from the column order: the meter serial comes from
            // 36, while make and new make come from 45 and 46, after the phase at 44.
            values.put(KEY_VIZI_mtr_sr_no,data.get(36).toString());
            values.put(KEY_VIZI_mtr_capty,data.get(37).toString());
            values.put(KEY_VIZI_mtr_pls_revn,data.get(38).toString());
            values.put(KEY_VIZI_mtr_rd,data.get(39).toString());
            values.put(KEY_VIZI_ct_sr_no,data.get(40).toString());
            values.put(KEY_VIZI_md,data.get(41).toString());
            values.put(KEY_VIZI_mtr_scl_fctr,data.get(42).toString());
            values.put(KEY_VIZI_mtr_mf,data.get(43).toString());
            values.put(KEY_VIZI_mtr_phase,data.get(44).toString());
            values.put(KEY_VIZI_mtr_typ_mk,data.get(45).toString());
            values.put(KEY_VIZI_mtr_typ_mk_new,data.get(46).toString());
            values.put(KEY_VIZI_mtr_seal_com_bx,data.get(48).toString());
            values.put(KEY_VIZI_mtr_bdy,data.get(49).toString());
            values.put(KEY_VIZI_mtr_trmnl_cvr,data.get(50).toString());
            values.put(KEY_VIZI_ttb,data.get(51).toString());
            values.put(KEY_VIZI_ct_bx,data.get(52).toString());
            values.put(KEY_VIZI_captr_dtl,data.get(53).toString());
            values.put(KEY_VIZI_pwr_fctr,data.get(54).toString());
            values.put(KEY_VIZI_puls_revn_time,data.get(55).toString());
            values.put(KEY_VIZI_LD,data.get(56).toString());
            values.put(KEY_VIZI_Crnt,data.get(57).toString());
            values.put(KEY_VIZI_Voltz,data.get(58).toString());
            // Load, current and voltage come from 56 to 58. Their units come from 59, 62 and 63,
            // and the displayed load and its unit from 61 and 60.
            values.put(KEY_VIZI_LD_UNIT,data.get(59).toString());
            values.put(KEY_VIZI_Mtr_Dis_LD_UNIT,data.get(60).toString());
            values.put(KEY_VIZI_Mtr_Dis_LD,data.get(61).toString());
            values.put(KEY_VIZI_Crnt_unit,data.get(62).toString());
            values.put(KEY_VIZI_Voltz_unit,data.get(63).toString());
            values.put(KEY_VIZI_cust_ireglur_dtl,data.get(65).toString());
            values.put(KEY_VIZI_cust_con_ld_dtl,data.get(66).toString());
            values.put(KEY_VIZI_cust_asrtn_dtl,data.get(67).toString());
            values.put(KEY_VIZI_cust_ttl_ld,data.get(68).toString());
            values.put(KEY_VIZI_cust_objn,data.get(69).toString());
            values.put(KEY_VIZI_cust_ttl_ld1,data.get(70).toString());
            values.put(KEY_VIZI_cust_ttl_ld_unit,data.get(71).toString());
            values.put(KEY_VIZI_cust_ttl_ld_unit1,data.get(72).toString());
            values.put(KEY_VIZI_cust_dlrvd,data.get(73).toString());
            values.put(KEY_VIZI_cust_irrg_typ,data.get(74).toString());
            // Save time comes from the device clock, not from the list; import_panchData instead
            // takes this column from its list.
            values.put(KEY_VIZI_data_save_tm,fend.format(new Date()));
            // Inserting Row
            response = db.insert(TABLE_PANCH_DETAIL, null, values);

            db.close(); // Closing database connection
        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }
        return response;
    }


    public long insert_panch_Img_Data(ArrayList<ArrayList<String>> data){
        // Inserts one signature row per inner list whose index 3, the name, is not empty; each
        // inner list needs ten entries. Returns the row id of the last insert, or 0 when no row
        // qualified or an exception stopped the loop.
        long response = 0;
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            // One ContentValues serves every row. Each row puts the same ten keys, so the previous
            // row's values are always replaced and none carry over.
            ContentValues values = new ContentValues();

            for(int i=0;i<data.size();i++){
                ArrayList<String> ary = (ArrayList<String>)data.get(i);

                // Rows with an empty name are skipped without being counted; the return value
                // shows only the last successful insert.
                if(!ary.get(3).toString().equals("")){


                    values.put(KEY_VIZI_panch_sr_no,ary.get(0));
                    values.put(KEY_VIZI_SIGN_CD,ary.get(1));
                    values.put(KEY_VIZI_SIGN_TYP,ary.get(2));
                    values.put(KEY_VIZI_nm,ary.get(3));
                    values.put(KEY_VIZI_post,ary.get(4));
                    values.put(KEY_VIZI_age,ary.get(5));
                    values.put(KEY_VIZI_fth_hub_nm,ary.get(6));
                    values.put(KEY_VIZI_add,ary.get(7));
                    values.put(KEY_VIZI_PHOTO,ary.get(8));
                    values.put(KEY_VIZI_SIGN,ary.get(9));

                    // Inserting Row
                    response = db.insert(TABLE_SIGN_DETAIL, null, values);

                }



            }

            db.close(); // Closing database connection
        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }
        return response;
    }



    public ArrayList<String> Get_Unique_Value(String query) {

        // Collects column 0 of every row in cursor order, NULLs included. An empty result gives an
        // empty list.
        ArrayList<String> stringArrayList = new ArrayList<String>();
        stringArrayList.clear();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if(cursor!= null){
            while(cursor.moveToNext()){

                String panch_sr_no= cursor.getString(0);

                stringArrayList.add(panch_sr_no);
            }
        }
        cursor.close();
        db.close();
        return stringArrayList;
    }




    public JSONArray get_Panch_Data(String query) {


        // Builds one JSON object from the first row only, keyed by column name, with NULL or empty
        // values written as empty strings, then adds Version and returns an array holding that
        // object. Later rows are ignored. With no rows, reading the first column throws inside the
        // try, so no object is added.
        JSONArray jsonArray = new JSONArray();
        SQLiteDatabase database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery(query, null);
        if (cursor != null) {
            try {
                int i=0;
                int column=cursor.getColumnCount();
                cursor.moveToFirst();
                JSONObject json = new JSONObject();
                int rows=cursor.getCount();

                for(i=0;i<column;i++){

                    String data= cursor.getString(i);
                    if(cursor.getString(i) != null && !cursor.getString(i).equals("")){

                        json.put(cursor.getColumnName(i),cursor.getString(i));
                    }
                    else{
                        json.put(cursor.getColumnName(i),"");
                    }
                }

                // Version is put after the columns, so a query column named Version is replaced by
                // this value, since JSONObject.put overwrites an existing key.
                json.put("Version",VERSION);
                jsonArray.put(json);

            } catch (Exception e) {
                System.out.print("Run Time Exception " + e.getMessage().toString());
            }
        }

        cursor.close();
        database.close();


        return jsonArray;


    }

    public ArrayList<String> getData(String query, String type) {

        // Only type login_data produces output. Each row adds five entries from columns 0, 2, 3, 4
        // and 6, skipping 1 and 5. For a SELECT * on auth_user, those positions are EMP_NO,
        // DEPARTMENT, EMP_NAME, DESIG and CIR_NM. Any other type returns an empty list after
        // walking the rows.
        ArrayList<String> stringArrayList = new ArrayList<String>();
        stringArrayList.clear();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if(cursor!= null){
            while(cursor.moveToNext()){

                if(type.equals("login_data")){

                    String id = cursor.getString(0);
                    String pass = cursor.getString(2);
                    String per_ser_no = cursor.getString(3);
                    String Emp_Name = cursor.getString(4);
                    String branch = cursor.getString(6);
                    stringArrayList.add(id);
                    stringArrayList.add(pass);
                    stringArrayList.add(per_ser_no);
                    stringArrayList.add(Emp_Name);
                    stringArrayList.add(branch);

                }

            }
        }
        cursor.close();
        db.close();
        return stringArrayList;
    }






    public void insertLocationData(String result) {


        // Parses result as a JSON object with a LocationList array and inserts one loc_master row
        // per element, using the six CODE and NAME fields. There is no duplicate check, so calling
        // it twice doubles the rows. A missing field or bad JSON throws inside the try: rows
        // already inserted stay, and the rest are skipped.
        try {

            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("LocationList");
            for(int i=0;i<jsonArray.length();i++){

                JSONObject jsnobject = jsonArray.getJSONObject(i);

                // A connection is opened and closed for each element, so rows inserted before a
                // failing element are already saved.
                SQLiteDatabase db = this.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(KEY_VIZI_CIRCLE_CD,jsnobject.getString("CIRCLE_CODE"));
                values.put(KEY_VIZI_CIRCLE_NAM,jsnobject.getString("CIRCLE_NAME"));
                values.put(KEY_VIZI_DIVISION_CD,jsnobject.getString("DIVISION_CODE"));
                values.put(KEY_VIZI_DIVISION_NM,jsnobject.getString("DIVISION_NAME"));
                values.put(KEY_VIZI_DC_CD,jsnobject.getString("DC_CODE"));
                values.put(KEY_VIZI_DC_NM,jsnobject.getString("DC_NAME"));
                // Inserting Row
                db.insert(TABLE_LOC_MASTER, null, values);
                db.close(); // Closing database connection


            }


        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }

    }

    public void insertCCNBLocationData(String result) {


        // Same flow as insertLocationData but into ccnb_loc_cd, with circle, division and DC names
        // plus the DC code. It reads the same LocationList key and also has no duplicate check.
        try {

            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("LocationList");
            for(int i=0;i<jsonArray.length();i++){

                JSONObject jsnobject = jsonArray.getJSONObject(i);

                SQLiteDatabase db = this.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(KEY_VIZI_CIRCLE_NM,jsnobject.getString("CIRCLE_NAME"));
                values.put(KEY_VIZI_DIVISION_NM,jsnobject.getString("DIVISION_NAME"));
                values.put(KEY_VIZI_DC_NM,jsnobject.getString("DC_NAME"));
                values.put(KEY_VIZI_DC_CD,jsnobject.getString("DC_CODE"));
                // Inserting Row
                db.insert(TABLE_CCNB_LOC, null, values);
                db.close(); // Closing database connection


            }


        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }

    }




    public int delete_From_mobile_Panch_Data(String panch_srno){
        // Deletes the panchnama row whose number matches the trimmed argument, returning rows
        // deleted. Because the number is the primary key, at most one row matches; the result is 0
        // when absent or when an exception is caught.
        int response=0;
        try{
            System.out.print("delete_From_mobile_Pancg DAta calling");
            String query="Select * from "+TABLE_PANCH_DETAIL+" where "+KEY_VIZI_panch_sr_no+" = "+DatabaseUtils.sqlEscapeString(panch_srno.trim());
            // check_Records runs and closes its connection first, so the connection below is
            // opened fresh.
            if(check_Records(query)){
                SQLiteDatabase database = this.getWritableDatabase();
                String whereClause = KEY_VIZI_panch_sr_no + "= " + DatabaseUtils.sqlEscapeString(panch_srno.trim());
                response=database.delete(TABLE_PANCH_DETAIL, whereClause, null);
                database.close();
            }

        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }

        return response;
    }

    public int delete_From_mobile_Panch_Img(String panch_srno,String sign_type){
        // Checks only that the panchnama has some signature row, then deletes rows matching both
        // number and sign type. The result can therefore be 0 even after the check passes, when no
        // row has that type. With no try block here, a null argument throws from trim to the
        // caller.
        int response=0;
        System.out.print("delete_From_mobile_Pancg Data calling");
        String query="Select * from "+TABLE_SIGN_DETAIL+" where "+KEY_VIZI_panch_sr_no+" = "+DatabaseUtils.sqlEscapeString(panch_srno.trim());
        if(check_Records(query)){
            SQLiteDatabase database = this.getWritableDatabase();
            String whereClause = KEY_VIZI_panch_sr_no + "= " + DatabaseUtils.sqlEscapeString(panch_srno.trim()) + " AND "+KEY_VIZI_SIGN_TYP + "= " + DatabaseUtils.sqlEscapeString(sign_type.trim());
            response=database.delete(TABLE_SIGN_DETAIL, whereClause, null);
            database.close();
        }

        return response;
    }

    public int delete_From_mobile_Billed_Data(String panch_srno){
        // Deletes every billing row for this panchnama code. billing_data has no key, so more than
        // one row can match, and the count reflects that.
        int response=0;
        try{
            System.out.print("delete_From_mobile_Pancg DAta calling");
            String query="Select * from "+TABLE_BILLING_DATA+" where "+KEY_VIZI_MOB_Panch_Cd+" = "+DatabaseUtils.sqlEscapeString(panch_srno.trim());
            if(check_Records(query)){
                SQLiteDatabase database = this.getWritableDatabase();
                String whereClause = KEY_VIZI_MOB_Panch_Cd + "= " + DatabaseUtils.sqlEscapeString(panch_srno.trim());
                response=database.delete(TABLE_BILLING_DATA, whereClause, null);
                database.close();
            }

        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }

        return response;
    }

    public int delete_From_mobile_ldhf_Data(String unic_no,String mob_Pan_No){
        // Existence is tested on unic_no alone, but the delete also needs Mob_Panch_No to match. A
        // unic_no stored under a different panchnama number deletes nothing and returns 0.
        int response=0;
        try{
            System.out.print("delete_From_mobile_Pancg DAta calling");
            String query="Select * from "+TABLE_LDHF_DATA+" where "+KEY_VIZI_UNIQUE_NO+" = "+DatabaseUtils.sqlEscapeString(unic_no.trim());
            if(check_Records(query)){
                SQLiteDatabase database = this.getWritableDatabase();
                String whereClause = KEY_VIZI_UNIQUE_NO + "= " + DatabaseUtils.sqlEscapeString(unic_no.trim())+" and "+KEY_VIZI_Mob_Panch_No + "= " + DatabaseUtils.sqlEscapeString(String.valueOf(mob_Pan_No));
                response=database.delete(TABLE_LDHF_DATA, whereClause, null);
                database.close();
            }

        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }

        return response;
    }

    public String check_Number_Rows(String query){
        // Returns column 0 of the first row as text, or an empty string when the query yields no
        // row. Example: a SELECT COUNT(*) matching three rows returns the text 3.
        String number="";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if(cursor != null ){
            if( cursor.moveToFirst()){
                number = cursor.getString(0);
            }
        }
        cursor.close();
        db.close();
        return number;
    }

    public ArrayList<ArrayList<String>> getHirarchyData(String type, String parent_Code){

        // Returns two parallel lists, codes then names, where index i in one matches index i in
        // the other. For types cir, div and dc, index 0 is a prompt entry with code 0. Then come
        // distinct code and name pairs from loc_master, filtered by parent circle for div and by
        // parent division for dc. Example: type div with a circle holding three divisions returns
        // four codes and four names.
        ArrayList<ArrayList<String>> response = new ArrayList<ArrayList<String>>();
        ArrayList<String> cir_cd = new ArrayList<String>();
        ArrayList<String> cir_nm = new ArrayList<String>();
        response.clear();
        cir_cd.clear();
        cir_nm.clear();
        String query="";

        if(type.equals("cir")){

            // Fixed prompt label shown as the first choice. Its code 0 lets a selection at index 0
            // be told apart from a real circle.
            String names="वृत्त चयनित करे ।";
            String code="0";
            cir_cd.add(code);
            cir_nm.add(names);
            query = "select distinct("+KEY_VIZI_CIRCLE_CD+"),"+KEY_VIZI_CIRCLE_NAM+" from "+TABLE_LOC_MASTER;
        }

        if(type.equals("div")){

            // The parent code is escaped and quoted, so it is compared as text with the stored
            // circle code, matching how every column here is TEXT.
            query = "select distinct("+KEY_VIZI_DIVISION_CD+"),"+KEY_VIZI_DIVISION_NM+" from "+TABLE_LOC_MASTER+" where "+KEY_VIZI_CIRCLE_CD+"= "+DatabaseUtils.sqlEscapeString(String.valueOf(parent_Code))+" ";
            String names="संभाग चयनित करे ।";
            String code="0";
            cir_cd.add(code);
            cir_nm.add(names);
        }

        if(type.equals("dc")){

            query = "select distinct("+KEY_VIZI_DC_CD+"),"+KEY_VIZI_DC_NM+" from "+TABLE_LOC_MASTER+" where "+KEY_VIZI_DIVISION_CD+"= "+DatabaseUtils.sqlEscapeString(String.valueOf(parent_Code));
            String names="वितरण केंद्र चयनित करे ।";
            String code="0";
            cir_cd.add(code);
            cir_nm.add(names);
        }

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if(cursor!= null){
            while(cursor.moveToNext()){

                String cod= cursor.getString(0);
                String nam= cursor.getString(1);

                cir_cd.add(cod);
                cir_nm.add(nam);

            }
        }
        cursor.close();
        db.close();
        response.add(cir_cd);
        response.add(cir_nm);
        return response;
    }





    public ArrayList<String> getBillingData(String query) {


        // A prompt entry comes first, then column 0 of each row, so a query with no rows still
        // returns a one-entry list and real values start at index 1.
        ArrayList<String> stringArrayList = new ArrayList<String>();
        stringArrayList.clear();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if(cursor!= null){
            stringArrayList.add("चयनित करे");
            while(cursor.moveToNext()){

                String panch_sr_no= cursor.getString(0);

                stringArrayList.add(panch_sr_no);
            }
        }
        cursor.close();
        db.close();
        return stringArrayList;
    }

    public void import_panchData(ArrayList<String> data){

        // Inserts a panchnama row from a list of at least 65 values. Indices 0 to 62 follow the
        // column order of the CREATE statement, and 63 and 64 fill cust_dlrvd and cust_irrg_typ.
        // Unlike insert_panchData, data_save_tm comes from index 54 instead of the clock, and
        // ins_nm_add is stored as given. A duplicate panch_sr_no makes the insert fail without an
        // exception, and no result is returned.
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();

            values.put(KEY_VIZI_panch_sr_no,data.get(0).toString());
            values.put(KEY_VIZI_ins_nm_add,data.get(1).toString());
            values.put(KEY_VIZI_ins_plc,data.get(2).toString());
            values.put(KEY_VIZI_ins_dt_tm,data.get(3).toString());
            values.put(KEY_VIZI_ins_team_nm_add,data.get(4).toString());
            values.put(KEY_VIZI_cust_srv_no,data.get(5).toString());
            values.put(KEY_VIZI_cust_nm,data.get(6).toString());
            values.put(KEY_VIZI_cust_fath_Hub_nm,data.get(7).toString());
            values.put(KEY_VIZI_cust_age,data.get(8).toString());
            values.put(KEY_VIZI_cust_senc_ld,data.get(9).toString());
            values.put(KEY_VIZI_cust_inst_nm_add,data.get(10).toString());
            values.put(KEY_VIZI_cust_inst_typ_wrk,data.get(11).toString());
            values.put(KEY_VIZI_cust_reprsntv_nm,data.get(12).toString());
            values.put(KEY_VIZI_cust_relatn,data.get(13).toString());
            values.put(KEY_VIZI_cust_rel_fth_nm,data.get(14).toString());
            values.put(KEY_VIZI_cust_rel_age,data.get(15).toString());
            values.put(KEY_VIZI_cust_mob,data.get(16).toString());
            values.put(KEY_VIZI_cust_mail,data.get(17).toString());
            values.put(KEY_VIZI_cust_trf,data.get(18).toString());
            values.put(KEY_VIZI_cust_unit,data.get(19).toString());
            values.put(KEY_VIZI_cust_cir_cd,data.get(20).toString());
            values.put(KEY_VIZI_cust_div_cd,data.get(21).toString());
            values.put(KEY_VIZI_cust_dc_cd,data.get(22).toString());
            values.put(KEY_VIZI_cust_Con_typ,data.get(23).toString());
            values.put(KEY_VIZI_cust_Bill_Mod,data.get(24).toString());
            values.put(KEY_VIZI_cust_Wrk_hrs,data.get(25).toString());
            values.put(KEY_VIZI_cust_shft_hrs,data.get(26).toString());
            values.put(KEY_VIZI_mtr_sr_no,data.get(27).toString());
            values.put(KEY_VIZI_mtr_typ_mk,data.get(28).toString());
            values.put(KEY_VIZI_mtr_typ_mk_new,data.get(29).toString());
            values.put(KEY_VIZI_mtr_capty,data.get(30).toString());
            values.put(KEY_VIZI_mtr_pls_revn,data.get(31).toString());
            values.put(KEY_VIZI_mtr_rd,data.get(32).toString());
            values.put(KEY_VIZI_ct_sr_no,data.get(33).toString());
            values.put(KEY_VIZI_md,data.get(34).toString());
            values.put(KEY_VIZI_mtr_scl_fctr,data.get(35).toString());
            values.put(KEY_VIZI_mtr_mf,data.get(36).toString());
            values.put(KEY_VIZI_mtr_phase,data.get(37).toString());
            values.put(KEY_VIZI_mtr_seal_com_bx,data.get(38).toString());
            values.put(KEY_VIZI_mtr_bdy,data.get(39).toString());
            values.put(KEY_VIZI_mtr_trmnl_cvr,data.get(40).toString());
            values.put(KEY_VIZI_ttb,data.get(41).toString());
            values.put(KEY_VIZI_ct_bx,data.get(42).toString());
            values.put(KEY_VIZI_captr_dtl,data.get(43).toString());
            values.put(KEY_VIZI_pwr_fctr,data.get(44).toString());
            values.put(KEY_VIZI_puls_revn_time,data.get(45).toString());
            values.put(KEY_VIZI_LD,data.get(46).toString());
            values.put(KEY_VIZI_LD_UNIT,data.get(47).toString());
            values.put(KEY_VIZI_Crnt,data.get(48).toString());
            values.put(KEY_VIZI_Crnt_unit,data.get(49).toString());
            values.put(KEY_VIZI_Voltz,data.get(50).toString());
            values.put(KEY_VIZI_Voltz_unit,data.get(51).toString());
            values.put(KEY_VIZI_Mtr_Dis_LD,data.get(52).toString());
            values.put(KEY_VIZI_Mtr_Dis_LD_UNIT,data.get(53).toString());
            values.put(KEY_VIZI_data_save_tm,data.get(54).toString());
            values.put(KEY_VIZI_cust_ireglur_dtl,data.get(55).toString());
            values.put(KEY_VIZI_cust_con_ld_dtl,data.get(56).toString());
            values.put(KEY_VIZI_cust_ttl_ld,data.get(57).toString());
            values.put(KEY_VIZI_cust_ttl_ld_unit,data.get(58).toString());
            values.put(KEY_VIZI_cust_ttl_ld1,data.get(59).toString());
            values.put(KEY_VIZI_cust_ttl_ld_unit1,data.get(60).toString());
            values.put(KEY_VIZI_cust_objn,data.get(61).toString());
            values.put(KEY_VIZI_cust_asrtn_dtl,data.get(62).toString());
            values.put(KEY_VIZI_cust_dlrvd,data.get(63).toString());
            values.put(KEY_VIZI_cust_irrg_typ,data.get(64).toString());
            // Inserting Row
            db.insert(TABLE_PANCH_DETAIL, null, values);

            db.close(); // Closing database connection
        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }

    }

    public void import_panch_Img_Data(ArrayList data){
        // Single-row counterpart of insert_panch_Img_Data for a raw list. Indices 0 to 9 map to
        // panchnama number, sign code, sign type, name, post, age, father name, address, photo and
        // signature. The row is skipped when index 3 is empty.
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            if(!data.get(3).toString().equals("")){
                values.put(KEY_VIZI_panch_sr_no,data.get(0).toString());
                values.put(KEY_VIZI_SIGN_CD,data.get(1).toString());
                values.put(KEY_VIZI_SIGN_TYP,data.get(2).toString());
                values.put(KEY_VIZI_nm,data.get(3).toString());
                values.put(KEY_VIZI_post,data.get(4).toString());
                values.put(KEY_VIZI_age,data.get(5).toString());
                values.put(KEY_VIZI_fth_hub_nm,data.get(6).toString());
                values.put(KEY_VIZI_add,data.get(7).toString());
                values.put(KEY_VIZI_PHOTO,data.get(8).toString());
                values.put(KEY_VIZI_SIGN,data.get(9).toString());

                // Inserting Row
                db.insert(TABLE_SIGN_DETAIL, null, values);
            }
            db.close(); // Closing database connection

        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }
    }

    public void import_panch_ack_Data(ArrayList data){
        // Copies twelve values by position into ack_data, in its column order; the list needs at
        // least twelve entries. Rows are added with no duplicate check on Panch_ID.
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();


            values.put(KEY_VIZI_panch_ID,data.get(0).toString());
            values.put(KEY_VIZI_cust_nm,data.get(1).toString());
            values.put(KEY_VIZI_cust_fath_Hub_nm,data.get(2).toString());
            values.put(KEY_VIZI_cust_inst_nm_add,data.get(3).toString());
            values.put(KEY_VIZI_SIGN,data.get(4).toString());
            values.put(KEY_VIZI_PHOTO,data.get(5).toString());
            values.put(KEY_VIZI_data_save_tm,data.get(6).toString());
            values.put(KEY_VIZI_EMP_NO,data.get(7).toString());
            values.put(KEY_VIZI_ASSESMNT_NO,data.get(8).toString());
            values.put(KEY_VIZI_AMT,data.get(9).toString());
            values.put(KEY_VIZI_DATE,data.get(10).toString());
            values.put(KEY_VIZI_STAUS,data.get(11).toString());
            // Inserting Row
            db.insert(TABLE_ACK_DATA, null, values);

            db.close(); // Closing database connection
        }
        catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }
    }

    public void insertAckPanchnamaData(String result) {


        // Reads the PanchList array and adds an ack_data row for each Punchnama_no not yet
        // present, with name, father name, address and status N. Signature, photo, amount and date
        // stay NULL until updateAckTakenData fills them. A bad element stops the loop, keeping the
        // rows inserted before it.
        try {

            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("PanchList");
            for(int i=0;i<jsonArray.length();i++){

                JSONObject jsnobject = jsonArray.getJSONObject(i);
                String query_check="select * from "+TABLE_ACK_DATA+" where "+KEY_VIZI_panch_ID+" ="+DatabaseUtils.sqlEscapeString(jsnobject.getString("Punchnama_no"));
                // The check closes its own connection before the insert path opens one, so each
                // element uses a fresh connection.
                if(!check_Records(query_check)){
                    SQLiteDatabase db = this.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put(KEY_VIZI_panch_ID,jsnobject.getString("Punchnama_no"));
                    values.put(KEY_VIZI_cust_nm,jsnobject.getString("Person_Name"));
                    values.put(KEY_VIZI_cust_fath_Hub_nm,jsnobject.getString("Father_Name"));
                    values.put(KEY_VIZI_cust_inst_nm_add,jsnobject.getString("Person_Address_1"));
                    values.put(KEY_VIZI_STAUS,"N");
                    // Inserting Row
                    db.insert(TABLE_ACK_DATA, null, values);
                    db.close(); // Closing database connection
                }

            }


        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }


    }


    public ArrayList<ArrayList<String>> getPanchnamaDetails(String query) {


        // Returns two parallel lists: the panchnama numbers from column 0, and one text block per
        // row built from columns 0 to 3. Example: a row P1, N, F, X gives P1 in the first list and
        // four labelled lines in the second, so a choice at index i in either list refers to the
        // same row.
        ArrayList<ArrayList<String>> response = new ArrayList<ArrayList<String>>();
        ArrayList<String> response_1 = new ArrayList<String>();
        ArrayList<String> response_2 = new ArrayList<String>();
        response.clear();
        response_1.clear();
        response_2.clear();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if(cursor!= null){
            while(cursor.moveToNext()){

                String panch_srno= cursor.getString(0);
                String name= cursor.getString(1);
                String father_name= cursor.getString(2);
                String address= cursor.getString(3);
                response_1.add(panch_srno);
                String message="\n Panchnama No. = > "+panch_srno+"\n Name = > "+name+"\n Father Name = > "+father_name+"\n Address = > "+address+"\n";
                response_2.add(message);

            }
        }
        cursor.close();
        db.close();
        response.add(response_1);
        response.add(response_2);
        return response;
    }

    public int updateAckTakenData(String panch_srno,String sign,String photo_str,String emp_no,String assement_period,String amt,String date){

        // Records the acknowledgement for one Panch_ID: signature, photo, employee number, amount
        // and date. assement_period is stored in the assesmnt_no column, data_save_tm is set to
        // now and status to Y. Returns rows updated, 0 when the id is absent or an exception was
        // caught.
        int response=0;
        try{

            SimpleDateFormat fend = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_VIZI_data_save_tm,fend.format(new Date()));
            values.put(KEY_VIZI_EMP_NO,emp_no);
            values.put(KEY_VIZI_SIGN,sign);
            values.put(KEY_VIZI_PHOTO,photo_str);
            values.put(KEY_VIZI_ASSESMNT_NO,assement_period);
            values.put(KEY_VIZI_AMT,amt);
            values.put(KEY_VIZI_DATE,date);
            values.put(KEY_VIZI_STAUS,"Y");
            // Which row to update, based on the ID
            String userquery = KEY_VIZI_panch_ID + " = ? ";

            // The id is bound as a ? argument and used untrimmed, unlike the delete methods, which
            // trim before matching.
            response = db.update(TABLE_ACK_DATA, values, userquery,
                    new String[] {panch_srno});
            db.close();
        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }
        return response;
    }

    public int delete_From_mobile_ACK_Data(String panch_srno){
        // Deletes every ack_data row for the trimmed id. ack_data has no key, so the count can
        // exceed one.
        int response=0;
        try{
            String query="Select * from "+TABLE_ACK_DATA+" where "+KEY_VIZI_panch_ID+" = "+DatabaseUtils.sqlEscapeString(panch_srno.trim());
            if(check_Records(query)){
                SQLiteDatabase database = this.getWritableDatabase();
                String whereClause = KEY_VIZI_panch_ID + "= " + DatabaseUtils.sqlEscapeString(panch_srno.trim());
                response=database.delete(TABLE_ACK_DATA, whereClause, null);
                database.close();
            }

        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }

        return response;
    }

    public String getSignature(String query) {


        // Walks every row and keeps column 0 of the last one, so with several matches the last row
        // in cursor order wins; no rows give an empty string.
        String response="";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if(cursor!= null){
            while(cursor.moveToNext()){

                String sign= cursor.getString(0);
                response=sign;

            }
        }
        cursor.close();
        db.close();

        return response;
    }

    public void import_panch_bill_Data(String result){
        // Reads the PanchList array and inserts a billing row for each MOB_Panch_Cd not yet
        // stored. It takes 22 fields from each JSON object under different names, for example
        // ACCT_ID into accountId and EMP_CD into userId, and sets BILL_DONE to N. A missing field
        // throws and stops the loop; earlier rows remain.
        try{

            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("PanchList");
            for(int i=0;i<jsonArray.length();i++){

                JSONObject jsnobject = jsonArray.getJSONObject(i);
                String query_check="select * from "+TABLE_BILLING_DATA+" where "+KEY_VIZI_MOB_Panch_Cd+" ="+DatabaseUtils.sqlEscapeString(jsnobject.getString("MOB_Panch_Cd"));

                if(!check_Records(query_check)){
                    SQLiteDatabase db = this.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put(KEY_VIZI_accountId,jsnobject.getString("ACCT_ID"));
                    values.put(KEY_VIZI_PERSON_NAME,jsnobject.getString("PERSON_NAME"));
                    values.put(KEY_VIZI_FATHER_NAME,jsnobject.getString("FATHER_NAME"));
                    values.put(KEY_VIZI_PERSON_ADDRESS_1,jsnobject.getString("PERSON_ADDRESS_1"));
                    values.put(KEY_VIZI_SANCTIONED_LOAD,jsnobject.getString("SANCTIONED_LOAD"));
                    values.put(KEY_VIZI_SANCTIONED_LD_UNIT,jsnobject.getString("SANCTIONED_LD_UNIT"));
                    values.put(KEY_VIZI_MOB_Panch_Cd,jsnobject.getString("MOB_Panch_Cd"));
                    values.put(KEY_VIZI_TTL_LD,jsnobject.getString("TTL_LD"));
                    values.put(KEY_VIZI_TTL_LD_UNIT,jsnobject.getString("TTL_LD_UNIT"));
                    values.put(KEY_VIZI_TTL_LD1,jsnobject.getString("TTL_LD1"));
                    values.put(KEY_VIZI_TTL_LD_UNIT1,jsnobject.getString("TTL_LD_UNIT1"));
                    values.put(KEY_VIZI_userId,jsnobject.getString("EMP_CD"));
                    values.put(KEY_VIZI_PERSON_AGE,jsnobject.getString("AGE"));
                    values.put(KEY_VIZI_CONTACT_NO,jsnobject.getString("MOB_NO"));
                    values.put(KEY_VIZI_EMAILID,jsnobject.getString("EMAIL_ID"));
                    values.put(KEY_VIZI_RELATION,jsnobject.getString("RELATIONSHIP"));
                    values.put(KEY_VIZI_maxdemand,jsnobject.getString("MAX_DEMAND_FOUND"));
                    values.put(KEY_VIZI_BILL_DONE,"N");
                    values.put(KEY_VIZI_ccnbFlag,jsnobject.getString("CCNBFLAG"));
                    values.put(KEY_VIZI_ccnb_accountId,jsnobject.getString("CCNB_ACCOUNTID"));
                    values.put(KEY_VIZI_irregularity,jsnobject.getString("GEN_OBSERV"));
                    values.put(KEY_VIZI_cust_Bill_Mod,jsnobject.getString("BILL_MODE"));
                    values.put(KEY_VIZI_meterReadFound,jsnobject.getString("METER_READING_FOUND"));
                    // Inserting Row
                    db.insert(TABLE_BILLING_DATA, null, values);
                    db.close(); // Closing database connection

                }


            }

        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }

    }

    public ArrayList<String> getBillDetails(String query) {


        ArrayList<String> response = new ArrayList<String>();
        response.clear();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if(cursor!= null){
            while(cursor.moveToNext()){

                String mob_panch= cursor.getString(0);
                String name= cursor.getString(1);
                String address= cursor.getString(7);
                String message="\n Mob. Panch. No. = > "+mob_panch+"\n Name = > "+name+"\n Address = > "+address+"\n";
                response.add(message);
            }
        }
        cursor.close();
        db.close();

        return response;
    }

    /**
     * Each row adds three entries: total load, its unit and sanctioned load, from columns 10, 11
     * and 8. In a SELECT * on billing_data these are TTL_LD, TTL_LD_UNIT and SANCTIONED_LOAD.
     */
    public ArrayList<String> getTotalLoad(String query) {


        // Each row adds three entries in a fixed order, so row r's total load sits at index 3r,
        // its unit at 3r+1 and its sanctioned load at 3r+2.
        ArrayList<String> response = new ArrayList<String>();
        response.clear();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if(cursor!= null){
            while(cursor.moveToNext()){

                String total_load= cursor.getString(10);
                String total_load_unit= cursor.getString(11);
                String sanctioned_load= cursor.getString(8);
                response.add(total_load);
                response.add(total_load_unit);
                response.add(sanctioned_load);
            }
        }
        cursor.close();
        db.close();

        return response;
    }

    public void insert_panch_bill_Data(String response_1){
        // Splits one string on ! and inserts a billing row unless field 0, the panchnama code,
        // already exists. Fewer than 21 fields throws inside the try and nothing is inserted.
        // Since String.split drops trailing empty fields, a string whose field 20 is empty also
        // counts as too short.
        try{

            String[] single_array = response_1.split("!");
            String query_check="select * from "+TABLE_BILLING_DATA+" where "+KEY_VIZI_MOB_Panch_Cd+" ="+DatabaseUtils.sqlEscapeString(single_array[0]);
            if(!check_Records(query_check)){
                SQLiteDatabase db = this.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(KEY_VIZI_MOB_Panch_Cd,single_array[0]);
                values.put(KEY_VIZI_userId,single_array[1]);
                values.put(KEY_VIZI_accountId,single_array[2]);
                values.put(KEY_VIZI_PERSON_NAME,single_array[3]);
                values.put(KEY_VIZI_FATHER_NAME,single_array[4]);
                values.put(KEY_VIZI_PERSON_ADDRESS_1,single_array[5]);
                values.put(KEY_VIZI_SANCTIONED_LOAD,single_array[6]);
                values.put(KEY_VIZI_SANCTIONED_LD_UNIT,single_array[7]);
                values.put(KEY_VIZI_TTL_LD,single_array[8]);
                values.put(KEY_VIZI_TTL_LD1,single_array[9]);
                values.put(KEY_VIZI_TTL_LD_UNIT,single_array[10]);
                values.put(KEY_VIZI_TTL_LD_UNIT1,single_array[11]);
                // Fields 1 and 12 both go to userId, and this later put replaces the earlier one,
                // so field 12 is what gets stored.
                values.put(KEY_VIZI_userId,single_array[12]);
                values.put(KEY_VIZI_PERSON_AGE,single_array[13]);
                values.put(KEY_VIZI_CONTACT_NO,single_array[14]);
                values.put(KEY_VIZI_EMAILID,single_array[15]);
                values.put(KEY_VIZI_RELATION,single_array[16]);
                values.put(KEY_VIZI_maxdemand,single_array[17]);
                values.put(KEY_VIZI_irregularity,single_array[18]);
                values.put(KEY_VIZI_cust_Bill_Mod,single_array[19]);
                values.put(KEY_VIZI_meterReadFound,single_array[20]);

                values.put(KEY_VIZI_BILL_DONE,"N");
                // Inserting Row
                db.insert(TABLE_BILLING_DATA, null, values);
                db.close(); // Closing database connection
            }


        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }

    }


    public long insert_ldhf_Data(String result) {
        // Splits one string on hyphens into 13 fields. Field 0 is the panchnama number, 1 to 11
        // are category, connection, case, equipment, day, hour and load values, and 12 is the
        // unic_no key. A value that itself holds a hyphen shifts every later field. Returns the
        // row id, -1 for an existing unic_no, or 0 when fewer than 13 fields cause an exception.
        long response=0;
        try {
            String[] sinleData = result.split("-");
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_VIZI_Mob_Panch_No,sinleData[0]);
            values.put(KEY_VIZI_ldhf_cat,sinleData[1]);
            values.put(KEY_VIZI_ldhf_sub_cat,sinleData[2]);
            values.put(KEY_VIZI_ldhf_con_typ,sinleData[3]);
            values.put(KEY_VIZI_ldhf_case_typ,sinleData[4]);
            values.put(KEY_VIZI_ldhf_Eqpmnt_nm,sinleData[5]);
            values.put(KEY_VIZI_ldhf_Eqpmnt_count,sinleData[6]);
            values.put(KEY_VIZI_ldhf_Eqpmnt_cap,sinleData[7]);
            values.put(KEY_VIZI_ldhf_Eqpmnt_cap_unit,sinleData[8]);
            values.put(KEY_VIZI_ldhf_days,sinleData[9]);
            values.put(KEY_VIZI_ldhf_hrs,sinleData[10]);
            values.put(KEY_VIZI_ldhf_ld,sinleData[11]);
            values.put(KEY_VIZI_UNIQUE_NO,sinleData[12]);
            values.put(KEY_VIZI_ldhf_ld_unit,"KW");
            // Inserting Row
           response= db.insert(TABLE_LDHF_DATA, null, values);

            db.close(); // Closing database connection
        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }
        return response;
    }

    public void updateBillData(ArrayList<String> billingData) {
        // Writes the first 25 list entries into billing columns in list order, with compunding and
        // subSubType set to empty strings. The row is chosen by entry 13, trimmed, as
        // MOB_Panch_Cd; the same entry is stored untrimmed as inspectionID. The update count is
        // not returned, and a list shorter than 25 throws inside the try before any write.
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_VIZI_userId, billingData.get(0));
            values.put(KEY_VIZI_consumption, billingData.get(1));
            values.put(KEY_VIZI_startDate, billingData.get(2));
            values.put(KEY_VIZI_endDate,billingData.get(3));
            values.put(KEY_VIZI_compunding, "");
            values.put(KEY_VIZI_section,billingData.get(4));
            values.put(KEY_VIZI_type,billingData.get(5));
            values.put(KEY_VIZI_subType,billingData.get(6));
            values.put(KEY_VIZI_subSubType,"");
            values.put(KEY_VIZI_partialExtLoad,billingData.get(7));
            values.put(KEY_VIZI_connectedLoad,billingData.get(8));
            values.put(KEY_VIZI_loadUnit,billingData.get(9));
            values.put(KEY_VIZI_meterSlowPercent,billingData.get(10));
            values.put(KEY_VIZI_fromCategory,billingData.get(11));
            values.put(KEY_VIZI_toCategory,billingData.get(12));
            values.put(KEY_VIZI_inspectionID ,billingData.get(13));
            values.put(KEY_VIZI_billingType,billingData.get(14));
            values.put(KEY_VIZI_systemMeterRead,billingData.get(15));
            values.put(KEY_VIZI_weldingChargeFlag ,billingData.get(16));
            values.put(KEY_VIZI_capacitorChargeFlag ,billingData.get(17));
            values.put(KEY_VIZI_weldingLoad ,billingData.get(18));
            values.put(KEY_VIZI_weldingloadUnit,billingData.get(19));
            values.put(KEY_VIZI_maxdemand ,billingData.get(20));
            values.put(KEY_VIZI_assesmentPeriod,billingData.get(21));
            values.put(KEY_VIZI_consumption_126_135,billingData.get(22));
            values.put(KEY_VIZI_consumption_126_135_unit,billingData.get(23));
            values.put(KEY_VIZI_DODC,billingData.get(24));



            // Which row to update, based on the ID
            String check_query = KEY_VIZI_MOB_Panch_Cd + " = ?";

            int response = db.update(TABLE_BILLING_DATA, values, check_query,
                    new String[] {billingData.get(13).trim()});

            db.close();

        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }
    }

    public int updateAfterBilling(ArrayList<String> billing_final_data) {

        // Completes billing for the row whose MOB_Panch_Cd equals entry 0, trimmed. Entries 1 to
        // 16 fill bill id, charges, amounts and flags; BILL_DONE becomes Y and bill_Gen_DT_TM is
        // set to now in yyyyMMdd HH:mm:ss. Returns rows updated, 0 when none match or an exception
        // was caught.
        int response=0;
        try{


            SimpleDateFormat fend = new SimpleDateFormat("yyyyMMdd HH:mm:ss");

            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_VIZI_billId,billing_final_data.get(1));
            values.put(KEY_VIZI_VigRate,billing_final_data.get(2));
            values.put(KEY_VIZI_FixedCharges,billing_final_data.get(3));
            values.put(KEY_VIZI_EnergyDuty,billing_final_data.get(4));
            values.put(KEY_VIZI_WeldingSurcharge,billing_final_data.get(5));
            values.put(KEY_VIZI_FCACharges,billing_final_data.get(6));
            values.put(KEY_VIZI_EnergyCharges,billing_final_data.get(7));
            values.put(KEY_VIZI_al_billed_amt,billing_final_data.get(8));
            values.put(KEY_VIZI_billPeriod,billing_final_data.get(9));
            values.put(KEY_VIZI_compound_charge,billing_final_data.get(10));
            values.put(KEY_VIZI_billedConsumption,billing_final_data.get(11));
            values.put(KEY_VIZI_netBilledConsumption,billing_final_data.get(12));
            values.put(KEY_VIZI_CapacitorSurcharge,billing_final_data.get(13));
            values.put(KEY_VIZI_OtherCharges,billing_final_data.get(14));
            values.put(KEY_VIZI_agrgmcupdFlag,billing_final_data.get(15));
            values.put(KEY_VIZI_bill_created_by,billing_final_data.get(16));
            values.put(KEY_VIZI_BILL_DONE,"Y");
            values.put(KEY_VIZI_bill_Gen_DT_TM,fend.format(new Date()));



            // Which row to update, based on the ID
            String check_query = KEY_VIZI_MOB_Panch_Cd + " = ?";

            response = db.update(TABLE_BILLING_DATA, values, check_query,
                    new String[] {billing_final_data.get(0).trim()});

            db.close();
        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }
        return response;
    }


    public int updateNonConsAcctID(String billing_final_data) {
        // Splits the text on hyphens, stores part 1 as ccnb_accountId with ccnbFlag Y, and matches
        // the billing row on part 2, trimmed; part 0 is not read. Example: X-4455-P9 sets account
        // 4455 on row P9. Fewer than three parts throw inside the try and the method returns 0.
        int response = 0;
        try{
            String[] acctdata=billing_final_data.split("-");
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_VIZI_ccnbFlag,"Y");
            values.put(KEY_VIZI_ccnb_accountId,acctdata[1]);
            // Which row to update, based on the ID
            String check_query = KEY_VIZI_MOB_Panch_Cd + " = ?";

            response = db.update(TABLE_BILLING_DATA, values, check_query,
                    new String[] {acctdata[2].trim()});

            db.close();

        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }
        return response;
    }

    public int updateactionFlag(String mobPan,String actionFlag,String billId) {

        // Sets actionFlag and billId on the billing row for this code, matched exactly without
        // trimming, and returns rows updated, 0 when no row matches.
        int response=0;
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_VIZI_actionFlag,actionFlag);
            values.put(KEY_VIZI_billId,billId);
            // Which row to update, based on the ID
            String check_query = KEY_VIZI_MOB_Panch_Cd + " = ?";

            response = db.update(TABLE_BILLING_DATA, values, check_query,
                    new String[] {mobPan});

            db.close();
        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }
        return response;
    }

    public int UpdateBill_LDHFCategory(String mobPan,String ldhfCat,String ldhfSubCat) {

        // Stores the LDHF category and subcategory on the billing row for this code, and returns
        // rows updated, 0 when no row matches or an exception was caught.
        int response=0;
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_VIZI_LDHFCAT,ldhfCat);
            values.put(KEY_VIZI_LDHFSUBCAT,ldhfSubCat);

            // Which row to update, based on the ID
            String check_query = KEY_VIZI_MOB_Panch_Cd + " = ?";

            response = db.update(TABLE_BILLING_DATA, values, check_query,
                    new String[] {mobPan});

            db.close();
        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }
        return response;
    }


    public ArrayList<String> checkBillCreation(String query) {


        // Adds two entries per row, columns 0 and 1, each replaced by an empty string when NULL,
        // empty, or the text null or NULL. Example: a row with P9 and NULL gives P9 and then an
        // empty string, so pairs stay aligned at even and odd indices.
        ArrayList<String> stringArrayList = new ArrayList<String>();
        stringArrayList.clear();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if(cursor!= null){
            while(cursor.moveToNext()){

                String MOB_Panch_Cd= cursor.getString(0);
                String cons_accid= cursor.getString( 1);

                if(MOB_Panch_Cd!=null && !MOB_Panch_Cd.equals("") && !MOB_Panch_Cd.equals("null") && !MOB_Panch_Cd.equals("NULL")){
                    stringArrayList.add(MOB_Panch_Cd);
                }
                else{
                    stringArrayList.add("");
                }

                if(cons_accid!=null && !cons_accid.equals("") && !cons_accid.equals("null") && !cons_accid.equals("NULL")){
                    stringArrayList.add(cons_accid);
                }
                else{
                    stringArrayList.add("");

                }


            }
        }
        cursor.close();
        db.close();
        return stringArrayList;
    }

    public int delete_ldhf_Data(String panch_srno){
        // Deletes every ldhf_data row for one panchnama number, unlike
        // delete_From_mobile_ldhf_Data, which targets a single unic_no.
        int response=0;
        try{
            System.out.print("delete_From_mobile_ldhf_data calling");
            String query="Select * from "+TABLE_LDHF_DATA+" where "+KEY_VIZI_Mob_Panch_No+" = "+DatabaseUtils.sqlEscapeString(panch_srno.trim());
            if(check_Records(query)){
                SQLiteDatabase database = this.getWritableDatabase();
                String whereClause = KEY_VIZI_Mob_Panch_No + "= " + DatabaseUtils.sqlEscapeString(panch_srno.trim());
                response=database.delete(TABLE_LDHF_DATA, whereClause, null);
                database.close();
            }

        }catch (Exception ex){
            System.out.println("Run time Exception  "+ex.getMessage().toString());
        }

        return response;
    }


    /**
     * Empty body. For a file already at version 1 this does not run, and raising DATABASE_VERSION
     * without adding statements here leaves the existing tables unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
