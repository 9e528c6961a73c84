/* Stand-in server: the endpoints of the app's sambal-shms part (see StubServer). DCs, groups,
 * consumers, the panchayat hierarchy, Shramiks, Karmkars, substations, feeders and reasons come
 * from data/sambal-shms.json. Synced registrations, feeder records and planned shutdowns posted
 * by the app are kept in memory: a synced registration is then "already present" and marks its
 * Shramik registered in later downloads, and a feeder's last status is its last posted record. */
package stubserver;

import static stubserver.StubServer.select;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SambalShmsEndpoints {

    private static final String SAMBAL = "/design/AdminRest/sambalyojna/";
    private static final String SHMS = "/design/AdminRest/SHMS/";
    /** ivrs_no_with_location_code -> the synced registration's form fields. */
    private static final Map<String, Map<String, String>> synced = new ConcurrentHashMap<>();
    /** feeder id -> its last posted record (status, tripping_status). */
    private static final Map<String, Map<String, String>> feederRecords = new ConcurrentHashMap<>();
    /** feeder id + start date + start time of each planned shutdown posted. */
    private static final Map<String, String> plannedShutdowns = new ConcurrentHashMap<>();

    private SambalShmsEndpoints() {
    }

    static void register(StubServer server) {
        JsonObject data = StubServer.data("sambal-shms");

        // Sambal: DCs of the user (locationType 60) and groups of a DC (locationType 80)
        server.on(SAMBAL + "sambalLocationController.php", req -> {
            JsonArray rows = new JsonArray();
            if ("60".equals(req.param("locationType"))) {
                JsonElement dcs = data.getAsJsonObject("sambal_dcs").get(req.param("username"));
                if (dcs != null) {
                    rows = dcs.getAsJsonArray();
                }
            } else if ("80".equals(req.param("locationType"))) {
                JsonElement groups = data.getAsJsonObject("sambal_groups").get(req.param("dcCode"));
                for (JsonElement group : groups == null ? new JsonArray() : groups.getAsJsonArray()) {
                    JsonObject row = new JsonObject();
                    row.add("group_code", group);
                    rows.add(row);
                }
            }
            return locationArray(rows);
        });
        server.on(SAMBAL + "sambalDownloadConsumerMaster.php", req -> {
            JsonObject answer = new JsonObject();
            JsonArray consumers = new JsonArray();
            JsonElement dcs = data.getAsJsonObject("sambal_dcs").get(req.param("username"));
            boolean allotted = false;
            for (JsonElement dc : dcs == null ? new JsonArray() : dcs.getAsJsonArray()) {
                allotted |= str(dc, "loc_code").equals(req.param("sambalDCCode"));
            }
            if (allotted) {
                for (JsonElement consumer : data.getAsJsonArray("consumers")) {
                    if (str(consumer, "location_code").equals(req.param("sambalDCCode"))
                            && str(consumer, "group").equals(req.param("sambalDCGroupCode"))) {
                        JsonObject row = consumer.getAsJsonObject().deepCopy();
                        row.remove("group");
                        consumers.add(row);
                    }
                }
            }
            answer.add("statusArray", status(allotted ? "0" : "1", allotted ? "Success" : "DC not allotted to user"));
            answer.add("consumerList", consumers);
            return answer.toString();
        });
        JsonArray users = StubServer.data("core").getAsJsonArray("users");
        server.on(SAMBAL + "syncSambalBenificiaryData.php", req -> {
            // a registration by a user the server does not know is refused (HTTP 500)
            if (select(users, "username", req.param("sambal_registered_by_user")).size() == 0) {
                throw new IllegalArgumentException("unknown user");
            }
            String key = req.param("ivrs_no_with_location_code");
            JsonObject answer = new JsonObject();
            answer.addProperty("return_code", key.isEmpty() ? "0" : "1");
            answer.addProperty("record_already_present", synced.containsKey(key) ? "1" : "0");
            answer.addProperty("ivrs_no_with_location_code", key);
            if (!key.isEmpty()) {
                synced.putIfAbsent(key, req.params);
            }
            return answer.toString();
        });

        // Panchayat hierarchy: districts (30), janpads of a district (40), panchayats of a janpad (60)
        server.on(SAMBAL + "panchayatHeirarchyHandler.php", req -> {
            switch (req.param("locationType")) {
                case "30":
                    return locationArray(data.getAsJsonArray("districts"));
                case "40":
                    return locationArray(select(data.getAsJsonArray("janpads"), "district_id", req.param("districtCode")));
                case "60":
                    return locationArray(select(data.getAsJsonArray("panchayats"), "janpad_id", req.param("janpadCode")));
                default:
                    return locationArray(new JsonArray());
            }
        });
        server.on(SAMBAL + "sambalDownloadShramikData.php", req -> shramiks(data, req, false));
        server.on(SAMBAL + "sambalDownloadKarmkarMaster.php", req -> shramiks(data, req, true));

        // SHMS feeder records
        server.on(SHMS + "shms_feeder_list.php", req -> {
            JsonObject answer = new JsonObject();
            JsonElement substationId = data.getAsJsonObject("shms_user_substation").get(req.param("username"));
            JsonObject substation = new JsonObject();
            JsonArray feeders = new JsonArray();
            if (substationId != null) {
                JsonObject seed = select(data.getAsJsonArray("substations"), "SS_33_11_KV_ID", substationId.getAsString())
                        .get(0).getAsJsonObject();
                substation.add("substation_id", seed.get("SS_33_11_KV_ID"));
                substation.add("substation_name", seed.get("LONG_NAME"));
                for (JsonElement feeder : select(data.getAsJsonArray("feeders"), "substation", substationId.getAsString())) {
                    JsonObject row = new JsonObject();
                    row.add("feeder_id", feeder.getAsJsonObject().get("Id"));
                    row.add("feeder_name", feeder.getAsJsonObject().get("NAME"));
                    row.add("entity_type", feeder.getAsJsonObject().get("entity_type"));
                    feeders.add(row);
                }
            }
            answer.add("substation", substation);
            answer.add("feeder_list", feeders);
            answer.add("shutdown_reason", data.getAsJsonArray("shutdown_reasons"));
            answer.add("breakdown_reason", data.getAsJsonArray("breakdown_reasons"));
            return answer.toString();
        });
        server.on(SHMS + "shms_feeder_last_status.php", req -> {
            String feederId = req.param("feeder_id");
            JsonObject answer = new JsonObject();
            answer.addProperty("feeder_id", feederId);
            answer.addProperty("feeder_status", "0");
            answer.addProperty("tripping_status", "0");
            for (JsonElement feeder : select(data.getAsJsonArray("feeders"), "Id", feederId)) {
                answer.add("feeder_status", feeder.getAsJsonObject().get("feeder_status"));
                answer.add("tripping_status", feeder.getAsJsonObject().get("tripping_status"));
            }
            Map<String, String> last = feederRecords.get(feederId);
            if (last != null) {
                answer.addProperty("feeder_status", last.get("status"));
                answer.addProperty("tripping_status", last.get("tripping_status"));
            }
            return answer.toString();
        });
        server.on(SHMS + "shms_entry.php", req -> {
            JsonElement substationId = data.getAsJsonObject("shms_user_substation").get(req.param("username"));
            boolean ownFeeder = substationId != null && substationId.getAsString().equals(req.param("substation_id"))
                    && select(select(data.getAsJsonArray("feeders"), "substation", req.param("substation_id")),
                    "Id", req.param("feeder_id")).size() > 0;
            if (!ownFeeder) {
                return returnCode("0", "Feeder does not belong to your substation");
            }
            feederRecords.put(req.param("feeder_id"), req.params);
            return returnCode("1", "Record Saved Successfully");
        });

        // SHMS planned shutdowns (EE: division -> substation -> feeder; JE: DC -> substation -> feeder)
        StubServer.Endpoint reasons = req -> data.getAsJsonArray("planned_shutdown_reasons").toString();
        server.on(SHMS + "shms_mla/Planned_shut_down_reason_M.php", reasons);
        server.on(SHMS + "shms_mla/fetchDivisionListForEE_M.php", req -> userList(data, "ee_divisions", req.param("username")));
        server.on(SHMS + "shms_mla/fetchDCListForJE_M.php", req -> userList(data, "je_dcs", req.param("username")));
        server.on(SHMS + "shms_mla/fetchSubstationListForEE_M.php", req -> substations(data, "division", req.param("divisionCode")));
        server.on(SHMS + "shms_mla/fetchSubstationListForJE_M.php", req -> substations(data, "dc", req.param("dcCode")));
        server.on(SHMS + "shms_mla/fetchFeederListForEE_M.php", req -> {
            JsonArray feeders = new JsonArray();
            for (JsonElement feeder : select(data.getAsJsonArray("feeders"), "substation", req.param("substationCode"))) {
                JsonObject row = new JsonObject();
                row.add("Id", feeder.getAsJsonObject().get("Id"));
                row.add("NAME", feeder.getAsJsonObject().get("NAME"));
                feeders.add(row);
            }
            return feeders.toString();
        });
        server.on(SHMS + "shms_mla/shms_plannedshutdownentry_M.php", SambalShmsEndpoints::plannedShutdown);
        server.on(SHMS + "shms_mla/shms_plannedshutdownentryByJe_M.php", SambalShmsEndpoints::plannedShutdown);
    }

    /** The Shramiks of the panchayat asked for, each with its card category ("K" and the Karmkar no
     * for a Karmkar, else "S"); the Karmkar page answers only the Karmkars. A Shramik whose
     * registration was synced is flagged registered ("Y"). */
    private static String shramiks(JsonObject data, StubServer.Request req, boolean karmkarsOnly) {
        JsonArray rows = new JsonArray();
        for (JsonElement shramik : select(data.getAsJsonArray("shramiks"), "gp_id", req.param("gpId"))) {
            JsonObject row = shramik.getAsJsonObject().deepCopy();
            String shramikId = str(row, "shramik_id");
            JsonArray karmkar = select(data.getAsJsonArray("karmkars"), "shramik_id", shramikId);
            if (karmkarsOnly && karmkar.size() == 0) {
                continue;
            }
            boolean registered = false;
            for (Map<String, String> registration : synced.values()) {
                registered |= shramikId.equals(registration.get("samagra_id_new"));
            }
            row.addProperty("registered_flag", registered ? "Y" : "N");
            row.addProperty("card_category", karmkar.size() > 0 ? "K" : "S");
            row.addProperty("karmkar_no", karmkar.size() > 0 ? str(karmkar.get(0), "karmkar_no") : "");
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("statusArray", status("0", "Success"));
        answer.add("shramikList", rows);
        return answer.toString();
    }

    private static String plannedShutdown(StubServer.Request req) {
        String key = req.param("feeder_id") + " " + req.param("shutdownstartdate") + " " + req.param("starttime");
        if (plannedShutdowns.putIfAbsent(key, req.param("username")) != null) {
            return returnCode("0", "Planned Shutdown Already Entered for this Feeder and Time");
        }
        return returnCode("1", "Planned Shutdown Saved Successfully");
    }

    private static String userList(JsonObject data, String listName, String username) {
        JsonElement list = data.getAsJsonObject(listName).get(username);
        return list == null ? "[]" : list.toString();
    }

    private static String substations(JsonObject data, String field, String code) {
        JsonArray rows = new JsonArray();
        for (JsonElement substation : select(data.getAsJsonArray("substations"), field, code)) {
            JsonObject row = new JsonObject();
            row.add("SS_33_11_KV_ID", substation.getAsJsonObject().get("SS_33_11_KV_ID"));
            row.add("LONG_NAME", substation.getAsJsonObject().get("LONG_NAME"));
            rows.add(row);
        }
        return rows.toString();
    }

    private static String locationArray(JsonArray rows) {
        JsonObject answer = new JsonObject();
        answer.add("locationArray", rows);
        return answer.toString();
    }

    private static JsonObject status(String code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("responseCode", code);
        status.addProperty("responseMessage", message);
        return status;
    }

    private static String returnCode(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("return_code", code);
        answer.addProperty("return_message", message);
        return answer.toString();
    }
}
