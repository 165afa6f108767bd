// Stand-in for the app's backend (see BackendServer): OAuth tokens, social login, the user's status,
// profile, CV, skills, GraphQL profile sections, attachments, applications, saved jobs, alerts, job
// agents, push installations and the sign-up and password-reset web pages. The user comes from
// data/user.json; changes live in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.BackendServer.ApiException;
import server.BackendServer.Call;
import server.BackendServer.Part;
import server.BackendServer.Reply;

import static server.BackendServer.arr;
import static server.BackendServer.obj;
import static server.BackendServer.str;
import static server.Listings.lower;

final class Accounts {

    private static final String[] PROFILE_FIELDS = {"firstName", "lastName", "phoneNumber", "jobTitle", "educationLevel",
            "profileSummary", "letRecruiterFindMe", "salaryPeriod", "salaryRange"};
    private static final Pattern MUTATION = Pattern.compile("(?s)^\\s*mutation\\s*\\{\\s*(\\w+)\\s*\\(\\s*input\\s*:\\s*\\{(.*)\\}\\s*\\)\\s*(\\{[^}]*\\})?\\s*\\}\\s*$");
    private static final Pattern ARG = Pattern.compile("(\\w+)\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|\\[([^\\]]*)\\]|([^,\\s}]+))");

    /** One user account and everything the backend keeps for it. */
    final class Account {
        final String id;
        String email, password, status;
        final JsonObject profile = new JsonObject();
        final List<JsonObject> skills = new ArrayList<>(), educations = new ArrayList<>(), languages = new ArrayList<>(),
                workExperiences = new ArrayList<>(), jobTitles = new ArrayList<>(), jobLocations = new ArrayList<>(),
                attachments = new ArrayList<>(), applications = new ArrayList<>(), jobAgents = new ArrayList<>();
        final Map<String, JsonObject> answers = new ConcurrentHashMap<>();
        final Map<String, byte[]> files = new ConcurrentHashMap<>();
        final Set<String> favourites = new LinkedHashSet<>();

        Account(String id, String email, String password, String status) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.status = status;
        }

        Long appliedAt(String listingId) {
            for (JsonObject a : applications) if (listingId.equals(str(a, "listingId"))) return a.get("dateApplied").getAsLong();
            return null;
        }

        Set<String> skillNames() {
            Set<String> out = new HashSet<>();
            for (JsonObject s : skills) out.add(lower(str(s, "name")));
            return out;
        }

        List<String> interestTitles() {
            List<String> out = new ArrayList<>();
            if (str(profile, "jobTitle") != null) out.add(str(profile, "jobTitle"));
            for (JsonObject t : jobTitles) out.add(str(t, "value"));
            for (JsonObject w : workExperiences) if (w.get("isCurrent").getAsBoolean()) out.add(str(w, "position"));
            return out;
        }
    }

    private static final class Session {
        final Account account;
        volatile long expires;

        Session(Account account, long expires) {
            this.account = account;
            this.expires = expires;
        }
    }

    private final Listings listings;
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Account> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> installations = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> alerts = new ConcurrentHashMap<>();
    private final long tokenSeconds = Long.getLong("backend.tokenTtlSeconds", 3600);
    private int nextId = 100;

    private final JsonObject questions;
    /** e-mail -> the token of the last sign-in link "mailed" to it (oauth/token takes it as a refresh token). */
    final Map<String, String> magicLinks = new ConcurrentHashMap<>();

    Accounts(JsonObject user, Listings listings, JsonObject questions) {
        this.listings = listings;
        this.questions = questions;
        Account a = new Account(str(user, "id"), str(user, "email"), str(user, "password"), str(user, "status"));
        for (String f : PROFILE_FIELDS) if (user.has(f)) a.profile.add(f, user.get(f));
        a.profile.addProperty("dateUpdated", String.valueOf(System.currentTimeMillis()));
        copy(user, "skills", a.skills);
        copy(user, "educations", a.educations);
        copy(user, "languages", a.languages);
        copy(user, "workExperiences", a.workExperiences);
        copy(user, "jobTitles", a.jobTitles);
        copy(user, "jobLocations", a.jobLocations);
        for (JsonElement f : user.getAsJsonArray("favourites")) a.favourites.add(f.getAsString());
        for (JsonElement e : user.getAsJsonArray("attachments")) {
            JsonObject file = e.getAsJsonObject();
            byte[] bytes = str(file, "text").getBytes(StandardCharsets.UTF_8);
            a.attachments.add(obj("id", str(file, "id"), "label", str(file, "label"), "type", str(file, "type"),
                    "createdTime", System.currentTimeMillis(), "mimeType", str(file, "mimeType"), "size", bytes.length));
            a.files.put(str(file, "id"), bytes);
        }
        accounts.add(a);
        JsonObject seed = user.getAsJsonObject("tokens");
        accessTokens.put(str(seed, "access"), new Session(a, System.currentTimeMillis() + tokenSeconds * 1000));
        refreshTokens.put(str(seed, "refresh"), a);
    }

    private static void copy(JsonObject from, String key, List<JsonObject> to) {
        for (JsonElement e : from.getAsJsonArray(key)) to.add(e.getAsJsonObject().deepCopy());
    }

    private synchronized int nextId() {
        return ++nextId;
    }

    // ---- tokens and sign-in ----

    Account optionalUser(Call c) {
        String auth = c.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        Session s = accessTokens.get(auth.substring(7).trim());
        return s == null || s.expires < System.currentTimeMillis() ? null : s.account;
    }

    /** The signed-in account; a missing, unknown or expired token gets 401, so the app refreshes and retries. */
    Account requireUser(Call c) {
        Account a = optionalUser(c);
        if (a == null) throw new ApiException(401, "401", "Missing, invalid or expired access token");
        return a;
    }

    /** Anonymous without an Authorization header (signed out, Volley sends none and OkHttp an empty one); a sent token must be valid. */
    Account sessionIfSent(Call c) {
        String auth = c.header("Authorization");
        return auth == null || auth.trim().isEmpty() ? null : requireUser(c);
    }

    private JsonObject issue(Account a) {
        String access = "at-" + UUID.randomUUID(), refresh = "rt-" + UUID.randomUUID();
        accessTokens.put(access, new Session(a, System.currentTimeMillis() + tokenSeconds * 1000));
        refreshTokens.put(refresh, a);
        return obj("access_token", access, "refresh_token", refresh, "expires_in", String.valueOf(tokenSeconds), "id", a.id, "token_type", "Bearer");
    }

    /** POST oauth/token: a refresh token (rotated) or user name and password give a new token pair. */
    Reply token(Call c) {
        JsonObject body = c.json();
        String refresh = str(body, "refreshToken", str(body, "refresh_token"));
        Account a;
        if (refresh != null) {
            a = refreshTokens.remove(refresh);
            if (a == null) throw new ApiException(401, "invalid_grant", "Unknown or used refresh token");
        } else {
            String user = str(body, "username", str(body, "email", str(body, "user")));
            a = byEmail(user);
            if (a == null || !a.password.equals(str(body, "password"))) throw new ApiException(401, "invalid_grant", "Wrong user name or password");
            if ("USER_LOCKED".equals(a.status)) throw new ApiException(403, "403", "User locked");
        }
        // the token fields at the top, as OAuthTokenResponse reads them, and once more in the envelope
        JsonObject tokens = issue(a);
        JsonObject reply = tokens.deepCopy();
        reply.add("data", tokens);
        return Reply.json(200, reply);
    }

    /** POST auth/{google|facebook}: the provider's token signs the data user in. */
    Reply socialLogin(Call c, String provider) {
        if (!provider.equals("google") && !provider.equals("facebook")) throw new ApiException(404, "404", "Unknown provider " + provider);
        String token = str(c.json(), "token", "");
        if (token.isEmpty() || token.equals("invalid")) throw new ApiException(400, "4003", "Token could not be validated");
        if (token.equals("blocked")) throw new ApiException(403, "4004", "User blocked");
        if (token.equals("no-password")) throw new ApiException(409, "4005", "Password setup required");
        Account a = accounts.get(0);
        JsonObject t = issue(a);
        return Reply.data(obj("access_token", str(t, "access_token"), "refresh_token", str(t, "refresh_token"), "status", a.status,
                "email", a.email, "firstName", str(a.profile, "firstName"), "lastName", str(a.profile, "lastName"),
                "pictureUrl", "", "isNewUser", false));
    }

    Reply status(Call c) {
        Account a = byEmail(str(c.json(), "email"));
        return Reply.data(obj("status", a == null ? "USER_NOT_EXISTS" : a.status));
    }

    /** POST users/register {email, firstName, lastName, flow}: a new, not yet activated account. */
    Reply register(Call c) {
        JsonObject body = c.json();
        String email = str(body, "email", "");
        if (!email.contains("@")) throw new ApiException(400, "400", "E-mail address expected");
        if (byEmail(email) != null) throw new ApiException(409, "USER_EXISTS", "User exists");
        Account a = new Account(String.valueOf(5000 + nextId()), email, str(body, "password", ""), "USER_INACTIVE");
        a.profile.addProperty("firstName", str(body, "firstName", ""));
        a.profile.addProperty("lastName", str(body, "lastName", ""));
        a.profile.addProperty("dateUpdated", String.valueOf(System.currentTimeMillis()));
        synchronized (accounts) {
            accounts.add(a);
        }
        return Reply.data(issue(a));
    }

    Reply activate(Call c) {
        Account a = requireUser(c);
        if (str(c.json(), "secretHash", "").isEmpty()) throw new ApiException(400, "400", "secretHash expected");
        a.status = "USER_EXISTS";
        return Reply.data(new JsonObject());
    }

    // ---- the web pages the app opens: sign-up and password reset ----

    /** GET account/register: the sign-up form; POST: creates the account and tells the app through its bridge. */
    Reply registerPage(Call c) {
        String error = null;
        if (c.method.equals("POST")) {
            try {
                register(c);
                return page("Account created", bridge("plNativeBridgeCreateAccountSuccess"));
            } catch (ApiException e) {
                error = e.getMessage();
            }
        }
        return page("Create account", form(error, "email", "E-mail", "firstName", "First name", "lastName", "Last name",
                "password", "Password"));
    }

    /** GET account/forgot-password: the reset form; POST {email}: a known address gets the reset, told to the app. */
    Reply forgotPasswordPage(Call c) {
        String error = null;
        if (c.method.equals("POST")) {
            if (byEmail(str(c.json(), "email")) != null) return page("Password reset", bridge("plNativeBridgeRetrievePasswordSuccess"));
            error = "No account for this e-mail address";
        }
        return page("Reset password", form(error, "email", "E-mail"));
    }

    /** The script by which a page hands its result to the app's web view (PLNativeBridge_AndroidWebAppInterfaceDefault). */
    private static String bridge(String message) {
        return "<p>Done.</p><script>PLNativeBridge_AndroidWebAppInterfaceDefault.handleOneWayTextMessage('" + message + "');</script>";
    }

    /** A form posting back to the page's own address: name, label pairs. */
    private static String form(String error, String... fields) {
        StringBuilder b = new StringBuilder(error == null ? "" : "<p>" + html(error) + "</p>").append("<form method=\"post\">");
        for (int i = 0; i < fields.length; i += 2) {
            b.append("<p><label>").append(fields[i + 1]).append(" <input name=\"").append(fields[i]).append("\" type=\"")
                    .append(fields[i].equals("password") ? "password" : "text").append("\"></label></p>");
        }
        return b.append("<button type=\"submit\">Send</button></form>").toString();
    }

    private static Reply page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + body + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private Account byEmail(String email) {
        synchronized (accounts) {
            for (Account a : accounts) if (a.email.equalsIgnoreCase(email == null ? "" : email.trim())) return a;
        }
        return null;
    }

    // ---- profile, CV, skills ----

    Reply profile(Call c) {
        Account a = requireUser(c);
        JsonObject p = a.profile.deepCopy();
        p.addProperty("id", a.id);
        p.addProperty("email", a.email);
        return Reply.data(p);
    }

    Reply updateProfile(Call c) {
        Account a = requireUser(c);
        JsonObject body = c.json();
        for (String f : PROFILE_FIELDS) if (body.has(f)) a.profile.add(f, body.get(f));
        a.profile.addProperty("dateUpdated", String.valueOf(System.currentTimeMillis()));
        return profile(c);
    }

    /**
     * POST users/cv: reads what it can from the CV's text and, for a signed-in user, keeps it as an
     * attachment; signed out (the profile tab's add-CV section), the name is the text's first line.
     */
    Reply uploadCv(Call c) {
        Account a = sessionIfSent(c);
        Part part = c.filePart();
        if (a != null) store(a, part, "CV");
        String text = new String(part.bytes, StandardCharsets.UTF_8);
        if (text.startsWith("{\\rtf")) {
            // an RTF CV: its text without the font, colour and style tables, control words and groups
            text = text.replaceAll("\\{\\\\(fonttbl|colortbl|stylesheet|\\*)([^{}]|\\{[^{}]*\\})*\\}", "")
                    .replaceAll("\\\\par[d]? ?", "\n").replaceAll("\\\\[a-z]+-?\\d* ?", "").replaceAll("[{}]", "");
        }
        String lowerText = lower(text);
        List<String> skills = new ArrayList<>();
        for (JsonElement s : listings.criteria.getAsJsonArray("skills")) if (contains(lowerText, s.getAsString())) skills.add(s.getAsString());
        JsonArray languages = new JsonArray();
        for (JsonElement l : listings.criteria.getAsJsonArray("languages")) {
            if (contains(lowerText, str(l.getAsJsonObject(), "name"))) languages.add(l);
        }
        String employer = null;
        for (JsonObject l : listings.all) if (contains(lowerText, str(l, "company"))) employer = str(l, "company");
        Matcher email = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+").matcher(text);
        Matcher years = Pattern.compile("(\\d+)\\s+years").matcher(lowerText);
        String degree = null;
        for (JsonElement q : listings.criteria.getAsJsonArray("qualifications")) if (contains(lowerText, str(q.getAsJsonObject(), "value"))) degree = str(q.getAsJsonObject(), "value");
        // "<title> at <company>[, <city>] since|from <year[-month]>[ to|until <year[-month]>]" and
        // "<qualification>, <school>, [<year>-]<year>" lines; dates go out as yyyy-MM-dd.
        JsonArray workExperience = new JsonArray(), education = new JsonArray();
        for (String line : text.split("\\R")) {
            Matcher job = JOB_LINE.matcher(line.trim());
            Matcher study = EDUCATION_LINE.matcher(line.trim());
            if (job.matches()) {
                employer = job.group(5) == null ? job.group(2) : employer;
                workExperience.add(obj("companyName", job.group(2), "city", job.group(3), "jobTitle", job.group(1),
                        "startDate", isoDate(job.group(4)), "endDate", isoDate(job.group(5))));
            } else if (study.matches()) {
                education.add(obj("schoolName", study.group(2), "fieldOfStudy", study.group(1),
                        "startDate", isoDate(study.group(3)), "endDate", isoDate(study.group(4)), "educationLevel", degree));
            }
        }
        String[] name = text.trim().split("\\R", 2)[0].trim().split("\\s+", 2);
        return Reply.data(obj("firstName", a != null ? str(a.profile, "firstName") : name[0],
                "lastName", a != null ? str(a.profile, "lastName") : name.length > 1 ? name[1] : null,
                "email", email.find() ? email.group() : a != null ? a.email : null, "birthday", null, "education", education, "workExperience", workExperience,
                "yearsOfExperience", years.find() ? years.group(1) : null, "highestDegree", degree, "highestDegreeFieldOfStudy", null,
                "currentEmployer", employer, "skills", skills, "languages", languages));
    }

    private static final Pattern JOB_LINE = Pattern.compile(
            "(.+?) at ([^,]+?)(?:, ([^,]+?))? (?:since|from) (\\d{4}(?:-\\d{2})?)(?: (?:to|until) (\\d{4}(?:-\\d{2})?))?\\.?",
            Pattern.CASE_INSENSITIVE);
    private static final Pattern EDUCATION_LINE = Pattern.compile("([^,]+), ([^,]+), (?:(\\d{4})\\s*-\\s*)?(\\d{4})\\.?");

    /** "2019" or "2019-04" as the first day of that year or month; null stays null. */
    private static String isoDate(String yearOrMonth) {
        if (yearOrMonth == null) return null;
        return yearOrMonth.length() == 4 ? yearOrMonth + "-01-01" : yearOrMonth + "-01";
    }

    private static boolean contains(String lowerText, String word) {
        return Pattern.compile("(^|\\W)" + Pattern.quote(lower(word)) + "($|\\W)").matcher(lowerText).find();
    }

    Reply skills(Call c) {
        return Reply.data(obj("items", arr(requireUser(c).skills)));
    }

    Reply addSkill(Call c) {
        Account a = requireUser(c);
        JsonObject body = c.json();
        String name = str(body, "name", str(body, "skillName", str(body, "skill", ""))).trim();
        if (name.isEmpty()) throw new ApiException(400, "400", "Skill name expected");
        for (JsonObject s : a.skills) if (str(s, "name").equalsIgnoreCase(name)) return Reply.data(s);
        JsonObject skill = obj("id", String.valueOf(nextId()), "name", name);
        a.skills.add(skill);
        return Reply.data(skill);
    }

    Reply deleteSkill(Call c, String id) {
        if (!requireUser(c).skills.removeIf(s -> id.equals(str(s, "id")))) throw new ApiException(404, "404", "No skill " + id);
        return Reply.data(new JsonObject());
    }

    // ---- GraphQL: profile sections ----

    Reply graphql(Call c) {
        Account a = optionalUser(c);
        if (a == null) return graphqlError(401, "UNAUTHORIZED", "Missing, invalid or expired access token");
        String query = str(c.json(), "query", "");
        Matcher m = MUTATION.matcher(query);
        try {
            if (m.find()) {
                JsonElement result = mutation(a, m.group(1), args(m.group(2)), m.group(3) != null);
                return Reply.json(200, obj("data", obj(m.group(1), result)));
            }
            if (query.matches("(?s)\\s*\\{\\s*languages\\s*\\(.*")) {
                Map<String, String> in = args(query.substring(query.indexOf('{', query.indexOf("input")) + 1));
                Set<String> excluded = new HashSet<>();
                for (String id : in.getOrDefault("excludedIds", "").split(",")) excluded.add(id.replace("\"", "").trim());
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : listings.criteria.getAsJsonArray("languages")) {
                    JsonObject l = e.getAsJsonObject();
                    if (!excluded.contains(str(l, "id")) && lower(str(l, "name")).contains(lower(in.getOrDefault("keyword", "")))) {
                        found.add(obj("id", str(l, "id"), "name", str(l, "name")));
                    }
                }
                return Reply.json(200, obj("data", obj("languages", arr(found))));
            }
            if (query.contains("profile")) return Reply.json(200, obj("data", obj("profile", profileSections(a, query))));
        } catch (ApiException e) {
            return graphqlError(e.status, e.code, e.getMessage());
        }
        return graphqlError(400, "BAD_REQUEST", "Unsupported query");
    }

    private JsonObject profileSections(Account a, String query) {
        JsonObject p = new JsonObject();
        if (query.contains("educations")) p.add("educations", arr(a.educations));
        if (query.contains("qualificationsDictionary")) p.add("qualificationsDictionary", listings.criteria.get("qualifications"));
        if (query.contains("languages")) p.add("languages", arr(a.languages));
        if (query.contains("workExperiences")) p.add("workExperiences", arr(a.workExperiences));
        if (query.contains("obveNex")) p.add("obveNex", obj("jobTitles", arr(a.jobTitles), "jobLocations", arr(a.jobLocations)));
        return p;
    }

    private JsonElement mutation(Account a, String name, Map<String, String> in, boolean selectsId) {
        int id;
        switch (name) {
            case "createEducation":
            case "updateEducation": {
                JsonObject e = name.startsWith("create") ? new JsonObject() : find(a.educations, in);
                if (name.startsWith("create")) {
                    e.addProperty("id", nextId());
                    a.educations.add(e);
                }
                e.addProperty("schoolName", in.get("schoolName"));
                e.addProperty("qualification", Integer.parseInt(in.get("qualification")));
                e.addProperty("subject", in.get("subject"));
                e.addProperty("finishYear", Integer.parseInt(in.get("finishYear")));
                id = e.get("id").getAsInt();
                break;
            }
            case "createLanguage":
            case "updateLanguage": {
                JsonObject l = null;
                for (JsonObject known : a.languages) if (known.get("id").getAsString().equals(in.get("id"))) l = known;
                if (name.startsWith("create")) {
                    if (l != null) throw new ApiException(409, "CONFLICT", "Language already in the profile");
                    String languageName = null;
                    for (JsonElement e : listings.criteria.getAsJsonArray("languages")) if (str(e.getAsJsonObject(), "id").equals(in.get("id"))) languageName = str(e.getAsJsonObject(), "name");
                    if (languageName == null) throw new ApiException(404, "NOT_FOUND", "No language " + in.get("id"));
                    l = obj("id", Integer.parseInt(in.get("id")), "name", languageName, "level", "");
                    a.languages.add(l);
                } else if (l == null) {
                    throw new ApiException(404, "NOT_FOUND", "No language " + in.get("id"));
                }
                l.addProperty("level", in.get("level"));
                id = l.get("id").getAsInt();
                break;
            }
            case "createWorkExperience":
            case "updateWorkExperience": {
                JsonObject w = name.startsWith("create") ? new JsonObject() : find(a.workExperiences, in);
                if (name.startsWith("create")) {
                    w.addProperty("id", nextId());
                    a.workExperiences.add(w);
                }
                for (String f : new String[]{"position", "companyName", "startDate", "endDate"}) w.addProperty(f, in.get(f));
                w.addProperty("isCurrent", Boolean.parseBoolean(in.get("isCurrentJob")));
                id = w.get("id").getAsInt();
                break;
            }
            case "createObveNexJobTitle":
            case "createObveNexJobLocation": {
                List<JsonObject> list = name.endsWith("Title") ? a.jobTitles : a.jobLocations;
                JsonObject item = obj("id", nextId(), "value", in.get("name"));
                list.add(item);
                id = item.get("id").getAsInt();
                break;
            }
            case "deleteEducation": return delete(a.educations, in);
            case "deleteLanguage": return delete(a.languages, in);
            case "deleteWorkExperience": return delete(a.workExperiences, in);
            case "deleteObveNexJobLocation": return delete(a.jobLocations, in);
            case "deleteObveNexJobTitle": return delete(a.jobTitles, in);
            default: throw new ApiException(400, "BAD_REQUEST", "Unknown mutation " + name);
        }
        return selectsId ? obj("id", id) : new JsonPrimitive(true);
    }

    private static JsonObject find(List<JsonObject> list, Map<String, String> in) {
        for (JsonObject o : list) if (o.get("id").getAsString().equals(in.get("id"))) return o;
        throw new ApiException(404, "NOT_FOUND", "No item " + in.get("id"));
    }

    private static JsonElement delete(List<JsonObject> list, Map<String, String> in) {
        list.remove(find(list, in));
        return new JsonPrimitive(true);
    }

    /** GraphQL input arguments: strings, numbers, booleans, enum names and lists, as text. */
    private static Map<String, String> args(String input) {
        Map<String, String> out = new LinkedHashMap<>();
        Matcher m = ARG.matcher(input);
        while (m.find()) {
            String v = m.group(2) != null ? m.group(2).replace("\\\"", "\"") : m.group(3) != null ? m.group(3) : m.group(4);
            out.put(m.group(1), v);
        }
        return out;
    }

    private static Reply graphqlError(int httpStatus, String classification, String message) {
        JsonObject error = obj("message", message, "code", String.valueOf(httpStatus),
                "extensions", obj("httpStatus", httpStatus, "classification", classification));
        JsonArray errors = new JsonArray();
        errors.add(error);
        return Reply.json(200, obj("data", null, "errors", errors));
    }

    // ---- attachments and applications ----

    private JsonObject store(Account a, Part part, String type) {
        String id = "att-" + nextId();
        JsonObject meta = obj("id", id, "label", part.fileName, "type", type, "createdTime", System.currentTimeMillis(),
                "mimeType", part.mimeType, "size", part.bytes.length);
        a.attachments.add(meta);
        a.files.put(id, part.bytes);
        return meta;
    }

    Reply attachments(Call c) {
        return Reply.data(obj("items", arr(requireUser(c).attachments)));
    }

    Reply uploadAttachment(Call c) {
        Account a = requireUser(c);
        Part part = c.filePart();
        if (part.bytes.length == 0) throw new ApiException(400, "400", "Empty file");
        return Reply.data(store(a, part, c.q("type") == null ? "CV" : c.q("type")));
    }

    Reply attachmentBytes(Call c, String id) {
        Account a = requireUser(c);
        byte[] bytes = a.files.get(id);
        if (bytes == null) throw new ApiException(404, "404", "No attachment " + id);
        String mime = "application/octet-stream";
        for (JsonObject m : a.attachments) if (id.equals(str(m, "id"))) mime = str(m, "mimeType");
        return new Reply(200, mime, bytes);
    }

    Reply deleteAttachment(Call c, String id) {
        Account a = requireUser(c);
        if (!a.attachments.removeIf(m -> id.equals(str(m, "id")))) throw new ApiException(404, "404", "No attachment " + id);
        a.files.remove(id);
        return Reply.data(new JsonObject());
    }

    /** POST listings/{id}/apply {coverLetter, attachments[{id,type}], screeningQuestionsAnswers[...]}. */
    Reply apply(Call c, String listingId) {
        Account a = requireUser(c);
        JsonObject listing = listings.listing(listingId);
        if (a.appliedAt(listingId) != null) throw new ApiException(409, "409", "Already applied");
        JsonObject body = c.json();
        if (body.has("attachments") && body.get("attachments").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("attachments")) {
                String id = str(e.getAsJsonObject(), "id");
                if (!a.files.containsKey(id)) throw new ApiException(400, "400", "No attachment " + id);
            }
        }
        String applicationId = record(a, listing, str(body, "coverLetter"), body.get("attachments"), body.get("screeningQuestionsAnswers"));
        String redirect = str(listing, "applyType").startsWith("Atsi") ? listings.baseUrl + "apply/" + listingId : null;
        return Reply.data(obj("jobApplicationId", applicationId, "redirectUrl", redirect));
    }

    private String record(Account a, JsonObject listing, String coverLetter, JsonElement attachments, JsonElement answers) {
        JsonObject summary = listings.summary(listing, "main", null);
        String applicationId = "app-" + nextId();
        a.applications.add(obj("id", applicationId, "listingId", str(listing, "id"), "listingTitle", str(summary, "title"),
                "companyName", str(summary, "companyName"), "companyLogoURL", str(summary, "companyLogoURL"),
                "dateApplied", System.currentTimeMillis(), "coverLetter", coverLetter, "attachments", attachments, "answers", answers));
        return applicationId;
    }

    /**
     * GET apply/{id}: the employer's web form that the app's apply sheet shows (its web view sends the session's
     * token, which the form posts back).
     */
    Reply webApplyForm(Call c, String listingId) {
        Account a = sessionIfSent(c);
        JsonObject summary = listings.summary(listings.listing(listingId), "main", null);
        String token = a == null ? "" : c.header("Authorization").substring(7).trim();
        return page(str(summary, "title"), "<p>" + html(str(summary, "companyName")) + "</p><form method=\"post\">"
                + "<input type=\"hidden\" name=\"token\" value=\"" + html(token) + "\">"
                + "<p><label>E-mail <input name=\"email\" value=\"" + html(a == null ? "" : a.email) + "\"></label></p>"
                + "<p><label>Cover letter <textarea name=\"coverLetter\"></textarea></label></p>"
                + "<button type=\"submit\">Send application</button></form>");
    }

    /** POST apply/{id} (the web form): records the application and tells the app through the page's bridge. */
    Reply webApply(Call c, String listingId) {
        JsonObject form = c.json();
        Session s = accessTokens.get(str(form, "token", ""));
        if (s == null) return page("Apply", "<p>Please sign in to apply.</p>");
        JsonObject listing = listings.listing(listingId);
        if (s.account.appliedAt(listingId) == null) record(s.account, listing, str(form, "coverLetter"), null, null);
        return page("Application sent", bridge("ApplyNowSucceeded"));
    }

    Reply applications(Call c) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject app : requireUser(c).applications) {
            items.add(obj("listingId", str(app, "listingId"), "listingTitle", str(app, "listingTitle"), "companyName", str(app, "companyName"),
                    "companyLogoURL", str(app, "companyLogoURL"), "dateApplied", app.get("dateApplied"), "answers", app.get("answers")));
        }
        return Reply.data(obj("totalApplications", items.size(), "totalArchivedApplications", 0, "items", arr(items)));
    }

    // ---- saved jobs ----

    Reply favourites(Call c) {
        Account a = requireUser(c);
        List<JsonObject> items = new ArrayList<>();
        for (String id : a.favourites) if (listings.byId.containsKey(id)) items.add(listings.summary(listings.byId.get(id), "main", a));
        return Reply.data(obj("items", arr(items), "offset", 0, "limit", items.size(), "totalItems", items.size()));
    }

    Reply addFavourites(Call c) {
        Account a = requireUser(c);
        List<String> ids = new ArrayList<>();
        for (String id : (c.q("ids") == null ? "" : c.q("ids")).split("[,\\s]+")) if (!id.isEmpty()) ids.add(listings.listing(id).get("id").getAsString());
        a.favourites.addAll(ids);
        return Reply.data(new JsonObject());
    }

    Reply deleteFavourite(Call c, String id) {
        requireUser(c).favourites.remove(id);
        return Reply.data(new JsonObject());
    }

    // ---- alerts, job agents, push ----

    /** POST alerts/job/create: the search parameters and alert settings come in the query. */
    Reply createAlert(Call c) {
        String email = c.q("email");
        Account owner = email != null ? byEmail(email) : optionalUser(c);
        String what = c.q("what");
        for (String typed : new String[]{"jobTitle", "company", "skill", "sector"}) if (what == null) what = c.q(typed);
        String criteria = describe(what, c.q("where"));
        String id = "alert-" + nextId();
        JsonObject alert = obj("id", id, "criteria", criteria, "query", c.query, "frequency", c.q("frequency"),
                "isActive", !"false".equals(c.q("isActive")), "email", email, "created", System.currentTimeMillis());
        alerts.put(id, alert);
        List<String> events = new ArrayList<>();
        events.add("creation");
        if (owner != null && email != null) {
            // an e-mail alert of a known user is confirmed at once and shows among the user's job agents
            owner.jobAgents.add(obj("id", id, "name", criteria, "frequency", c.q("frequency") == null ? "DAILY" : c.q("frequency"),
                    "subscriptionDate", System.currentTimeMillis()));
            events.add("confirmation");
        }
        boolean confirmed = events.contains("confirmation");
        JsonObject utag = obj("jobagent__events", events, "jobagent__ja_source", c.q("jobAgentSource") == null ? "" : c.q("jobAgentSource"),
                "jobagent__selected_criteria", criteria, "jobagent__pending_id", confirmed ? null : id);
        return Reply.data(obj("alertId", id, "id", confirmed ? id : "", "pendingId", confirmed ? "" : id, "newAccount", false, "utagData", utag));
    }

    Reply jobAgents(Call c) {
        return Reply.data(obj("confirmed", arr(requireUser(c).jobAgents), "pending", new JsonArray()));
    }

    /** POST jobagents {what, where, jobAgentSource}. */
    Reply createJobAgent(Call c) {
        Account a = requireUser(c);
        JsonObject body = c.json();
        String criteria = describe(str(body, "what"), str(body, "where"));
        int id = nextId();
        a.jobAgents.add(obj("id", String.valueOf(id), "name", criteria, "frequency", "DAILY", "subscriptionDate", System.currentTimeMillis()));
        List<String> events = new ArrayList<>();
        events.add("creation");
        events.add("confirmation");
        return Reply.data(obj("candidate__candidate_id", Integer.parseInt(a.id), "jobagent__events", events, "jobagent__ja_id", id,
                "jobagent__ja_source", str(body, "jobAgentSource"), "jobagent__selected_criteria", criteria,
                "jobagent__subscription_form_type", "app", "jobagent__traffic_source", "app"));
    }

    Reply deleteJobAgent(Call c) {
        String id = c.q("jobAgentId");
        if (id == null || !requireUser(c).jobAgents.removeIf(j -> id.equals(str(j, "id")))) throw new ApiException(404, "404", "No job agent " + id);
        alerts.remove(id);
        return Reply.data(new JsonObject());
    }

    /** POST installation/createOrUpdate on the push host {installationId, appName, token, platform}. */
    Reply installation(Call c) {
        JsonObject body = c.json();
        String id = str(body, "installationId", str(body, "id"));
        if (id == null || id.isEmpty()) throw new ApiException(400, "400", "installationId expected");
        body.addProperty("updated", System.currentTimeMillis());
        installations.put(id, body);
        return Reply.data(new JsonObject());
    }

    /** POST users/magicLink {email}: a sign-in link with a one-time token, on the web host of the request's country, is "mailed" to a known address. */
    Reply magicLink(Call c) {
        Account a = byEmail(str(c.json(), "email"));
        if (a == null) throw new ApiException(404, "USER_NOT_EXISTS", "No such user");
        String token = "ml-" + UUID.randomUUID();
        refreshTokens.put(token, a);
        magicLinks.put(a.email, "https://jobsite." + c.q("country") + "/login/loginType/magicLinks?token=" + token);
        return Reply.data(new JsonObject());
    }

    /** GET users/questionnaire: the profile questions, with the user's answers as their defaults. */
    Reply questionnaire(Call c) {
        Account a = requireUser(c);
        JsonArray out = new JsonArray();
        for (JsonElement e : questions.getAsJsonArray("profile")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            JsonObject answer = a.answers.get(str(q, "questionId"));
            if (answer != null && answer.has("answerId")) q.add("defaultAnswerId", answer.get("answerId"));
            if (answer != null && answer.has("answer")) q.add("freeText", obj("answerValue", str(answer, "answer")));
            if (answer != null && answer.has("subListAnswerId") && q.has("radioButtonWithDropdown"))
                for (JsonElement r : q.getAsJsonArray("radioButtonWithDropdown"))
                    if (r.getAsJsonObject().get("answerId").equals(answer.get("answerId")))
                        r.getAsJsonObject().add("defaultSublistAnswerId", answer.get("subListAnswerId"));
            out.add(q);
        }
        return Reply.data(obj("questions", out));
    }

    /** POST users/questionnaire {answersWithId, answersWithText, answersWithBoolean}: kept per question. */
    Reply answerQuestionnaire(Call c) {
        Account a = requireUser(c);
        JsonObject body = c.json();
        for (String kind : new String[]{"answersWithId", "answersWithText", "answersWithBoolean"}) {
            if (!body.has(kind) || body.get(kind).isJsonNull()) continue;
            for (JsonElement e : body.getAsJsonArray(kind)) {
                String id = str(e.getAsJsonObject(), "questionId");
                if (id == null) throw new ApiException(400, "400", "questionId expected");
                a.answers.put(id, e.getAsJsonObject());
            }
        }
        return Reply.data(new JsonObject());
    }

    /** GET listings/{id}/questions: the screening questions asked before applying to a listing. */
    Reply screeningQuestions(Call c, String listingId) {
        requireUser(c);
        listings.listing(listingId);
        JsonArray asked = questions.getAsJsonObject("screening").getAsJsonArray(listingId);
        return Reply.data(obj("questions", asked == null ? new JsonArray() : asked));
    }

    /** POST alerts/job/pause: every job alert stops sending until it is updated as active again. */
    Reply pauseAlerts() {
        for (JsonObject alert : alerts.values()) alert.addProperty("isActive", false);
        return Reply.data(new JsonObject());
    }

    /** POST alerts/job/{id}/update: the alert's search and settings, as query parameters like its creation. */
    Reply updateAlert(Call c, String id) {
        JsonObject alert = alert(id);
        String what = c.q("what");
        for (String typed : new String[]{"jobTitle", "company", "skill", "sector"}) if (what == null) what = c.q(typed);
        alert.addProperty("criteria", describe(what, c.q("where")));
        alert.add("query", BackendServer.GSON.toJsonTree(c.query));
        if (c.q("frequency") != null) alert.addProperty("frequency", c.q("frequency"));
        alert.addProperty("isActive", !"false".equals(c.q("isActive")));
        return Reply.data(new JsonObject());
    }

    /** POST alerts/job/{id}/interaction: the user has seen the alert's jobs. */
    Reply alertInteraction(String id) {
        alert(id).addProperty("seen", System.currentTimeMillis());
        return Reply.data(new JsonObject());
    }

    /** DELETE alerts/job/{id}: the alert, and the job agent it made for its user, go. */
    Reply deleteAlert(String id) {
        alert(id);
        alerts.remove(id);
        for (Account a : accounts) a.jobAgents.removeIf(j -> id.equals(str(j, "id")));
        return Reply.data(new JsonObject());
    }

    private JsonObject alert(String id) {
        JsonObject alert = alerts.get(id);
        if (alert == null) throw new ApiException(404, "404", "No alert " + id);
        return alert;
    }

    private static String describe(String what, String where) {
        String w = what == null ? "" : what.trim(), p = where == null ? "" : where.trim();
        if (w.isEmpty()) return p.isEmpty() ? "All jobs" : "Jobs in " + p;
        return p.isEmpty() ? w : w + " in " + p;
    }
}
