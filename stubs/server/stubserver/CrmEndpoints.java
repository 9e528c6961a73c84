/*
 * Stand-in server: the endpoints of the app's complaint system (crm.rest.ApiInterface, base URL
 * crm.rest.ApiClient.BASE_URL = http://www.smartadmin.example/crm/). Every call is a POST of a JSON
 * body; the answers are computed from that body and from data/crm.json (officers, linemen, the
 * office hierarchy, complaints, DTR complaints, disconnection orders). Posted status updates,
 * DTR data, disconnections, reconnections and pre-shutdowns change the data held in memory, so
 * later list calls return them. The list calls send a SQL-like "condition"; only the shapes the
 * app builds are interpreted (field = value, field != value, field IN (a,b), joined by AND).
 */
package stubserver;

import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CrmEndpoints {

    private static final String BASE = "/crm/index.php/json/";
    private static final int PAGE_SIZE = 10;
    private static final Pattern TERM = Pattern.compile("\\s*(\\w+)\\s*(!=|=|IN)\\s*(.*?)\\s*", Pattern.CASE_INSENSITIVE);

    private static JsonObject data;

    private CrmEndpoints() {
    }

    static void register(StubServer server) {
        data = StubServer.data("crm");

        // Logins
        server.on(BASE + "loginuser", req -> {
            JsonObject body = req.json();
            JsonObject user = first("users", u -> str(u, "users_name").equals(str(body, "username"))
                    && str(u, "users_password").equals(str(body, "password")));
            return user == null ? "{}" : user.toString();
        });
        server.on(BASE + "login_line_man", req -> {
            JsonObject body = req.json();
            JsonObject lineman = first("linemen", l -> str(l, "revenue_lineman_username").equals(str(body, "user_name"))
                    && str(l, "revenue_lineman_password").equals(str(body, "password")));
            return lineman == null ? "{}" : lineman.toString();
        });

        // Complaint lists, search, details, history, status update
        server.on(BASE + "get_complaint_list", CrmEndpoints::complaintList);
        server.on(BASE + "get_all_complaint_list", CrmEndpoints::complaintList);
        server.on(BASE + "get_foc_complaint_list", CrmEndpoints::complaintList);
        server.on(BASE + "get_search_complaint", req -> {
            JsonObject body = req.json();
            JsonObject user = user(str(body, "user_id"));
            JsonArray found = new JsonArray();
            String number = str(body, "complaints_number").trim();
            String ivrs = str(body, "complaints_ivrs").trim();
            String mobile = str(body, "complaints_consumer_mobile").trim();
            if (user == null || number.isEmpty() && ivrs.isEmpty() && mobile.isEmpty()) {
                return found.toString();
            }
            for (JsonObject c : all("complaints")) {
                if (inScope(user, c) && (number.isEmpty() || number.equalsIgnoreCase(str(c, "complaints_number")))
                        && (ivrs.isEmpty() || ivrs.equalsIgnoreCase(str(c, "complaints_ivrs")))
                        && (mobile.isEmpty() || mobile.equals(str(c, "complaints_consumer_mobile")))) {
                    found.add(withOfficer(c));
                }
            }
            return found.toString();
        });
        server.on(BASE + "complain_view", req -> {
            JsonObject c = first("complaints", x -> str(x, "complaints_id").equals(str(req.json(), "grievance_id")));
            JsonArray out = new JsonArray();
            if (c != null) {
                JsonObject details = withOfficer(c);
                JsonObject sub = first("sub_divisions", x -> str(x, "sub_division_id").equals(str(c, "complaints_sub_division")));
                details.addProperty("sub_division_name", sub == null ? "" : str(sub, "sub_division_name"));
                out.add(details);
            }
            return out.toString();
        });
        server.on(BASE + "complain_history", req -> {
            String id = str(req.json(), "complain_id");
            return filter("complaint_history", h -> str(h, "complaints_history_complaint_id").equals(id)).toString();
        });
        server.on(BASE + "complain_action", req -> {
            JsonObject body = req.json();
            JsonObject c = first("complaints", x -> str(x, "complaints_id").equals(str(body, "grievance_id")));
            JsonObject user = user(str(body, "userid"));
            JsonObject answer = new JsonObject();
            if (c == null || user == null || str(body, "newstatus").isEmpty()) {
                answer.addProperty("msg", "Complaint not found");
                return answer.toString();
            }
            c.addProperty("complaints_current_status", str(body, "newstatus"));
            c.addProperty("complaints_last_updated_date", now());
            JsonObject h = new JsonObject();
            JsonArray history = data.getAsJsonArray("complaint_history");
            h.addProperty("complaints_history_id", String.valueOf(history.size() + 1));
            h.addProperty("complaints_history_complaint_id", str(c, "complaints_id"));
            h.addProperty("complaints_history_type", role(str(body, "user_type")));
            h.addProperty("complaints_history_followup_by", str(user, "users_first_name") + " " + str(user, "users_last_name"));
            h.addProperty("complaints_history_remark", str(body, "remark"));
            h.addProperty("complaints_history_status", Integer.parseInt(str(body, "newstatus")));
            h.addProperty("complaints_history_created_date", now());
            history.add(h);
            answer.addProperty("msg", "Updated Successfully");
            return answer.toString();
        });

        // The officers, FOC centres or gangs one level below the caller
        server.on(BASE + "get_below_address", req -> {
            JsonObject body = req.json();
            JsonObject user = user(str(body, "user_id"));
            JsonArray out = new JsonArray();
            if (user == null) {
                return out.toString();
            }
            switch (str(user, "users_type")) {
                case "3":
                    for (JsonObject u : below("4", "users_region_id", scope(body, "region_id", user, "users_region_id"))) {
                        out.add(named(u, "circle_name", "circles", "circle_id", str(u, "users_circle_id"), "circle_name"));
                    }
                    break;
                case "4":
                    for (JsonObject u : below("5", "users_circle_id", scope(body, "circle_id", user, "users_circle_id"))) {
                        out.add(named(u, "division_name", "divisions", "division_id", str(u, "users_division_id"), "division_name"));
                    }
                    break;
                case "5":
                    for (JsonObject u : below("6", "users_division_id", scope(body, "division_id", user, "users_division_id"))) {
                        JsonObject ae = named(u, "sub_division_name", "sub_divisions", "sub_division_id",
                                str(u, "users_sub_division_id"), "sub_division_name");
                        ae.addProperty("sub_division_id", str(u, "users_sub_division_id"));
                        out.add(ae);
                    }
                    break;
                case "6":
                    for (JsonObject u : below("7", "users_sub_division_id", scope(body, "sub_division_id", user, "users_sub_division_id"))) {
                        out.add(named(u, "distributed_center_name", "dcs", "distributed_center_id",
                                str(u, "users_distributed_center_id"), "distributed_center_name"));
                    }
                    break;
                case "7":
                    String dc = scope(body, "dc_id", user, "users_distributed_center_id");
                    out = filter("foc_centers", f -> str(f, "foc_dc_id").equals(dc));
                    break;
                case "9":
                    String foc = scope(body, "foc_center_id", user, "users_foc_center_id");
                    out = filter("gangs", g -> in(str(g, "gang_foc_id"), foc));
                    break;
                default:
                    break;
            }
            return out.toString();
        });
        server.on(BASE + "get_gang_list_by_foc_id", req -> {
            String foc = str(req.json(), "foc_id");
            return filter("gangs", g -> str(g, "gang_foc_id").equals(foc)).toString();
        });

        // Pre-shutdown: circles, divisions, sub stations, feeders and the request itself
        server.on(BASE + "get_circle", req -> {
            JsonObject user = user(str(req.json(), "user_id"));
            String region = user == null ? "" : str(user, "users_region_id");
            return filter("circles", c -> str(c, "circle_region_id").equals(region)).toString();
        });
        server.on(BASE + "get_division_by_circle", req -> {
            String circle = str(req.json(), "circle_id");
            return filter("divisions", d -> str(d, "division_circle_id").equals(circle)).toString();
        });
        server.on(BASE + "get_sub_station_by_division", req -> {
            String division = str(req.json(), "subdivision_id");
            return filter("sub_stations", x -> str(x, "sub_station_division_id").equals(division)).toString();
        });
        server.on(BASE + "get_feeder", req -> {
            String subStation = str(req.json(), "sub_station_id");
            return filter("feeders", f -> str(f, "feeder_11_sub_station_id").equals(subStation)).toString();
        });
        server.on(BASE + "pre_shut_down_officer", req -> {
            JsonObject body = req.json();
            JsonObject feeder = first("feeders", f -> str(f, "feeder_11_id").equals(str(body, "feeder")));
            JsonObject answer = new JsonObject();
            if (user(str(body, "user_id")) == null || feeder == null) {
                answer.addProperty("msg", "Pre shut down not saved");
            } else {
                data.getAsJsonArray("pre_shutdowns").add(body);
                answer.addProperty("msg", "Pre shut down of " + str(feeder, "feeder_11_name") + " from "
                        + str(body, "start_time") + " to " + str(body, "end_time") + " saved successfully");
            }
            return answer.toString();
        });

        // DTR complaints
        server.on(BASE + "get_dtr_complaint_count", req -> {
            String dc = str(req.json(), "dc_id");
            int[] counts = new int[6];
            for (JsonObject d : all("dtr_complaints")) {
                int status = Integer.parseInt(str(d, "dtr_complain_status"));
                if (str(d, "dtr_complain_dc_id").equals(dc) && status >= 1 && status <= 5) {
                    counts[status]++;
                }
            }
            JsonObject count = new JsonObject();
            count.addProperty("open", counts[1]);
            count.addProperty("inspection", counts[2]);
            count.addProperty("changed", counts[3]);
            count.addProperty("repaired", counts[4]);
            count.addProperty("wrong", counts[5]);
            JsonArray out = new JsonArray();
            out.add(count);
            return out.toString();
        });
        server.on(BASE + "get_dtr_complaint_list", req -> {
            Predicate<JsonObject> condition = condition(str(req.json(), "condition"));
            return filter("dtr_complaints", condition).toString();
        });
        server.on(BASE + "get_dtr_details", req -> {
            JsonObject d = first("dtr_complaints", x -> str(x, "dtr_complain_id").equals(str(req.json(), "dtr_complain_id")));
            return d == null ? "null" : d.toString();
        });
        server.on(BASE + "get_dtr_question", req -> {
            String id = str(req.json(), "dtr_complain_id");
            return filter("dtr_questions", q -> str(q, "complaint_id").equals(id)).toString();
        });
        server.on(BASE + "save_dtr_complaint", req -> {
            JsonObject body = req.json();
            JsonObject d = first("dtr_complaints", x -> str(x, "dtr_complain_id").equals(str(body, "dtr_complain_id")));
            JsonObject answer = new JsonObject();
            if (d == null) {
                answer.addProperty("error", "1");
                answer.addProperty("msg", "DTR complaint not found");
            } else {
                for (String key : body.keySet()) {
                    d.add(key, body.get(key));
                }
                d.addProperty("dtr_complain_updated", now());
                answer.addProperty("error", "0");
                answer.addProperty("msg", "DTR complaint " + str(d, "dtr_complain_number") + " saved successfully");
            }
            return answer.toString();
        });

        // Lineman: dashboard, disconnection orders, statuses, disconnection
        server.on(BASE + "lineman_dashboard_data", req -> {
            String lineman = str(req.json(), "revenue_lineman_id");
            int disconnected = 0;
            int reconnected = 0;
            long amount = 0;
            for (JsonObject o : all("disconnection_orders")) {
                if (str(o, "do_lineman").equals(lineman) && str(o, "do_status").equals("10")) {
                    disconnected++;
                    amount += Long.parseLong(str(o, "do_consumer_arrear"));
                } else if (str(o, "do_lineman").equals(lineman) && str(o, "do_status").equals("20")) {
                    reconnected++;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("totalCount", String.valueOf(disconnected));
            answer.addProperty("totalAmount", String.valueOf(amount));
            answer.addProperty("totalReconnection", String.valueOf(reconnected));
            return answer.toString();
        });
        server.on(BASE + "dc_list_by_line_man", req -> {
            JsonObject body = req.json();
            return page(filter("disconnection_orders", o -> str(o, "do_lineman").equals(str(body, "user_id"))
                    && str(o, "do_status").equals("0")), body).toString();
        });
        server.on(BASE + "dc_list_by_line_man_ivrs", req -> {
            JsonObject body = req.json();
            return page(filter("disconnection_orders", o -> str(o, "do_lineman").equals(str(body, "user_id"))
                    && str(o, "do_status").equals("0") && ivrsMatches(o, str(body, "ivrs"))), body).toString();
        });
        server.on(BASE + "dc_status_list", req -> {
            if (first("linemen", l -> str(l, "revenue_lineman_id").equals(str(req.json(), "user_id"))) == null) {
                return "[]";
            }
            return data.getAsJsonArray("disconnection_status").toString();
        });
        server.on(BASE + "disconnect_connection", req -> {
            JsonObject body = req.json();
            JsonObject o = first("disconnection_orders", x -> str(x, "do_id").equals(str(body, "do_id"))
                    && str(x, "do_lineman").equals(str(body, "user_id")));
            JsonObject status = first("disconnection_status", x -> str(x, "do_status_id").equals(str(body, "status_id")));
            JsonObject answer = new JsonObject();
            if (o == null || status == null) {
                answer.addProperty("status", "1");
                answer.addProperty("msg", "Disconnection not saved");
            } else {
                o.addProperty("do_status", str(body, "status_id"));
                o.addProperty("do_description", str(body, "description"));
                o.addProperty("do_updated_date", now());
                answer.addProperty("status", "0");
                answer.addProperty("msg", "Order " + str(o, "do_number") + " updated: " + str(status, "do_status_name"));
            }
            return answer.toString();
        });

        // FOC: reconnection orders and reconnection
        server.on(BASE + "reconnect_list_by_foc", req -> {
            JsonObject body = req.json();
            return page(filter("disconnection_orders", o -> str(o, "do_foc_id").equals(str(body, "foc_id"))
                    && str(o, "do_status").equals("10")), body).toString();
        });
        server.on(BASE + "reconnect_list_by_foc_by_ivrs", req -> {
            JsonObject body = req.json();
            return page(filter("disconnection_orders", o -> str(o, "do_foc_id").equals(str(body, "foc_id"))
                    && str(o, "do_status").equals("10") && ivrsMatches(o, str(body, "ivrs"))), body).toString();
        });
        server.on(BASE + "reconnect_connection", req -> {
            JsonObject body = req.json();
            JsonObject o = first("disconnection_orders", x -> str(x, "do_id").equals(str(body, "dc_id"))
                    && str(x, "do_foc_id").equals(str(body, "foc_id")) && str(x, "do_status").equals("10"));
            JsonObject answer = new JsonObject();
            if (o == null) {
                answer.addProperty("status", "1");
                answer.addProperty("msg", "Reconnection not saved");
            } else {
                o.addProperty("do_status", "20");
                o.addProperty("do_description", str(body, "description"));
                o.addProperty("do_updated_date", now());
                answer.addProperty("status", "0");
                answer.addProperty("msg", "Order " + str(o, "do_number") + " reconnected");
            }
            return answer.toString();
        });
    }

    /** get_complaint_list, get_all_complaint_list, get_foc_complaint_list: the condition, one page. */
    private static String complaintList(StubServer.Request req) {
        JsonObject body = req.json();
        Predicate<JsonObject> condition = condition(str(body, "condition"));
        JsonArray matching = new JsonArray();
        for (JsonObject c : all("complaints")) {
            if (condition.test(c)) {
                matching.add(withOfficer(c));
            }
        }
        return page(matching, body).toString();
    }

    /** The WHERE shapes the app builds: terms "f = v", "f != v", "f IN (a, b)" joined by AND. */
    private static Predicate<JsonObject> condition(String where) {
        Predicate<JsonObject> all = x -> true;
        for (String term : where.split("(?i)\\s+AND\\s+")) {
            Matcher m = TERM.matcher(term);
            if (!m.matches()) {
                return x -> false;
            }
            String field = m.group(1);
            String op = m.group(2).toUpperCase();
            String value = m.group(3).replace("'", "");
            if (op.equals("IN")) {
                String list = value.replaceAll("^\\(|\\)$", "");
                all = all.and(x -> in(str(x, field), list));
            } else if (op.equals("!=")) {
                all = all.and(x -> x.has(field) && !str(x, field).equals(value));
            } else {
                all = all.and(x -> x.has(field) && str(x, field).equals(value));
            }
        }
        return all;
    }

    private static boolean in(String value, String commaList) {
        for (String item : commaList.split(",")) {
            if (item.trim().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray page(JsonArray rows, JsonObject body) {
        int pageNo = body.has("page_no") ? body.get("page_no").getAsInt() : 0;
        JsonArray out = new JsonArray();
        for (int i = pageNo * PAGE_SIZE; i < rows.size() && i < (pageNo + 1) * PAGE_SIZE; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** A complaint row with its assigned officer's name and mobile (read by the JE rows). */
    private static JsonObject withOfficer(JsonObject complaint) {
        JsonObject row = complaint.deepCopy();
        JsonObject officer = user(str(complaint, "complaints_assign_officer_id"));
        if (officer != null) {
            row.addProperty("users_first_name", str(officer, "users_first_name"));
            row.addProperty("users_last_name", str(officer, "users_last_name"));
            row.addProperty("users_mobile", str(officer, "users_mobile"));
        }
        return row;
    }

    /** Whether a complaint lies in the officer's own area. */
    private static boolean inScope(JsonObject user, JsonObject c) {
        switch (str(user, "users_type")) {
            case "3": return str(c, "complaints_region").equals(str(user, "users_region_id"));
            case "4": return str(c, "complaints_circle").equals(str(user, "users_circle_id"));
            case "5": return str(c, "complaints_division").equals(str(user, "users_division_id"));
            case "6": return str(c, "complaints_sub_division").equals(str(user, "users_sub_division_id"));
            case "7": return str(c, "complaints_dc").equals(str(user, "users_distributed_center_id"));
            case "9": return in(str(c, "complaints_assign_foc_center_id"), str(user, "users_foc_center_id"));
            default: return false;
        }
    }

    private static String role(String userType) {
        switch (userType) {
            case "3": return "CE";
            case "4": return "SE";
            case "5": return "EE";
            case "6": return "AE";
            case "7": return "JE";
            case "9": return "FOC";
            default: return "Officer";
        }
    }

    private static boolean ivrsMatches(JsonObject order, String ivrs) {
        return !ivrs.trim().isEmpty() && str(order, "do_consumer_ivrs").toUpperCase().contains(ivrs.trim().toUpperCase());
    }

    private static List<JsonObject> below(String type, String scopeKey, String scope) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject u : all("users")) {
            if (str(u, "users_type").equals(type) && str(u, scopeKey).equals(scope)) {
                users.add(u);
            }
        }
        return users;
    }

    /** The below user (without its password) with the name of its office added under nameKey. */
    private static JsonObject named(JsonObject u, String nameKey, String table, String idKey, String id, String tableNameKey) {
        JsonObject row = u.deepCopy();
        row.remove("users_password");
        JsonObject office = first(table, x -> str(x, idKey).equals(id));
        row.addProperty(nameKey, office == null ? "" : str(office, tableNameKey));
        return row;
    }

    private static String scope(JsonObject body, String key, JsonObject user, String userKey) {
        String value = str(body, key);
        return value.isEmpty() ? str(user, userKey) : value;
    }

    private static JsonObject user(String id) {
        return first("users", u -> str(u, "users_id").equals(id));
    }

    private static List<JsonObject> all(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private static JsonObject first(String table, Predicate<JsonObject> test) {
        for (JsonObject row : all(table)) {
            if (test.test(row)) {
                return row;
            }
        }
        return null;
    }

    private static JsonArray filter(String table, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonObject row : all(table)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
