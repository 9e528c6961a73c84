/*
 * Keeps an on-device SQLite store of four tables: a login table seeded with two accounts, a main
 * record table, a table of signature and photo entries, and a scratch table that collects form
 * parts before they are saved. Callers pass raw SQL to the read helpers, which turn cursor rows
 * into flat string lists or a JSON array, while the insert helpers split delimiter-joined strings
 * into columns. Scratch-table entries leave through getDataImg_Sign as ten fields joined with
 * "New_Column" and return through insert_panch_Img_Data into sign_details, so both methods must
 * agree on that field order. Apart from onCreate and insertUserDetails, each method opens the
 * database itself and closes it before returning, and every insert method prints its exceptions
 * instead of throwing them.
 */
package in.co.elnoro.smartadmin.vizi.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends SQLiteOpenHelper so the framework builds the schema the first time the database file is
 * opened; all table and column names are kept as constants below.
 */
public class ViZi_DBHelper extends SQLiteOpenHelper{

    private static final String DATABASE_NAME = "vizi.db";
    /**
     * Not the schema version: this label is added under the key "Version" to every JSON object
     * that get_Panch_Data returns.
     */
    private static final String VERSION="Ver_1.0";
    /**
     * Handed to the superclass; the framework calls onUpgrade only when this number is higher than
     * the one stored in an existing file.
     */
    private static final int DATABASE_VERSION = 1;


    /**
     * Column names of auth_user; each value must match a column spelled in CREATE_TABLE_LOGIN, or
     * inserts using it fail.
     */
    private static final String KEY_VIZI_EMP_NO="EMP_NO";
    private static final String KEY_VIZI_Password="Password";
    private static final String KEY_VIZI_DEPARTMENT="DEPARTMENT";
    private static final String KEY_VIZI_EMPLOYEE_NAME="EMP_NAME";
    private static final String KEY_VIZI_DESIG="DESIG";
    private static final String KEY_VIZI_SUPERVISOR_ORG="SUPERVISOR_ORG";
    private static final String KEY_VIZI_CIRCLE="CIRCLE";
    private static final String KEY_VIZI_CIRCLE_NM="CIR_NM";


    /**
     * Column names of pachnama_details, filled by insert_panchData from positional fields of its
     * semicolon-separated input.
     */
    private static final String KEY_VIZI_panch_sr_no="panch_sr_no";
    private static final String KEY_VIZI_ins_nm_add="ins_nm_add";
    private static final String KEY_VIZI_ins_plc="ins_plc";
    /**
     * The constant name ends in dt_tm, but the column it names is ins_dt.
     */
    private static final String KEY_VIZI_ins_dt_tm="ins_dt";
    private static final String KEY_VIZI_ins_team_nm_add="ins_team_nm_add";
    private static final String KEY_VIZI_cust_srv_no="cust_srv_no";
    private static final String KEY_VIZI_cust_nm="cust_nm";
    private static final String KEY_VIZI_cust_fath_Hub_nm="cust_fath_Hub_nm";
    private static final String KEY_VIZI_cust_age="cust_age";
    private static final String KEY_VIZI_cust_terrif="cust_terrif";
    private static final String KEY_VIZI_cust_senc_ld="cust_senc_ld";
    private static final String KEY_VIZI_cust_bill_off="cust_bill_off";
    private static final String KEY_VIZI_cust_inst_nm_add="cust_inst_nm_add";
    private static final String KEY_VIZI_cust_inst_typ_wrk="cust_inst_typ_wrk";
    private static final String KEY_VIZI_cust_wrk_hrs="cust_wrk_hrs";
    private static final String KEY_VIZI_cust_reprsntv_nm="cust_reprsntv_nm";
    private static final String KEY_VIZI_cust_relatn="cust_relatn";
    private static final String KEY_VIZI_mtr_sr_no="mtr_sr_no";
    private static final String KEY_VIZI_mtr_typ_mk="mtr_typ_mk";
    private static final String KEY_VIZI_mtr_capty="mtr_capty";
    private static final String KEY_VIZI_mtr_pls_revn="mtr_pls_revn";
    private static final String KEY_VIZI_mtr_rd="mtr_rd";
    private static final String KEY_VIZI_ct_sr_no="ct_sr_no";
    private static final String KEY_VIZI_md="md";
    private static final String KEY_VIZI_mtr_scl_fctr="mtr_scl_fctr";
    private static final String KEY_VIZI_mtr_mf="mtr_mf";
    private static final String KEY_VIZI_mtr_phase="mtr_phase";

    private static final String KEY_VIZI_mtr_seal_com_bx="mtr_seal_com_bx";
    private static final String KEY_VIZI_mtr_bdy="mtr_bdy";
    private static final String KEY_VIZI_mtr_trmnl_cvr="mtr_trmnl_cvr";
    private static final String KEY_VIZI_ttb="ttb";
    private static final String KEY_VIZI_ct_bx="ct_bx";
    private static final String KEY_VIZI_captr_dtl="captr_dtl";

    private static final String KEY_VIZI_pwr_fctr="pwr_fctr";
    private static final String KEY_VIZI_puls_revn_time="puls_revn_time";
    private static final String KEY_VIZI_LD_KW="LD_KW";
    private static final String KEY_VIZI_Crnt_amp="Crnt_amp";
    private static final String KEY_VIZI_Voltz_volt="Voltz_volt";
    /**
     * Filled by insert_panchData with the device clock at save time, not with a value from the
     * caller.
     */
    private static final String KEY_VIZI_data_save_tm="data_save_tm";


    private static final String KEY_VIZI_cust_ireglur_dtl="cust_ireglur_dtl";
    private static final String KEY_VIZI_cust_con_ld_dtl="cust_con_ld_dtl";
    private static final String KEY_VIZI_cust_asrtn_dtl="cust_asrtn_dtl";


    /**
     * Column names used by sign_details; several also appear in temp_details, since both tables
     * spell these columns the same way.
     */
    private static final String KEY_VIZI_sign_typ="sign_typ";
    private static final String KEY_VIZI_img="img";
    /**
     * KEY_VIZI_fth_hub_nm and KEY_VIZI_fth_nm hold the same text, as do KEY_VIZI_add and
     * KEY_VIZI_temp_add, KEY_VIZI_nm and KEY_VIZI_name, KEY_VIZI_age and KEY_VIZI_age1, and
     * KEY_VIZI_post and KEY_VIZI_temp_post, so either constant of a pair addresses the same
     * column.
     */
    private static final String KEY_VIZI_fth_hub_nm="fth_nm";
    private static final String KEY_VIZI_add="addrs";
    private static final String KEY_VIZI_SIGN="sign";
    private static final String KEY_VIZI_nm="name";
    private static final String KEY_VIZI_age="age";
    private static final String KEY_VIZI_fth_nm="fth_nm";
    private static final String KEY_VIZI_post="post";

    /**
     * temp_details columns written by insertPanchDetails; they occupy positions 0 to 7 of that
     * table.
     */
    private static final String KEY_VIZI_id="id";
    private static final String KEY_VIZI_cons_type="cons_type";
    private static final String KEY_VIZI_insp_dtl="insp_dtl";
    private static final String KEY_VIZI_panch_insp_dtl="panch_insp_dtl";
    private static final String KEY_VIZI_panch_cons_dtl="panch_cons_dtl";
    private static final String KEY_VIZI_panch_mtr_dtl="panch_mtr_dtl";
    private static final String KEY_VIZI_panch_seal_dtl="panch_seal_dtl";
    private static final String KEY_VIZI_panch_othr_dtl="panch_othr_dtl";


    /**
     * temp_details columns written by insertImg_SignDetails; they occupy positions 8 to 17, which
     * getDataImg_Sign reads by number.
     */
    private static final String KEY_VIZI_panch_ID="panch_ID";
    private static final String KEY_VIZI_inspnm="inspnm";
    private static final String KEY_VIZI_name="name";
    private static final String KEY_VIZI_age1="age";
    private static final String KEY_VIZI_temp_post="post";

    private static final String KEY_VIZI_temp_add="addrs";
    private static final String KEY_VIZI_take_sign="take_sign";
    private static final String KEY_VIZI_sign_img="sign_img";


    /**
     * The CREATE strings and the delete in insertLoginData spell these table names literally, so
     * changing a constant here does not rename the table they build or clear.
     */
    private static final String TABLE_LOGIN="auth_user";
    private static final String TABLE_PANCH_DETAIL="pachnama_details";
    private static final String TABLE_SIGN_DETAIL="sign_details";
    private static final String TABLE_TEMP_DETAIL="temp_details";

    /**
     * Column order fixes the positions the getData overloads read: 0 EMP_NO, 1 Password, 2
     * DEPARTMENT, 3 EMP_NAME, 4 DESIG, 5 SUPERVISOR_ORG, 6 CIR_NM, 7 CIRCLE. EMP_NO is the primary
     * key, so a second row with the same number is rejected.
     */
    private static String CREATE_TABLE_LOGIN="CREATE TABLE auth_user ( EMP_NO TEXT PRIMARY KEY, Password TEXT, DEPARTMENT TEXT, EMP_NAME TEXT, DESIG TEXT, SUPERVISOR_ORG TEXT, CIR_NM TEXT, CIRCLE TEXT" +
            " );";

    /**
     * panch_sr_no is the primary key, so saving a second record with the same value fails;
     * SQLiteDatabase.insert reports that by returning -1, not by throwing.
     */
    private static String CREATE_TABLE_PANCH_DETAIL="CREATE TABLE pachnama_details " +
            "(" +
            "panch_sr_no TEXT " +
            "PRIMARY KEY, " +
            "ins_nm_add TEXT, " +
            "ins_plc TEXT, " +
            "ins_dt TEXT, " +
            "ins_team_nm_add TEXT, " +
            "cust_srv_no TEXT, " +
            "cust_nm TEXT, " +
            "cust_fath_Hub_nm TEXT, " +
            "cust_age TEXT , " +
            "cust_terrif TEXT, " +
            "cust_senc_ld TEXT, " +
            "cust_bill_off TEXT, " +
            "cust_inst_nm_add TEXT, " +
            "cust_inst_typ_wrk TEXT, " +
            "cust_wrk_hrs TEXT, " +
            "cust_reprsntv_nm TEXT, " +
            "cust_relatn TEXT, " +
            "mtr_sr_no TEXT, " +
            "mtr_typ_mk TEXT, " +
            "mtr_capty TEXT, " +
            "mtr_pls_revn TEXT, " +
            "mtr_rd TEXT, " +
            "ct_sr_no TEXT, " +
            "md TEXT, " +
            "mtr_scl_fctr TEXT, " +
            "mtr_mf TEXT, " +
            "mtr_phase TEXT, " +
            "mtr_seal_com_bx TEXT, " +
            "mtr_bdy TEXT , " +
            "mtr_trmnl_cvr TEXT, " +
            "ttb TEXT, " +
            "ct_bx TEXT, " +
            "captr_dtl TEXT, " +
            "pwr_fctr TEXT, " +
            "puls_revn_time TEXT, " +
            "LD_KW TEXT, " +
            "Crnt_amp TEXT, " +
            "Voltz_volt TEXT, " +
            "data_save_tm TEXT, " +
            "cust_ireglur_dtl TEXT, " +
            "cust_con_ld_dtl TEXT, " +
            "cust_asrtn_dtl TEXT " +
            ");";

    /**
     * No key or unique column, so each call of insert_panch_Img_Data adds rows even when the same
     * entries were saved before.
     */
    private static String CREATE_TABLE_SIGN_DETAIL ="CREATE TABLE sign_details " +
            "(" +
            " panch_sr_no TEXT , " +
            "sign_typ TEXT, " +
            "name TEXT, " +
            "age TEXT, " +
            "post TEXT, " +
            "fth_nm TEXT, " +
            "addrs TEXT, " +
            "img TEXT, " +
            "sign TEXT " +
            ");";

    /**
     * Every column is TEXT with no key. The declared order matters: with SELECT *, columns 8 to 17
     * are panch_ID, inspnm, name, post, age, fth_nm, addrs, take_sign, img and sign_img, which is
     * how getDataImg_Sign reads them.
     */
    private static String CREATE_TEMP_DETAIL="CREATE TABLE temp_details " +
            "(" +
            "id TEXT , " +
            "cons_type TEXT , " +
            "insp_dtl TEXT, " +
            "panch_insp_dtl TEXT, " +
            "panch_cons_dtl TEXT, " +
            "panch_mtr_dtl TEXT, " +
            "panch_seal_dtl TEXT, " +
            "panch_othr_dtl TEXT, " +
            "panch_ID TEXT , " +
            "inspnm TEXT , " +
            "name TEXT , " +
            "post TEXT , " +
            "age TEXT , " +
            "fth_nm TEXT , " +
            "addrs TEXT , " +
            "take_sign TEXT , " +
            "img TEXT , " +
            "sign_img TEXT " +
            " " +
            " );";



    /**
     * Opening the database here makes onCreate run when the first helper is built, not at the
     * first query.
     */
    public ViZi_DBHelper(Context context) {
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
        this.getWritableDatabase();

    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The four tables are created first so the seed rows have a table to go into.
        // insertUserDetails gets the database being opened because asking the helper for one while
        // it is still opening would not work. A failure skips the remaining statements and is only
        // printed, so a file can be left holding just some tables.
        try {
            sqLiteDatabase.execSQL(CREATE_TABLE_LOGIN);
            sqLiteDatabase.execSQL(CREATE_TABLE_PANCH_DETAIL);
            sqLiteDatabase.execSQL(CREATE_TABLE_SIGN_DETAIL);
            sqLiteDatabase.execSQL(CREATE_TEMP_DETAIL);
            insertUserDetails(sqLiteDatabase);
        }catch (Exception e)
        {
            System.out.println("Run Time Exception in table creation "+e.getMessage().toString());
        }

    }

    /**
     * Left empty, and onCreate runs only when no database file exists yet, so edits to the CREATE
     * strings reach existing installs only through code placed here together with a higher
     * DATABASE_VERSION.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {


    }

    /**
     * Returns true when the query yields at least one row, false for an empty result; the row
     * contents are never read.
     */
    public boolean check_Records(String qry)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor mCur=db.rawQuery(qry,null);
        boolean value=false;
        if (mCur!=null)
        {
            if(mCur.moveToFirst())
                value=true;
        }

        mCur.close();
        db.close();
        return value;
    }

    /**
     * Runs any statement that returns no rows through execSQL, not only deletes; insertLoginData
     * uses it to empty auth_user.
     */
    public void delete_Records(String qry)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        db.execSQL(qry);
        db.close();
    }


    /**
     * Adds a new temp_details row with id fixed to "1" and the seven form parts as given; the
     * table has no key, so repeated calls pile up rows that all share that id, and columns 8 to 17
     * stay NULL.
     */
    public void insertPanchDetails(String consData,String insp_Data,String panchInsp_Data,String panchCons_Data,
                                   String panchMtr_Data,String sealData,String rmrk)
    {
        try {
            SQLiteDatabase db=this.getWritableDatabase();
            ContentValues contentValues=new ContentValues();
            contentValues.put(KEY_VIZI_id,"1");
            contentValues.put(KEY_VIZI_cons_type,consData);
            contentValues.put(KEY_VIZI_insp_dtl,insp_Data);
            contentValues.put(KEY_VIZI_panch_insp_dtl,panchInsp_Data);
            contentValues.put(KEY_VIZI_panch_cons_dtl,panchCons_Data);
            contentValues.put(KEY_VIZI_panch_mtr_dtl,panchMtr_Data);
            contentValues.put(KEY_VIZI_panch_seal_dtl,sealData);
            contentValues.put(KEY_VIZI_panch_othr_dtl,rmrk);
            db.insert(TABLE_TEMP_DETAIL,null,contentValues);
            db.close();
        }catch (Exception e)
        {
            System.out.println("Run time Exception  "+e.getMessage().toString());
        }
    }

    /**
     * Adds a separate temp_details row that fills only columns 8 to 17 and leaves the form-part
     * columns NULL. signData lands in take_sign, which insert_panch_Img_Data later reads as the
     * numeric code that picks the person type.
     */
    public void insertImg_SignDetails(String panchID,String inspNm,String insp_Nm,String insp_Post,String insp_Age,
                                      String insp_Fth,String insp_Addrs,String signData,String photo,String sign_photo)
    {
        try {
            SQLiteDatabase db=this.getWritableDatabase();
            ContentValues contentValues=new ContentValues();
            contentValues.put(KEY_VIZI_panch_ID,panchID);
            contentValues.put(KEY_VIZI_inspnm,inspNm);
            contentValues.put(KEY_VIZI_nm,insp_Nm);
            contentValues.put(KEY_VIZI_post,insp_Post);
            contentValues.put(KEY_VIZI_age,insp_Age);
            contentValues.put(KEY_VIZI_fth_nm,insp_Fth);
            contentValues.put(KEY_VIZI_temp_add,insp_Addrs);

            contentValues.put(KEY_VIZI_take_sign,signData);
            contentValues.put(KEY_VIZI_img,photo);
            contentValues.put(KEY_VIZI_sign_img,sign_photo);
            db.insert(TABLE_TEMP_DETAIL,null,contentValues);
            db.close();

        }catch (Exception e)
        {
            System.out.println("Run time Exception  "+e.getMessage().toString());
        }

    }

    /**
     * Seeds two auth_user rows through the database passed in by onCreate and does not close it,
     * since the helper owns that connection while opening. CIR_NM is not set, so it is NULL in
     * both rows.
     */
    public void insertUserDetails(SQLiteDatabase db)
    {

        try {
            System.out.println("Insertion Methde call");
            ContentValues contentValues=new ContentValues();
            contentValues.put(KEY_VIZI_EMP_NO,"12345678");
            contentValues.put(KEY_VIZI_Password,"12345678");
            contentValues.put(KEY_VIZI_DEPARTMENT,"MPEZ");
            contentValues.put(KEY_VIZI_EMPLOYEE_NAME,"Sample Officer");
            contentValues.put(KEY_VIZI_DESIG,"AE(IT)");
            contentValues.put(KEY_VIZI_SUPERVISOR_ORG,"O/o MD");
            contentValues.put(KEY_VIZI_CIRCLE,"1444000");
            db.insert(TABLE_LOGIN,null,contentValues);

            ContentValues contentValues1=new ContentValues();
            contentValues1.put(KEY_VIZI_EMP_NO,"vizi");
            contentValues1.put(KEY_VIZI_Password,"PASSWORD_PLACEHOLDER");
            contentValues1.put(KEY_VIZI_DEPARTMENT,"MPEZ");
            contentValues1.put(KEY_VIZI_EMPLOYEE_NAME,"Sample Officer");
            contentValues1.put(KEY_VIZI_DESIG,"AE(IT)");
            contentValues1.put(KEY_VIZI_SUPERVISOR_ORG,"O/o MD");
            contentValues1.put(KEY_VIZI_CIRCLE,"1444000");
            db.insert(TABLE_LOGIN,null,contentValues1);
        }catch (Exception e)
        {
            System.out.println("Run time Exception  "+e.getMessage().toString());
        }
    }

    /**
     * Turns each selected temp_details row into one string of ten fields joined by "New_Column";
     * the result is the input format of insert_panch_Img_Data.
     */
    public ArrayList<String> getDataImg_Sign(String lQuery)
    {
        ArrayList<String> list=new ArrayList<>();
        list.clear();
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor mCur=db.rawQuery(lQuery,null);
        if(mCur!=null)
        {
            while (mCur.moveToNext())
            {
                // Positions assume the query selects every temp_details column in declared order.
                // getString returns null for a NULL column, and calling equals on that null throws
                // outside any catch, so the query must pick only rows whose ten columns are all
                // filled.
                String ins_pnch_ID=mCur.getString(8);
                String inspNm=mCur.getString(9);
                String insp_Nm=mCur.getString(10);
                String insp_post=mCur.getString(11);
                String insp_age=mCur.getString(12);
                String insp_Fth_Nm=mCur.getString(13);
                String insp_Addrs=mCur.getString(14);
                String insp_Sign=mCur.getString(15);
                String insp_Img=mCur.getString(16);
                String insp_sign_Img=mCur.getString(17);

           // empty values are sent as the text "null" so the joined columns keep their positions
           if (ins_pnch_ID.equals(""))
               ins_pnch_ID="null";
               if (inspNm.equals(""))
                  inspNm="null";
               if (insp_Nm.equals(""))
                  insp_Nm="null";
               if (insp_post.equals(""))
                  insp_post="null";
               if (insp_age.equals(""))
                  insp_age="null";
               if (insp_Fth_Nm.equals(""))
                  insp_Fth_Nm="null";
               if (insp_Addrs.equals(""))
                  insp_Addrs="null";
               if (insp_Sign.equals(""))
                  insp_Sign="null";
               if (insp_Img.equals(""))
                  insp_Img="null";
               if (insp_sign_Img.equals(""))
                insp_sign_Img="null";

               // Example: panch_ID "P1", take_sign "3" and the other eight values empty give
               // "P1New_ColumnnullNew_ColumnnullNew_ColumnnullNew_ColumnnullNew_ColumnnullNew_ColumnnullNew_Column3New_ColumnnullNew_Columnnull".
               // A value that itself contains "New_Column" would shift every later field when
               // split.
               String Join_Data=ins_pnch_ID+"New_Column"+inspNm+"New_Column"+insp_Nm+"New_Column"+insp_post+"New_Column"+insp_age+
                        "New_Column"+insp_Fth_Nm+"New_Column"+insp_Addrs+"New_Column"+insp_Sign+"New_Column"+insp_Img+"New_Column"+insp_sign_Img;


                list.add(Join_Data);
            }

        }
        mCur.close();
        db.close();
        return list;
    }

    /**
     * Collects the first column of each row in cursor order and returns an empty list when no row
     * matches.
     */
    public ArrayList<String> getSpnrPos(String lQuery)
    {
        ArrayList<String> list=new ArrayList<>();
        list.clear();
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor mCur=db.rawQuery(lQuery,null);
        if(mCur!=null)
        {
            while (mCur.moveToNext())
            {
                list.add(mCur.getString(0));
            }

        }
        mCur.close();
        db.close();
        return list;
    }

    /**
     * Flattens rows into one list; only the type "login_data" adds anything, and any other type
     * walks the cursor but returns an empty list.
     */
    public ArrayList<String> getData(String lQuery,String type)
    {
        ArrayList<String> list=new ArrayList<>();
        list.clear();
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor mCur=db.rawQuery(lQuery,null);
        if(mCur!=null)
        {
            while (mCur.moveToNext())
            {
                if(type.equals("login_data")) {
                    // For SELECT * on auth_user these are EMP_NO, DEPARTMENT, EMP_NAME, DESIG and
                    // CIR_NM. Five entries per row go into one flat list, so two matching rows
                    // give ten entries, and the caller must group them by five.
                    list.add(mCur.getString(0));
                    list.add(mCur.getString(2));
                    list.add(mCur.getString(3));
                    list.add(mCur.getString(4));
                    list.add(mCur.getString(6));
                }

            }

        }
        mCur.close();
        db.close();
        return list;
    }

    /**
     * Adds columns 1 to 7 of each row, seven entries per row, so the query needs at least eight
     * columns. For SELECT * on auth_user that is Password through CIRCLE, skipping EMP_NO.
     */
    public ArrayList<String> getData(String lQuery)
    {
        ArrayList<String> list=new ArrayList<>();
        list.clear();
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor mCur=db.rawQuery(lQuery,null);
        if(mCur!=null)
        {
            while (mCur.moveToNext())
            {


                    list.add(mCur.getString(1));
                    list.add(mCur.getString(2));
                    list.add(mCur.getString(3));
                    list.add(mCur.getString(4));
                    list.add(mCur.getString(5));
                    list.add(mCur.getString(6));
                    list.add(mCur.getString(7));


            }

        }
        mCur.close();
        db.close();
        return list;
    }


    /**
     * Reverses getDataImg_Sign: each entry is split back into ten fields, its code in field 7
     * becomes a person-type label, "null" text becomes empty again, and one sign_details row is
     * inserted per entry.
     */
    public void insert_panch_Img_Data(ArrayList<String> para_list)
    {

        try {
            SQLiteDatabase db=this.getWritableDatabase();
            ContentValues contentValues=new ContentValues();
            // Declared outside the loop, so an entry whose field 7 matches none of the codes keeps
            // the label of the entry before it, and a first entry with no match is stored with "".
            String Person_Type="";

                    for(int i=0;i<para_list.size();i++){

                        // String.split without a limit drops trailing empty strings. Entries keep
                        // all ten parts only because getDataImg_Sign replaced empty values with
                        // "null"; a shorter array makes the index 9 read throw, which ends the
                        // loop, so the later entries are not saved.
                        String[] str_to_list=para_list.get(i).split("New_Column");

                        // Codes "1" to "10" map to ten labels; for example field 7 "3" stores
                        // sign_typ "Inspector". The tests are separate, but only one code can
                        // match a given value.
                        if (str_to_list[7].equals("1"))
                        {
                            Person_Type="SpotImg";
                        }
                        if (str_to_list[7].equals("2"))
                        {
                            Person_Type="Customer";
                        }
                        if (str_to_list[7].equals("3"))
                        {
                            Person_Type="Inspector";
                        }
                        if (str_to_list[7].equals("4"))
                        {
                            Person_Type="Security";
                        }
                        if (str_to_list[7].equals("5"))
                        {
                            Person_Type="Witness1";
                        }
                        if (str_to_list[7].equals("6"))
                        {
                            Person_Type="Witness2";
                        }
                        if (str_to_list[7].equals("7"))
                        {
                            Person_Type="Witness3";
                        }
                        if (str_to_list[7].equals("8"))
                        {
                            Person_Type="Inspteam1";
                        }
                        if (str_to_list[7].equals("9"))
                        {
                            Person_Type="Inspteam2";
                        }
                        if (str_to_list[7].equals("10"))
                        {
                            Person_Type="Inspteam3";
                        }
                        // Turns the "null" placeholders back into empty text. Fields 1 and 7 are
                        // not converted because field 1 is not stored and field 7 has already been
                        // turned into Person_Type.
                        if (str_to_list[0].equals("null"))
                        {
                            str_to_list[0]="";

                        }
                        if (str_to_list[2].equals("null"))
                        {
                            str_to_list[2]="";
                        }
                        if (str_to_list[3].equals("null"))
                        {
                            str_to_list[3]="";
                        }
                        if (str_to_list[4].equals("null"))
                        {
                            str_to_list[4]="";
                        }
                        if (str_to_list[5].equals("null"))
                        {
                            str_to_list[5]="";
                        }
                        if (str_to_list[6].equals("null"))
                        {
                            str_to_list[6]="";
                        }
                        if (str_to_list[8].equals("null"))
                        {
                            str_to_list[8]="";
                        }
                        if (str_to_list[9].equals("null"))
                        {
                            str_to_list[9]="";
                        }

                        // The same ContentValues is reused for every entry, but each pass puts all
                        // nine keys again, so no value carries over from the entry before. Field
                        // 1, the inspnm value, is not stored in sign_details.
                        contentValues.put(KEY_VIZI_panch_sr_no,str_to_list[0]);
                        contentValues.put(KEY_VIZI_sign_typ,Person_Type);
                        contentValues.put(KEY_VIZI_nm,str_to_list[2]);
                        contentValues.put(KEY_VIZI_post,str_to_list[3]);
                        contentValues.put(KEY_VIZI_age,str_to_list[4]);
                        contentValues.put(KEY_VIZI_fth_nm,str_to_list[5]);
                        contentValues.put(KEY_VIZI_add,str_to_list[6]);
                        contentValues.put(KEY_VIZI_img,str_to_list[8]);
                        contentValues.put(KEY_VIZI_SIGN,str_to_list[9]);

                        db.insert(TABLE_SIGN_DETAIL,null,contentValues);


                        }

       db.close();
        }catch (Exception e)
        {
            System.out.println("Run time Exception  "+e.getMessage().toString());
        }
    }


    /**
     * Expects seven semicolon-separated parts in a fixed order and writes parts 2 to 6 into one
     * pachnama_details row; the first two parts are not stored.
     */
    public void insert_panchData( ArrayList<String> para_list)
    {

        try {
            String inst_dt="";
            // Produces save times as a four-digit year, two-digit month and day, a space, then a
            // 24-hour time with seconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm:ss");

            String cons_Data= para_list.get(0);
            String insp_Data=para_list.get(1);
            String panchInsp_Data=para_list.get(2);
            String Cust_Data=para_list.get(3);
            String Meter_Data=para_list.get(4);
            String seal_Data=para_list.get(5);
            String remark_data=para_list.get(6);

            cons_Data.split(";");
            insp_Data.split(";");

            // each part holds its fields separated by ";"
            String[] str_to_list=panchInsp_Data.split(";",-1);

            // The limit -1 keeps trailing empty fields, so "a;;" yields three entries ("a", "",
            // "") instead of one, and a blank last field still fills its column.
            String[] cust_DataList=Cust_Data.split(";",-1);

            String[] meterList=Meter_Data.split(";",-1);
            String[] sealList=seal_Data.split(";",-1);

            String[] othrList=remark_data.split(";",-1);

            System.out.println("Insertion Methde call");
            SQLiteDatabase db=this.getWritableDatabase();
            ContentValues contentValues=new ContentValues();
            inst_dt=sdf.format(new Date());
            // Parts 2 to 6 need at least 5, 12, 10, 11 and 3 fields; a shorter part throws
            // ArrayIndexOutOfBoundsException before the insert, which is printed, and no row is
            // written. Extra fields are ignored.
            contentValues.put(KEY_VIZI_panch_sr_no,str_to_list[0]);
            contentValues.put(KEY_VIZI_ins_nm_add,str_to_list[1]);
            contentValues.put(KEY_VIZI_ins_plc,str_to_list[2]);
            contentValues.put(KEY_VIZI_ins_dt_tm,str_to_list[3]);
            contentValues.put(KEY_VIZI_ins_team_nm_add,str_to_list[4]);

            contentValues.put(KEY_VIZI_cust_srv_no,cust_DataList[0]);
            contentValues.put(KEY_VIZI_cust_nm,cust_DataList[1]);
            contentValues.put(KEY_VIZI_cust_fath_Hub_nm,cust_DataList[2]);
            contentValues.put(KEY_VIZI_cust_age,cust_DataList[3]);
            contentValues.put(KEY_VIZI_cust_terrif,cust_DataList[4]);
            contentValues.put(KEY_VIZI_cust_senc_ld,cust_DataList[5]);
            contentValues.put(KEY_VIZI_cust_bill_off,cust_DataList[6]);
            contentValues.put(KEY_VIZI_cust_inst_nm_add,cust_DataList[7]);
            contentValues.put(KEY_VIZI_cust_inst_typ_wrk,cust_DataList[8]);
            contentValues.put(KEY_VIZI_cust_wrk_hrs,cust_DataList[9]);
            contentValues.put(KEY_VIZI_cust_reprsntv_nm,cust_DataList[10]);
            contentValues.put(KEY_VIZI_cust_relatn,cust_DataList[11]);


            contentValues.put(KEY_VIZI_mtr_sr_no,meterList[0]);
            contentValues.put(KEY_VIZI_mtr_typ_mk,meterList[1]);
            contentValues.put(KEY_VIZI_mtr_capty,meterList[2]);
            contentValues.put(KEY_VIZI_mtr_pls_revn,meterList[3]);
            contentValues.put(KEY_VIZI_mtr_rd,meterList[4]);
            contentValues.put(KEY_VIZI_ct_sr_no,meterList[5]);
            contentValues.put(KEY_VIZI_md,meterList[6]);
            contentValues.put(KEY_VIZI_mtr_scl_fctr,meterList[7]);
            contentValues.put(KEY_VIZI_mtr_mf,meterList[8]);
            contentValues.put(KEY_VIZI_mtr_phase,meterList[9]);

            contentValues.put(KEY_VIZI_mtr_seal_com_bx,sealList[0]);
            contentValues.put(KEY_VIZI_mtr_bdy,sealList[1]);
            contentValues.put(KEY_VIZI_mtr_trmnl_cvr,sealList[2]);
            contentValues.put(KEY_VIZI_ttb,sealList[3]);
            contentValues.put(KEY_VIZI_ct_bx,sealList[4]);
            contentValues.put(KEY_VIZI_captr_dtl,sealList[5]);

            // The seal part carries eleven fields: the first six are the seal columns above and
            // the last five fill these measurement columns.
            contentValues.put(KEY_VIZI_pwr_fctr,sealList[6]);
            contentValues.put(KEY_VIZI_puls_revn_time,sealList[7]);
            contentValues.put(KEY_VIZI_LD_KW,sealList[8]);
            contentValues.put(KEY_VIZI_Crnt_amp,sealList[9]);
            contentValues.put(KEY_VIZI_Voltz_volt,sealList[10]);

            contentValues.put(KEY_VIZI_cust_ireglur_dtl,othrList[0]);
            contentValues.put(KEY_VIZI_cust_con_ld_dtl,othrList[1]);
            contentValues.put(KEY_VIZI_cust_asrtn_dtl,othrList[2]);

            contentValues.put(KEY_VIZI_data_save_tm,inst_dt);

           // A repeated panch_sr_no makes insert return -1, which is ignored, so the earlier
           // record stays unchanged and the caller is not told.
           db.insert(TABLE_PANCH_DETAIL,null,contentValues);

            db.close();
        }catch (Exception e)
        {
            System.out.println("Run time Exception  "+e.getMessage().toString());
        }
    }


    /**
     * Replaces every auth_user row, the seeded accounts included, with the users in the JSON array
     * "userList".
     */
    public void insertLoginData(String jsonStr)
    {

        try {
            // The delete runs before the JSON is parsed, so if parsing or any getString fails,
            // auth_user keeps only the rows inserted before the failure, possibly none.
            String query="delete from auth_user";
            delete_Records(query);

            JSONObject jsonObject=new JSONObject(jsonStr);
            JSONArray jsonArray=jsonObject.getJSONArray("userList");
            for(int i=0;i<jsonArray.length();i++)
            {
                JSONObject obj=jsonArray.getJSONObject(i);

                // The database is opened and closed once per array element.
                SQLiteDatabase db=this.getWritableDatabase();
                ContentValues contentValues=new ContentValues();
                contentValues.put(KEY_VIZI_EMP_NO,obj.getString(""));
                contentValues.put(KEY_VIZI_Password,obj.getString(""));
                contentValues.put(KEY_VIZI_DEPARTMENT,obj.getString(""));
                contentValues.put(KEY_VIZI_EMPLOYEE_NAME,obj.getString(""));
                contentValues.put(KEY_VIZI_DESIG,obj.getString(""));
                contentValues.put(KEY_VIZI_SUPERVISOR_ORG,obj.getString(""));
                contentValues.put(KEY_VIZI_CIRCLE,obj.getString(""));
                contentValues.put(KEY_VIZI_CIRCLE_NM,obj.getString(""));

                db.insert(TABLE_LOGIN,null,contentValues);
                db.close();
            }

        }catch (Exception e)
        {
            System.out.println("Run time Exception  "+e.getMessage().toString());
        }
    }

    /**
     * Returns the first column of each row, just as getSpnrPos does; any removal of duplicates has
     * to be written into the query.
     */
    public ArrayList<String> Get_Unique_Value(String lQuery)
    {
        ArrayList<String> list=new ArrayList<>();
        list.clear();
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor mCur=db.rawQuery(lQuery,null);
        if(mCur!=null)
        {
            while (mCur.moveToNext())
            {
                list.add(mCur.getString(0));
            }

        }
        mCur.close();
        db.close();
        return list;
    }

    /**
     * Builds a JSON array that holds at most one object, mapping each column name of the query to
     * its text value.
     */
    public JSONArray get_Panch_Data(String lQuery)
    {

        JSONArray jsonArray=new JSONArray();
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor mCur=db.rawQuery(lQuery,null);
        if(mCur!=null)
        {
            try {
                int totalColumn = mCur.getColumnCount();
                // Only the first row is read. With no rows, moveToFirst returns false and the
                // first getString throws CursorIndexOutOfBoundsException, which is caught here, so
                // the empty array is returned.
                mCur.moveToFirst();
                JSONObject obj = new JSONObject();
                for (int i = 0; i < totalColumn; i++) {
                    // NULL and empty values are both written as "", so every selected column
                    // appears as a key in the object.
                    if (mCur.getString(i) != null && !mCur.getString(i).equals("")) {
                        obj.put(mCur.getColumnName(i), mCur.getString(i));
                    } else {
                        obj.put(mCur.getColumnName(i), "");
                    }
                }
                // Put after the columns, so a selected column named "Version" is overwritten with
                // this label.
                obj.put("Version", VERSION);
                jsonArray.put(obj);
            }catch (Exception e)
            {
                System.out.print("Run Time Exception "+e.getMessage().toString());
            }

        }
        mCur.close();
        db.close();
        return jsonArray;
    }



}
