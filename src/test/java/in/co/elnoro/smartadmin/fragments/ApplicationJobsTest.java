/*
 * Exercises the application-handling screens under Robolectric, reaching them as a user would. It
 * seeds the MyPrefs preferences, builds UserHomeActivity and follows each started intent through
 * the field user page and its menu to PendingApplicationsActivity, then taps a row to build
 * ActionPageActivity. On a page, tests press a button with the required inputs missing one at a
 * time, check each EditText error or toast, fill the input and press again. submit waits for the
 * result toast and builds the pending list the page starts, so later steps can check the new
 * status or the row's absence. Private helpers find rows by application id, read texts, and set
 * spinners, radio groups and date pickers.
 */
package in.co.elnoro.smartadmin.fragments;

import static in.co.elnoro.smartadmin.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import in.co.elnoro.smartadmin.ActionPageActivity;
import in.co.elnoro.smartadmin.PendingApplicationsActivity;
import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.TestSupport;
import in.co.elnoro.smartadmin.UserHomeActivity;
import in.co.elnoro.smartadmin.beans.ApplicationDetailBean;
import in.co.elnoro.smartadmin.webviewactivitypackage.FieldUserWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pending applications, the action page and every application step, from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationJobsTest {

    /**
     * Triples per document: the radio group, its No button and its Yes button. demandNote reads
     * them as radios[3*i], radios[3*i+1] and radios[3*i+2] for the two documents.
     */
    private static final int[] REPORT_RADIOS = {R.id.radioSurveyReport, R.id.radioSurveyReportNo, R.id.radioSurveyReportYes,
            R.id.radioTestReport, R.id.radioTestReportNo, R.id.radioTestReportYes};
    /**
     * The toast expected when each document's No is chosen, in the same order as the triples in
     * REPORT_RADIOS.
     */
    private static final String[] REPORT_TOASTS = {"please collect the survey report from consumer and select yes",
            "please collect the test report from consumer and select yes"};

    /**
     * Application context set before each test, used for the MyPrefs preferences, resource lookups
     * and building intents.
     */
    private Application app;

    @Before
    public void setUp() {
        // Started before any activity is built, because every list and page load below goes
        // through its answers.
        TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    // ---- pending list, field user page, navigation ----

    @Test
    public void fieldUserPageLoadsUsersPageAndItsMenuLeadsHomeOrToPendingList() {
        FieldUserWebViewActivity page = fieldUserPage("je13");
        WebView web = page.findViewById(R.id.webViewFieldUser);
        // The page loads the field user URL with emp_id taken from the username written to MyPrefs
        // by fieldUserPage.
        assertEquals("http://www.utility-admin.example/design/AdminRest/webViewFieldUser/fieldUser.php?emp_id=je13",
                shadowOf(web).getLastLoadedUrl());
        // Menu item 0 leads home and item 1 leads to the pending list. nextStarted hands back each
        // intent in the order the items were clicked.
        shadowOf(page).clickMenuItem(0);
        assertEquals(UserHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        shadowOf(page).clickMenuItem(1);
        assertEquals(PendingApplicationsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pendingListShowsUsersApplicationsAndGetRefreshesIt() {
        PendingApplicationsActivity list = pendingList("je13");
        ListView listView = list.findViewById(R.id.listView);
        // The row view comes straight from the adapter, so it does not depend on which rows the
        // ListView has laid out.
        View row = listView.getAdapter().getView(row(listView, "CMK4001"), null, listView);
        assertEquals("CMK4001|Bhagwan Singh|CM Krishi Pump Connection|New Application Arrived|2018-01-04|Raisen",
                String.join("|", texts(row, R.id.textViewApplicationId, R.id.textViewApplicantName, R.id.textViewApplicationType,
                        R.id.textViewApplicationStatus, R.id.textViewApplicationDate, R.id.textViewApplicationLocation)));

        // CM Krishi Pump: detail and verify application (remark, extension radio)
        ActionPageActivity page = openRow(list, "CMK4001");
        // shown waits for the last listed field, textViewSupplierName, to be filled before reading
        // the whole detail fragment.
        assertEquals("CMK4001|Bhagwan Singh|Khasra 221|464993|5 HP|Bhopal|Raisen|Obaidullaganj|9800000001|Shakti Electricals",
                shown(page, R.id.application_detail_placeholder, R.id.textViewApplicationNumber,
                        R.id.textViewApplicantName, R.id.textViewHouseNo, R.id.textViewPinCode, R.id.textViewLoadApplied,
                        R.id.textViewCircle, R.id.textViewDivision, R.id.textViewDc, R.id.textViewSupplerErpCode, R.id.textViewSupplierName));
        // The first press with an empty remark must set the EditText error. The second press, with
        // a remark but no extension choice, must give the toast, so the remark is checked first.
        click(page, R.id.buttonApprove);
        assertEquals("Remark is Required", error(page, R.id.editTextRemark));
        type(page, R.id.editTextRemark, "Site checked");
        click(page, R.id.buttonApprove);
        assertEquals("Please select whether extension work required or not", ShadowToast.getTextOfLatestToast());
        check(page, R.id.radioGroupExtensionWorkRequired, R.id.radioExtensionWorkRequiredYes);
        submit(page, R.id.buttonApprove, "APPLICATION VERIFIED SUCCESSFULLY");

        // Get reloads the list from the server. The loop waits until the bean of CMK4001 shows the
        // verified status, since the reload ends later.
        list.findViewById(R.id.buttonGet).performClick();
        TestSupport.await(() -> ((ApplicationDetailBean) listView.getAdapter().getItem(row(listView, "CMK4001")))
                .getApplicationStatus().startsWith("Application Verified"));
        // Status code 4 for type 12 is the case that
        // actionPageShowsTheFragmentsOfEachTypeAndStatus expects to show only the detail fragment,
        // with no action fragment.
        assertEquals(4, ((ApplicationDetailBean) listView.getAdapter().getItem(row(listView, "CMK4001"))).getApplicationStatusCode());
    }

    @Test
    public void userWithNoApplicationsGetsAnEmptyList() {
        PendingApplicationsActivity list = pendingList("vigil25");
        // The test waits for a dialog that has appeared and been dismissed, which marks the load
        // as finished, before checking that no adapter was ever set.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertNull(((ListView) list.findViewById(R.id.listView)).getAdapter());
    }

    @Test
    public void homeAndBackGoWhereTheCodeSays() {
        PendingApplicationsActivity list = pendingList("je13");
        ActionPageActivity page = openRow(list, "CMK4002");
        // Menu item 0 on the action page starts the home screen. Back starts the pending list with
        // FLAG_ACTIVITY_CLEAR_TOP in place of only finishing.
        shadowOf(page).clickMenuItem(0);
        assertEquals(UserHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        page.onBackPressed();
        Intent back = nextStarted();
        assertEquals(PendingApplicationsActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The pending list behaves the same way one level up: its menu goes home, and back starts
        // home with CLEAR_TOP.
        shadowOf(list).clickMenuItem(0);
        assertEquals(UserHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        list.onBackPressed();
        back = nextStarted();
        assertEquals(UserHomeActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void actionPageShowsTheFragmentsOfEachTypeAndStatus() {
        // Each row holds a type code, a status code, and the detail and action fragment names
        // relative to the fragments package. null means that placeholder is left empty, as for
        // type 7.
        Object[][] cases = {
                {2, 3, "ltnsc.LtNscApplicationDetailsFragment", "ltnsc.VerifyLtNscApplicationFragment"},
                {2, 4, "ltnsc.LtNscApplicationDetailsFragment", "ltnsc.UploadLtNscDemandNoteFragment"},
                {2, 6, "ltnsc.LtNscApplicationDetailsFragment", "ltnsc.VerifyLtNscPaymentFragment"},
                {2, 17, "ltnsc.LtNscApplicationDetailsFragment", "ltnsc.LtNscMeterInstallationFragment"},
                {2, 18, "ltnsc.LtNscApplicationDetailsFragment", "ltnsc.LtNscCcnbBillingDetailFragment"},
                {2, 19, "ltnsc.LtNscApplicationDetailsFragment", "ltnsc.LtNscRmsBillingDetailFragment"},
                {2, 5, "ltnsc.LtNscApplicationDetailsFragment", null},
                {10, 3, "ltnamechange.LtNameChangeApplicationDetailFragment", "ltnamechange.VerifyLtNameChangeApplicationFragment"},
                {10, 4, "ltnamechange.LtNameChangeApplicationDetailFragment", "ltnamechange.UploadLtNameChangeDemandNoteFragment"},
                {10, 6, "ltnamechange.LtNameChangeApplicationDetailFragment", "ltnamechange.VerifyLtNameChangePaymentFragment"},
                {10, 8, "ltnamechange.LtNameChangeApplicationDetailFragment", "ltnamechange.LtNameChangeActivityInProcessFragment"},
                {11, 2, "ltloadchange.LtLoadChangeApplicationDetailStartingFragment", "ltloadchange.VerifyLtLoadChangeApplicationFragment"},
                {11, 3, "ltloadchange.LtLoadChangeApplicationDetailRemainingFragment", "ltloadchange.UploadLtLoadChangeDemandNoteFragment"},
                {11, 5, "ltloadchange.LtLoadChangeApplicationDetailRemainingFragment", "ltloadchange.VerifyLtLoadChangePaymentFragment"},
                {11, 6, "ltloadchange.LtLoadChangeApplicationDetailRemainingFragment", "ltloadchange.LtLoadChangeActivityInProcessFragment"},
                {12, 3, "cmKrishipump.CMKrishiPumpApplicationDetailFragment", "cmKrishipump.VerifyCmKrishiPumpApplicationFragment"},
                {12, 4, "cmKrishipump.CMKrishiPumpApplicationDetailFragment", null},
                {7, 3, null, null},
        };
        // The pages here are built straight from intents, so the username that fieldUserPage would
        // write is put in MyPrefs by hand first.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("username", "je13").commit();
        for (Object[] c : cases) {
            // The application id is a plain "X", so which fragments are placed depends only on the
            // two codes passed as extras.
            Intent intent = new Intent(app, ActionPageActivity.class).putExtra("key_application_id", "X")
                    .putExtra("key_application_type_code", (int) c[0]).putExtra("key_application_status_Code", (int) c[1]);
            ActionPageActivity page = Robolectric.buildActivity(ActionPageActivity.class, intent).setup().get();
            // The "type/status" message names the failing case, since one test walks every row of
            // the table.
            assertEquals(c[0] + "/" + c[1], c[2], fragment(page, R.id.application_detail_placeholder));
            assertEquals(c[0] + "/" + c[1], c[3], fragment(page, R.id.application_action_placeholder));
        }
    }

    // ---- LT new service connection ----

    @Test
    public void nscVerifyApplicationChecksRemarkAreaAndDutyAndAnswersAlreadyWhenRepeated() {
        ActionPageActivity page = open("NSC1001");
        assertEquals("NSC1001|Rajesh Kumar|Permanent|Domestic|Residence|12|Kolar|Bhopal|Huzur|Bhopal|9826000001|2 KW",
                shown(page, R.id.application_detail_placeholder, R.id.textViewApplicationNumber,
                        R.id.textViewApplicantName, R.id.textViewConnectionType, R.id.textViewConnectionCategory,
                        R.id.textViewConnectionPurpose, R.id.textViewHouseNo, R.id.textViewVillageTown, R.id.textViewCity,
                        R.id.textViewTehsil, R.id.textViewDistrict, R.id.textViewMobileNo, R.id.textViewLoadApplied));
        // The checks come in a fixed order, remark then area type then electricity duty, and each
        // press stops at the first one missing.
        click(page, R.id.buttonApprove);
        assertEquals("Remark is Required", error(page, R.id.editTextRemark));
        type(page, R.id.editTextRemark, "Documents complete");
        click(page, R.id.buttonApprove);
        assertEquals("Please select Area Type", ShadowToast.getTextOfLatestToast());
        select(page, R.id.spinnerAreaType, "Urban");
        click(page, R.id.buttonApprove);
        assertEquals("Please select Electricity Duty Apllied or Not", ShadowToast.getTextOfLatestToast());
        select(page, R.id.spinnerElectricityDutyApplied, "Yes");
        PendingApplicationsActivity list = submit(page, R.id.buttonApprove, "APPLICATION VERIFIED SUCCESSFULLY");
        ListView listView = listed(list);
        // After verification the server moves NSC1001 to "Demand Note Generated", read from its
        // bean in the freshly started list.
        assertEquals("Demand Note Generated",
                ((ApplicationDetailBean) listView.getAdapter().getItem(row(listView, "NSC1001"))).getApplicationStatus());

        // The page is still built, so pressing Approve again gets the already-verified answer.
        // submit still expects the pending list to be started afterwards.
        submit(page, R.id.buttonApprove, "APPLICATION HAS BEEN ALREADY VERIFIED");
    }

    @Test
    public void nscDemandNoteTotalsFiveAmountsAndNeedsBothDocuments() {
        ActionPageActivity page = open("NSC1002");
        int[] amounts = {R.id.editTextRegistrationAmount, R.id.editTextSecurityDepositAmount, R.id.editTextSupplyAffordingAmount,
                R.id.editTextStampCharges, R.id.editTextMiscellaneousCharges};
        String[] errors = {"Please Enter Registration amount", "Please Enter Security Deposit Amount",
                "Please Enter Supply Affording Amount", "Please Enter Stamp Charges", "Please Enter Miscellaneous Charges"};
        // Five amounts and the survey and test report radios, all checked by demandNote.
        demandNote(page, amounts, errors, REPORT_RADIOS, REPORT_TOASTS);
    }

    @Test
    public void nscVerifyPaymentShowsPaymentAndNeedsDateAndRemark() {
        // The expected payment reads amount paid, DD/cheque number and DD/cheque/MR date, joined
        // by "|".
        verifyPayment(open("NSC1003"), "4350.0|DD778812|01/15/2018");
    }

    @Test
    public void nscMeterInstallationNeedsAllFourteenFields() {
        ActionPageActivity page = open("NSC1004");
        // The 0 in the sixth slot marks the installation date. fillEach expects a toast for it,
        // not an EditText error, and fills it through the date picker.
        int[] fields = {R.id.editTextMeterMake, R.id.editTextMeterNumber, R.id.editTextMeterCtRatio, R.id.editTextMeterPtRatio,
                R.id.editTextDialMf, 0, R.id.editTextMeterIr, R.id.editTextR2Number, R.id.editTextGroupNumber, R.id.editTextDiaryNumber,
                R.id.editTextFeederName, R.id.editTextDTRNumber, R.id.editTextTarrifCode, R.id.editTextPoleNumber};
        String[] errors = {"Please enter Meter make", "Please enter meter Number", "Please enter meter CT ratio",
                "Please enter meter PT ratio", "Please enter dial MF", "please enter meter installation date",
                "Please enter meter IR(initial read)", "Please enter R2 number", "Please enter group number",
                "Please enter diary number", "Please enter feeder name", "Please enter DTR number/DTR Name",
                "Please enter tariff code", "Please enter pole number"};
        // The date is given as MM/dd/yyyy, the form the field is expected to show after picking.
        fillEach(page, R.id.buttonSubmitDetails, fields, errors, R.id.editTextMeterInstallationDate, "12/28/2017");
        submit(page, R.id.buttonSubmitDetails, "DETAILS SAVED SUCCESSFULLY");
    }

    @Test
    public void nscCcnbBillingThenRmsBillingWithTheMeterDetails() {
        ActionPageActivity page = open("NSC1005");
        // The CCNB service agreement date uses the yyyy-MM-dd form. pickDate tells the two forms
        // apart by the "-".
        fillEach(page, R.id.buttonSubmitCcnbDetail, new int[]{R.id.editTextCcnbIvrsNumber, R.id.editTextCcnbServiceAgreementNumber, 0},
                new String[]{"Please enter IVRS number", "Please enter Service Agreement number", "please enter Service Agreement date"},
                R.id.editTextCcnbServiceAgreementDate, "2018-01-05");
        PendingApplicationsActivity list = submit(page, R.id.buttonSubmitCcnbDetail, "DETAILS SAVED SUCCESSFULLY");

        // NSC1005 is reopened from the list that submit started, now at the RMS billing step. Its
        // action fragment shows the meter details before the form is filled.
        page = openRow(list, "NSC1005");
        assertEquals("SM556601|Secure|1|12/28/2017|0|4|12|DTR-22|LV1|P-115",
                shown(page, R.id.application_action_placeholder, R.id.textViewMeterNumber,
                        R.id.textViewMeterMake, R.id.textViewMf, R.id.textViewMeterInstallationDate, R.id.textViewMeterInitialRead,
                        R.id.textViewGroupNumber, R.id.textViewDiaryNumber, R.id.textViewDtrNumber, R.id.textViewTarrifCode,
                        R.id.textViewPoleNumber));
        fillEach(page, R.id.buttonSubmitRmsDetail, new int[]{R.id.editTextRmsIvrsNumber, 0},
                new String[]{"Please enter IVRS number", "please enter Service Agreement date"},
                R.id.editTextRmsServiceAgreementDate, "2018-01-05");
        // fillEach typed "text for editTextRmsIvrsNumber", which differs from the "text for
        // editTextCcnbIvrsNumber" saved at the CCNB step, so the save fails. The pending list is
        // still started.
        submit(page, R.id.buttonSubmitRmsDetail, "SOME ERROR HAS OCCURED WHILE SAVING DETAILS");
        type(page, R.id.editTextRmsIvrsNumber, "text for editTextCcnbIvrsNumber"); // the IVRS number CCNB billing was given
        list = submit(page, R.id.buttonSubmitRmsDetail, "DETAILS SAVED SUCCESSFULLY");
        ListView listView = listed(list);
        // A row index of -1 means NSC1005 is no longer among the pending applications after RMS
        // billing.
        assertEquals(-1, row(listView, "NSC1005"));
    }

    // ---- LT name change ----

    @Test
    public void nameChangeDetailAndVerifyApplicationNeedsRemark() {
        ActionPageActivity page = open("LNC2001");
        // The detail shows number, IVRS, mobile, existing name, new name and reason, in that
        // order.
        assertEquals("LNC2001|N3411001001|9893000001|Ram Prasad|Shyam Prasad|Property sold",
                shown(page, R.id.application_detail_placeholder, R.id.textViewApplicationNumber,
                        R.id.textViewIvrsNumber, R.id.textViewMobileNo, R.id.textViewApplicantExistingName,
                        R.id.textViewApplicantNewName, R.id.textViewNameChangeReason));
        click(page, R.id.buttonApprove);
        assertEquals("Remark is Required", error(page, R.id.editTextRemark));
        type(page, R.id.editTextRemark, "Sale deed seen");
        submit(page, R.id.buttonApprove, "APPLICATION VERIFIED SUCCESSFULLY");
    }

    @Test
    public void nameChangeDemandNoteTotalsThreeAmountsAndNeedsBothDocuments() {
        ActionPageActivity page = open("LNC2002");
        demandNote(page, new int[]{R.id.editTextRegistrationAmount, R.id.editTextStampCharges, R.id.editTextMiscellaneousCharges},
                new String[]{"Please Enter Name Change Fee", "Please Enter Agreement Charges", "Please Enter Miscellaneous Charges"},
                new int[]{R.id.radioSupportDocumentReceived, R.id.radioSupportDocumentReceivedNo, R.id.radioSupportDocumentReceivedYes,
                        R.id.radioSupportDocumentVerified, R.id.radioSupportDocumentVerifiedNo, R.id.radioSupportDocumentVerifiedYes},
                "please collect the supporting document from consumer and select yes",
                "please verify the supporting document and select yes");
    }

    @Test
    public void nameChangeVerifyPaymentShowsPaymentAndNeedsDateAndRemark() {
        verifyPayment(open("LNC2003"), "650.0|MR44120|01/10/2018");
    }

    @Test
    public void nameChangeInProcessNeedsCommentAndNameChangedYes() {
        ActionPageActivity page = open("LNC2004");
        click(page, R.id.buttonSubmit);
        assertEquals("Please enter Comment", error(page, R.id.editTextComment));
        type(page, R.id.editTextComment, "Name changed in billing");
        // Choosing No for "name changed" must block the submit with a toast, even with a comment
        // entered.
        check(page, R.id.radioGroupNameChanged, R.id.radioButtonNameChangedNo);
        click(page, R.id.buttonSubmit);
        assertEquals("please change the name in the billing system then select Yes and proceed", ShadowToast.getTextOfLatestToast());
        check(page, R.id.radioGroupNameChanged, R.id.radioButtonNameChangedYes);
        PendingApplicationsActivity list = submit(page, R.id.buttonSubmit, "COMMENT SAVED SUCCESSFULLY");
        ListView listView = listed(list);
        // After the comment is saved, LNC2004 has left the pending list.
        assertEquals(-1, row(listView, "LNC2004"));
    }

    // ---- LT load change ----

    @Test
    public void loadChangeVerifyPrefillsLoadsUnitsAndPhasesAndChecksThem() {
        ActionPageActivity page = open("LLC3001");
        assertEquals("LLC3001|Sanjay Mishra|N3411002001|New air conditioner|9977000001",
                shown(page, R.id.application_detail_placeholder, R.id.textViewApplicationNumber,
                        R.id.textViewApplicantName, R.id.textViewIvrsNumber, R.id.textViewLoadChangeReason, R.id.textViewMobileNo));
        // The load fields are prefilled after the page appears, so the test waits for the new load
        // before reading them.
        await(page, R.id.editTextNewLoad);
        // The prefilled values are old load 2 in KW single phase and new load 5 in KW three phase.
        assertEquals("2|5|KW|SINGLE|KW|THREE", text(page, R.id.editTextOldLoad) + "|" + text(page, R.id.editTextNewLoad) + "|"
                + selected(page, R.id.spinnerOldLoadUnit) + "|" + selected(page, R.id.spinnerOldPhase) + "|"
                + selected(page, R.id.spinnerNewLoadUnit) + "|" + selected(page, R.id.spinnerNewPhase));
        // The old load is emptied to get its error, then restored to 2 before the spinner checks.
        type(page, R.id.editTextOldLoad, "");
        click(page, R.id.buttonVerifyLoadChangeApplication);
        assertEquals("Please enter Existing Load", error(page, R.id.editTextOldLoad));
        type(page, R.id.editTextOldLoad, "2");
        String[][] spinners = {{"spinnerOldLoadUnit", "KW", "Please select Existing Load Unit"},
                {"spinnerOldPhase", "SINGLE", "Please select Existing Phase"},
                {"spinnerNewLoadUnit", "KW", "Please select Applied Load Unit"},
                {"spinnerNewPhase", "THREE", "Please select Applied Phase"}};
        for (String[] spinner : spinners) {
            // Spinner ids are looked up by entry name so the table can hold plain strings.
            int id = app.getResources().getIdentifier(spinner[0], "id", app.getPackageName());
            // Each spinner is set back to its "SELECT UNIT" or "SELECT PHASE" entry, which must be
            // rejected with the toast in the table, then restored.
            select(page, id, spinner[0].contains("Unit") ? "SELECT UNIT" : "SELECT PHASE");
            click(page, R.id.buttonVerifyLoadChangeApplication);
            assertEquals(spinner[2], ShadowToast.getTextOfLatestToast());
            select(page, id, spinner[1]);
        }
        type(page, R.id.editTextNewLoad, "");
        click(page, R.id.buttonVerifyLoadChangeApplication);
        assertEquals("Please enter Applied Load", error(page, R.id.editTextNewLoad));
        // The applied load changes from the prefilled 5 to 6, which the reopened page must show.
        type(page, R.id.editTextNewLoad, "6");
        submit(page, R.id.buttonVerifyLoadChangeApplication, "APPLICATION VERIFIED SUCCESSFULLY");

        // The reopened LLC3001 shows the verified loads with their units joined, such as "6 KW".
        ActionPageActivity next = open("LLC3001");
        assertEquals("2 KW|SINGLE|6 KW|THREE", shown(next, R.id.application_detail_placeholder,
                R.id.textViewOldLoad, R.id.textViewOldPhase, R.id.textViewNewLoad, R.id.textViewNewPhase));
    }

    @Test
    public void loadChangeDemandNoteTotalsFiveAmountsAndNeedsBothReports() {
        ActionPageActivity page = open("LLC3002");
        demandNote(page, new int[]{R.id.editTextRegistrationAmount, R.id.editTextSecurityDepositAmount,
                        R.id.editTextSupplyAffordingAmount, R.id.editTextStampCharges, R.id.editTextMiscellaneousCharges},
                new String[]{"Please Enter Registration amount", "Please Enter Security Deposit Amount",
                        "Please Enter Supply Affording Amount", "Please Enter Stamp Charges", "Please Enter Miscellaneous Charges"},
                REPORT_RADIOS, REPORT_TOASTS);
    }

    @Test
    public void loadChangeVerifyPaymentShowsPaymentAndNeedsDateAndRemark() {
        verifyPayment(open("LLC3003"), "2200.0|DD55301|01/04/2018");
    }

    @Test
    public void loadChangeMeterReplacedNeedsSevenMeterFields() {
        ActionPageActivity page = open("LLC3004");
        // The details submit button stays hidden until a meter-replacement choice is made.
        assertEquals(View.GONE, page.findViewById(R.id.buttonSubmitDetails).getVisibility());
        // Yes shows the meter fields, such as the initial read, and hides the comment field.
        check(page, R.id.radioMeterReplacement, R.id.radioMeterReplacementYes);
        assertEquals(View.VISIBLE, page.findViewById(R.id.editTextMeterIr).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.editTextComment).getVisibility());
        fillEach(page, R.id.buttonSubmitDetails, new int[]{R.id.editTextMeterMake, R.id.editTextMeterNumber, R.id.editTextMeterCtRatio,
                        R.id.editTextMeterPtRatio, R.id.editTextDialMf, 0, R.id.editTextMeterIr},
                new String[]{"Please enter Meter make", "Please enter meter Number", "Please enter meter CT ratio",
                        "Please enter meter PT ratio", "Please enter dial MF", "please enter meter installation date",
                        "Please enter meter IR(initial read)"}, R.id.editTextMeterInstallationDate, "01/20/2018");
        submit(page, R.id.buttonSubmitDetails, "DETAILS SAVED SUCCESSFULLY");
    }

    @Test
    public void loadChangeNoMeterReplacementNeedsComment() {
        ActionPageActivity page = open("LLC3005");
        // No keeps the details button hidden and shows the comment submit button instead.
        check(page, R.id.radioMeterReplacement, R.id.radioMeterReplacementNo);
        assertEquals(View.GONE, page.findViewById(R.id.buttonSubmitDetails).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.buttonSubmit).getVisibility());
        click(page, R.id.buttonSubmit);
        assertEquals("Please enter Comment", error(page, R.id.editTextComment));
        type(page, R.id.editTextComment, "Existing meter suits new load");
        submit(page, R.id.buttonSubmit, "COMMENT SAVED SUCCESSFULLY");
    }

    // ---- shared steps ----

    /** Amount fields one by one (error for each empty one, live total with "." as zero), then each document radio No. */
    private void demandNote(ActionPageActivity page, int[] amounts, String[] errors, int[] radios, String... noToasts) {
        // Each pass presses Upload with amounts[i] still empty, checks its error, then types a
        // value. Unfilled later amounts keep the error on the next field.
        for (int i = 0; i < amounts.length; i++) {
            click(page, R.id.buttonUpload);
            assertEquals(errors[i], error(page, amounts[i]));
            // The values typed are 500.5, 1000, "." and then 0. With "." counted as zero, the
            // total is 500.5 + 1000 + 0 + 0 + 0 = 1500.5, and with three amounts it is still
            // 1500.5.
            type(page, amounts[i], i == 0 ? "500.5" : i == 1 ? "1000" : i == 2 ? "." : "0");
        }
        assertEquals("1500.5", text(page, R.id.textViewTotalAmount));
        // Replacing the "." with 1 must update the total at once, to 1501.5.
        type(page, amounts[2], "1");
        assertEquals("1501.5", text(page, R.id.textViewTotalAmount));
        // For each of the two documents, No must block the upload with its toast. Yes is then set
        // so the next document or the final upload can pass.
        for (int i = 0; i < 2; i++) {
            check(page, radios[3 * i], radios[3 * i + 1]);
            click(page, R.id.buttonUpload);
            assertEquals(noToasts[i], ShadowToast.getTextOfLatestToast());
            check(page, radios[3 * i], radios[3 * i + 2]);
        }
        submit(page, R.id.buttonUpload, "DEMAND NOTE CREATED SUCCESSFULLY");
    }

    private void verifyPayment(ActionPageActivity page, String payment) {
        assertEquals(payment, shown(page, R.id.application_action_placeholder,
                R.id.textViewAmountPaid, R.id.textViewDdChequeAccount, R.id.textViewDdChequeMrDate));
        // The date is checked first (0, a toast), then the remark (an EditText error).
        fillEach(page, R.id.buttonVerifyPayment, new int[]{0, R.id.editTextRemark},
                new String[]{"Please enter date of Realization", "Please Enter Remark"}, R.id.editTextDateOfRealization, "01/16/2018");
        submit(page, R.id.buttonVerifyPayment, "Payment Verified Successfully");
    }

    /** Submits with each field still empty in turn (0 = the date field, filled through its picker). */
    private void fillEach(ActionPageActivity page, int button, int[] fields, String[] errors, int dateField, String date) {
        // On the i-th press every field from i onward is still empty, so the errors must follow
        // the order in which the fragment checks its fields.
        for (int i = 0; i < fields.length; i++) {
            click(page, button);
            if (fields[i] == 0) {
                assertEquals(errors[i], ShadowToast.getTextOfLatestToast());
                pickDate(page, dateField, date);
            } else {
                assertEquals(errors[i], error(page, fields[i]));
                // The typed text is built from the field's resource entry name, for example "text
                // for editTextMeterMake", which lets later steps refer to it.
                type(page, fields[i], "text for " + app.getResources().getResourceEntryName(fields[i]));
            }
        }
    }

    private void pickDate(Activity page, int field, String expected) {
        page.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Splits on "-" or "/". "2018-01-05" gives year 2018, month 0, day 5. "12/28/2017" gives
        // year 2017, month 11, day 28, since month is zero-based.
        String[] parts = expected.split("[-/]");
        boolean iso = expected.contains("-");
        int year = Integer.parseInt(iso ? parts[0] : parts[2]);
        int month = Integer.parseInt(iso ? parts[1] : parts[0]) - 1;
        int day = Integer.parseInt(iso ? parts[2] : parts[1]);
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field must show the same string the test was given, so the form passed in must match
        // the field's display format.
        assertEquals(expected, text(page, field));
    }

    /** Clicks a button that posts, waits for the toast, and opens the pending list the fragment starts. */
    private PendingApplicationsActivity submit(Activity page, int button, String toast) {
        // The reset stops an earlier toast with the same text from ending the wait before this
        // press is answered.
        ShadowToast.reset();
        click(page, button);
        TestSupport.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // Every submit, including a failed save, must start the pending list, or this assert
        // fails.
        Intent next = nextStarted();
        assertEquals(PendingApplicationsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PendingApplicationsActivity.class, next).setup().get();
    }

    // ---- getting there: home menu -> field user page -> its menu -> pending list -> row ----

    private FieldUserWebViewActivity fieldUserPage(String username) {
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().clear().putString("username", username)
                .putString("name", "Test User").putString("designation", "JE").putString("role_code", "13").commit();
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class).setup().get();
        // Drains intents left over from earlier activities so the next nextStarted returns the
        // intent this button starts.
        while (nextStarted() != null) {
            // drop what earlier screens started
        }
        // The home screen's pending applications button starts the field user page, not the list
        // directly.
        home.findViewById(R.id.buttonPendingApplications).performClick();
        return Robolectric.buildActivity(FieldUserWebViewActivity.class, nextStarted()).setup().get();
    }

    private PendingApplicationsActivity pendingList(String username) {
        FieldUserWebViewActivity page = fieldUserPage(username);
        shadowOf(page).clickMenuItem(1);
        return Robolectric.buildActivity(PendingApplicationsActivity.class, nextStarted()).setup().get();
    }

    private ActionPageActivity open(String applicationId) {
        return openRow(pendingList("je13"), applicationId);
    }

    private ActionPageActivity openRow(PendingApplicationsActivity list, String applicationId) {
        ListView listView = list.findViewById(R.id.listView);
        TestSupport.await(() -> listView.getAdapter() != null && row(listView, applicationId) >= 0);
        int row = row(listView, applicationId);
        // The item view comes from the adapter, and the row index is passed as both position and
        // id.
        listView.performItemClick(listView.getAdapter().getView(row, null, listView), row, row);
        return Robolectric.buildActivity(ActionPageActivity.class, nextStarted()).setup().get();
    }

    private static ListView listed(PendingApplicationsActivity list) {
        ListView listView = list.findViewById(R.id.listView);
        TestSupport.await(() -> listView.getAdapter() != null);
        return listView;
    }

    private static int row(ListView listView, String applicationId) {
        // Linear search by application id. It returns -1 when no bean matches, which the tests use
        // to check that a row is gone.
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            if (((ApplicationDetailBean) listView.getAdapter().getItem(i)).getApplicationId().equals(applicationId)) {
                return i;
            }
        }
        return -1;
    }

    private static String fragment(ActionPageActivity page, int placeholder) {
        Fragment fragment = page.getSupportFragmentManager().findFragmentById(placeholder);
        // The package prefix is removed so names match the short forms in the cases table. An
        // empty placeholder gives null.
        return fragment == null ? null : fragment.getClass().getName().replace("in.co.elnoro.smartadmin.fragments.", "");
    }

    private static void await(Activity page, int id) {
        // Waits until the field holds any text, which is how the tests tell that server data has
        // been filled in.
        TestSupport.await(() -> text(page, id).length() > 0);
    }

    /** The texts of the views in a placeholder, once the last has been filled, joined by "|". */
    private static String shown(Activity page, int placeholder, int... ids) {
        // Only the last id is awaited, and the others are read as they are at that moment.
        await(page, ids[ids.length - 1]);
        return String.join("|", texts(page.findViewById(placeholder), ids));
    }

    private static String[] texts(View root, int... ids) {
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ((TextView) root.findViewById(ids[i])).getText().toString();
        }
        return texts;
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static String error(Activity page, int id) {
        // A field without an error gives null, which is distinct from an empty string.
        CharSequence error = ((EditText) page.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    private static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static void click(Activity page, int id) {
        page.findViewById(id).performClick();
    }

    private static void check(Activity page, int group, int button) {
        ((RadioGroup) page.findViewById(group)).check(button);
    }

    private static void select(Activity page, int id, String item) {
        Spinner spinner = page.findViewById(id);
        // The loop does not stop at a match, so the last matching entry is selected. No match
        // leaves the selection as it was.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(item)) {
                spinner.setSelection(i);
            }
        }
    }

    private static String selected(Activity page, int id) {
        // The selected item's toString, which for these spinners is the label the user sees.
        return ((Spinner) page.findViewById(id)).getSelectedItem().toString();
    }
}
