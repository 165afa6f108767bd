// Stand-in for the app's backend, which cannot be had here: a small HTTP server on 127.0.0.1 that
// serves the paths the app's request classes call, from the JSON files in stubs/server/data and the
// state it keeps in memory while it runs. Started by README's start command and by the tests.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The backend stand-in. {@link #start(int)} starts it in-process (the tests and the Robolectric launcher),
 * {@link #main} from the command line. Port: system property {@code backend.port} (default 8089);
 * data folder: system property {@code backend.data} (default stubs/server/data, looked up from the
 * working directory upwards).
 */
public final class BackendServer {

    public static final int DEFAULT_PORT = 8089;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static BackendServer running;

    private final HttpServer http;
    final String baseUrl;
    final Listings listings;
    final Accounts accounts;
    final Salary salary;
    final Answers answers;

    private BackendServer(int port, File dataDir) throws IOException {
        listings = new Listings(read(dataDir, "criteria.json"), read(dataDir, "listings.json"), read(dataDir, "filters.json"));
        accounts = new Accounts(read(dataDir, "user.json"), listings, read(dataDir, "questions.json"));
        salary = new Salary(read(dataDir, "salary.json"), listings);
        answers = new Answers(read(dataDir, "answers.json"), listings);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        listings.baseUrl = baseUrl;
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /**
     * Starts the stand-in on 127.0.0.1:port (0 = any free port); a running one is stopped first.
     * While another process on this machine holds the port, it waits for it (up to five minutes).
     */
    public static synchronized BackendServer start(int port) throws IOException {
        stop();
        for (int tries = 1; ; tries++) {
            try {
                running = new BackendServer(port, dataDir());
                return running;
            } catch (java.net.BindException busy) {
                if (tries == 300) throw busy;
                try { Thread.sleep(1000); } catch (InterruptedException e) { throw busy; }
            }
        }
    }

    /** Starts it on the port of system property backend.port, default 8089. */
    public static BackendServer start() throws IOException {
        return start(Integer.getInteger("backend.port", DEFAULT_PORT));
    }

    /** Stops the running stand-in, if any; its in-memory state is dropped. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public static synchronized BackendServer current() {
        return running;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The last sign-in link "mailed" to email (users/magicLink), or null. */
    public String magicLink(String email) {
        return accounts.magicLinks.get(email);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", DEFAULT_PORT);
        BackendServer server = start(port);
        System.out.println("Backend stand-in listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    private static File dataDir() {
        String given = System.getProperty("backend.data");
        if (given != null) return new File(given);
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File candidate = new File(dir, "stubs/server/data");
            if (candidate.isDirectory()) return candidate;
        }
        return new File("stubs/server/data");
    }

    private static JsonObject read(File dir, String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            // one call at a time: the state below is plain lists and maps
            synchronized (this) {
                reply = route(call);
            }
        } catch (ApiException e) {
            reply = Reply.error(e.status, e.code, e.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.error(500, "500", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(Call c) {
        // the push host (sc_pns_host) may point at the same server, with or without a pns/ prefix
        if (c.path.startsWith("pns/")) c.path = c.path.substring(4);
        // search and listings
        if (c.on("GET", "listings/search")) return listings.search(c, accounts.optionalUser(c));
        if (c.on("GET", "listings/count")) return listings.count(c);
        if (c.on("GET", "listings/*/show")) return listings.show(c.arg(0), accounts.sessionIfSent(c));
        if (c.on("GET", "listings/*/similar")) return listings.similar(c.arg(0), c);
        if (c.on("POST", "listings/*/apply")) return accounts.apply(c, c.arg(0));
        if (c.on("GET", "apply/*")) return accounts.webApplyForm(c, c.arg(0));
        if (c.on("POST", "apply/*")) return accounts.webApply(c, c.arg(0));
        if (c.on("GET", "recommendations/user/*")) return listings.recommendations(accounts.sessionIfSent(c), c);
        if (c.on("GET", "criteria/autosuggest")) return listings.autosuggest(c);
        if (c.on("GET", "criteria")) return listings.criteria(c.q("type"));
        if (c.on("GET", "filters")) return listings.filters();
        if (c.on("GET", "logos/*")) return listings.logo(c.arg(0));
        // session
        if (c.on("POST", "oauth/token")) return accounts.token(c);
        if (c.on("POST", "auth/*")) return accounts.socialLogin(c, c.arg(0));
        if (c.on("POST", "users/status")) return accounts.status(c);
        if (c.on("POST", "users/register")) return accounts.register(c);
        if (c.on("POST", "users/activate")) return accounts.activate(c);
        if (c.on("POST", "users/magicLink")) return accounts.magicLink(c);
        // the web pages for signing up and resetting a password
        if (c.path.equals("account/register")) return accounts.registerPage(c);
        if (c.path.equals("account/forgot-password")) return accounts.forgotPasswordPage(c);
        // profile
        if (c.on("GET", "users/profile")) return accounts.profile(c);
        if (c.on("PUT", "users/profile")) return accounts.updateProfile(c);
        if (c.on("POST", "users/cv")) return accounts.uploadCv(c);
        if (c.on("GET", "cv/skills")) return accounts.skills(c);
        if (c.on("POST", "cv/skills")) return accounts.addSkill(c);
        if (c.on("DELETE", "cv/skills/*")) return accounts.deleteSkill(c, c.arg(0));
        if (c.on("GET", "skills/jdToSkill")) return listings.skillsForTitle(c);
        if (c.on("GET", "skills/skillsToSkills")) return listings.skillsForSkills(c);
        if (c.on("POST", "graphql")) return accounts.graphql(c);
        if (c.on("GET", "users/questionnaire")) return accounts.questionnaire(c);
        if (c.on("POST", "users/questionnaire")) return accounts.answerQuestionnaire(c);
        if (c.on("GET", "listings/*/questions")) return accounts.screeningQuestions(c, c.arg(0));
        // attachments, applications, saved jobs
        if (c.on("GET", "attachments/list")) return accounts.attachments(c);
        if (c.on("POST", "attachments/upload")) return accounts.uploadAttachment(c);
        if (c.on("GET", "attachments/*/get")) return accounts.attachmentBytes(c, c.arg(0));
        if (c.on("DELETE", "attachments/*")) return accounts.deleteAttachment(c, c.arg(0));
        if (c.on("GET", "applications")) return accounts.applications(c);
        if (c.on("GET", "favorites/list")) return accounts.favourites(c);
        if (c.on("POST", "favorites/create")) return accounts.addFavourites(c);
        if (c.on("POST", "favorites/*/delete")) return accounts.deleteFavourite(c, c.arg(0));
        // alerts, e-mail job agents, push installation
        if (c.on("POST", "alerts/job/create")) return accounts.createAlert(c);
        if (c.on("POST", "alerts/job/pause")) return accounts.pauseAlerts();
        if (c.on("POST", "alerts/job/*/update")) return accounts.updateAlert(c, c.arg(0));
        if (c.on("POST", "alerts/job/*/interaction")) return accounts.alertInteraction(c.arg(0));
        if (c.on("DELETE", "alerts/job/*")) return accounts.deleteAlert(c.arg(0));
        if (c.on("GET", "jobagents")) return accounts.jobAgents(c);
        if (c.on("POST", "jobagents")) return accounts.createJobAgent(c);
        if (c.on("DELETE", "jobagents")) return accounts.deleteJobAgent(c);
        if (c.on("POST", "installation/createOrUpdate")) return accounts.installation(c);
        // salary planner (its OkHttp client sends the session's token, empty when signed out: a bad one gets 401 and
        // the client's authenticator refreshes) and event tracking
        if (c.path.startsWith("goldfish-api/")) accounts.sessionIfSent(c);
        if (c.on("GET", "goldfish-api/apis/survey/v2/survey")) return salary.surveys(c);
        if (c.on("POST", "goldfish-api/apis/survey/v2/survey")) return salary.createSurvey(c);
        if (c.on("PUT", "goldfish-api/apis/survey/v2/survey/*/answers")) return salary.answers(c, c.arg(0));
        if (c.on("POST", "goldfish-api/predict/predict")) return salary.predict(c);
        if (c.on("GET", "goldfish-api/apis/answers/v1/answers")) return answers.answers();
        if (c.on("GET", "goldfish-api/apis/answers/v1/skills")) return answers.skills(c);
        if (c.on("GET", "goldfish-api/apis/answers/v1/skills/dynamic")) return answers.dynamicSkills(c);
        if (c.on("POST", "goldfish-api/apis/answers/v1/jobtitles")) return answers.jobTitles(c);
        if (c.on("GET", "goldfish-api/apis/answers/v1/universities")) return answers.universities(c);
        if (c.on("POST", "ssa")) return salary.events(c);
        throw new ApiException(404, "404", "No such path: " + c.method + " /" + c.path);
    }

    /** One request: method, path without the leading slash, query, headers and body. */
    static final class Call {
        final String method;
        String path;
        final Map<String, List<String>> query;
        final Headers headers;
        final byte[] body;
        private final List<String> args = new ArrayList<>();

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod().toUpperCase();
            path = exchange.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
            query = parseForm(exchange.getRequestURI().getRawQuery());
            headers = exchange.getRequestHeaders();
            body = readAll(exchange.getRequestBody());
        }

        /** Matches method and path; each * takes one path segment, read back with arg(i). */
        boolean on(String m, String pattern) {
            if (!method.equals(m)) return false;
            String[] want = pattern.split("/");
            String[] have = path.split("/");
            if (want.length != have.length) return false;
            args.clear();
            for (int i = 0; i < want.length; i++) {
                if (want[i].equals("*")) args.add(have[i]);
                else if (!want[i].equals(have[i])) return false;
            }
            return true;
        }

        String arg(int i) {
            return args.get(i);
        }

        String q(String key) {
            List<String> values = query.get(key);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> qs(String key) {
            List<String> values = query.get(key);
            return values == null ? Collections.<String>emptyList() : values;
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object: JSON as sent, or a form body turned into string fields. */
        JsonObject json() {
            String text = text().trim();
            if (text.isEmpty()) return new JsonObject();
            if (text.startsWith("{")) return JsonParser.parseString(text).getAsJsonObject();
            JsonObject o = new JsonObject();
            for (Map.Entry<String, List<String>> e : parseForm(text).entrySet()) o.addProperty(e.getKey(), e.getValue().get(0));
            return o;
        }

        JsonElement jsonElement() {
            String text = text().trim();
            return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        }

        /** The first file part of a multipart/form-data body: name, content type and bytes. */
        Part filePart() {
            String type = header("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) throw new ApiException(400, "400", "multipart body expected");
            String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            for (String section : raw.split(java.util.regex.Pattern.quote(boundary))) {
                int headEnd = section.indexOf("\r\n\r\n");
                if (headEnd < 0) continue;
                String head = section.substring(0, headEnd);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                java.util.regex.Matcher mime = java.util.regex.Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
                String content = section.substring(headEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                return new Part(new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        mime.find() ? mime.group(1).trim() : "application/octet-stream",
                        content.getBytes(StandardCharsets.ISO_8859_1));
            }
            throw new ApiException(400, "400", "no file part");
        }
    }

    static final class Part {
        final String fileName, mimeType;
        final byte[] bytes;

        Part(String fileName, String mimeType, byte[] bytes) {
            this.fileName = fileName;
            this.mimeType = mimeType;
            this.bytes = bytes;
        }
    }

    /** An answer: status, content type and body. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, JsonElement element) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(element).getBytes(StandardCharsets.UTF_8));
        }

        /** The app's envelope: {"data": ...}. */
        static Reply data(JsonElement data) {
            JsonObject o = new JsonObject();
            o.add("data", data == null ? new JsonObject() : data);
            return json(200, o);
        }

        /** The app's error envelope: {"error": {"code": ...}}, read by ApiError.getErrorMessage(). */
        static Reply error(int status, String code, String message) {
            JsonObject error = obj("code", code, "message", message);
            JsonObject o = obj("data", null, "code", code, "description", message);
            o.add("error", error);
            return json(status, o);
        }
    }

    /** Ends a call with an HTTP status and an error code in the envelope. */
    static final class ApiException extends RuntimeException {
        final int status;
        final String code;

        ApiException(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    // ---- small helpers shared by the other files ----

    /** A JSON object from key, value pairs; values go through Gson. */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String fallback) {
        String s = str(o, key);
        return s == null ? fallback : s;
    }

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
