/* Stand-in server: the endpoints of the app's vigilance acknowledgement and billing part (see StubServer).
 * Locations, panchnamas awaiting acknowledgement (per DC), panchnamas awaiting billing (per
 * employee) and the tariff come from data/vizi-ack.json. Acknowledgements, LDHF entries and
 * generated bills posted by the app are kept in memory: an acknowledged panchnama is no longer
 * offered for download, a billed one no longer in the bill list, and a bill is generated only
 * for a panchnama whose LDHF entries were received; its consumption is their total x 12. */
package stubserver;

import static stubserver.StubServer.select;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class ViziAckEndpoints {

    private static final String VIGIL = "/design/AdminRest/vigilance/";
    /** Panch_ID -> the acknowledgement record received. */
    private static final Map<String, JsonObject> acks = new ConcurrentHashMap<>();
    /** Mob_Panch_No -> its LDHF entries received. */
    private static final Map<String, JsonArray> ldhf = new ConcurrentHashMap<>();
    /** Mob_Panch_No -> the bill answer given. */
    private static final Map<String, String> bills = new ConcurrentHashMap<>();
    private static final AtomicInteger billNo = new AtomicInteger(5000);

    private ViziAckEndpoints() {
    }

    static void register(StubServer server) {
        JsonObject data = StubServer.data("vizi-ack");

        server.on(VIGIL + "vizi_location_master.php", req -> {
            JsonObject answer = new JsonObject();
            answer.add("LocationList", data.getAsJsonArray("locations"));
            return answer.toString();
        });

        // panchnamas of the DC still awaiting acknowledgement
        server.on(VIGIL + "vizi_Panchnama_records_dc.php", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement p : data.getAsJsonArray("panchnamas")) {
                JsonObject panch = p.getAsJsonObject();
                if (str(panch, "DC_CODE").equals(req.param("DC_CODE")) && !acks.containsKey(str(panch, "Punchnama_no"))) {
                    list.add(panch);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("PanchList", list);
            return answer.toString();
        });

        // json_obj = [ {Panch_ID, cust_nm, ..., sign, img, EMP_NO, assesmnt_no, amount, Date, status, Version} ]
        server.on(VIGIL + "vizi_panchnama_ACK_data.php", req -> {
            JsonObject ack = ViziEndpoints.first(req.param("json_obj"));
            String id = str(ack, "Panch_ID");
            if (!"Y".equals(str(ack, "status")) || str(ack, "sign").isEmpty()
                    || select(data.getAsJsonArray("panchnamas"), "Punchnama_no", id).size() == 0) {
                return "Error#" + id;
            }
            boolean again = acks.containsKey(id);
            acks.put(id, ack);
            return (again ? "Updated#" : "Success#") + id;
        });

        // panchnamas of the employee still awaiting a bill
        server.on(VIGIL + "vizi_Panchnama_get_bill_data.php", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement b : data.getAsJsonArray("bills")) {
                JsonObject bill = b.getAsJsonObject();
                if (str(bill, "EMP_CD").equals(req.param("EMP_CD")) && !bills.containsKey(str(bill, "MOB_Panch_Cd"))) {
                    list.add(bill);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("PanchList", list);
            return answer.toString();
        });

        // json_obj = [ {unic_no, Mob_Panch_No, ldhf_cat, ..., ldhf_ld, ldhf_ld_unit}, ... ] of one panchnama
        server.on(VIGIL + "vizi_panchnama_ldhf_data.php", req -> {
            JsonArray entries = new JsonParser().parse(req.param("json_obj")).getAsJsonArray();
            String mob = entries.size() == 0 ? "" : str(entries.get(0).getAsJsonObject(), "Mob_Panch_No");
            for (JsonElement e : entries) {
                JsonObject entry = e.getAsJsonObject();
                if (!str(entry, "Mob_Panch_No").equals(mob)) {
                    return "Error#" + mob;
                }
                Double.parseDouble(str(entry, "ldhf_ld"));
            }
            if (mob.isEmpty()) {
                return "Error#";
            }
            ldhf.put(mob, entries);
            return "Success#" + mob;
        });

        // json_obj = [ {userId, consumption, startDate, ..., inspectionID, ..., DODC} ]
        server.on(VIGIL + "Billsendtogen.php", req -> {
            JsonObject bill = ViziEndpoints.first(req.param("json_obj"));
            String mob = str(bill, "inspectionID");
            JsonArray entries = ldhf.get(mob);
            if (entries == null) {
                return "Error#LDHF data not found for " + mob;
            }
            double kw = 0;
            for (JsonElement e : entries) {
                kw += Double.parseDouble(str(e.getAsJsonObject(), "ldhf_ld"));
            }
            double consumption = round(round(kw) * 12);
            JsonObject tariff = data.getAsJsonObject("tariff");
            JsonElement rate = tariff.getAsJsonObject("rates").get(str(bill, "toCategory"));
            double vigRate = (rate == null ? tariff.get("default_rate").getAsDouble() : rate.getAsDouble())
                    * tariff.get("vigilance_factor").getAsDouble();
            double energy = round(consumption * vigRate);
            double fixed = tariff.get("fixed_charges").getAsDouble();
            double duty = round(energy * tariff.get("energy_duty_percent").getAsDouble() / 100);
            String answer = String.join("!", mob, "VB" + billNo.incrementAndGet(), fmt(vigRate), fmt(fixed), fmt(duty), "0", "0",
                    fmt(energy), fmt(round(energy + fixed + duty)), str(bill, "startDate") + "-" + str(bill, "endDate"), "0",
                    fmt(consumption), fmt(consumption), "0", "0", "N", str(bill, "userId"));
            bills.put(mob, answer);
            return answer;
        });
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String fmt(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }
}
