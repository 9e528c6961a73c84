/*
 * Tests the Sambal screens for a role-60 user, each reached through the home screen and the Sambal
 * menu, and also calls SmartAdminDataBaseHandler rules directly. The download tests pick spinners
 * in order and wait for the completion toast before reading the stored rows. The import test
 * writes CONSUMERS into Smart_Admin/IMPORT first. The registration tests seed the database with
 * those consumers and two Shramiks, then drive search, ID lookups and submit, expecting each field
 * error or toast in the order validation raises them. The sync tests store registrations with
 * chosen status flags, open the sync screen and wait for the counts and statuses to change.
 */
package in.co.elnoro.smartadmin.sambalyojna;

import static in.co.elnoro.smartadmin.TestSupport.click;
import static in.co.elnoro.smartadmin.TestSupport.pick;
import static in.co.elnoro.smartadmin.TestSupport.started;
import static in.co.elnoro.smartadmin.TestSupport.text;
import static in.co.elnoro.smartadmin.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.TestSupport;
import in.co.elnoro.smartadmin.UserHomeActivity;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Sambal scheme screens (role 60) against the stand-in, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class SambalJobsTest {

    /**
     * Four consumers in the download JSON format, all under location 3411101. Consumer 1002 draws
     * 1500 W, which is over the 1000 W limit checked at registration. Consumer 1003 is BPL and the
     * others are APL. The same text is used as the import file and as seed data.
     */
    private static final String CONSUMERS = "{\"consumerList\":["
            + consumer("1", "1001", "Ram Prasad", "APL", "800") + ","
            + consumer("2", "1002", "Sita Bai", "APL", "1500") + ","
            + consumer("3", "1003", "Mohan Lal", "BPL", "600") + ","
            + consumer("4", "1004", "Geeta Bai", "APL", "400") + "]}";

    /**
     * Set fresh in setUp. The handler opens the application's database, so rows the screens write
     * can be read back through it.
     */
    private Application app;
    private SmartAdminDataBaseHandler db;

    @Before
    public void setUp() {
        TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        db = new SmartAdminDataBaseHandler(app);
    }

    @Test
    public void downloadConsumerMasterChecksDcAndGroupThenStoresTheConsumers() {
        SambalYojnaDownloadConsumerMasterActivity screen = open(R.id.buttonDownloadSambalYojnaConsumerMaster,
                SambalYojnaDownloadConsumerMasterActivity.class);
        Spinner dc = screen.findViewById(R.id.spinnerSaralSamadhanDC);
        Spinner group = screen.findViewById(R.id.spinnerSaralSamadhanDCGroup);
        // Waits for the DC list to arrive, three entries, before clicking. The first click, with
        // nothing picked, must give the circle message.
        TestSupport.await(() -> dc.getCount() == 3);
        click(screen, R.id.downloadsaralSamadhanMasterrButton1);
        assertEquals("Please select CIRCLE", ShadowToast.getTextOfLatestToast());

        // Picking a DC loads the group spinner, which also reaches three entries.
        pick(dc, 1);
        TestSupport.await(() -> group.getCount() == 3);
        click(screen, R.id.downloadsaralSamadhanMasterrButton1);
        assertEquals("Please select DIVISION", ShadowToast.getTextOfLatestToast());

        pick(group, 1);
        click(screen, R.id.downloadsaralSamadhanMasterrButton1);
        // The download finishes asynchronously, so the test waits for the toast before reading the
        // database.
        TestSupport.await(() -> "Data Download Completed".equals(ShadowToast.getTextOfLatestToast()));
        // Consumers are looked up by location code plus consumer number.
        assertEquals("Ram Prasad", db.fetchConsumerDetailFromSambalMaster("3411101", "1001").getConsumer_name());
        // This arrear comes from the server's download answer, not from CONSUMERS.
        assertEquals("4710", db.fetchConsumerDetailFromSambalMaster("3411101", "1002").getTotalArrear());
        // A number that was not stored still returns a bean, but its fields are null.
        assertNull(db.fetchConsumerDetailFromSambalMaster("3411101", "2001").getConsumer_name());
    }

    @Test
    public void importReadsTheDownloadFormatFromTheImportFolder() throws Exception {
        // The storage permissions let the import screen list and read the folder.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File folder = new File(Environment.getExternalStorageDirectory(), "Smart_Admin/IMPORT");
        folder.mkdirs();
        // try-with-resources closes the writer, so the whole JSON is on disk before the screen
        // lists the folder.
        try (FileWriter out = new FileWriter(new File(folder, "consumers.json"))) {
            out.write(CONSUMERS);
        }
        SambalYojnaImportConsumerMasterActivity screen = open(R.id.buttonImportSambalYojnaConsumerMaster,
                SambalYojnaImportConsumerMasterActivity.class);
        // The spinner lists the files in the import folder, and the only file is the one selected.
        assertEquals("consumers.json", ((Spinner) screen.findViewById(R.id.spinnerSambalImportFile)).getSelectedItem());
        click(screen, R.id.importSambalConsumerMasterButton);
        // Import runs on the click itself, so the toast is checked without waiting.
        assertEquals("Data Import Completed", ShadowToast.getTextOfLatestToast());
        assertEquals("Geeta Bai", db.fetchConsumerDetailFromSambalMaster("3411101", "1004").getConsumer_name());
        // Imported rows record the logged-in username as the downloader.
        assertEquals("sambal60", db.fetchConsumerDetailFromSambalMaster("3411101", "1004").getDownloaded_by_user());
    }

    @Test
    public void shramikDownloadStoresThePanchayatsShramiksWithTheirCards() {
        SambalYojnaDownloadShramikDataActivity screen = open(R.id.buttonDownloadSambalYojnaSamagraData,
                SambalYojnaDownloadShramikDataActivity.class);
        click(screen, R.id.downloadSambalShramikDataButton);
        // Clicking before any spinner is picked must stop at the district check.
        assertEquals("Please select DISTRICT", ShadowToast.getTextOfLatestToast());
        choosePanchayat(screen);
        click(screen, R.id.downloadSambalShramikDataButton);
        TestSupport.await(() -> "Data Download Completed".equals(ShadowToast.getTextOfLatestToast()));
        ShramikDataBean shramik = db.fetchShramikDetailFromShramikMaster("SH101");
        assertEquals("Ram Prasad", shramik.getShramikName());
        assertEquals("GP01", shramik.getGpId());
        // Extra2 holds the Karmkar card number, so SH102 is the Karmkar in the server's data.
        assertEquals("K5001", db.fetchShramikDetailFromShramikMaster("SH102").getExtra2());
        assertNull(db.fetchShramikDetailFromShramikMaster("SH201").getShramikId());
    }

    @Test
    public void karmkarDownloadStoresOnlyTheKarmkars() {
        // This compiles only because SambalYojnaDownloadKarmkarDataActivity is a subclass of the
        // Shramik screen. It shares that screen's view ids, so choosePanchayat and the same button
        // work on it.
        SambalYojnaDownloadShramikDataActivity screen = open(R.id.buttonDownloadSambalYojnaKarmKarData,
                SambalYojnaDownloadKarmkarDataActivity.class);
        choosePanchayat(screen);
        click(screen, R.id.downloadSambalShramikDataButton);
        TestSupport.await(() -> "Data Download Completed".equals(ShadowToast.getTextOfLatestToast()));
        // K5001 maps to exactly one Shramik, and SH101, which is not a Karmkar, is not stored by
        // this download.
        assertEquals(1, db.getShramikIdCorrespondingToKarmkarId("K5001").size());
        assertNull(db.fetchShramikDetailFromShramikMaster("SH101").getShramikId());
    }

    @Test
    public void karmkarDataMarksAStoredShramikAsKarmkar() {
        // Stores the same Shramik three times. A plain record (card S) links no Karmkar number,
        // and a Karmkar record (card K, K7) adds the link.
        db.addShramikMasterData(list(shramik("SH101", "N", "S", "")));
        assertEquals(0, db.getShramikIdCorrespondingToKarmkarId("K7").size());
        db.addShramikMasterData(list(shramik("SH101", "N", "K", "K7")));
        assertEquals("SH101", db.getShramikIdCorrespondingToKarmkarId("K7").get(0).getShramikId());
        // A later plain record updates the registered flag to Y but leaves the card as K, so
        // Karmkar marking is not undone.
        db.addShramikMasterData(list(shramik("SH101", "Y", "S", "")));
        assertEquals("Y", db.fetchShramikDetailFromShramikMaster("SH101").getShramikMobileNo());
        assertEquals("K", db.fetchShramikDetailFromShramikMaster("SH101").getExtra1());
    }

    @Test
    public void registerSearchesAConsumerAndSavesASaralRegistration() {
        // The seed must run before opening the screen so the search finds the consumers.
        seed();
        SambalYojnaRegisterBeneficiaryActivity screen = open(R.id.buttonRegisterSambalYojnaBeneficiary,
                SambalYojnaRegisterBeneficiaryActivity.class);
        search(screen, "1001");
        // The service number joins location_code, gr_no, rd_no and ivrs_no with dashes: 3411101,
        // 12, 3 and N1001.
        assertEquals("3411101-12-3-N1001", text(screen, R.id.tv_sambal_consumer_service_no));
        assertEquals("Ram Prasad", text(screen, R.id.saral_samadhan_consuemr_name));
        search(screen, "9999");
        assertEquals("Record Not Found", ShadowToast.getTextOfLatestToast());
        // After a failed search, submit treats the consumer as not searched and puts the error on
        // the consumer number field.
        click(screen, R.id.buttonSubmitBeneficiaryData);
        assertEquals("Please Serach Consumer First", error(screen, R.id.et_sambal_consuemr_no));

        search(screen, "1001");
        type(screen, R.id.et_saral_samadhan_samagra_id, "SH101");
        // Typing a known Shramik ID fills the name at once, with "(Shramik)" for card S. The gram
        // panchayat spinner stays hidden in this case.
        assertEquals("Ram Prasad(Shramik)", text(screen, R.id.tv_saral_samadhan_samagra_name));
        assertEquals(View.GONE, screen.findViewById(R.id.spinner_gram_panchayat).getVisibility());
        click(screen, R.id.buttonSubmitBeneficiaryData);
        assertEquals("Please Select Relation of Shramik With Comsumer", ShadowToast.getTextOfLatestToast());
        pick(screen.findViewById(R.id.spinner_relation), 1);
        click(screen, R.id.buttonSubmitBeneficiaryData);
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        // On success the form clears, the consumer gets the Saral flag and the Shramik's
        // registered flag becomes Y. Exactly one unsynced registration row is left.
        assertEquals("", text(screen, R.id.tv_sambal_consumer_service_no));
        assertEquals("Y", db.fetchConsumerDetailFromSambalMaster("3411101", "1001").getSaralRegisterFlag());
        assertEquals("Y", db.fetchShramikDetailFromShramikMaster("SH101").getShramikMobileNo());
        assertEquals(1, db.getCountOfUnsynchedSambalBenificiaryData());
        assertEquals("1", db.selectSingleUnsynchedRecordFromSambalBenificiaryData().getExtra1());
    }

    @Test
    public void familyAndKarmkarListsFillTheShramikId() {
        seed();
        SambalYojnaRegisterBeneficiaryActivity screen = open(R.id.buttonRegisterSambalYojnaBeneficiary,
                SambalYojnaRegisterBeneficiaryActivity.class);
        // An unknown family ID only shows a toast. F10 lists both seeded Shramiks, and position 1
        // is Kamla Devi, shown as "(Karmkar)" because her card is K.
        type(screen, R.id.et_saral_samadhan_samagra_family_id, "F99");
        click(screen, R.id.iv_saral_samadhan_shramik_family_from_family_id);
        assertEquals("No Data Exists Corresponding to Entered Family ID", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_saral_samadhan_samagra_family_id, "F10");
        click(screen, R.id.iv_saral_samadhan_shramik_family_from_family_id);
        pickFromList(1);
        assertEquals("Kamla Devi(Karmkar)", text(screen, R.id.tv_saral_samadhan_samagra_name));

        type(screen, R.id.et_saral_samadhan_karmkar_id, "K5001");
        // The Shramik ID is emptied so that the Karmkar lookup has to fill it. Picking the only
        // match puts SH102 in the field.
        type(screen, R.id.et_saral_samadhan_samagra_id, "");
        click(screen, R.id.iv_saral_samadhan_shramik_from_karmkar_id);
        pickFromList(0);
        assertEquals("SH102", text(screen, R.id.et_saral_samadhan_samagra_id));
        // Once a Shramik ID is filled, the family icon shows, and it lists the two members of
        // family F10.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_saral_samadhan_shramik_family).getVisibility());
        click(screen, R.id.iv_saral_samadhan_shramik_family);
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
    }

    @Test
    public void registrationChecksEachRuleInOrder() {
        seed();
        SambalYojnaRegisterBeneficiaryActivity screen = open(R.id.buttonRegisterSambalYojnaBeneficiary,
                SambalYojnaRegisterBeneficiaryActivity.class);
        // Rules come in this order: the load limit first (1500 W is over 1000), then a required
        // Shramik ID, then a valid Shramik ID.
        search(screen, "1002");
        click(screen, R.id.buttonSubmitBeneficiaryData);
        assertEquals("Not Eligible Load is Above 1000 Watt", error(screen, R.id.et_saral_samadhan_samagra_id));
        search(screen, "1001");
        click(screen, R.id.buttonSubmitBeneficiaryData);
        assertEquals("Shramik ID required for Saral Yojna", error(screen, R.id.et_saral_samadhan_samagra_id));
        type(screen, R.id.et_saral_samadhan_samagra_id, "SH999");
        click(screen, R.id.buttonSubmitBeneficiaryData);
        assertEquals("Shramik ID Not Valid", error(screen, R.id.et_saral_samadhan_samagra_id));

        // In Samadhan mode the invalid SH999 still raises an error. Once the ID is empty, an APL
        // consumer needs a BPL number, then a gram panchayat, and then the save succeeds and sets
        // the Samadhan flag.
        screen.findViewById(R.id.radioButtonSamadhan).performClick();
        click(screen, R.id.buttonSubmitBeneficiaryData);
        assertEquals("Please Enter Valid Shramik Id", error(screen, R.id.et_saral_samadhan_samagra_id));
        type(screen, R.id.et_saral_samadhan_samagra_id, "");
        click(screen, R.id.buttonSubmitBeneficiaryData);
        assertEquals("BPL No required for Samadhan Yojna", error(screen, R.id.et_saral_samadhan_new_bpl));
        type(screen, R.id.et_saral_samadhan_new_bpl, "B-1");
        click(screen, R.id.buttonSubmitBeneficiaryData);
        assertEquals("Please Select Grampanchayat", ShadowToast.getTextOfLatestToast());
        pick(screen.findViewById(R.id.spinner_gram_panchayat), 1);
        click(screen, R.id.buttonSubmitBeneficiaryData);
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertEquals("Y", db.fetchConsumerDetailFromSambalMaster("3411101", "1001").getSamadhanRegisterFlag());

        search(screen, "1003"); // BPL consumer: Samadhan needs neither BPL no nor Shramik ID
        pick(screen.findViewById(R.id.spinner_gram_panchayat), 1);
        click(screen, R.id.buttonSubmitBeneficiaryData);
        assertEquals("success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void databaseRefusesDuplicateRegistrations() {
        seed();
        // The second use of SH101 is refused. SH102 is also refused once its Shramik row is
        // flagged registered.
        assertEquals("success", db.saveBeneficiaryRegistrationData(registration("3411101N1001", "1", "SH101", "N", null)));
        assertEquals("Shramik ID Already Registered", db.saveBeneficiaryRegistrationData(registration("3411101N1004", "1", "SH101", "N", null)));
        db.updateSamgraIdRegisteredFlagToYesInTableSambalShramikData("SH102");
        assertEquals("Shramik ID Already Registered", db.saveBeneficiaryRegistrationData(registration("3411101N1004", "1", "SH102", "N", null)));
        // A BPL number can be used only once.
        assertEquals("success", db.saveBeneficiaryRegistrationData(registration("3411101N1002", "2", "", "N", "B-7")));
        assertEquals("BPL No Already Registered", db.saveBeneficiaryRegistrationData(registration("3411101N1004", "2", "", "N", "B-7")));
        // A repeat of the same consumer and type gets "already registered" even though B-7 is also
        // a duplicate, so that check comes first. Only the two successful saves count as unsynced.
        assertEquals("already registered", db.saveBeneficiaryRegistrationData(registration("3411101N1002", "2", "SH201", "Y", "B-7")));
        assertEquals(2, db.getCountOfUnsynchedSambalBenificiaryData());
    }

    @Test
    public void syncPostsEachNewRegistrationAndMarksItByTheAnswer() {
        seed();
        // Two rows keep the status the save gives them. The third is saved as already synced.
        db.saveBeneficiaryRegistrationData(registration("3411101N1001", "1", "SH101", "Y", null));
        db.saveBeneficiaryRegistrationData(registration("3411101N1002", "2", "", "N", "B-9"));
        SambalBeneficiaryRegistrationBean synced = registration("3411101N1003", "2", "", "N", "B-8");
        synced.setSyncStatus("Y");
        db.saveBeneficiaryRegistrationData(synced);

        SyncSambalBenificiaryDataActivity screen = open(R.id.buttonSyncSambalYojnaRegistration,
                SyncSambalBenificiaryDataActivity.class);
        // The screen posts every unsynced row, and the wait ends when none remain. The row saved
        // as synced keeps Y.
        TestSupport.await(() -> db.getCountOfUnsynchedSambalBenificiaryData() == 0);
        assertEquals("Synching Data... 0 Remaining...", text(screen, R.id.textViewRecorrdsRemainingToSync));
        assertEquals("Y", syncStatus("3411101N1001"));
        assertEquals("Y", syncStatus("3411101N1003"));

        // Resets 1002 to N and builds the sync screen directly, without the menu. The server's
        // answer for that row sets status A.
        db.updateSambalBenificiaryDataAfterSyncOfSingleRecord("3411101N1002", "N");
        Robolectric.buildActivity(SyncSambalBenificiaryDataActivity.class).setup();
        TestSupport.await(() -> "A".equals(syncStatus("3411101N1002")));
        assertEquals("Y", syncStatus("3411101N1003")); // only 'N' rows are sent
    }

    @Test
    public void syncStopsWithTheNetworkMessageWhenTheServerRefuses() {
        seed();
        SambalBeneficiaryRegistrationBean registration = registration("3411101N1004", "2", "", "N", "B-5");
        // The server refuses this user. Sync stops with the network message and leaves the row at
        // N.
        registration.setRegisteredByUser("nobody");
        db.saveBeneficiaryRegistrationData(registration);
        SyncSambalBenificiaryDataActivity screen = open(R.id.buttonSyncSambalYojnaRegistration,
                SyncSambalBenificiaryDataActivity.class);
        TestSupport.await(() -> text(screen, R.id.textViewRecorrdsRemainingToSync).startsWith("Network Message"));
        assertEquals("Network Message: 500 :::::", text(screen, R.id.textViewRecorrdsRemainingToSync));
        assertEquals("N", syncStatus("3411101N1004"));
    }

    // ---- helpers ----

    /** Home of the Sambal user (role 60) → Sambal menu → the given button's screen. */
    private <T extends Activity> T open(int menuButton, Class<T> screen) {
        // commit() writes synchronously, so the home screen reads this role-60 login when it is
        // built.
        app.getSharedPreferences("MyPrefs", 0).edit().putString("username", "sambal60").putString("password", "sambal@123")
                .putString("name", "Meena Sharma").putString("designation", "AE").putString("role_code", "60").commit();
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class).setup().get();
        // The click starts SambalYojnaMainActivity, and started() returns that intent so the menu
        // is built from it. The chosen screen is then built the same way.
        home.findViewById(R.id.buttonSaralandSamadhan).performClick();
        SambalYojnaMainActivity menu = Robolectric.buildActivity(SambalYojnaMainActivity.class,
                started(SambalYojnaMainActivity.class)).setup().get();
        menu.findViewById(menuButton).performClick();
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /** The consumers of Kolar DC downloaded by sambal60 and the Shramiks of Kolua (SH102 a Karmkar). */
    private void seed() {
        // Uses the same static parser as the download screen, with sambal60 recorded as the
        // downloader.
        db.addSambalConsumerMasterData(SambalYojnaDownloadConsumerMasterActivity.parseJsonSambalConsuemrMasterResponse(CONSUMERS, "sambal60"));
        // SH101 is a plain Shramik. SH102 is a Karmkar with card K5001, and both are unregistered
        // (N).
        db.addShramikMasterData(list(shramik("SH101", "N", "S", ""), shramik("SH102", "N", "K", "K5001")));
    }

    private void choosePanchayat(Activity screen) {
        Spinner district = screen.findViewById(R.id.spinnerSambalDistrict);
        Spinner janpad = screen.findViewById(R.id.spinnerSambalJanpad);
        Spinner panchayat = screen.findViewById(R.id.spinnerSambalPanchayat);
        // Each spinner fills only after the one above it is picked, so each count is awaited
        // before the pick.
        TestSupport.await(() -> district.getCount() == 2);
        pick(district, 1);
        TestSupport.await(() -> janpad.getCount() == 2);
        pick(janpad, 1);
        TestSupport.await(() -> panchayat.getCount() == 3);
        pick(panchayat, 1);
    }

    private static String consumer(String recordId, String consumerNo, String name, String bplApl, String watts) {
        // The ivrs_no_with_location_code is "3411101N" plus the consumer number, the same key the
        // registration and sync tests use.
        return "{\"record_id\":\"" + recordId + "\",\"consumer_no\":\"" + consumerNo + "\",\"ivrs_no_with_location_code\":\"3411101N" + consumerNo
                + "\",\"ivrs_no\":\"N" + consumerNo + "\",\"location_code\":\"3411101\",\"distribution_center\":\"Kolar DC\",\"consumer_name\":\"" + name
                + "\",\"gr_no\":\"12\",\"rd_no\":\"3\",\"trf_catg\":\"LV1.2\",\"address_village\":\"Kolar Road\",\"ward_village\":\"Ward 4\",\"bpl_apl\":\""
                + bplApl + "\",\"watts\":\"" + watts + "\",\"samagra_id\":\"\",\"mob_no\":\"\",\"YRLY_AVG_CONSMP\":\"1\",\"YRLY_AVG_DEM_EXC_SUBSIDY\":\"1\","
                + "\"YRLY_AVG_DEM_INC_SUBSIDY\":\"1\",\"Principal_Arrear\":\"1\",\"Surcharge_Arrear\":\"0\",\"Total_Arrear\":\"1\"}";
    }

    private static ShramikDataBean shramik(String id, String registered, String card, String karmkarNo) {
        ShramikDataBean bean = new ShramikDataBean();
        bean.setShramikId(id);
        bean.setFamilyId("F10");
        bean.setShramikName(id.equals("SH101") ? "Ram Prasad" : "Kamla Devi");
        // The mobile number field carries the registered flag Y or N, which is how the tests read
        // it back.
        bean.setShramikMobileNo(registered);
        bean.setShramikGramPanchayatName("Kolua");
        bean.setGpId("GP01");
        bean.setExtra1(card);
        bean.setExtra2(karmkarNo);
        return bean;
    }

    private static SambalBeneficiaryRegistrationBean registration(String ivrsKey, String type, String shramikId, String shramikFlag, String bplNo) {
        SambalBeneficiaryRegistrationBean bean = new SambalBeneficiaryRegistrationBean();
        bean.setIvrs_no_with_location_code(ivrsKey);
        bean.setSambalbeneficiaryType(type);
        bean.setSamagraIdNew(shramikId);
        bean.setShramikFlag(shramikFlag);
        // The BPL flag is Y exactly when a BPL number is given.
        bean.setBplFlagNew(bplNo == null ? "N" : "Y");
        bean.setBplNoNew(bplNo);
        bean.setRegisteredByUser("sambal60");
        bean.setConsumerNewMobile(""); // as the screen saves it when no new mobile no is typed
        return bean;
    }

    @SafeVarargs
    private static <T> ArrayList<T> list(T... items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    private String syncStatus(String ivrsKey) {
        // Reads the sync status straight from the table and returns null when no row has that key.
        // The cursor is closed by try-with-resources.
        try (Cursor cursor = db.getReadableDatabase().rawQuery(
                "SELECT register_sync_status FROM sambal_beneficiary_data WHERE ivrs_no_with_location_code=?", new String[]{ivrsKey})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private static void search(Activity screen, String consumerNo) {
        type(screen, R.id.et_sambal_consuemr_no, consumerNo);
        click(screen, R.id.buttonSearchConsumerForSaralSamadhan);
    }

    private static void pickFromList(int position) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the row as a user would: the view comes from the adapter, and both position and
        // id are the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Returns null when the field shows no error.
     */
    static String error(Activity screen, int id) {
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
