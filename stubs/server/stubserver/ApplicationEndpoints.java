/* Stand-in server: the connection-application endpoints (see StubServer): the field user's pending
 * list and page, each application's detail, payment and meter details, and every step of the LT new
 * connection (type 2), LT name change (10), LT load change (11) and CM Krishi Pump (12) workflows.
 * Applications come from data/applications.json, for the users of data/core.json. A step is decided
 * from the posted fields and the application's state: "error" (unknown application, other type or
 * user, missing field), "already" (the application is no longer at that step), "failure" (a posted
 * value the step cannot take) or "success", which moves the application on in memory. */
package stubserver;

import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ApplicationEndpoints {

    private static final String BASE = "/design/AdminRest/";
    private static final String[] NSC_DETAIL = {"ap_id", "org_cust_name", "connectionType", "connectionCategory",
            "connectionPurpose", "houseNo", "area", "village", "city", "tehsil", "district", "mobileNo", "loadApplied", "loadUnit"};
    private static final String[] METER = {"meter_make", "meter_number", "ct_ratio", "pt_ratio", "mf", "meter_installation_date", "ir"};

    /** ap_id -> application, in seed order; ap_status and posted details change as steps are accepted. */
    private static final Map<String, JsonObject> applications = Collections.synchronizedMap(new LinkedHashMap<String, JsonObject>());
    private static JsonObject types;

    /** Checks the posted values of a step and keeps them; answers "failure" or null when accepted. */
    private interface Check {
        String check(StubServer.Request req, JsonObject app) throws Exception;
    }

    private ApplicationEndpoints() {
    }

    static void register(StubServer server) {
        JsonObject data = StubServer.data("applications");
        types = data.getAsJsonObject("types");
        for (JsonElement app : data.getAsJsonArray("applications")) {
            applications.put(str(app, "ap_id"), app.getAsJsonObject().deepCopy());
        }
        server.on(BASE + "pendingApps/pendingApps.php", req -> {
            JsonArray answer = new JsonArray();
            for (JsonObject app : pending(req.param("username"))) {
                JsonObject row = pick(app, "ap_id", "org_cust_name", "Registration_date", "conn_city", "ap_type", "ap_status");
                row.addProperty("desc1", str(type(app), "desc1"));
                row.addProperty("state_name", str(type(app).get("states"), str(app, "ap_status")));
                answer.add(row);
            }
            return answer.size() == 0 ? "no_work" : answer.toString();
        });
        server.on(BASE + "webViewFieldUser/fieldUser.php", req -> {
            StringBuilder page = new StringBuilder("<html><body><h3>Pending applications of " + req.param("emp_id") + "</h3><ul>");
            for (JsonObject app : pending(req.param("emp_id"))) {
                page.append("<li>").append(str(app, "ap_id")).append(" ").append(str(app, "org_cust_name")).append(": ")
                        .append(str(type(app).get("states"), str(app, "ap_status"))).append("</li>");
            }
            return page.append("</ul></body></html>").toString();
        });

        // CM Krishi Pump
        detail(server, "cmKrishiPumpPages/cmKrishiPumpApplicationDetail.php", "12", "ap_id", "org_cust_name", "connectionType",
                "connectionCategory", "connectionPurpose", "houseNo", "area", "village", "city", "tehsil", "district", "pinCode",
                "mobileNo", "loadApplied", "loadUnit", "circle", "division", "dc", "supplierNo", "supplierName", "supplierMobile");
        step(server, "cmKrishiPumpPages/verifyCmKrishiPumpApplication.php", "12", 3, 4,
                (req, app) -> keep(req, app, req.param("extension_required").matches("YES|NO"), "remark", "extension_required"),
                "remark", "extension_required");

        // LT new service connection
        detail(server, "ltNscPages/ltApplicationDetails.php", "2", NSC_DETAIL);
        part(server, "ltNscPages/ltNscPaymentDetails.php", "2", "payment");
        part(server, "ltNscPages/meterDetailForLtNscRmsPunching.php", "2", "meter");
        step(server, "ltNscPages/approveLtNscApplication.php", "2", 3, 4, (req, app) -> {
            if (!req.param("area_type").matches("[12]")) {
                return "failure";
            }
            app.addProperty("area", req.param("area_type").equals("1") ? "Urban" : "Rural");
            return keep(req, app, true, "duty_flag", "remark");
        }, "area_type", "duty_flag", "remark");
        step(server, "ltNscPages/uploadLtNscDemandNote.php", "2", 4, 5, ApplicationEndpoints::demandNote,
                "reg_amount", "sd_amount", "sa_amount", "stamp_charges", "misc_charges", "tot_amount", "survey_report", "test_report");
        step(server, "ltNscPages/veifyLtNscPayment.php", "2", 6, 17, ApplicationEndpoints::payment, "realdate", "remark");
        step(server, "ltNscPages/meterDetailForLTNsc.php", "2", 17, 18, (req, app) -> {
            if (!date(req.param("meter_installation_date"), "MM/dd/yyyy")) {
                return "failure";
            }
            JsonObject meter = new JsonObject();
            String[][] keys = {{"num", "meter_number"}, {"make", "meter_make"}, {"MF", "mf"}, {"With_date", "meter_installation_date"},
                    {"Ir", "ir"}, {"grp_no", "grp_number"}, {"diary_no", "diary_number"}, {"dtr_no", "dtr_number"},
                    {"tarrif_cd", "tariff_code"}, {"pole_no", "pole_number"}};
            for (String[] key : keys) {
                meter.addProperty(key[0], req.param(key[1]));
            }
            app.add("meter", meter);
            return null;
        }, "meter_make", "meter_number", "ct_ratio", "pt_ratio", "mf", "meter_installation_date", "ir", "r2_number",
                "grp_number", "diary_number", "feeder_name", "dtr_number", "tariff_code", "pole_number");
        step(server, "ltNscPages/ltNscCcnbBillingDetail.php", "2", 18, 19,
                (req, app) -> keep(req, app, date(req.param("SAdate"), "yyyy-MM-dd"), "IVRS", "SAnumber"),
                "IVRS", "SAnumber", "SAdate");
        // RMS billing takes the IVRS number the CCNB billing gave
        step(server, "ltNscPages/ltNscRmsBillingDetail.php", "2", 19, 20,
                (req, app) -> keep(req, app, date(req.param("SAdate"), "yyyy-MM-dd") && req.param("IVRS").equals(str(app, "IVRS"))),
                "IVRS", "SAdate");

        // LT name change
        detail(server, "ltNameChangePages/ltNameChangeApplicationDetail.php", "10",
                "ap_id", "org_cust_name", "IVRSNumber", "reasonforChange", "conn_mob", "newName");
        part(server, "ltNameChangePages/ltNameChangePaymentDetails.php", "10", "payment");
        step(server, "ltNameChangePages/verifyLtNameChangeApplication.php", "10", 3, 4,
                (req, app) -> keep(req, app, true, "remark"), "remark");
        step(server, "ltNameChangePages/uploadLtNameChangeDemandNote.php", "10", 4, 5, ApplicationEndpoints::demandNote,
                "reg_amount", "stamp_charges", "misc_charges", "tot_amount", "survey_report", "test_report");
        step(server, "ltNameChangePages/veifyLtNameChangePayment.php", "10", 6, 8, ApplicationEndpoints::payment, "realdate", "remark");
        step(server, "ltNameChangePages/ltNameChangeActivityInProcess.php", "10", 8, 9, (req, app) -> {
            app.addProperty("org_cust_name", str(app, "newName"));
            return keep(req, app, true, "comment");
        }, "comment");

        // LT load change
        detail(server, "ltLoadChangePages/ltLoadChangeApplicationDetail.php", "11", "ap_id", "org_cust_name", "IVRSNumber",
                "reasonforChange", "conn_mob", "OldContractDemand", "old_load_unit", "connphase", "newContractDemand",
                "connectLoad_unit", "applied_phase");
        part(server, "ltLoadChangePages/ltLoadChangePaymentDetails.php", "11", "payment");
        step(server, "ltLoadChangePages/verifyLtLoadChangeApplication.php", "11", 2, 3, (req, app) -> {
            if (!number(req.param("old_load")) || !number(req.param("new_load"))
                    || req.param("old_load_unit").startsWith("SELECT") || req.param("new_load_unit").startsWith("SELECT")
                    || req.param("old_phase").startsWith("SELECT") || req.param("new_phase").startsWith("SELECT")) {
                return "failure";
            }
            String[][] keys = {{"OldContractDemand", "old_load"}, {"old_load_unit", "old_load_unit"}, {"connphase", "old_phase"},
                    {"newContractDemand", "new_load"}, {"connectLoad_unit", "new_load_unit"}, {"applied_phase", "new_phase"}};
            for (String[] key : keys) {
                app.addProperty(key[0], req.param(key[1]));
            }
            return null;
        }, "old_load", "old_load_unit", "old_phase", "new_load", "new_load_unit", "new_phase");
        step(server, "ltLoadChangePages/uploadLtLoadChangeDemandNote.php", "11", 3, 4, ApplicationEndpoints::demandNote,
                "reg_amount", "sd_amount", "sa_amount", "stamp_charges", "misc_charges", "tot_amount", "survey_report", "test_report");
        step(server, "ltLoadChangePages/veifyLtLoadChangePayment.php", "11", 5, 6, ApplicationEndpoints::payment, "realdate", "remark");
        step(server, "ltLoadChangePages/meterDetailForLTLoadChange.php", "11", 6, 7,
                (req, app) -> keep(req, app, date(req.param("meter_installation_date"), "MM/dd/yyyy"), METER), METER);
        step(server, "ltLoadChangePages/noMeterLtLoadChange.php", "11", 6, 7, (req, app) -> keep(req, app, true, "comment"), "comment");
    }

    /** The user's applications not yet at their type's final status. */
    private static List<JsonObject> pending(String username) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (applications) {
            for (JsonObject app : applications.values()) {
                if (str(app, "username").equals(username) && !str(app, "ap_status").equals(str(type(app), "final"))) {
                    list.add(app);
                }
            }
        }
        return list;
    }

    /** A detail page: "error", or a one-element array with the given fields of an application of that type. */
    private static void detail(StubServer server, String page, String type, String... keys) {
        server.on(BASE + page, req -> {
            JsonObject app = applications.get(req.param("appid"));
            if (app == null || !str(app, "ap_type").equals(type)) {
                return "error";
            }
            JsonArray answer = new JsonArray();
            answer.add(pick(app, keys));
            return answer.toString();
        });
    }

    /** The application's payment or meter record as a one-element array, or "error" when it has none. */
    private static void part(StubServer server, String page, String type, String record) {
        server.on(BASE + page, req -> {
            JsonObject app = applications.get(req.param("appid"));
            if (app == null || !str(app, "ap_type").equals(type) || !app.has(record)) {
                return "error";
            }
            JsonArray answer = new JsonArray();
            answer.add(app.get(record));
            return answer.toString();
        });
    }

    /** A step of a workflow: accepted at status from, it moves the application to status to. */
    private static void step(StubServer server, String page, String type, int from, int to, Check check, String... required) {
        server.on(BASE + page, req -> {
            JsonObject app = applications.get(req.param("appid"));
            if (app == null || !str(app, "ap_type").equals(type) || !str(app, "username").equals(req.param("username"))) {
                return "error";
            }
            for (String field : required) {
                if (req.param(field).trim().isEmpty()) {
                    return "error";
                }
            }
            synchronized (app) {
                if (!str(app, "ap_status").equals(String.valueOf(from)) || !req.param("ap_status").equals(String.valueOf(from))) {
                    return "already";
                }
                String failure = check.check(req, app);
                if (failure != null) {
                    return failure;
                }
                app.addProperty("ap_status", String.valueOf(to));
                return "success";
            }
        });
    }

    /** Demand note: both documents received ("Y"), amounts that are numbers and a total that is their sum. */
    private static String demandNote(StubServer.Request req, JsonObject app) {
        double sum = 0;
        for (String field : new String[]{"reg_amount", "sd_amount", "sa_amount", "stamp_charges", "misc_charges"}) {
            if (req.params.containsKey(field)) {
                if (!number(req.param(field))) {
                    return "failure";
                }
                sum += Double.parseDouble(req.param(field));
            }
        }
        boolean accepted = req.param("survey_report").equals("Y") && req.param("test_report").equals("Y")
                && number(req.param("tot_amount")) && Math.abs(Double.parseDouble(req.param("tot_amount")) - sum) < 0.005;
        return keep(req, app, accepted, "tot_amount");
    }

    /** Payment verification: a realization date MM/dd/yyyy. */
    private static String payment(StubServer.Request req, JsonObject app) {
        return keep(req, app, date(req.param("realdate"), "MM/dd/yyyy"), "realdate", "remark");
    }

    /** Keeps the posted fields on the application when accepted; "failure" otherwise. */
    private static String keep(StubServer.Request req, JsonObject app, boolean accepted, String... fields) {
        if (!accepted) {
            return "failure";
        }
        for (String field : fields) {
            app.addProperty(field, req.param(field));
        }
        return null;
    }

    private static boolean date(String value, String format) {
        SimpleDateFormat parser = new SimpleDateFormat(format);
        parser.setLenient(false);
        try {
            parser.parse(value);
            return value.length() == format.length();
        } catch (ParseException e) {
            return false;
        }
    }

    private static boolean number(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static JsonObject type(JsonObject app) {
        return types.getAsJsonObject(str(app, "ap_type"));
    }

    private static JsonObject pick(JsonObject app, String... keys) {
        JsonObject row = new JsonObject();
        for (String key : keys) {
            row.addProperty(key, str(app, key));
        }
        return row;
    }
}
