/*
 * Builds a list of load entries for the record named by the "Mob_Panch_No" extra and shows the sum
 * of all entries times 12. Each entry's kW is capacity × count × hours × days × a unit-to-kW
 * multiplier, with a case factor applied for connection type 1. The four spinner listeners write
 * default days, hours and factor into shared fields that the Add button reads. Tapping a row loads
 * it back through correctionData, and the next Add replaces that row. Entries are stored as ",
 * "-joined strings whose last field holds the spinner positions; Next saves them to shared
 * preferences and onCreate restores them.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Panch_LDHF_Activity extends AppCompatActivity {

    EditText et_ld_NM, et_ld_count, et_ld_days, et_secntion_ld_cap, et_ld_hrs;
    Spinner spnr_Sec_Cat, spnr_Sec_Cat_Typ, senction_ld_Cap, spnr_Sec_Con_Typ,spnr_secntion_Case;
    /**
     * Rows in display order, each "name, count, capacity, unit, hours, days, \nload in KW = value,
     * cat-sub-con-case", so splitting on ", " yields eight fields when the name holds no ", ". The
     * adapter shows this same list, so every change is followed by addToList.
     */
    ArrayList<String> ld_list = new ArrayList<>();
    /**
     * intDays and intHrs hold the defaults last chosen by the spinner listeners;
     * listViewPosForCorrection is the index of the tapped row that Add replaces.
     */
    int intDays = 0, intHrs = 0, listViewPosForCorrection = 0, listSize = 0;
    /**
     * dblFctr is the case factor set by the case listener, 0 while the case is at position 0;
     * correction_load holds the kW of the tapped row.
     */
    double dblFctr = 0.0, unitMultifier = 0.0, totalLoad = 0.0, final_load = 0.0, correction_load = 0.0;
    String strValue = "", strPos,strMobPanchNo="",strTotalLD="";
    Button btn_sec_add, btn_sec_clear, btn_ldhf_back, btn_ldhf_nxt, ldhf_back, ldhf_nxt;
    TextView tv_sec_ttl;
    ListView load_listView;
    RelativeLayout relativeLayout2;
    Vizi_Validation objVizi_validation;
    private ProgressDialog progressDialog;
    SmartAdminDataBaseHandler objSADBHandler;
    SharedPreferences viziLDHFPerf;
    SharedPreferences.Editor vizi_editor;
    /**
     * True from tapping a row until the next Add or Clear; while true, Add replaces the row at
     * listViewPosForCorrection instead of appending.
     */
    boolean ListViewClick = false;
    /**
     * Fields of the tapped row, set only after correctionData has restored all four spinners;
     * while null, showsCorrectedRow returns false.
     */
    String[] correctionFields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panch_ldhf);

        Bundle bundle = new Bundle();
        // Precondition: the starting intent must carry extras, or getExtras() returns null and
        // this line throws; the number is passed on to the next screen.
        strMobPanchNo = getIntent().getExtras().getString("Mob_Panch_No");

        objVizi_validation = new Vizi_Validation();
        objSADBHandler= new SmartAdminDataBaseHandler(this);

        ld_list.clear();
        relativeLayout2 = (RelativeLayout) findViewById(R.id.rl_2);
        et_ld_NM = (EditText) findViewById(R.id.et_ld_NM);
        et_ld_count = (EditText) findViewById(R.id.et_ld_count);
        et_ld_days = (EditText) findViewById(R.id.et_ld_days);
        et_secntion_ld_cap = (EditText) findViewById(R.id.et_secntion_ld_cap);
        et_ld_hrs = (EditText) findViewById(R.id.et_ld_hrs);
        spnr_Sec_Cat = (Spinner) findViewById(R.id.spnr_Sec_Cat);
        spnr_Sec_Cat_Typ = (Spinner) findViewById(R.id.spnr_Sec_Cat_Typ);
        senction_ld_Cap = (Spinner) findViewById(R.id.senction_ld_Cap);
        spnr_Sec_Con_Typ = (Spinner) findViewById(R.id.spnr_Sec_Con_Typ);
        spnr_secntion_Case = (Spinner) findViewById(R.id.spnr_secntion_Case);
        load_listView = (ListView) findViewById(R.id.load_list);
        btn_sec_add = (Button) findViewById(R.id.btn_sec_add);
        btn_sec_clear = (Button) findViewById(R.id.btn_sec_clear);
        btn_ldhf_back = (Button) findViewById(R.id.btn_ldhf_back);
        btn_ldhf_nxt = (Button) findViewById(R.id.btn_ldhf_nxt);
        tv_sec_ttl = (TextView) findViewById(R.id.tv_sec_ttl);

        // Mode 0 is private; the file holds "size", "pos_0" up to "pos_{size-1}" and "unit", all
        // written by the Next button.
        viziLDHFPerf = getApplicationContext().getSharedPreferences("Vizi_LDHF_Dtls", 0);
        listSize = viziLDHFPerf.getInt("size", 0);
        strTotalLD=viziLDHFPerf.getString("unit","");

        // On a first visit "unit" is absent, so "0" keeps parseDouble from throwing and the total
        // shows 0.00.
        if(strTotalLD.equals("")){
            strTotalLD="0";
        }

        DecimalFormat formatter = new DecimalFormat("0.00");
        tv_sec_ttl.setText(" " + formatter.format(Double.parseDouble(strTotalLD)));

        // Restores the rows saved by an earlier Next, in their saved order.
        if (listSize > 0) {
            ld_list.clear();
            for(int i=0;i<listSize;i++){
                ld_list.add(viziLDHFPerf.getString("pos_" + i, ""));
            }
            addToList();
        }

        //----------Spinner_Listner--------------------
        spnr_Sec_Cat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Changing the category resets connection type, case, hours and factor, so values from
            // the previous category are not reused; back on a tapped row's category, the row's own
            // sub-type, connection type, case and days are shown. Categories 3, 4, 5 and 7 have no
            // sub-type and always use 30 days.
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Only the category is compared here, because the sub-type is restored by its own
                // selection afterwards.
                boolean keep = showsCorrectedRow(arg2);
                spnr_Sec_Con_Typ.setSelection(keep ? correctedPosition(2) : 0);
                spnr_secntion_Case.setSelection(keep ? correctedPosition(3) : 0);
                intHrs = 0;
                dblFctr = 0;
                // Position 0 is the prompt entry; days go to 0, and the sub-type spinner's
                // visibility and adapter are left unchanged.
                if (arg2 == 0) {
                    intDays = 0;
                    et_ld_days.setText("" + intDays);
                }
                else {
                    if (arg2 == 1) {
                        spnr_Sec_Cat_Typ.setVisibility(View.VISIBLE);
                        relativeLayout2.setVisibility(View.VISIBLE);
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(Panch_LDHF_Activity.this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.domestic_ld_typ));
                        spnr_Sec_Cat_Typ.setAdapter(adapter);
                    }
                    if (arg2 == 2) {
                        spnr_Sec_Cat_Typ.setVisibility(View.VISIBLE);
                        relativeLayout2.setVisibility(View.VISIBLE);
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(Panch_LDHF_Activity.this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.N_Domestic_Ld_Typ));
                        spnr_Sec_Cat_Typ.setAdapter(adapter);
                    }
                    // For these categories intDays is fixed here, and the sub-type listener does
                    // not change it for them, so 30 stays.
                    if (arg2 == 3 || arg2 == 4 || arg2 == 5 || arg2 == 7) {
                        spnr_Sec_Cat_Typ.setVisibility(View.GONE);
                        relativeLayout2.setVisibility(View.GONE);
                        intDays = 30;
                    }
                    if (arg2 == 6) {
                        spnr_Sec_Cat_Typ.setVisibility(View.VISIBLE);
                        relativeLayout2.setVisibility(View.VISIBLE);
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(Panch_LDHF_Activity.this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Industrial_Ld_Typ));
                        spnr_Sec_Cat_Typ.setAdapter(adapter);
                    }
                    if (keep) {
                        spnr_Sec_Cat_Typ.setSelection(correctedPosition(1));
                    }
                    et_ld_days.setText(keep ? correctionFields[5] : "" + intDays);
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spnr_Sec_Cat_Typ.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                int mainCat = spnr_Sec_Cat.getSelectedItemPosition();
                // keep is true only when both the category and the sub-type match the tapped row.
                boolean keep = showsCorrectedRow(mainCat, arg2);
                spnr_Sec_Con_Typ.setSelection(keep ? correctedPosition(2) : 0);
                spnr_secntion_Case.setSelection(keep ? correctedPosition(3) : 0);
                intHrs = 0;
                dblFctr = 0;
                // Days by category and sub-type: category 1 always gives 30; category 2 gives 30
                // for sub-type 0 and 25 for sub-type 1; category 6 gives 30 for sub-type 0 and 25
                // for sub-type 1 or 2. Other categories leave intDays unchanged, such as the 30
                // that the category listener set for 3, 4, 5 and 7.
                if(mainCat == 0){
                    intDays = 0;
                }
                if(mainCat == 1){
                    intDays = 30;
                }
                if(mainCat == 2){
                    int subCat = spnr_Sec_Cat_Typ.getSelectedItemPosition();
                    if(subCat == 0) {
                        intDays = 30;
                    }
                    if(subCat == 1) {
                        intDays = 25;
                    }
                }
                if(mainCat == 6){
                    int subCat = spnr_Sec_Cat_Typ.getSelectedItemPosition();
                    if(subCat == 0) {
                        intDays = 30;
                    }
                    if(subCat == 1 || subCat==2){
                        intDays = 25;
                    }
                }
                et_ld_days.setText(keep ? correctionFields[5] : "" + intDays);
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spnr_Sec_Con_Typ.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                int mainCat = spnr_Sec_Cat.getSelectedItemPosition();
                int subCat = spnr_Sec_Cat_Typ.getSelectedItemPosition();
                int conTyp = spnr_Sec_Con_Typ.getSelectedItemPosition();
                // Hours stay 0 until both a category and a connection type are chosen; each later
                // matching check overwrites intHrs, so the last match wins.
                if(mainCat!=0 && conTyp!=0) {
                    if (mainCat == 1 && subCat == 0) {
                        intHrs = 1;
                    }
                    // This branch tests sub-type 2 without the category, so it also matches
                    // category 6 with sub-type 2. Example: category 6, sub-type 2, connection type
                    // 1 gives 8 here, and the category 6 checks below then set 16.
                    if ((mainCat == 1 && subCat == 1) || (subCat == 2)) {
                        if (conTyp == 1) {
                            intHrs = 8;
                        }
                        if (conTyp == 2) {
                            intHrs = 12;
                        }
                    }
                    if (mainCat == 2 && subCat == 0) {
                        if (conTyp == 1) {
                            intHrs = 20;
                        }
                        if (conTyp == 2) {
                            intHrs = 12;
                        }
                    }
                    if (mainCat == 2 && subCat == 1) {
                        intHrs = 12;
                    }
                    // Categories 3, 4 and 7 use one hour value for both connection types, while
                    // category 5 depends on the connection type.
                    if (mainCat == 3) {
                        intHrs = 6;
                    }
                    if (mainCat == 4) {
                        intHrs = 12;
                    }
                    if (mainCat == 5) {
                        if (conTyp == 1) {
                            intHrs = 8;
                        }
                        if (conTyp == 2) {
                            intHrs = 12;
                        }
                    }
                    if (mainCat == 6 && subCat == 0) {
                        if (conTyp == 1) {
                            intHrs = 24;
                        }
                        if (conTyp == 2) {
                            intHrs = 12;
                        }
                    }
                    if (mainCat == 6 && subCat == 1) {
                        if (conTyp == 1) {
                            intHrs = 8;
                        }
                        if (conTyp == 2) {
                            intHrs = 12;
                        }
                    }
                    if (mainCat == 6 && subCat == 2) {
                        if (conTyp == 1) {
                            intHrs = 16;
                        }
                        if (conTyp == 2) {
                            intHrs = 12;
                        }
                    }
                    if (mainCat == 7) {
                        intHrs = 8;
                    }
                }
                else{
                    intHrs = 0;
                }
                // Shows the tapped row's stored hours when category, sub-type and connection type
                // all match it; otherwise it shows the computed default, e.g. category 2, sub-type
                // 0, connection type 1 shows 20.
                et_ld_hrs.setText(showsCorrectedRow(mainCat, subCat, conTyp) ? correctionFields[4] : "" + intHrs);
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spnr_secntion_Case.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                int mainCat = spnr_Sec_Cat.getSelectedItemPosition();
                int subCat = spnr_Sec_Cat_Typ.getSelectedItemPosition();
                int selCase = spnr_secntion_Case.getSelectedItemPosition();
                // Case position 0 is the prompt and gives factor 0; with a case chosen, the last
                // matching check wins, as with hours.
                if(selCase != 0 && selCase!=0) {
                    if (mainCat == 1 && subCat == 0) {
                        if(selCase==1){
                            dblFctr = 1;
                        }
                        if(selCase==2){
                            dblFctr = 1;
                        }
                    }
                    // As in the hours listener, sub-type 2 matches here for any category, and
                    // category 6 is set again below; e.g. category 6, sub-type 2, case 1 gets 0.4
                    // here, then 0.6.
                    if ((mainCat == 1 && subCat == 1) || (subCat == 2)) {
                        if(selCase==1){
                            dblFctr = 0.4;
                        }
                        if(selCase==2){
                            dblFctr = 0.5;
                        }
                    }
                    if (mainCat == 2) {
                        if(selCase==1){
                            dblFctr = 0.6;
                        }
                        if(selCase==2){
                            dblFctr = 1;
                        }
                    }
                    // These categories use factor 1 for both cases.
                    if (mainCat == 3 || mainCat == 4 || mainCat == 5 || mainCat == 7) {
                        dblFctr = 1;
                    }
                    if (mainCat == 6) {
                        if(selCase==1){
                            dblFctr = 0.6;
                        }
                        if(selCase==2){
                            dblFctr = 1;
                        }
                    }
                }
                else{
                    // Add multiplies by this factor only for connection type 1, so a 0 here zeroes
                    // only those entries.
                    dblFctr = 0;
                }
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        //---------clear Load---------------
        btn_sec_clear.setOnClickListener(new View.OnClickListener() {
            // Clears only the name, capacity, count and unit; spinners, hours and days keep their
            // values. Resetting ListViewClick ends correction mode, so the next Add appends
            // instead of replacing the tapped row.
            public void onClick(View v) {
                et_ld_NM.setText("");
                et_secntion_ld_cap.setText("");
                et_ld_count.setText("");
                senction_ld_Cap.setSelection(0);
                et_ld_NM.requestFocus();
                ListViewClick = false;
            }
        });

        load_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Remembers the index so that Add can replace this row in place, then fills the
                // form from the row.
                listViewPosForCorrection = arg2;
                ListViewClick = true;
                String str = ld_list.get(arg2).toString();
                correctionData(str);
            }
        });

        //----------Add Load------------
        btn_sec_add.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // The checks run in form order and stop at the first missing value, showing
                    // its message in a dialog, and nothing is added; the sub-type spinner is not
                    // checked.
                    if (spnr_Sec_Cat.getSelectedItemPosition() == 0) {
                        objVizi_validation.DialogBox_OK("कृपया वर्ग चयनित करें |", Panch_LDHF_Activity.this);
                        return;
                    }

                    if (spnr_Sec_Con_Typ.getSelectedItemPosition() == 0) {
                        objVizi_validation.DialogBox_OK("कनेक्शन के प्रकार चयनित करें |", Panch_LDHF_Activity.this);
                        return;
                    }

                    if (spnr_secntion_Case.getSelectedItemPosition() == 0) {
                        objVizi_validation.DialogBox_OK("केस के प्रकार चयनित करें |", Panch_LDHF_Activity.this);
                        return;
                    }

                    if (et_ld_NM.getText().toString().trim().equals("")) {
                        objVizi_validation.DialogBox_OK("उपकरण के नाम की प्रविष्टि करें |", Panch_LDHF_Activity.this);
                        et_ld_NM.requestFocus();
                        return;
                    }

                    if (et_ld_hrs.getText().toString().trim().equals("")) {
                        objVizi_validation.DialogBox_OK("घंटों की आपूर्ति की प्रविष्टि करें |", Panch_LDHF_Activity.this);
                        return;
                    }

                    if (et_ld_count.getText().toString().trim().equals("")) {
                        objVizi_validation.DialogBox_OK("उपकरण की संख्या प्रविष्टि करें |", Panch_LDHF_Activity.this);
                        return;
                    }

                    if (et_ld_days.getText().toString().trim().equals("")) {
                        objVizi_validation.DialogBox_OK("दिनों की संख्या प्रविष्टि करें |", Panch_LDHF_Activity.this);
                        return;
                    }

                    if (et_secntion_ld_cap.getText().toString().trim().equals("")) {
                        objVizi_validation.DialogBox_OK("उपकरणों की क्षमता की प्रविष्टि करें |", Panch_LDHF_Activity.this);
                        return;
                    }

                    if (senction_ld_Cap.getSelectedItemPosition() == 0) {
                        objVizi_validation.DialogBox_OK("उपकरणों की क्षमता की इकाई चयनित करें |", Panch_LDHF_Activity.this);
                        return;
                    }

                    String loadDescription = et_ld_NM.getText().toString().trim();
                    // Count, hours and days must be whole numbers and capacity a decimal; other
                    // text throws here and is reported by the catch below, before the list
                    // changes.
                    int loadQty = Integer.parseInt(et_ld_count.getText().toString().trim());
                    int loadTime = Integer.parseInt(et_ld_hrs.getText().toString().trim());
                    int noOfDays = Integer.parseInt(et_ld_days.getText().toString().trim());
                    Double loadCapa = Double.parseDouble(et_secntion_ld_cap.getText().toString().trim());

                    // Positions 1, 2 and 3 are the "Watt", "KW" and "HP" entries that
                    // correctionData matches, converted to kW at 0.001 per watt, 1 per kW and
                    // 0.746 per HP. Position 0 was rejected above, so one of these three applies.
                    if (senction_ld_Cap.getSelectedItemPosition() == 1) {
                        unitMultifier = 0.001;
                    }

                    if (senction_ld_Cap.getSelectedItemPosition() == 2) {
                        unitMultifier = 1;
                    }

                    if (senction_ld_Cap.getSelectedItemPosition() == 3) {
                        unitMultifier = 0.746;
                    }

                    // The factor follows the case shown, also when a tapped row left the case unchanged
                    spnr_secntion_Case.getOnItemSelectedListener().onItemSelected(spnr_secntion_Case, null, spnr_secntion_Case.getSelectedItemPosition(), 0);

                    // Worked example: 100 Watt, count 2, 8 hours, 30 days and factor 0.4 give 100
                    // × 2 × 8 × 30 × 0.001 × 0.4 = 19.2. Connection type 2 skips the factor and
                    // gives 48.
                    if (spnr_Sec_Con_Typ.getSelectedItemPosition() == 1) {
                        totalLoad = loadCapa * loadQty * loadTime*noOfDays * unitMultifier*dblFctr;
                    }

                    if (spnr_Sec_Con_Typ.getSelectedItemPosition() == 2) {
                        totalLoad = loadCapa * loadQty * loadTime*noOfDays * unitMultifier;
                    }

                    // Sub-type positions 3 to 5 are stored as 0 in the position key, and all other
                    // positions are stored as selected; the key reads
                    // "category-subtype-connection-case", e.g. "6-1-1-2".
                    if (spnr_Sec_Cat_Typ.getSelectedItemPosition() == 3
                            || spnr_Sec_Cat_Typ.getSelectedItemPosition() == 4
                            || spnr_Sec_Cat_Typ.getSelectedItemPosition() == 5) {
                        strPos = spnr_Sec_Cat.getSelectedItemPosition() + "-"
                                + 0 + "-" + spnr_Sec_Con_Typ.getSelectedItemPosition()
                                + "-" + spnr_secntion_Case.getSelectedItemPosition();
                    } else {
                        strPos = spnr_Sec_Cat.getSelectedItemPosition() + "-"
                                + spnr_Sec_Cat_Typ.getSelectedItemPosition() + "-"
                                + spnr_Sec_Con_Typ.getSelectedItemPosition() + "-"
                                + spnr_secntion_Case.getSelectedItemPosition();
                    }

                    // The kW value follows a newline, so the list shows it on a second line. The
                    // ", " separators fix the field order that correctionData and the totals
                    // parse.
                    strValue = "" + loadDescription + ", "
                            + loadQty + ", "
                            + loadCapa + ", "
                            + senction_ld_Cap.getSelectedItem().toString() + ", "
                            + loadTime + ", "
                            + noOfDays + ", "
                            + "\nload in KW = " + totalLoad + ", " + strPos;

                    // Replaces the tapped row at its own index so the list order stays the same;
                    // either way, the total is recomputed from all rows below.
                    if(ListViewClick) {
                        ld_list.remove(listViewPosForCorrection);
                        final_load = final_load - correction_load;
                        ld_list.add(listViewPosForCorrection, strValue);
                        addToList();
                        ListViewClick = false;
                    }
                    else {
                        ld_list.add(strValue);
                        addToList();
                    }

                    if (ld_list.size() == 0) {
                        tv_sec_ttl.setText(" " + totalLoad);
                    } else {
                        // Sums each row's kW, taken after "=" in the second-to-last ", " field
                        // (Double.parseDouble ignores the surrounding spaces), then multiplies by
                        // 12. Example: rows of 19.2 and 48 give 67.2 × 12, shown as 806.40.
                        final_load = 0.0;
                        for (int i = 0; i < ld_list.size(); i++) {

                            String[] unit_str = ld_list.get(i).toString().trim().split(", ");
                            Double unit_final = Double.parseDouble(unit_str[unit_str.length - 2].split("=")[1]);
                            final_load = final_load + unit_final;
                        }
                        final_load = final_load * 12;
                        DecimalFormat formatter = new DecimalFormat("0.00");
                        tv_sec_ttl.setText(" " + formatter.format(final_load));

                        // After each successful Add the text fields and unit are cleared, while
                        // spinners, hours and days stay.
                        et_ld_NM.setText("");
                        et_secntion_ld_cap.setText("");
                        et_ld_count.setText("");
                        senction_ld_Cap.setSelection(0);
                        et_ld_NM.requestFocus();
                    }
                } catch (Exception e) {
                    // Any parse or index error from the steps above is shown as a toast instead of
                    // ending the activity.
                    Toast.makeText(Panch_LDHF_Activity.this, "Exception " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });

        btn_ldhf_nxt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // clear() drops every old key first, so rows beyond the new size from an earlier
                // save do not survive.
                vizi_editor = viziLDHFPerf.edit();
                vizi_editor.clear();

                final_load=0.0;
                for (int i = 0; i < ld_list.size(); i++) {
                    vizi_editor.putString("pos_" + i, ld_list.get(i).toString());

                    // The kW value is the second-to-last ", " field, as in the Add total.
                    String[] fields=ld_list.get(i).split(", ");
                    String[] unit_str=fields[fields.length-2].split("=");
                    final_load=final_load+Double.parseDouble(unit_str[1]);
                }

                // Here the sum is rounded to two places before the ×12, while the Add total rounds
                // after it, so the saved "unit" can differ from the screen. Example: a sum of
                // 1.006 saves 1.01 × 12 = 12.12 but shows 12.07.
                DecimalFormat formatter = new DecimalFormat("0.00");
                String strFinalLD=formatter.format(final_load);
                final_load=Double.parseDouble(strFinalLD);
                final_load = final_load * 12;
                vizi_editor.putInt("size", ld_list.size());
                vizi_editor.putString("unit", ""+final_load);
                // commit writes synchronously, so the rows are saved before the next screen
                // starts. The save also happens with no rows, storing size 0 and unit 0.0.
                vizi_editor.commit();

                // Moves on only with at least one row and passes the record number along; finish
                // removes this screen from the back stack.
                if (ld_list.size() > 0) {
                    Intent intent = new Intent(Panch_LDHF_Activity.this, Panch_Bill_Parameter_Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Mob_Panch_No", strMobPanchNo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else {
                    objVizi_validation.DialogBox_OK("LDHF वैल्यू की ग\u095dना नहीं की गई हैं ", Panch_LDHF_Activity.this);
                }
            }
        });

        btn_ldhf_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Returns to the customer list with flag "Backward" without writing preferences,
                // so the saved rows stay as the last Next left them.
                Intent intent = new Intent(Panch_LDHF_Activity.this, Panch_Bill_Cust_List_Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("flag","Backward");
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Builds a new adapter over ld_list itself on every call, so the view shows the current rows;
     * the override only raises the row text to 20 dp.
     */
    public void addToList() {
        try {
            ArrayAdapter<String> arrayAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,ld_list){

                @Override
                public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View view=super.getView(position, convertView, parent);
                    TextView textView=(TextView)view.findViewById(android.R.id.text1);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20.0f);
                    return view;
                }
            };
            load_listView.setAdapter(arrayAdapter);
        } catch (Exception e) {
            Toast.makeText(Panch_LDHF_Activity.this, "Exception " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /** Whether a tapped row is being corrected and the given leading positions are its own. */
    boolean showsCorrectedRow(int... selected) {
        // Outside correction mode, or before correctionData has finished, the listeners get false
        // and reset to their defaults.
        if (!ListViewClick || correctionFields == null) {
            return false;
        }
        // Compares only as many leading positions as are passed: one for the category, two with
        // the sub-type, three with the connection type.
        for (int i = 0; i < selected.length; i++) {
            if (correctedPosition(i) != selected[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads one part of the tapped row's "cat-sub-con-case" key (0 category, 1 sub-type, 2
     * connection type, 3 case); correctionFields must already be set.
     */
    int correctedPosition(int spinner) {
        return Integer.parseInt(correctionFields[7].split("-")[spinner]);
    }

    /**
     * Fills the form from one stored row by fixed field index, in the order Add wrote them, and
     * keeps the row's kW in correction_load.
     */
    public void correctionData(String loadEntry){
        // Cleared first so that listeners firing during the restore below treat the form as not
        // yet showing this row; it is set again only if all parsing succeeds.
        correctionFields=null;
        try {
            String[] fields=loadEntry.split(", ");
            et_ld_NM.setText(""+fields[0]);
            et_ld_count.setText(""+fields[1]);
            et_secntion_ld_cap.setText(""+fields[2]);
            // Unit text that matches none of these three leaves the unit spinner where it was.
            if(fields[3].equals("Watt")){
                senction_ld_Cap.setSelection(1);
            }
            if(fields[3].equals("KW")){
                senction_ld_Cap.setSelection(2);
            }
            if(fields[3].equals("HP")){
                senction_ld_Cap.setSelection(3);
            }
            et_ld_hrs.setText(""+fields[4]);
            et_ld_days.setText(""+fields[5]);
            String[] unit_str=fields[6].split("=");
            correction_load=Double.parseDouble(unit_str[1]);

            // Spinner positions are restored in order: category, then sub-type, connection type
            // and case. Each selection can fire its listener; while the form shows this row, the
            // listeners put back its selections, hours and days instead of resetting them.
            String[] positions=fields[7].split("-");
            spnr_Sec_Cat.setSelection(Integer.parseInt(positions[0]));
            spnr_Sec_Cat_Typ.setSelection(Integer.parseInt(positions[1]));
            spnr_Sec_Con_Typ.setSelection(Integer.parseInt(positions[2]));
            spnr_secntion_Case.setSelection(Integer.parseInt(positions[3]));
            correctionFields=fields;

        }catch (Exception e){
            Toast.makeText(Panch_LDHF_Activity.this, "Exception " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
