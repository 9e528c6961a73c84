/* Stand-in server: the endpoints of the app's vigilance inspection part (see StubServer).
 * The CCNB consumer search (by IVRS / account or by meter number) answers from the consumers in
 * data/vizi.json. Panchnamas and their image/signature rows uploaded by the app are kept in
 * memory: a panchnama is accepted when it has a number and a consumer name, an image/signature
 * row only when its panchnama was received before. */
package stubserver;

import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ViziEndpoints {

    private static final String VIGIL = "/design/AdminRest/vigilance/";
    /** panch_sr_no -> the panchnama received. */
    private static final Map<String, JsonObject> panchnamas = new ConcurrentHashMap<>();
    /** panch_sr_no#sign_typ -> the image/signature row received. */
    private static final Map<String, JsonObject> signs = new ConcurrentHashMap<>();

    private ViziEndpoints() {
    }

    static void register(StubServer server) {
        JsonObject data = StubServer.data("vizi");

        server.on(VIGIL + "CCB_ivrs_search.php", req -> search(data, "ACCT_ID", req.param("ivrs")));
        server.on(VIGIL + "CCB_mtr_search.php", req -> search(data, "METER_NO", req.param("mtr_no")));

        // json_obj = [ {panch_sr_no, ins_nm_add, ..., cust_nm, ..., Version} ]
        server.on(VIGIL + "vizi_panchnama_data_V_1_5.php", req -> {
            JsonObject panch = first(req.param("json_obj"));
            String id = str(panch, "panch_sr_no");
            if (id.isEmpty() || str(panch, "cust_nm").isEmpty()) {
                return "Error#" + id;
            }
            boolean again = panchnamas.containsKey(id);
            panchnamas.put(id, panch);
            return (again ? "Updated#" : "Success#") + id;
        });

        // json_obj = [ {panch_sr_no, sign_cd, sign_typ, name, age, post, fth_nm, addrs, img, sign, Version} ]
        server.on(VIGIL + "vizi_panchnama_img_sign_V_1_5.php", req -> {
            JsonObject row = first(req.param("json_obj"));
            String id = str(row, "panch_sr_no");
            String typ = str(row, "sign_typ");
            if (!panchnamas.containsKey(id)) {
                return "Error#" + id + "#" + typ;
            }
            boolean again = signs.containsKey(id + "#" + typ);
            signs.put(id + "#" + typ, row);
            return (again ? "Updated#" : "Success#") + id + "#" + typ;
        });
    }

    private static String search(JsonObject data, String key, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("consumers")) {
            if (!value.isEmpty() && str(c.getAsJsonObject(), key).equalsIgnoreCase(value.trim())) {
                list.add(c);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("ConsumerList", list);
        return answer.toString();
    }

    /** The first object of a json_obj array (each upload posts a one-row array). */
    static JsonObject first(String jsonArray) {
        return new JsonParser().parse(jsonArray).getAsJsonArray().get(0).getAsJsonObject();
    }
}
