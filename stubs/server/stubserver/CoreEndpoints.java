/* Stand-in server: the endpoints of the app's core part (see StubServer). Users, circles and
 * contractors come from data/core.json; passwords changed and attendance marked through the app
 * are kept in memory. */
package stubserver;

import static stubserver.StubServer.select;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class CoreEndpoints {

    private static final String BASE = "/design/AdminRest/";
    /** username -> current password (seeded, then changed by changePasswordPage.php). */
    private static final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** username -> in-time marked today. */
    private static final Map<String, String> inTimes = new ConcurrentHashMap<>();
    /** users whose out-time is marked too. */
    private static final Set<String> markedOut = ConcurrentHashMap.newKeySet();

    private CoreEndpoints() {
    }

    static void register(StubServer server) {
        JsonObject data = StubServer.data("core");
        for (JsonElement user : data.getAsJsonArray("users")) {
            passwords.put(str(user, "username"), str(user, "password"));
        }
        server.on(BASE + "checkVersion.php", req -> data.get("version_code").getAsString());
        server.on(BASE + "login.php", req -> {
            String password = passwords.get(req.param("username"));
            return password != null && password.equals(req.param("password"))
                    ? "success" : "Invalid Username or Password";
        });
        server.on(BASE + "getUserName.php", req -> profile(data, req.param("username"),
                "name", "designation", "role_code"));
        server.on(BASE + "getVizi_UserInfo.php", req -> profile(data, req.param("username"),
                "name", "role_code", "designation", "circle", "circle_cd"));
        server.on(BASE + "changePasswordPage.php", CoreEndpoints::changePassword);
        server.on(BASE + "Attendance/GetAttendanceStatusNew.php", CoreEndpoints::attendanceStatus);
        server.on(BASE + "Attendance/MarkAttendanceNew.php", CoreEndpoints::markAttendance);
        server.on(BASE + "location/getCircles.php", req -> data.getAsJsonArray("circles").toString());
        server.on(BASE + "mis/agriculture/contractorPerformance.php", req -> {
            JsonArray answer = new JsonArray();
            for (JsonElement contractor : select(data.getAsJsonArray("contractors"), "circle_code", req.param("circle_code"))) {
                JsonObject row = contractor.getAsJsonObject().deepCopy();
                row.remove("circle_code");
                answer.add(row);
            }
            return answer.toString();
        });
        server.on(BASE + "webViewMis/mobileMis.php", req -> page("MIS reports", req.param("emp_id")));
        server.on(BASE + "SHMS/load/hourlyLoadEntry.php", req -> page("Hourly load entry", req.param("emp_id")));
    }

    /** A one-element array with the given fields of the user, or an empty array. */
    private static String profile(JsonObject data, String username, String... fields) {
        JsonArray answer = new JsonArray();
        for (JsonElement user : select(data.getAsJsonArray("users"), "username", username)) {
            JsonObject row = new JsonObject();
            for (String field : fields) {
                row.add(field, user.getAsJsonObject().get(field));
            }
            answer.add(row);
        }
        return answer.toString();
    }

    private static String changePassword(StubServer.Request req) {
        JsonObject answer = new JsonObject();
        String username = req.param("username");
        String newPassword = req.param("new_password");
        if (!req.param("password").equals(passwords.get(username))) {
            answer.addProperty("returncode", "0");
            answer.addProperty("new_password", "");
            answer.addProperty("message", "Old password is wrong");
        } else {
            passwords.put(username, newPassword);
            answer.addProperty("returncode", "1");
            answer.addProperty("new_password", newPassword);
            answer.addProperty("message", "Password changed successfully");
        }
        return answer.toString();
    }

    /** in_out_code 1: mark in next; 2: marked in, mark out next; 3: both marked. */
    private static String attendanceStatus(StubServer.Request req) {
        String username = req.param("username");
        String inTime = inTimes.get(username);
        JsonObject answer = new JsonObject();
        if (inTime == null) {
            answer.addProperty("in_out_code", "1");
            answer.addProperty("button_text", "Mark In Time");
            answer.addProperty("message", "Your attendance is not marked today");
        } else if (!markedOut.contains(username)) {
            answer.addProperty("in_out_code", "2");
            answer.addProperty("button_text", "Mark Out Time");
            answer.addProperty("message", "In time marked");
        } else {
            answer.addProperty("in_out_code", "3");
            answer.addProperty("button_text", "");
            answer.addProperty("message", "Attendance for today is complete");
        }
        answer.addProperty("in_time", inTime == null ? "" : inTime);
        answer.addProperty("attendance_date", new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
        return answer.toString();
    }

    private static String markAttendance(StubServer.Request req) {
        String username = req.param("username");
        JsonObject answer = new JsonObject();
        if (!passwords.containsKey(username)) {
            answer.addProperty("response_code", "0");
            answer.addProperty("message", "Unknown user");
        } else if (req.param("in_out_code").equals("1") && !inTimes.containsKey(username)) {
            String time = new SimpleDateFormat("HH:mm:ss").format(new Date());
            inTimes.put(username, time);
            answer.addProperty("response_code", "1");
            answer.addProperty("message", "In time marked at " + time);
        } else if (req.param("in_out_code").equals("2") && inTimes.containsKey(username)
                && !markedOut.contains(username)) {
            markedOut.add(username);
            answer.addProperty("response_code", "1");
            answer.addProperty("message", "Out time marked");
        } else {
            answer.addProperty("response_code", "0");
            answer.addProperty("message", "Attendance already marked");
        }
        return answer.toString();
    }

    private static String page(String title, String empId) {
        return "<html><body><h3>" + title + "</h3><p>emp_id: " + empId + "</p></body></html>";
    }
}
