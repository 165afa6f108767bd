// Stand-in for the app's backend (see BackendServer): the salary planner's answer lookups under
// goldfish-api/apis/answers/v1 (answer options, skill, job-title and university suggestions).
// Data: data/answers.json, with the skills of criteria.json and the listings.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.ApiException;
import server.BackendServer.Call;
import server.BackendServer.Reply;

import static server.BackendServer.obj;
import static server.BackendServer.str;
import static server.Listings.lower;

final class Answers {

    private static final int SUGGESTIONS = 10;

    private final JsonObject data;
    private final Listings listings;

    Answers(JsonObject data, Listings listings) {
        this.data = data;
        this.listings = listings;
    }

    /** GET .../answers: the options of every choice question, keyed by the question's SCT_* key. */
    Reply answers() {
        return Reply.json(200, data.getAsJsonObject("answers"));
    }

    /** GET .../skills?language=&input=: known skills containing the input, those starting with it first. */
    Reply skills(Call c) {
        String input = required(c.q("input"), "input");
        JsonArray known = listings.criteria.getAsJsonArray("skills");
        List<String> names = new ArrayList<>();
        for (JsonElement e : known) names.add(e.getAsString());
        JsonArray out = new JsonArray();
        for (String name : matching(names, input, SUGGESTIONS)) out.add(obj("skill", name, "id", names.indexOf(name) + 1));
        return Reply.json(200, out);
    }

    /**
     * GET .../skills/dynamic?language=&input=: the skills that listings with a title like the input
     * (a job title) ask for; similarity = the share of those listings that ask for the skill.
     */
    Reply dynamicSkills(Call c) {
        String title = lower(required(c.q("input"), "input"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject l : listings.all) {
            String t = lower(str(l, "title"));
            for (String w : title.split("\\s+")) if (w.length() > 2 && t.contains(w) && !found.contains(l)) found.add(l);
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject l : found) for (JsonElement s : l.getAsJsonArray("skills")) counts.merge(s.getAsString(), 1, Integer::sum);
        List<String> ranked = new ArrayList<>(counts.keySet());
        ranked.sort(Comparator.<String>comparingInt(counts::get).reversed());
        JsonArray out = new JsonArray();
        for (String s : ranked.subList(0, Math.min(SUGGESTIONS, ranked.size()))) {
            out.add(obj("skill", s, "similarity", (float) counts.get(s) / found.size()));
        }
        return Reply.json(200, out);
    }

    /** POST .../jobtitles {userInput, languages, maxResultsCount}: job titles containing the input, prefix matches first. */
    Reply jobTitles(Call c) {
        JsonObject body = c.json();
        String input = required(str(body, "userInput"), "userInput");
        int max = body.has("maxResultsCount") ? body.get("maxResultsCount").getAsInt() : SUGGESTIONS;
        Map<String, JsonObject> byName = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray("jobTitles")) byName.put(str(e.getAsJsonObject(), "name"), e.getAsJsonObject());
        JsonArray out = new JsonArray();
        for (String name : matching(new ArrayList<>(byName.keySet()), input, max)) out.add(byName.get(name));
        return Reply.json(200, out);
    }

    /**
     * GET .../universities?type=&region=: the universities of that type (university, fachhochschule,
     * private; "other" = any type) in that region of studies, by name.
     */
    Reply universities(Call c) {
        String type = required(c.q("type"), "type");
        String region = required(c.q("region"), "region");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("universities")) {
            JsonObject u = e.getAsJsonObject();
            if (region.equals(str(u, "region")) && ("other".equals(type) || type.equals(str(u, "type")))) found.add(u);
        }
        found.sort(Comparator.comparing(u -> str(u, "name")));
        JsonArray out = new JsonArray();
        for (JsonObject u : found) out.add(obj("id", u.get("id"), "name", str(u, "name")));
        return Reply.json(200, out);
    }

    /** The names containing the input (case-insensitive), those that start with it first, at most max. */
    private static List<String> matching(List<String> names, String input, int max) {
        String want = lower(input.trim());
        List<String> starts = new ArrayList<>(), contains = new ArrayList<>();
        for (String name : names) {
            String n = lower(name);
            if (n.startsWith(want)) starts.add(name);
            else if (n.contains(want)) contains.add(name);
        }
        starts.addAll(contains);
        return starts.subList(0, Math.min(Math.max(max, 0), starts.size()));
    }

    private static String required(String value, String name) {
        if (value == null) throw new ApiException(400, "400", name + " expected");
        return value;
    }
}
