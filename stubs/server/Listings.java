// Stand-in for the app's backend (see BackendServer): listings search and count, a listing's details,
// recommendations, autosuggest, criteria, filters and skill suggestions, computed from data/*.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import server.BackendServer.ApiException;
import server.BackendServer.Call;
import server.BackendServer.Reply;

import static server.BackendServer.arr;
import static server.BackendServer.obj;
import static server.BackendServer.str;

final class Listings {

    static final long DAY = 86_400_000L;
    private static final int PAGE = 50;
    /** Query keys that carry a typed autosuggest choice (type=value), as autosuggest hands them out. */
    private static final List<String> TYPED = Arrays.asList("jobTitle", "company", "skill", "sector", "geocity");

    String baseUrl = "http://127.0.0.1:8089/";
    final JsonObject criteria;
    final List<JsonObject> all = new ArrayList<>();
    final Map<String, JsonObject> byId = new LinkedHashMap<>();
    private final Map<String, JsonObject> sectors = new LinkedHashMap<>();
    private final Map<String, JsonObject> regions = new LinkedHashMap<>();
    final Map<String, JsonObject> cities = new LinkedHashMap<>();
    private final JsonObject filters;
    /** Listing dates count back from the moment the data was loaded. */
    private final long now = System.currentTimeMillis();

    Listings(JsonObject criteria, JsonObject listings, JsonObject filters) {
        this.criteria = criteria;
        this.filters = filters;
        for (JsonElement e : criteria.getAsJsonArray("sectors")) sectors.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : criteria.getAsJsonArray("regions")) regions.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : criteria.getAsJsonArray("locations")) cities.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : listings.getAsJsonArray("listings")) {
            all.add(e.getAsJsonObject());
            byId.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
    }

    // ---- search ----

    /** The criteria of listings/search, listings/count and alerts, read from the query. */
    final class Query {
        final String what;
        final Map<String, String> typed = new LinkedHashMap<>();
        final List<String> where = new ArrayList<>();
        final int radius;
        final long since;
        final Call call;

        Query(Call c) {
            call = c;
            what = c.q("what") == null ? "" : c.q("what").trim();
            for (String type : TYPED) if (c.q(type) != null && !c.q(type).isEmpty()) typed.put(type, c.q(type));
            for (String part : (c.q("where") == null ? "" : c.q("where")).split(",")) if (!part.trim().isEmpty()) where.add(part.trim());
            if (typed.containsKey("geocity")) where.add(typed.remove("geocity"));
            radius = c.q("radius") == null ? -1 : Integer.parseInt(c.q("radius"));
            since = c.q("sinceDate") == null ? 0 : Long.parseLong(c.q("sinceDate"));
        }

        /** Everything but the place. */
        boolean matchesJob(JsonObject l) {
            return score(l) >= 0 && matchesFilters(l) && (since <= 0 || posted(l) >= since);
        }

        /** -1 when what or a typed choice does not match, else the relevance. */
        int score(JsonObject l) {
            String title = lower(str(l, "title"));
            String hay = title + " " + lower(str(l, "company")) + " " + lower(sectorName(l)) + " " + lower(str(l, "summary")) + " " + lower(String.valueOf(l.get("skills")));
            int score = 0;
            for (String token : lower(what).split("[\\s,]+")) {
                if (token.isEmpty()) continue;
                if (!hay.contains(token)) return -1;
                score += title.contains(token) ? 3 : 1;
            }
            for (Map.Entry<String, String> t : typed.entrySet()) {
                String v = lower(t.getValue());
                boolean ok;
                switch (t.getKey()) {
                    case "jobTitle": ok = title.contains(v); break;
                    case "company": ok = lower(str(l, "company")).equals(v); break;
                    case "skill": ok = lower(String.valueOf(l.get("skills"))).contains("\"" + v + "\""); break;
                    default: ok = v.equals(str(l, "sector")) || v.equals(lower(sectorName(l)));
                }
                if (!ok) return -1;
                score += 3;
            }
            return score;
        }

        boolean matchesFilters(JsonObject l) {
            if (!in(call.qs("sectors"), str(l, "sector"))) return false;
            if (!in(call.qs("employmentTypes"), str(l, "employmentType"))) return false;
            List<String> rs = call.qs("regions"), cs = call.qs("cities");
            if (!(rs.isEmpty() && cs.isEmpty()) && !rs.contains(region(l)) && !cs.contains(str(l, "city"))) return false;
            for (String days : call.qs("ageInDays")) if (l.get("daysAgo").getAsInt() >= Integer.parseInt(days)) return false;
            for (String from : call.qs("salaryFrom")) if (l.get("salaryMax").getAsInt() < Integer.parseInt(from)) return false;
            return true;
        }

        boolean matchesWhere(JsonObject l) {
            if (where.isEmpty()) return true;
            for (String term : where) {
                JsonObject city = find(cities, term);
                JsonObject region = find(regions, term);
                if (city != null) {
                    if (radius > 0 ? km(city, cities.get(str(l, "city"))) <= radius : str(city, "id").equals(str(l, "city"))) return true;
                } else if (region != null) {
                    if (str(region, "id").equals(region(l))) return true;
                } else if (lower(term).equals("south africa") || location(l).toLowerCase(Locale.ROOT).contains(lower(term))) {
                    return true;
                }
            }
            return false;
        }

        /** The regions of the where terms, for the regionalExtended section. */
        Set<String> whereRegions() {
            Set<String> out = new HashSet<>();
            for (String term : where) {
                JsonObject city = find(cities, term);
                if (city != null) out.add(str(city, "region"));
            }
            return out;
        }
    }

    Reply search(Call c, Accounts.Account user) {
        Query q = new Query(c);
        Set<String> sections = new HashSet<>(c.qs("itemsSection"));
        if (sections.isEmpty()) sections.add("main");
        List<JsonObject> main = new ArrayList<>();
        for (JsonObject l : all) if (q.matchesJob(l) && q.matchesWhere(l)) main.add(l);
        sort(main, q, c);
        // regionalExtended: the same job criteria in the rest of the region of a searched city
        List<JsonObject> regional = new ArrayList<>();
        if (sections.contains("regionalExtended")) {
            Set<String> near = q.whereRegions();
            for (JsonObject l : all) if (!main.contains(l) && near.contains(region(l)) && q.matchesJob(l)) regional.add(l);
            sort(regional, q, c);
        }
        // recommended: when there are few results, other listings of the sectors found (or of the search words anywhere)
        List<JsonObject> recommended = new ArrayList<>();
        if (sections.contains("recommended") && main.size() < 10) {
            Set<String> sectorIds = new HashSet<>();
            for (JsonObject l : main) sectorIds.add(str(l, "sector"));
            for (JsonObject l : regional) sectorIds.add(str(l, "sector"));
            if (sectorIds.isEmpty()) for (JsonObject l : all) if (q.matchesJob(l)) sectorIds.add(str(l, "sector"));
            for (JsonObject l : all) {
                if (recommended.size() >= 5) break;
                if (!main.contains(l) && !regional.contains(l) && sectorIds.contains(str(l, "sector")) && q.matchesFilters(l)) recommended.add(l);
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject l : main) items.add(summary(l, "main", user));
        for (JsonObject l : regional) items.add(summary(l, "regionalExtended", user));
        for (JsonObject l : recommended) items.add(summary(l, "recommended", user));
        int offset = c.q("offset") == null ? 0 : Integer.parseInt(c.q("offset"));
        int limit = c.q("limit") == null ? PAGE : Integer.parseInt(c.q("limit"));
        List<JsonObject> page = items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size()));
        return Reply.data(obj(
                "items", arr(page),
                "meta", obj("mpsEnabled", "true".equals(c.q("mpsEnabled"))),
                "offset", offset,
                "limit", limit,
                "totalItems", items.size(),
                "sectionalItems", obj("main", main.size(), "regionalExtended", regional.size(), "recommended", recommended.size())));
    }

    Reply count(Call c) {
        Query q = new Query(c);
        int n = 0;
        for (JsonObject l : all) if (q.matchesJob(l) && q.matchesWhere(l)) n++;
        return Reply.json(200, obj("totalItems", n));
    }

    private void sort(List<JsonObject> list, Query q, Call c) {
        String key = c.q("sortKeys") == null ? "RELEVANCE" : c.q("sortKeys").toUpperCase(Locale.ROOT);
        boolean asc = "ASC".equalsIgnoreCase(c.q("sortDirection"));
        Comparator<JsonObject> byDate = Comparator.comparingLong(this::posted);
        Comparator<JsonObject> order;
        if (key.startsWith("DATE")) order = asc ? byDate : byDate.reversed();
        else if (key.startsWith("SALARY")) {
            Comparator<JsonObject> bySalary = Comparator.comparingInt(l -> l.get("salaryMax").getAsInt());
            order = asc ? bySalary : bySalary.reversed();
        } else order = Comparator.<JsonObject>comparingInt(q::score).reversed().thenComparing(byDate.reversed());
        list.sort(order);
    }

    // ---- one listing ----

    JsonObject listing(String id) {
        JsonObject l = byId.get(id);
        if (l == null) throw new ApiException(404, "404", "No listing " + id);
        return l;
    }

    /** The fields of the app's JobListing. */
    JsonObject summary(JsonObject l, String section, Accounts.Account user) {
        String id = str(l, "id");
        long posted = posted(l);
        JsonObject o = obj(
                "id", id,
                "title", str(l, "title"),
                "companyName", str(l, "company"),
                "companyLogoURL", baseUrl + "logos/" + l.get("companyId").getAsInt() + ".png",
                "location", location(l),
                "country", "za",
                "salary", "R " + rand(l.get("salaryMin").getAsInt()) + " - R " + rand(l.get("salaryMax").getAsInt()) + " per month",
                "salaryDetails", obj("min", l.get("salaryMin"), "max", l.get("salaryMax"), "currency", "ZAR", "period", "MONTHLY", "type", "EXACT"),
                "section", section,
                "sector", sectorName(l),
                "sourceSiteId", "1",
                "type", "Default",
                "url", baseUrl + "job/" + id,
                "employmentType", str(l, "employmentType"),
                "datePosted", String.valueOf(posted),
                "dateOriginal", String.valueOf(posted),
                "dateExpire", String.valueOf(posted + 30 * DAY),
                "listingLabels", l.get("daysAgo").getAsInt() <= 1 ? Arrays.asList("New") : new ArrayList<String>());
        Long applied = user == null ? null : user.appliedAt(id);
        if (applied != null) o.addProperty("dateApplied", String.valueOf(applied));
        return o;
    }

    Reply show(String id, Accounts.Account user) {
        JsonObject l = listing(id);
        JsonObject city = cities.get(str(l, "city"));
        JsonObject o = summary(l, "main", user);
        boolean external = "External".equals(str(l, "applyType"));
        StringBuilder content = new StringBuilder("<p>" + str(l, "summary") + "</p><h3>Requirements</h3><ul>");
        for (JsonElement s : l.getAsJsonArray("skills")) content.append("<li>").append(s.getAsString()).append("</li>");
        content.append("</ul><p>").append(str(l, "employmentType")).append(", ").append(location(l)).append(".</p>");
        o.addProperty("applyType", str(l, "applyType"));
        o.addProperty("applyURL", external ? baseUrl + "apply/" + id : null);
        o.addProperty("companyId", l.get("companyId").getAsLong());
        o.addProperty("content", content.toString());
        o.addProperty("customerType", "Standard");
        o.addProperty("integrationStatus", (String) null);
        o.addProperty("jobCategory", sectorName(l));
        o.addProperty("sectorType", str(l, "sector"));
        o.add("latitude", city.get("lat"));
        o.add("longitude", city.get("lon"));
        o.addProperty("listingPerformance", 0.0);
        o.add("recruiterDetails", obj("firstName", "Lindiwe", "lastName", "Mokoena", "jobTitle", "Talent Partner",
                "email", "careers@" + str(l, "company").toLowerCase(Locale.ROOT).replaceAll("[^a-z]", "") + ".example",
                "phoneNumber", "+27 11 555 0" + (100 + l.get("companyId").getAsInt() % 100), "photoURL", null));
        o.addProperty("shortURL", baseUrl + "j/" + id);
        o.addProperty("zipandregion", str(city, "zip") + " " + str(regions.get(str(city, "region")), "name"));
        o.add("skills", l.get("skills"));
        return Reply.data(o);
    }

    /** Listings like the given one: same sector, most shared skills first. */
    Reply similar(String id, Call c) {
        JsonObject base = listing(id);
        Set<String> exclude = idSet(c.q("exclude"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : all) if (l != base && !exclude.contains(str(l, "id")) && str(l, "sector").equals(str(base, "sector"))) out.add(l);
        out.sort(Comparator.<JsonObject>comparingInt(l -> shared(l, skills(base))).reversed());
        int limit = c.q("limit") == null ? 5 : Integer.parseInt(c.q("limit"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject l : out.subList(0, Math.min(limit, out.size()))) items.add(summary(l, "recommended", null));
        return Reply.data(obj("items", arr(items)));
    }

    /**
     * Recommendations for the user: listings whose title or skills match the user's job titles and skills. Signed out,
     * the app asks for its own install id (the installId every request carries) without a session: the newest listings.
     */
    Reply recommendations(Accounts.Account user, Call c) {
        if (user == null && !c.arg(0).equals(c.q("installId"))) throw new ApiException(401, "401", "Missing, invalid or expired access token");
        Set<String> words = new HashSet<>();
        if (user != null) for (String title : user.interestTitles()) for (String w : lower(title).split("\\s+")) if (w.length() > 2) words.add(w);
        Set<String> skillNames = user == null ? new HashSet<>() : user.skillNames();
        Set<String> exclude = idSet(c.q("exclude"));
        Map<JsonObject, Integer> scores = new HashMap<>();
        for (JsonObject l : all) {
            if (exclude.contains(str(l, "id"))) continue;
            if (user == null) {
                scores.put(l, 0);
                continue;
            }
            if (user.appliedAt(str(l, "id")) != null) continue;
            int score = shared(l, skillNames);
            for (String w : lower(str(l, "title")).split("\\s+")) if (words.contains(w)) score += 3;
            if (score > 0) scores.put(l, score);
        }
        List<JsonObject> ranked = new ArrayList<>(scores.keySet());
        ranked.sort(Comparator.<JsonObject>comparingInt(scores::get).reversed().thenComparing(Comparator.comparingLong(this::posted).reversed()));
        int limit = c.q("limit") == null ? 10 : Integer.parseInt(c.q("limit"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject l : ranked.subList(0, Math.min(limit, ranked.size()))) items.add(summary(l, "recommended", user));
        return Reply.data(obj("items", arr(items)));
    }

    // ---- autosuggest, criteria, filters, skills ----

    Reply autosuggest(Call c) {
        String input = lower(c.q("input") == null ? "" : c.q("input").trim());
        List<String> types = new ArrayList<>(c.qs("types"));
        types.retainAll(TYPED);
        if (types.isEmpty()) types.addAll(Arrays.asList("jobTitle", "company", "skill"));
        int limit = c.q("limit") == null ? 5 : Integer.parseInt(c.q("limit"));
        List<JsonObject> starts = new ArrayList<>(), contains = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (String type : types) {
            for (String[] entry : suggestions(type)) {
                String name = lower(entry[0]);
                if (input.isEmpty() || !name.contains(input) || !seen.add(type + ":" + name)) continue;
                // the app shows id and searches with type=value
                (name.startsWith(input) ? starts : contains).add(obj("id", entry[0], "type", type, "value", entry[1]));
            }
        }
        Comparator<JsonObject> byName = Comparator.comparing(o -> str(o, "id"));
        starts.sort(byName);
        contains.sort(byName);
        starts.addAll(contains);
        return Reply.data(obj("items", arr(starts.subList(0, Math.min(limit, starts.size())))));
    }

    /** [shown text, value] pairs of one autosuggest type. */
    private List<String[]> suggestions(String type) {
        Set<String> names = new LinkedHashSet<>();
        List<String[]> out = new ArrayList<>();
        switch (type) {
            case "jobTitle":
                for (JsonElement t : criteria.getAsJsonArray("jobTitles")) names.add(t.getAsString());
                for (JsonObject l : all) names.add(str(l, "title"));
                break;
            case "company":
                for (JsonObject l : all) names.add(str(l, "company"));
                break;
            case "skill":
                for (JsonElement t : criteria.getAsJsonArray("skills")) names.add(t.getAsString());
                break;
            case "sector":
                for (JsonObject s : sectors.values()) out.add(new String[]{str(s, "name"), str(s, "id")});
                return out;
            default:
                for (JsonObject p : cities.values()) names.add(str(p, "name"));
                for (JsonObject p : regions.values()) names.add(str(p, "name"));
        }
        for (String n : names) out.add(new String[]{n, n});
        return out;
    }

    Reply criteria(String type) {
        List<JsonObject> items = new ArrayList<>();
        if (type == null || type.equals("sectors")) for (JsonObject s : sectors.values()) items.add(obj("id", str(s, "id"), "name", str(s, "name")));
        if (type == null || type.equals("locations")) for (JsonObject p : cities.values()) items.add(obj("id", str(p, "id"), "name", str(p, "name")));
        return Reply.data(obj("items", arr(items)));
    }

    Reply filters() {
        return Reply.data(obj("filters", filters.get("filters")));
    }

    /** skills/jdToSkill: the skills most asked for in listings with the given title. */
    Reply skillsForTitle(Call c) {
        String title = lower(c.q("title") == null ? "" : c.q("title"));
        boolean exact = "true".equals(c.q("exactMatchOnly"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject l : all) {
            String t = lower(str(l, "title"));
            boolean hit = exact ? t.equals(title) : false;
            if (!exact) for (String w : title.split("\\s+")) if (w.length() > 2 && t.contains(w)) hit = true;
            if (hit) found.add(l);
        }
        return Reply.data(topSkills(found, new HashSet<String>(), c));
    }

    /** skills/skillsToSkills: the skills that listings ask for together with the given ones. */
    Reply skillsForSkills(Call c) {
        Set<String> given = new HashSet<>();
        for (String s : (c.q("skills") == null ? "" : c.q("skills")).split(",")) if (!s.trim().isEmpty()) given.add(lower(s.trim()));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject l : all) if (shared(l, given) > 0) found.add(l);
        return Reply.data(topSkills(found, given, c));
    }

    private JsonArray topSkills(List<JsonObject> found, Set<String> skip, Call c) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject l : found) for (JsonElement s : l.getAsJsonArray("skills")) if (!skip.contains(lower(s.getAsString()))) counts.merge(s.getAsString(), 1, Integer::sum);
        List<String> ranked = new ArrayList<>(counts.keySet());
        ranked.sort(Comparator.<String>comparingInt(counts::get).reversed());
        int limit = c.q("limit") == null ? 10 : Integer.parseInt(c.q("limit"));
        JsonArray out = new JsonArray();
        for (String s : ranked.subList(0, Math.min(limit, ranked.size()))) out.add(s);
        return out;
    }

    /** A company logo: a plain square in a colour of the company's own. */
    Reply logo(String file) {
        int id = Integer.parseInt(file.replaceAll("\\D", "").isEmpty() ? "0" : file.replaceAll("\\D", ""));
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((id * 37 % 360) / 360f, 0.55f, 0.8f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new ApiException(500, "500", e.toString());
        }
        return new Reply(200, "image/png", out.toByteArray());
    }

    // ---- helpers ----

    long posted(JsonObject l) {
        return now - l.get("daysAgo").getAsInt() * DAY;
    }

    String location(JsonObject l) {
        return str(cities.get(str(l, "city")), "name");
    }

    String region(JsonObject l) {
        return str(cities.get(str(l, "city")), "region");
    }

    /** A city by id or name, or null. */
    JsonObject city(String term) {
        return term == null ? null : find(cities, term);
    }

    /** A region's name, for the salary prediction. */
    String regionName(String regionId) {
        return regions.containsKey(regionId) ? str(regions.get(regionId), "name") : "";
    }

    private String sectorName(JsonObject l) {
        return str(sectors.get(str(l, "sector")), "name");
    }

    Set<String> skills(JsonObject l) {
        Set<String> out = new HashSet<>();
        for (JsonElement s : l.getAsJsonArray("skills")) out.add(lower(s.getAsString()));
        return out;
    }

    private int shared(JsonObject l, Collection<String> lowerSkills) {
        int n = 0;
        for (String s : skills(l)) if (lowerSkills.contains(s)) n++;
        return n;
    }

    private static JsonObject find(Map<String, JsonObject> places, String term) {
        for (JsonObject p : places.values()) if (str(p, "id").equalsIgnoreCase(term) || str(p, "name").equalsIgnoreCase(term)) return p;
        return null;
    }

    private static boolean in(List<String> wanted, String value) {
        if (wanted.isEmpty()) return true;
        for (String w : wanted) if (w.equalsIgnoreCase(value)) return true;
        return false;
    }

    private static Set<String> idSet(String joined) {
        Set<String> out = new HashSet<>();
        if (joined != null) for (String s : joined.split("[,\\s]+")) if (!s.isEmpty()) out.add(s);
        return out;
    }

    /** Great-circle distance in km. */
    private static double km(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("lat").getAsDouble()), lat2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLat = lat2 - lat1, dLon = Math.toRadians(b.get("lon").getAsDouble() - a.get("lon").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static String rand(int amount) {
        return String.format(Locale.ROOT, "%,d", amount).replace(',', ' ');
    }

    static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }
}
