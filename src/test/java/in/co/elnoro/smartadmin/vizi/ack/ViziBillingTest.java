/*
 * Walks the billing branch of the vigilance menu. Each test either opens the customer list from
 * the menu or builds the LDHF screen directly for MP2002. On the LDHF screen, the category,
 * sub-type, connection and case spinners decide each appliance row's hours, days and kW value. The
 * total is the sum of those kW values times twelve, and it moves on to the bill screen through the
 * Vizi_LDHF_Dtls preferences and the Mob_Panch_No extra. The helpers fill the spinners and fields
 * in a fixed order, and the assertions read the list rows back as comma-separated text.
 */
package in.co.elnoro.smartadmin.vizi.ack;

import static in.co.elnoro.smartadmin.TestSupport.click;
import static in.co.elnoro.smartadmin.TestSupport.text;
import static in.co.elnoro.smartadmin.TestSupport.type;
import static in.co.elnoro.smartadmin.vizi.ack.ViziAckSupport.dialogMessage;
import static in.co.elnoro.smartadmin.vizi.ack.ViziAckSupport.prefs;
import static in.co.elnoro.smartadmin.vizi.ack.ViziAckSupport.select;
import static in.co.elnoro.smartadmin.vizi.ack.ViziAckSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.TestSupport;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;
import in.co.elnoro.smartadmin.vizi.Activity.Menu_Activity;
import in.co.elnoro.smartadmin.vizi.Activity.Panch_Bill_Cust_List_Activity;
import in.co.elnoro.smartadmin.vizi.Activity.Panch_Bill_Parameter_Activity;
import in.co.elnoro.smartadmin.vizi.Activity.Panch_LDHF_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Billing branch of the vigilance menu (customer list, LDHF, bill parameters). */
@RunWith(RobolectricTestRunner.class)
public class ViziBillingTest {

    private SmartAdminDataBaseHandler db;

    @Before
    public void setUp() {
        TestSupport.startServer();
        // Sets the user and ID the menu would get from the home screen, so the customer list is
        // downloaded for vigil25.
        prefs("Vizi_User_Dtls").edit().putString("user", "VIZI").putString("ID", "vigil25").commit();
        db = new SmartAdminDataBaseHandler(RuntimeEnvironment.getApplication());
    }

    /** Vigilance menu -> billing: the list downloaded for the user. */
    private Activity openCustomerList() {
        Activity menu = Robolectric.buildActivity(Menu_Activity.class).setup().get();
        click(menu, R.id.btn_billing);
        Activity list = Robolectric.buildActivity(Panch_Bill_Cust_List_Activity.class, started(menu, Panch_Bill_Cust_List_Activity.class)).setup().get();
        ListView rows = list.findViewById(R.id.bill_cust_list);
        // The list's adapter is set only after its download finishes, so nothing may read rows
        // until then.
        TestSupport.await(() -> rows.getAdapter() != null);
        return list;
    }

    /** Taps the row of the panchnama and opens the LDHF screen it starts. */
    private Panch_LDHF_Activity openLdhf(Activity list, String mobPanchNo) {
        ListView rows = list.findViewById(R.id.bill_cust_list);
        // Clicks each row whose text contains the number; with MP2002 and MP2001 each matches one
        // row, so exactly one LDHF screen is started.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rows.getAdapter().getItem(i).toString().contains(mobPanchNo)) {
                shadowOf(rows).performItemClick(i);
            }
        }
        Intent intent = started(list, Panch_LDHF_Activity.class);
        // The LDHF screen gets its panchnama only through this extra, and the later Next step
        // sends the same value on.
        assertEquals(mobPanchNo, intent.getStringExtra("Mob_Panch_No"));
        return Robolectric.buildActivity(Panch_LDHF_Activity.class, intent).setup().get();
    }

    private Panch_LDHF_Activity ldhf() {
        // Builds the LDHF screen without the list, with the same extra a row tap would give.
        return Robolectric.buildActivity(Panch_LDHF_Activity.class, new Intent().putExtra("Mob_Panch_No", "MP2002")).setup().get();
    }

    /** Chooses category, sub-type (-1: none), connection type and case, then adds one appliance. */
    private void add(Activity ldhf, int cat, int sub, int con, int kase, String name, String count, String cap, int unit) {
        select(ldhf, R.id.spnr_Sec_Cat, cat);
        // Categories 3, 4, 5 and 7 are passed -1 because they have no sub-type choice, so that
        // spinner is left alone.
        if (sub >= 0) {
            select(ldhf, R.id.spnr_Sec_Cat_Typ, sub);
        }
        select(ldhf, R.id.spnr_Sec_Con_Typ, con);
        select(ldhf, R.id.spnr_secntion_Case, kase);
        type(ldhf, R.id.et_ld_NM, name);
        type(ldhf, R.id.et_ld_count, count);
        type(ldhf, R.id.et_secntion_ld_cap, cap);
        // Unit position 1 treats the capacity as watts and 2 as kilowatts: in the worked rows,
        // "1500" with unit 1 becomes 1.5 kW, while "1" with unit 2 is 1 kW.
        select(ldhf, R.id.senction_ld_Cap, unit);
        click(ldhf, R.id.btn_sec_add);
    }

    private static String row(Activity ldhf, int i) {
        // Reads the adapter item's text; the assertions split it on ", " into name, count, and so
        // on, with hours at index 4, days at 5 and "label=kW" at 6.
        return ((ListView) ldhf.findViewById(R.id.load_list)).getAdapter().getItem(i).toString();
    }

    private static String total(Activity ldhf) {
        return text(ldhf, R.id.tv_sec_ttl).trim();
    }

    @Test
    public void customerListShowsTheUsersPanchnamasAndComesBackFromLdhf() {
        Activity list = openCustomerList();
        ListView rows = list.findViewById(R.id.bill_cust_list);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            shown.append(rows.getAdapter().getItem(i));
        }
        assertTrue(shown.toString().contains("MP2002"));
        assertTrue(shown.toString().contains("Rakesh Jain"));
        // MP2003 is in the same download but belongs to another employee, so the list must filter
        // by the stored ID.
        assertFalse(shown.toString().contains("MP2003"));      // another employee's

        Panch_LDHF_Activity ldhf = openLdhf(list, "MP2002");
        click(ldhf, R.id.btn_ldhf_back);
        Intent back = started(ldhf, Panch_Bill_Cust_List_Activity.class);
        // Back returns to the list with flag "Backward", and rebuilding from that intent must show
        // the same number of rows as before.
        assertEquals("Backward", back.getStringExtra("flag"));
        Activity again = Robolectric.buildActivity(Panch_Bill_Cust_List_Activity.class, back).setup().get();
        assertEquals(rows.getAdapter().getCount(), ((ListView) again.findViewById(R.id.bill_cust_list)).getAdapter().getCount());
    }

    @Test
    public void ldhfHoursDaysAndFactorsFollowCategorySubTypeConnectionAndCase() {
        // {category, sub-type, connection type, case, expected days, hours, kW for 1 KW x 1}
        int[][] cases = {
                {1, 0, 1, 1, 30, 1, 30}, {1, 1, 1, 1, 30, 8, 96}, {1, 2, 2, 2, 30, 12, 360},
                {2, 0, 1, 1, 30, 20, 360}, {2, 1, 1, 2, 25, 12, 300},
                {3, -1, 1, 1, 30, 6, 180}, {4, -1, 2, 1, 30, 12, 360}, {5, -1, 1, 2, 30, 8, 240},
                {6, 0, 1, 1, 30, 24, 432}, {6, 1, 1, 1, 25, 8, 120}, {6, 2, 1, 2, 25, 16, 400},
                {7, -1, 2, 1, 30, 8, 240}};
        Panch_LDHF_Activity ldhf = ldhf();
        // Rows accumulate, so case i is always row i. With 1 kW × 1, the last number is hours ×
        // days × a factor: case 1 gives 8 × 30 = 240 scaled to 96 (factor 0.4), and case 9 gives 8
        // × 25 = 200 scaled to 120 (factor 0.6).
        for (int i = 0; i < cases.length; i++) {
            int[] c = cases[i];
            add(ldhf, c[0], c[1], c[2], c[3], "Heater", "1", "1", 2);
            String[] fields = row(ldhf, i).split(", ");
            String where = "case " + i;
            assertEquals(where, String.valueOf(c[5]), fields[4]);
            assertEquals(where, String.valueOf(c[4]), fields[5]);
            assertEquals(where, c[6], Double.parseDouble(fields[6].split("=")[1]), 1e-9);
        }
    }

    @Test
    public void ldhfAddCorrectClearAndTotalTimesTwelve() {
        Panch_LDHF_Activity ldhf = ldhf();
        click(ldhf, R.id.btn_sec_add);
        // Adding before any category is chosen shows this prompt and adds no row.
        assertEquals("कृपया वर्ग चयनित करें |", dialogMessage());

        add(ldhf, 1, 2, 1, 2, "Room heater", "2", "1500", 1); // 1500 W x 2 x 8 h x 30 d x 0.001 x 0.5 = 360
        add(ldhf, 2, 1, 1, 2, "Shop light", "1", "1", 2);    // 1 KW x 1 x 12 h x 25 d x 1 = 300
        assertEquals("7920.00", total(ldhf));                // (360 + 300) x 12

        // the tapped row of another category comes back whole: its selections, hours and days
        shadowOf((ListView) ldhf.findViewById(R.id.load_list)).performItemClick(0);
        // The tapped row refills the spinners in stages, so everything has to settle before the
        // selections and fields are read.
        TestSupport.settle();
        assertEquals("Room heater", text(ldhf, R.id.et_ld_NM));
        int[] spinners = {R.id.spnr_Sec_Cat, R.id.spnr_Sec_Cat_Typ, R.id.spnr_Sec_Con_Typ, R.id.spnr_secntion_Case};
        for (int i = 0; i < spinners.length; i++) {
            assertEquals(new int[]{1, 2, 1, 2}[i], ((Spinner) ldhf.findViewById(spinners[i])).getSelectedItemPosition());
        }
        assertEquals("8", text(ldhf, R.id.et_ld_hrs));
        assertEquals("30", text(ldhf, R.id.et_ld_days));
        // With a row loaded, Add replaces that row instead of appending: the count stays 2, and 3
        // heaters give 360 × 3 / 2 = 540.
        type(ldhf, R.id.et_ld_count, "3");
        click(ldhf, R.id.btn_sec_add);
        assertEquals(2, ((ListView) ldhf.findViewById(R.id.load_list)).getAdapter().getCount());
        assertTrue(row(ldhf, 0), row(ldhf, 0).startsWith("Room heater, 3, "));
        assertEquals("10080.00", total(ldhf));               // (540 + 300) x 12

        type(ldhf, R.id.et_ld_NM, "Fan");
        type(ldhf, R.id.et_ld_count, "3");
        // Clear empties the entry fields without touching the rows already added.
        click(ldhf, R.id.btn_sec_clear);
        assertEquals("", text(ldhf, R.id.et_ld_NM));
        assertEquals("", text(ldhf, R.id.et_ld_count));

        click(ldhf, R.id.btn_ldhf_nxt);
        assertEquals("MP2002", started(ldhf, Panch_Bill_Parameter_Activity.class).getStringExtra("Mob_Panch_No"));
        // Next saves the row count and the twelve-month total to Vizi_LDHF_Dtls for the bill
        // screen.
        assertEquals(2, prefs("Vizi_LDHF_Dtls").getInt("size", 0));
        assertEquals(10080.0, Double.parseDouble(prefs("Vizi_LDHF_Dtls").getString("unit", "")), 1e-9);  // 840.00 x 12
    }

    @Test
    public void ldhfNextWithoutEntryGivesItsMessage() {
        Panch_LDHF_Activity ldhf = ldhf();
        click(ldhf, R.id.btn_ldhf_nxt);
        // With no rows, Next gives this message and, as checked below, does not open the bill
        // screen.
        assertEquals("LDHF वैल्यू की ग\u095dना नहीं की गई हैं ", dialogMessage());
        assertFalse(String.valueOf(shadowOf(ldhf).peekNextStartedActivity()).contains("Panch_Bill_Parameter"));
    }

    @Test
    public void billParametersSendLdhfAndShowTheGeneratedBill() {
        Panch_LDHF_Activity ldhf = openLdhf(openCustomerList(), "MP2001");
        // 100 W × 2 is 0.2 kW; at 8 h × 30 d with factor 0.4, that gives 19.2, and × 12 gives
        // 230.4 units.
        add(ldhf, 1, 1, 1, 1, "Bulb,LED", "2", "100", 1);    // 19.2 kW -> 230.4 units; a comma in the name
        click(ldhf, R.id.btn_ldhf_nxt);
        Activity bill = Robolectric.buildActivity(Panch_Bill_Parameter_Activity.class,
                started(ldhf, Panch_Bill_Parameter_Activity.class)).setup().get();
        // The bill screen reads the units saved by LDHF and shows them to two decimals before any
        // bill is requested.
        assertTrue(text(bill, R.id.tv_bill_dtls).contains("230.40"));

        type(bill, R.id.et_start_dt, "01/06/2026");
        type(bill, R.id.et_end_dt, "30/11/2026");
        type(bill, R.id.et_section, "135");
        type(bill, R.id.et_to_cat, "LV1");
        click(bill, R.id.btn_bill_gen);
        TextView result = bill.findViewById(R.id.tv_bill_result);
        // Bill generation answers in the background, so the test waits for "Bill Id" before
        // checking the charges. Per the worked figures, the 9 % duty (269.57) is taken on the
        // energy charges alone, not on energy plus fixed charge.
        TestSupport.await(() -> result.getText().toString().contains("Bill Id"));

        // 230.4 units x (6.5 x 2) = 2995.20; + 150 fixed + 9 % duty 269.57 = 3414.77
        assertTrue(result.getText().toString(), result.getText().toString().contains("Energy Charges = > 2995.20"));
        assertTrue(result.getText().toString().contains("Billed Amount = > 3414.77"));
        // The generated bill must also be stored for MP2001 as done, with the entered section, the
        // LDHF consumption and a bill ID starting with VB.
        assertTrue(db.check_Records("select * from billing_data where MOB_Panch_Cd='MP2001' and BILL_DONE='Y' and section='135'"
                + " and consumption='230.40' and billId like 'VB%'"));
    }
}
