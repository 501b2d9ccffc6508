/*
 * Stand-in for the app's own backend (the "HappyWeb" server at SimpleService's base URL), which cannot be
 * had: a small HTTP server with the endpoints the app's Retrofit services name, answering in the shapes the
 * app's response classes read. Its store: registered users and received feedback and votes in memory, the
 * jokes and the ad-supply options from the data files beside this class. Every request is logged.
 *
 * Run: java -cp target/classes:<gson jar> happyweb.HappyWebServer [port]   (0 or none: a free port)
 * The app reaches it when the system property speed.backend.url is http://127.0.0.1:<port>/HappyWeb/.
 */
package happyweb;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HappyWebServer {
    public static final String CONTEXT = "/HappyWeb/";

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Path dataDir;
    private final PrintStream log;
    public final Map<String, String> users = Collections.synchronizedMap(new HashMap<>());
    public final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> votes = Collections.synchronizedList(new ArrayList<>());
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public HappyWebServer(int port, Path dataDir, PrintStream log) throws IOException {
        this.dataDir = dataDir;
        this.log = log;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(CONTEXT, this::handle);
    }

    public HappyWebServer start() {
        server.start();
        log.println("HappyWeb stand-in listening on " + baseUrl());
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + CONTEXT;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring(CONTEXT.length());
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            try (InputStream body = exchange.getRequestBody()) {
                params.putAll(parse(new String(body.readAllBytes(), StandardCharsets.UTF_8)));
            }
        }
        String line = exchange.getRequestMethod() + " " + endpoint + " " + params.keySet();
        requests.add(endpoint);
        log.println("HappyWeb: " + line);
        Object answer;
        switch (endpoint) {
            case "Advertise":
                answer = code(1);
                break;
            case "AdvertiseSupply":
                answer = Map.of("code", 1, "data", readJson("adsupply.json"));
                break;
            case "addServlet":
                if (params.getOrDefault("content", "").isEmpty()) {
                    answer = code(0);
                } else {
                    feedback.add(params);
                    answer = code(1);
                }
                break;
            case "vote":
                votes.add(params);
                answer = code(1);
                break;
            case "jokeServlet":
                answer = Map.of("code", 1, "data", readJson("jokes.json"));
                break;
            case "login":
                answer = "0".equals(params.get("type")) ? register(params) : login(params);
                break;
            case "register":
                answer = register(params);
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Type 1: code 1 and the user when the name is registered with this password, else code 0. */
    private Object login(Map<String, String> params) {
        String name = params.get("username");
        String password = params.get("password");
        if (name == null || password == null || !password.equals(users.get(name))) {
            return code(0);
        }
        return Map.of("code", 1, "data", Map.of("username", name));
    }

    /** Type 0: a new name is stored with its password (code 1 and the user); a taken name gives code 0. */
    private Object register(Map<String, String> params) {
        String name = params.get("username");
        String password = params.get("password");
        if (name == null || name.isEmpty() || password == null || password.isEmpty()
                || users.putIfAbsent(name, password) != null) {
            return code(0);
        }
        return Map.of("code", 1, "data", Map.of("username", name));
    }

    private static Map<String, Object> code(int code) {
        return Map.of("code", code);
    }

    private Object readJson(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8));
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        new HappyWebServer(port, Paths.get("stubs/happyweb"), System.out).start();
    }
}
