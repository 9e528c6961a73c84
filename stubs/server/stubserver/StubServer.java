/*
 * Stand-in for the app's servers (all host names in stubs/server/hosts point at this machine).
 * A small HTTP/HTTPS server on the JDK's com.sun.net.httpserver, started once per JVM on
 * 127.0.0.1:80 and :443. It dispatches by request path to the endpoints each part registers
 * (CoreEndpoints, ApplicationEndpoints, SambalShmsEndpoints, ViziEndpoints, ViziAckEndpoints,
 * CrmEndpoints) and answers from the seed data in stubs/server/data/ plus what the app posts to it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** One endpoint: computes the answer's body from the request. */
    public interface Endpoint {
        String answer(Request request) throws Exception;
    }

    /** What the app sent: query and form parameters, raw body. */
    public static final class Request {
        public final String body;
        public final Map<String, String> params = new LinkedHashMap<>();

        Request(String query, String body, String contentType) {
            this.body = body;
            parseForm(query, params);
            if (contentType == null || contentType.contains("x-www-form-urlencoded")) {
                parseForm(body, params);
            }
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** The body as a JSON object (Retrofit's @Body requests). */
        public JsonObject json() {
            JsonElement element = new JsonParser().parse(body.isEmpty() ? "{}" : body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }

    private static StubServer instance;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();

    private StubServer() {
    }

    /** Starts the server once per JVM; later calls return at once. */
    public static synchronized void start() {
        if (instance != null) {
            return;
        }
        StubServer server = new StubServer();
        CoreEndpoints.register(server);
        ApplicationEndpoints.register(server);
        SambalShmsEndpoints.register(server);
        ViziEndpoints.register(server);
        ViziAckEndpoints.register(server);
        CrmEndpoints.register(server);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
            http.createContext("/", server::handle);
            http.start();
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", server::handle);
            https.start();
        } catch (BindException alreadyRunning) {
            // another class loader of this JVM has started it already
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
        instance = server;
    }

    /** Registers an endpoint under the path the app calls, e.g. "/design/AdminRest/login.php". */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Reads a seed data file, stubs/server/data/NAME.json. */
    public static JsonObject data(String name) {
        try (Reader reader = new FileReader(base() + "data/" + name + ".json")) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed data " + name, e);
        }
    }

    /** A field of a JSON object as text, "" when absent or null. */
    static String str(JsonElement object, String field) {
        JsonElement value = object.getAsJsonObject().get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The rows whose field has the given value. */
    static JsonArray select(JsonArray rows, String field, String value) {
        JsonArray selected = new JsonArray();
        for (JsonElement row : rows) {
            if (str(row, field).equals(value)) {
                selected.add(row);
            }
        }
        return selected;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Endpoint endpoint = endpoints.get(path);
        int status = 200;
        String answer;
        try {
            if (endpoint == null) {
                status = 404;
                answer = "no such page: " + path;
            } else {
                answer = endpoint.answer(new Request(exchange.getRequestURI().getRawQuery(),
                        read(exchange.getRequestBody()), exchange.getRequestHeaders().getFirst("Content-Type")));
            }
        } catch (Exception e) {
            status = 500;
            answer = String.valueOf(e);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                answer.startsWith("{") || answer.startsWith("[") ? "application/json; charset=UTF-8" : "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            try {
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (Exception ignored) {
                // not a form: left to the endpoint, which reads the raw body
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keys = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(base() + "key.jks")) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private static String base() {
        String dir = System.getProperty("stub.server.dir", "stubs/server");
        return dir.endsWith("/") ? dir : dir + "/";
    }
}
