// Stand-in for the app's back-end (R.string.apiEndpoint = http://127.0.0.1:18080/api/), used by the
// project's tests (in-process) and by the README's start command. It serves the
// endpoints of CatNetworkService with OkHttpClientFactory's X-AUTH-TOKEN rule and works on the data
// it loads from stubs/server/seed.json: users, reference data with update dates, reports and media.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {

    /** One uploaded media file, as stored by POST rapportini/upload-media/{ynumrap}. */
    public record Media(String id, String ynumrap, String yraplin, String mediaFileType,
                        String fileName, String contentType, byte[] bytes, Instant timeCreated) {}

    private record Reply(int status, Object body) {}

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Reference lists, named as DownloadUpdateResponse's keys. */
    private static final String[] REFERENCE_KINDS = {"guasti", "interventi", "prodottoFiniti", "ricambi"};
    /** ystarapp values: 0 pre-compiled, 5 rejected (RapportinoResponse), 1 given here once the app has sent it. */
    private static final String SENT_BY_APP = "1";
    /** SendRapRequestBody fields stored as they come (ynumrap, address, components, owner codes aside). */
    private static final String[] SENT_FIELDS = {"yrivend", "yitmrip", "ysernum", "ybpcnamf", "ytelcf", "ymailcf",
            "ycrycf", "ysatcf", "yctycf", "yposcodcf", "yguastos", "yguastor", "yinteff", "yinforma", "yprivacy",
            "ydataacq", "ydataint", "ydatasegngua", "yfirmwareori", "yfirmdispori", "yfirmwareins", "yfirmdispins",
            "ynotecli", "ykm", "ytircanfum", "ygaranzia", "language", "ymedianum"};
    /** RapportinoBean's fields that a stored report holds under the same name. */
    private static final String[] BEAN_FIELDS = {"ynumrap", "yrivend", "bpsnum", "ytecnico", "ybpcnamf",
            "ybpaaddligcf0", "ybpaaddligcf1", "ybpaaddligcf2", "ycrycf", "ysatcf", "yposcodcf", "yctycf", "ytelcf",
            "ymailcf", "yitmrip", "ysernum", "ydataacq", "ydataint", "ytircanfum", "ygaranzia", "ykm",
            "ydatasegngua", "yguastos", "yguastor", "yinteff", "yfirmwareori", "yfirmwareins", "yfirmdispori",
            "yfirmdispins", "ynotecli", "yinforma", "yprivacy"};
    private static final int ADDRESS_LINE = 50;

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, List<JsonObject>> reference = new LinkedHashMap<>();
    private final Map<String, JsonObject> reports = new LinkedHashMap<>();
    private final List<Media> media = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();  // token -> username
    private final List<String> requests = new ArrayList<>();
    private int nextReportNumber = 1;
    private int nextMediaId = 1;
    private boolean failUploads;
    private boolean failMediaUploads;

    private BackendServer(int port, JsonObject seed) throws IOException {
        seed.getAsJsonArray("users").forEach(u -> users.add(u.getAsJsonObject()));
        for (String kind : REFERENCE_KINDS) {
            List<JsonObject> rows = new ArrayList<>();
            if (seed.has(kind)) seed.getAsJsonArray(kind).forEach(r -> rows.add(r.getAsJsonObject()));
            reference.put(kind, rows);
        }
        for (JsonElement r : seed.getAsJsonArray("reports")) {
            String number = str(r.getAsJsonObject(), "ynumrap");
            // A seed report with no intervention date is scheduled for the day the server starts.
            if (r.getAsJsonObject().get("ydataint").getAsLong() == 0) r.getAsJsonObject().addProperty("ydataint", System.currentTimeMillis());
            reports.put(number, r.getAsJsonObject());
            nextReportNumber = Math.max(nextReportNumber, 1 + Integer.parseInt("0" + number.replaceAll("\\D", "")));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handle);
        http.start();
    }

    /** Binds 127.0.0.1:port (0 picks a free port) and serves the data in seedFile (else the classpath resource of that name). */
    public static BackendServer start(int port, Path seedFile) {
        try (InputStream in = Files.exists(seedFile) ? Files.newInputStream(seedFile)
                : BackendServer.class.getResourceAsStream("/" + seedFile.getFileName())) {
            if (in == null) throw new IOException("seed not found: " + seedFile);
            return new BackendServer(port, JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() { http.stop(0); }

    public int port() { return http.getAddress().getPort(); }

    /** The app's base URL for this server, e.g. http://127.0.0.1:18080/api/ */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    /** Copies of the stored reports (RapportinoResponse's JSON shape) by server number. */
    public synchronized Map<String, JsonObject> reports() {
        Map<String, JsonObject> copy = new LinkedHashMap<>();
        reports.forEach((k, v) -> copy.put(k, v.deepCopy()));
        return copy;
    }

    public synchronized List<Media> media() { return List.copyOf(media); }

    /** "METHOD /api/path" of every request received, in order. */
    public synchronized List<String> requests() { return List.copyOf(requests); }

    /** While true, create-app, update-app and update-error answer 500 and store nothing. */
    public synchronized void setFailUploads(boolean fail) { failUploads = fail; }

    /** While true, upload-media answers 500 and stores nothing. */
    public synchronized void setFailMediaUploads(boolean fail) { failMediaUploads = fail; }

    /** Forgets every issued token, so the next authorized call gets 401. */
    public synchronized void expireTokens() { tokens.clear(); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        BackendServer server = start(port, Path.of(args.length > 1 ? args[1] : "stubs/server/seed.json"));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Back-end stand-in listening on " + server.baseUrl());
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            Reply reply;
            try {
                byte[] body = ex.getRequestBody().readAllBytes();
                synchronized (this) {
                    requests.add(ex.getRequestMethod() + " /api/" + path);
                    reply = route(ex, ex.getRequestMethod(), path, body);
                }
            } catch (JsonParseException | IllegalStateException | IllegalArgumentException | DateTimeParseException e) {
                reply = error(400, "bad request: " + e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = error(500, e.toString());
            }
            byte[] out = reply.body instanceof byte[] bytes ? bytes
                    : reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", reply.body instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private Reply route(HttpExchange ex, String method, String path, byte[] body) {
        boolean post = method.equals("POST"), get = method.equals("GET");
        if (post && path.equals("auth")) return login(json(body));
        if (post && path.equals("auth/forgot-password")) return recover(json(body));

        JsonObject user = userOf(ex.getRequestHeaders().getFirst("X-AUTH-TOKEN"));
        if (user == null) return error(401, "missing or unknown X-AUTH-TOKEN");
        String[] seg = path.split("/");
        String id = seg.length == 3 ? seg[2] : "";
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());

        if (get && path.equals("auth/user")) return ok(withoutPassword(user));
        if (get && path.equals("dati/aggiornamenti")) return checkUpdates(query.get("ultimoAggiornamento"));
        if (get && path.equals("dati/download")) return download(query.get("ultimoAggiornamento"));
        if (post && path.equals("rapportini/filtered-search")) return filteredSearch(user, json(body));
        if (post && path.equals("rapportini/create-app")) return createReport(user, json(body));
        if (post && path.startsWith("rapportini/update-app/") && seg.length == 3) return updateReport(user, id, json(body));
        if (post && path.startsWith("rapportini/update-error/") && seg.length == 3) return updateRejected(user, id, json(body));
        if (post && path.startsWith("rapportini/upload-media/") && seg.length == 3)
            return uploadMedia(user, id, ex.getRequestHeaders().getFirst("Content-Type"), body);
        if (get && seg.length == 2 && seg[0].equals("rapportini")) {
            JsonObject report = visibleReport(user, seg[1]);
            return report == null ? error(404, "no report " + seg[1]) : ok(toBean(report));
        }
        if (get && seg.length == 2 && seg[0].equals("media")) {
            return media.stream().filter(m -> m.id.equals(seg[1]) && visibleReport(user, m.ynumrap) != null).findFirst()
                    .map(m -> new Reply(200, m.bytes)).orElse(error(404, "no media " + seg[1]));
        }
        return error(404, "no endpoint " + method + " /api/" + path);
    }

    // ---- auth ----

    private Reply login(JsonObject b) {
        JsonObject user = users.stream().filter(u -> str(u, "username").equals(str(b, "username"))).findFirst().orElse(null);
        if (user == null || str(b, "password").isEmpty() || !str(user, "password").equals(str(b, "password"))
                || (user.has("enabled") && !user.get("enabled").getAsBoolean())) {
            return error(401, "wrong username or password");
        }
        byte[] raw = new byte[24];
        random.nextBytes(raw);
        String token = HexFormat.of().formatHex(raw);
        tokens.put(token, str(user, "username"));
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        return ok(answer);
    }

    private Reply recover(JsonObject b) {
        String name = str(b, "username").trim(), email = str(b, "email").trim();
        boolean known = users.stream().anyMatch(u -> (!name.isEmpty() && name.equals(str(u, "username")))
                || (!email.isEmpty() && email.equalsIgnoreCase(str(u, "email"))));
        JsonObject answer = new JsonObject();
        answer.addProperty("data", known);
        return ok(answer);
    }

    private JsonObject userOf(String token) {
        String name = token == null ? null : tokens.get(token);
        return users.stream().filter(u -> str(u, "username").equals(name)).findFirst().orElse(null);
    }

    private static JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    // ---- reference data ----

    private Reply checkUpdates(String since) {
        long from = parseDate(since);
        JsonObject answer = new JsonObject();
        answer.addProperty("aggiornamenti", reference.values().stream()
                .mapToLong(rows -> rows.stream().filter(r -> updateDate(r) > from).count()).sum());
        return ok(answer);
    }

    private Reply download(String since) {
        long from = parseDate(since), latest = from;
        JsonObject answer = new JsonObject();
        for (Map.Entry<String, List<JsonObject>> kind : reference.entrySet()) {
            JsonArray changed = new JsonArray();
            for (JsonObject row : kind.getValue()) {
                if (updateDate(row) > from) changed.add(row.deepCopy());
                latest = Math.max(latest, updateDate(row));
            }
            answer.add(kind.getKey(), changed);
        }
        answer.addProperty("ultimoAggiornamento", latest);
        return ok(answer);
    }

    private static long updateDate(JsonObject row) { return row.has("updateDate") ? row.get("updateDate").getAsLong() : 0; }

    /** Epoch milliseconds (what DownloadUpdateResponse.ultimoAggiornamento gives the app); blank or "null" = never synced. */
    static long parseDate(String value) {
        String v = value == null ? "" : value.trim();
        if (v.isEmpty() || v.equals("null")) return 0;
        if (v.matches("-?\\d+")) return Long.parseLong(v);
        try {
            return Instant.parse(v).toEpochMilli();
        } catch (DateTimeParseException notInstant) {
            return v.contains("T") ? LocalDateTime.parse(v).toInstant(ZoneOffset.UTC).toEpochMilli()
                    : LocalDate.parse(v).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        }
    }

    // ---- reports ----

    /** A report belongs to the user whose CAT and technician codes it carries. */
    private JsonObject visibleReport(JsonObject user, String number) {
        JsonObject report = reports.get(number);
        JsonObject profile = user.getAsJsonObject("userProfile");
        return report != null && str(report, "bpsnum").equals(str(profile, "codiceCAT"))
                && str(report, "ytecnico").equals(str(profile, "codiceTecnico")) ? report : null;
    }

    private Reply filteredSearch(JsonObject user, JsonObject b) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject r : reports.values()) {
            if (visibleReport(user, str(r, "ynumrap")) != null && matchesFilters(r, b)) hits.add(r);
        }
        int size = b.has("size") ? b.get("size").getAsInt() : 99, page = b.has("page") ? b.get("page").getAsInt() : 0;
        if (size <= 0) size = Math.max(hits.size(), 1);
        JsonArray data = new JsonArray();
        hits.stream().skip((long) page * size).limit(size).forEach(r -> data.add(r.deepCopy()));
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("pages", (hits.size() + size - 1) / size);
        answer.addProperty("total", hits.size());
        return ok(answer);
    }

    /** PreRapRequestBody filters: {key, value, operator}; IN takes ";"-separated values, LIKE a substring, else equality; search any text field. */
    private static boolean matchesFilters(JsonObject r, JsonObject b) {
        if (b.has("filters")) {
            for (JsonElement f : b.getAsJsonArray("filters")) {
                JsonObject filter = f.getAsJsonObject();
                String actual = str(r, str(filter, "key")).trim(), value = str(filter, "value");
                boolean match = switch (str(filter, "operator").toUpperCase()) {
                    case "IN" -> List.of(value.split(";")).stream().map(String::trim).anyMatch(actual::equals);
                    case "LIKE" -> actual.toLowerCase().contains(value.toLowerCase());
                    default -> actual.equals(value.trim());
                };
                if (!match) return false;
            }
        }
        String search = str(b, "search").trim().toLowerCase();
        return search.isEmpty() || r.entrySet().stream().anyMatch(e -> e.getValue().isJsonPrimitive()
                && e.getValue().getAsString().toLowerCase().contains(search));
    }

    private Reply createReport(JsonObject user, JsonObject b) {
        if (failUploads) return error(500, "uploads are set to fail");
        String temp = str(b, "ynumraptemp");
        // A create retried after a lost answer carries the same temporary number: update that report.
        JsonObject report = temp.isEmpty() ? null : reports.values().stream()
                .filter(r -> temp.equals(str(metadata(r), "ynumraptemp"))).findFirst().orElse(null);
        if (report == null) {
            report = new JsonObject();
            String number = String.format("RAP%07d", nextReportNumber++);
            report.addProperty("ynumrap", number);
            metadata(report).addProperty("id", "meta-" + number);
            metadata(report).addProperty("ynumrap", number);
            if (!temp.isEmpty()) metadata(report).addProperty("ynumraptemp", temp);
            reports.put(number, report);
        }
        applySent(report, b, user);
        return ok(toBean(report));
    }

    private Reply updateReport(JsonObject user, String number, JsonObject b) {
        if (failUploads) return error(500, "uploads are set to fail");
        JsonObject report = visibleReport(user, number);
        if (report == null) return error(404, "no report " + number);
        applySent(report, b, user);
        return ok(toBean(report));
    }

    private Reply updateRejected(JsonObject user, String number, JsonObject b) {
        if (failUploads) return error(500, "uploads are set to fail");
        JsonObject report = visibleReport(user, number);
        if (report == null) return error(404, "no report " + number);
        report.add("ysernum", b.get("ysernum"));
        report.addProperty("ystarapp", SENT_BY_APP);
        return ok(toBean(report));
    }

    /** Stores a SendRapRequestBody on a report; the owner codes are set once and never change. */
    private static void applySent(JsonObject report, JsonObject b, JsonObject user) {
        for (String field : SENT_FIELDS) {
            if (b.has(field) && !b.get(field).isJsonNull()) report.add(field, b.get(field)); else report.remove(field);
        }
        if (b.has("yrivendadd")) metadata(report).add("yrivendadd", b.get("yrivendadd"));
        JsonObject profile = user.getAsJsonObject("userProfile");
        for (String[] owner : new String[][]{{"bpsnum", "codiceCAT"}, {"ytecnico", "codiceTecnico"}}) {
            if (str(report, owner[0]).isEmpty())
                report.addProperty(owner[0], str(b, owner[0]).isEmpty() ? str(profile, owner[1]) : str(b, owner[0]));
        }
        String address = str(b, "address");  // the app joins its three 50-character lines
        for (int line = 0; line < 3; line++) {
            int from = Math.min(address.length(), line * ADDRESS_LINE);
            int to = line == 2 ? address.length() : Math.min(address.length(), from + ADDRESS_LINE);
            report.addProperty("ybpaaddligcf" + line, address.substring(from, to));
        }
        JsonArray rows = new JsonArray();
        JsonArray components = b.has("components") ? b.getAsJsonArray("components") : new JsonArray();
        for (int i = 0; i < components.size(); i++) {
            JsonObject c = components.get(i).getAsJsonObject(), row = new JsonObject();
            row.addProperty("ynumrap", str(report, "ynumrap"));
            row.addProperty("yraplin", str(c, "yraplin"));
            row.addProperty("bpsnum", str(report, "bpsnum"));
            row.addProperty("poplin", i + 1);
            row.addProperty("poqseq", 1);
            row.addProperty("itmref", str(c, "yitmref"));
            row.addProperty("stu", str(c, "stu"));
            row.add("qtystu", c.has("qtystu") ? c.get("qtystu") : null);
            row.addProperty("yguasto", str(c, "yguasto"));
            rows.add(row);
        }
        report.add("corpoRapportini", rows);
        report.addProperty("ystarapp", SENT_BY_APP);
    }

    private static JsonObject metadata(JsonObject report) {
        if (!report.has("metadataRapportino") || !report.get("metadataRapportino").isJsonObject())
            report.add("metadataRapportino", new JsonObject());
        return report.getAsJsonObject("metadataRapportino");
    }

    /** A stored report as RapportinoBean's JSON (its Kotlin property names, no @SerializedName). */
    private static JsonObject toBean(JsonObject report) {
        JsonObject bean = new JsonObject();
        for (String field : BEAN_FIELDS) if (report.has(field)) bean.add(field, report.get(field));
        if (report.has("metadataRapportino") && report.get("metadataRapportino").isJsonObject())
            bean.add("yrivendadd", report.getAsJsonObject("metadataRapportino").get("yrivendadd"));
        bean.addProperty("isRejected", str(report, "ystarapp").trim().equals("5"));
        if (report.has("language")) bean.add("languageCode", report.get("language"));
        return bean;
    }

    private Reply uploadMedia(JsonObject user, String number, String contentType, byte[] body) {
        if (failMediaUploads) return error(500, "media uploads are set to fail");
        if (visibleReport(user, number) == null) return error(404, "no report " + number);
        Map<String, Multipart.Part> parts = Multipart.parse(contentType, body);
        Multipart.Part file = parts.values().stream().filter(p -> p.fileName() != null).findFirst().orElse(null);
        if (file == null) return error(400, "no file part");
        String yraplin = parts.containsKey("yraplin") ? parts.get("yraplin").text().trim() : "";
        String type = parts.containsKey("mediaFileType") ? parts.get("mediaFileType").text().trim() : "";
        media.removeIf(m -> m.ynumrap.equals(number) && m.yraplin.equals(yraplin));  // a retry replaces its line
        Media stored = new Media(String.valueOf(nextMediaId++), number, yraplin, type, file.fileName(),
                file.contentType(), file.data(), Instant.now());
        media.add(stored);
        String name = file.fileName();
        JsonObject answer = new JsonObject();
        answer.addProperty("id", stored.id);
        answer.addProperty("ynumrap", number);
        answer.addProperty("yraplin", yraplin);
        answer.addProperty("url", baseUrl() + "media/" + stored.id);
        answer.addProperty("format", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "");
        answer.addProperty("timeCreated", stored.timeCreated.toString());
        answer.addProperty("timeUpdated", stored.timeCreated.toString());
        answer.addProperty("mediaFileType", type);
        return ok(answer);
    }

    // ---- small helpers ----

    private static Reply ok(Object body) { return new Reply(200, body); }

    private static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        return new Reply(status, body);
    }

    private static JsonObject json(byte[] body) {
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (!e.isJsonObject()) throw new IllegalArgumentException("JSON object expected");
        return e.getAsJsonObject();
    }

    /** A string member, "" when absent or null. */
    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }
}
