// Stand-in for the app's backend (see BackendServer): the salary planner's survey (list, create,
// answer), its salary prediction, and the event-tracking batch. Survey data: data/salary.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.BackendServer.ApiException;
import server.BackendServer.Call;
import server.BackendServer.Reply;

import static server.BackendServer.arr;
import static server.BackendServer.obj;
import static server.BackendServer.str;
import static server.Listings.lower;

final class Salary {

    private final JsonObject config;
    private final Listings listings;
    private final Map<String, JsonObject> surveys = new ConcurrentHashMap<>();
    private final AtomicInteger events = new AtomicInteger();

    Salary(JsonObject config, Listings listings) {
        this.config = config;
        this.listings = listings;
    }

    /** GET .../survey?userId=&authority=: that user's surveys, not in the app's envelope (Retrofit reads them as they are). */
    Reply surveys(Call c) {
        String userId = c.q("userId");
        if (userId == null || userId.isEmpty()) throw new ApiException(400, "400", "userId expected");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject s : surveys.values()) if (userId.equals(str(s.getAsJsonObject("user"), "userId"))) mine.add(s);
        mine.sort((a, b) -> str(a, "creationTime").compareTo(str(b, "creationTime")));
        return Reply.json(200, obj("surveys", arr(mine)));
    }

    /** POST .../survey {userId{id,authority,active}, metadata{jobsite,language}, profile}: a new, empty survey. */
    Reply createSurvey(Call c) {
        JsonObject body = c.json();
        JsonObject user = body.has("userId") && body.get("userId").isJsonObject() ? body.getAsJsonObject("userId") : new JsonObject();
        String userId = str(user, "id");
        if (userId == null || userId.isEmpty()) throw new ApiException(400, "400", "userId.id expected");
        String now = Instant.now().toString();
        JsonObject survey = obj("uuid", UUID.randomUUID().toString(), "answers", new JsonObject(), "finished", false,
                "creationTime", now, "modificationTime", now, "surveyType", str(config, "surveyType"),
                "surveyTypeVariant", str(body, "profile", ""),
                "metadata", body.has("metadata") ? body.get("metadata") : obj("jobsite", "", "language", "en"),
                "user", obj("userAccountUuid", UUID.nameUUIDFromBytes(userId.getBytes()).toString(), "owner", str(user, "authority"), "userId", userId),
                "schema", obj("questions", config.get("questions")));
        surveys.put(str(survey, "uuid"), survey);
        return Reply.json(200, survey);
    }

    /** PUT .../survey/{uuid}/answers {finished, answers}: answers are merged into the survey's. */
    Reply answers(Call c, String uuid) {
        JsonObject survey = surveys.get(uuid);
        if (survey == null) throw new ApiException(404, "404", "No survey " + uuid);
        JsonObject body = c.json();
        synchronized (survey) {
            if (body.has("answers") && body.get("answers").isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("answers").entrySet()) {
                    if (!e.getValue().isJsonNull()) survey.getAsJsonObject("answers").add(e.getKey(), e.getValue());
                }
            }
            if (body.has("finished")) survey.addProperty("finished", body.get("finished").getAsBoolean());
            survey.addProperty("modificationTime", Instant.now().toString());
            return Reply.json(200, survey.deepCopy());
        }
    }

    /**
     * POST goldfish-api/predict/predict {questions{SCT_*}, country, model_id, lang} with an API_KEY header:
     * the mean salary of the listings with a similar title, raised by experience and set by region.
     */
    Reply predict(Call c) {
        String key = c.header("API_KEY");
        if (key == null || key.isEmpty()) throw new ApiException(401, "401", "API_KEY header expected");
        JsonObject questions = c.json().has("questions") ? c.json().getAsJsonObject("questions") : new JsonObject();
        String title = firstText(questions.get("SCT_JOB_TITLE"), "name");
        String years = firstText(questions.get("SCT_YEARS_OF_EXPERIENCE"), null);
        String place = firstText(questions.get("SCT_EMPLOYER_LOCATION"), "city");
        List<JsonObject> similar = new ArrayList<>();
        for (JsonObject l : listings.all) {
            for (String w : lower(title).split("\\s+")) if (w.length() > 2 && lower(str(l, "title")).contains(w) && !similar.contains(l)) similar.add(l);
        }
        if (similar.isEmpty()) similar.addAll(listings.all);
        double annual = 0;
        for (JsonObject l : similar) annual += (l.get("salaryMin").getAsInt() + l.get("salaryMax").getAsInt()) / 2.0 * 12;
        annual /= similar.size();
        Matcher digits = Pattern.compile("\\d+").matcher(years == null ? "" : years);
        int experience = digits.find() ? Math.min(Integer.parseInt(digits.group()), config.get("experienceMaxYears").getAsInt()) : 0;
        JsonObject city = listings.city(place);
        String region = city == null ? null : str(city, "region");
        JsonObject factors = config.getAsJsonObject("regionFactors");
        double factor = (1 + config.get("experienceStepPerYear").getAsDouble() * experience)
                * (region != null && factors.has(region) ? factors.get(region).getAsDouble() : 1.0);
        long predicted = round(annual * factor);
        String discipline = firstText(questions.get("SCT_JOB_TITLE"), "discipline");
        return Reply.json(200, obj("job_descriptor", obj("discipline", discipline == null ? "" : discipline,
                        "subdiscipline", firstText(questions.get("SCT_JOB_TITLE"), "subDiscipline"), "job_title", title),
                "location", obj("city", city == null ? place : str(city, "name"),
                        "state", region == null ? "" : listings.regionName(region)),
                "region", region == null ? "" : listings.regionName(region),
                "salary_min", round(predicted * config.get("rangeBelow").getAsDouble()),
                "predicted_salary", predicted,
                "salary_max", round(predicted * config.get("rangeAbove").getAsDouble())));
    }

    /** POST ssa: a batch of tracking events; accepted and counted. */
    Reply events(Call c) {
        JsonElement batch = c.jsonElement();
        int n = batch.isJsonArray() ? batch.getAsJsonArray().size() : batch.isJsonNull() ? 0 : 1;
        events.addAndGet(n);
        return Reply.json(200, obj("accepted", n, "total", events.get()));
    }

    private static long round(double amount) {
        return Math.round(amount / 100) * 100;
    }

    /** The value under key (or the first text at all) anywhere in an answer. */
    private static String firstText(JsonElement e, String key) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        if (e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) {
                String s = firstText(x, key);
                if (s != null) return s;
            }
            return null;
        }
        JsonObject o = e.getAsJsonObject();
        if (key != null && o.has(key) && o.get(key).isJsonPrimitive()) return o.get(key).getAsString();
        for (Map.Entry<String, JsonElement> x : o.entrySet()) {
            String s = firstText(x.getValue(), key);
            if (s != null) return s;
        }
        return null;
    }
}
