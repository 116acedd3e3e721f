/*
 * Serves canned JSON over the JDK HttpServer on the loopback address. The constructor merges the
 * data files' routes, accounts, token_paths and login settings. handle() parses query and POST
 * form fields into one map, logs each request and passes it to answer(). answer() refuses a token
 * path without a known token with code 1. It then tries the login service, the wallet service
 * (only with a signed-in account) and three built-in account paths, and falls back to the first
 * route record whose "match" fits, paging array info when a page param is given. Every JSON reply
 * goes out with HTTP status 200 after each "{base}" in it is replaced by the base URL, and a
 * RuntimeException in answer() becomes code 500. files/ paths send bytes from the files folder
 * beside the data path instead, or a bare 404. The token map is handed to the login service, and a
 * test's overlay routes are looked up before the data files' routes until its handle is closed.
 */
package stubs.apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's REST backend (the paths of app/network/ApiService.kt), which cannot be had.
 * It answers {"code","code_str","access_token","info"} from JSON data (the files of stubs/api-server/data/,
 * merged), issues tokens for the data file's accounts and serves its files/ folder. JDK HttpServer and Gson only.
 */
public final class StubApiServer {

    /** One request as received: the path is relative to the base URL, params hold query and form fields. */
    public record Request(String method, String path, Map<String, String> params, String token) {}

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final JsonObject routes = new JsonObject();
    private final JsonArray accounts = new JsonArray();
    private final Set<String> tokenPaths = new HashSet<>();
    public final LoginService login = new LoginService(this, accounts, tokens);
    private final WalletService wallet = new WalletService(this::records, accounts);
    private final Map<String, JsonElement> overlay = new ConcurrentHashMap<>();
    private final Path filesDir;
    private HttpServer server;

    /** Reads the file or folder named by the system property stub.data, else stubs/api-server/data/. */
    public StubApiServer() throws IOException {
        this(Paths.get(System.getProperty("stub.data", "stubs/api-server/data")));
    }

    /** A data file, or a folder whose *.json files are read in name order and merged. */
    public StubApiServer(Path data) throws IOException {
        List<Path> files;
        try (var list = Files.isDirectory(data) ? Files.list(data) : java.util.stream.Stream.of(data)) {
            files = list.filter(f -> f.toString().endsWith(".json")).sorted().toList();
        }
        for (Path file : files) {
            JsonObject part;
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                part = JsonParser.parseReader(reader).getAsJsonObject();
            }
            if (part.has("routes")) part.getAsJsonObject("routes").entrySet().forEach(e -> routes.add(e.getKey(), e.getValue()));
            if (part.has("accounts")) accounts.addAll(part.getAsJsonArray("accounts"));
            if (part.has("token_paths")) part.getAsJsonArray("token_paths").forEach(p -> tokenPaths.add(p.getAsString()));
            if (part.has("login")) login.configure(part.getAsJsonObject("login"));
        }
        filesDir = data.toAbsolutePath().getParent().resolve("files").normalize();
    }

    /** Binds the loopback address only; port 0 picks a free port. */
    public StubApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostName() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A token for a data-file account, as a signed-in user would hold it. */
    public String issueToken(String accountId) {
        if (account(accountId) == null) throw new IllegalArgumentException("no account " + accountId);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), accountId);
        return token.toString();
    }

    public List<Request> requests() {
        return List.copyOf(requests);
    }

    public WalletService wallet() {
        return wallet;
    }

    /** Until the handle is closed, the routes of this data file answer before the others (a test's other data). */
    public AutoCloseable overlay(Path file) throws IOException {
        JsonObject part;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            part = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("routes");
        }
        part.entrySet().forEach(e -> overlay.put(e.getKey(), e.getValue()));
        return () -> part.keySet().forEach(overlay::remove);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (path.startsWith("files/")) {
                serveFile(exchange, path.substring("files/".length()));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            if ("POST".equals(exchange.getRequestMethod())) {
                parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            }
            String token = exchange.getRequestHeaders().getFirst("token");
            requests.add(new Request(exchange.getRequestMethod(), path, Map.copyOf(params), token));
            JsonObject reply;
            try {
                reply = answer(path, params, token);
            } catch (RuntimeException e) {
                reply = reply(500, "stub error: " + e, null);
            }
            byte[] body = gson.toJson(reply).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(String path, Map<String, String> params, String token) {
        String accountId = token == null ? null : tokens.get(token);
        if (tokenPaths.contains(path) && accountId == null) return reply(1, "请先登录", null);
        JsonObject account = accountId == null ? null : account(accountId);
        JsonObject signIn = login.answer(path, params);
        if (signIn != null) return signIn;
        JsonObject walletReply = account == null ? null : wallet.answer(path, params, account);
        if (walletReply != null) return walletReply;
        switch (path) {
            case "user/member/user": {
                JsonObject info = new JsonObject();
                info.add("user_id", account.get("id"));
                info.add("user_name", account.get("nickname"));
                info.add("avatar", account.get("avatar"));
                info.add("okbeans", account.get("beans"));
                return reply(0, "", info);
            }
            case "user/trade/getwallet":
                return reply(0, "", account.get("beans"));
            case "user/oauth2/loginout":
                tokens.remove(token);
                return reply(0, "", new JsonPrimitive(0));
            default:
                break;
        }
        JsonArray records = records(path);
        if (records == null) return reply(404, "unknown path " + path, null);
        if (accountId != null) params.put("@account", accountId);
        for (JsonElement element : records) {
            JsonObject record = element.getAsJsonObject();
            if (!matches(record.getAsJsonObject("match"), params)) continue;
            JsonElement info = record.get("info");
            if (info != null && info.isJsonArray() && params.containsKey("page")) {
                info = page(info.getAsJsonArray(), params);
            }
            int code = record.has("code") ? record.get("code").getAsInt() : 0;
            String codeStr = record.has("code_str") ? record.get("code_str").getAsString() : "";
            return reply(code, codeStr, info);
        }
        return reply(404, "没有找到数据", null);
    }

    /** A path's records: a test's overlay first, else the data files' routes; null for an unknown path. */
    private JsonArray records(String path) {
        return overlay.containsKey(path) ? overlay.get(path).getAsJsonArray() : routes.getAsJsonArray(path);
    }

    /** Every key of the record's "match" must equal the request's value; a missing param counts as "". */
    static boolean matches(JsonObject match, Map<String, String> params) {
        if (match == null) return true;
        for (Map.Entry<String, JsonElement> entry : match.entrySet()) {
            if (!entry.getValue().getAsString().equals(params.getOrDefault(entry.getKey(), ""))) return false;
        }
        return true;
    }

    static JsonArray page(JsonArray items, Map<String, String> params) {
        int page = Math.max(1, Integer.parseInt(params.get("page")));
        int limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : 10;
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) slice.add(items.get(i));
        return slice;
    }

    static JsonObject reply(int code, String codeStr, JsonElement info) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("code_str", codeStr);
        reply.addProperty("access_token", "");
        if (info != null) reply.add("info", info);
        return reply;
    }

    private JsonObject account(String id) {
        for (JsonElement a : accounts) {
            if (a.getAsJsonObject().get("id").getAsString().equals(id)) return a.getAsJsonObject();
        }
        return null;
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        Path file = filesDir.resolve(name).normalize();
        if (!file.startsWith(filesDir) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Runs the server alone: optional port argument, prints the base URL. */
    public static void main(String[] args) throws IOException {
        StubApiServer server = new StubApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }
}
