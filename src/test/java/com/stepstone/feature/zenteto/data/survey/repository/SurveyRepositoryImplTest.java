/*
 * Exercises SurveyRepositoryImpl through two dynamic proxies. One implements AppPreferences: it
 * reads the stored survey JSON from the stored field and records writes in written. The other
 * implements SurveyApi: it counts calls and answers each with the server surveys given. Each test
 * sets stored, builds a repository over chosen server surveys and calls getSurvey,
 * getSurveyFromServer or getStoredSurvey. It then checks the returned uuid or state, what was
 * written and how many server calls were made. JUnit makes a new instance for each test, so the
 * three fields start fresh every time.
 */
package com.stepstone.feature.zenteto.data.survey.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.account.SurveyConfig;
import app.account.SurveyResponse;
import app.survey.api.SurveyApi;
import app.survey2.SCSurveyResponseData;
import app.survey2.SCSurveysResponseData;
import app.survey2.SurveyState;
import com.google.gson.Gson;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import repository.AppPreferences;

/** The salary survey cache: a stored survey is used only for its own user; only a finished server survey is stored. */
public class SurveyRepositoryImplTest {

    private String stored = "";
    private String written;
    private final AtomicInteger serverCalls = new AtomicInteger();

    /**
     * Builds one survey's JSON in which only uuid, userId and finished vary; every other field is
     * fixed and the schema has no questions.
     */
    private static String surveyJson(String uuid, String userId, boolean finished) {
        return "{\"answers\":{},\"creationTime\":\"c\",\"finished\":" + finished + ",\"metadata\":{\"jobsite\":\"j\",\"language\":\"en\"},"
                + "\"modificationTime\":\"m\",\"surveyType\":\"SALARY_SURVEY\",\"surveyTypeVariant\":\"v\",\"uuid\":\"" + uuid + "\","
                + "\"user\":{\"userAccountUuid\":\"a\",\"userId\":\"" + userId + "\"},\"schema\":{\"questions\":[]}}";
    }

    private SurveyRepositoryImpl repository(SCSurveysResponseData fromServer) {
        AppPreferences preferences = (AppPreferences) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppPreferences.class}, (proxy, method, args) -> {
                    // Any preferences method other than reading or writing the survey fails the
                    // test with an AssertionError, so the repository may touch nothing else there.
                    if (method.getName().equals("getZenteToSurvey")) return stored;
                    if (method.getName().equals("setZenteToSurvey")) { written = (String) args[0]; return null; }
                    throw new AssertionError("unexpected " + method.getName());
                });
        SurveyApi api = (SurveyApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SurveyApi.class}, (proxy, method, args) -> {
                    // Every API method, whatever its name, counts as a server call and gets back
                    // the same surveys.
                    serverCalls.incrementAndGet();
                    return Single.just(fromServer);
                });
        return new SurveyRepositoryImpl(api, preferences);
    }

    private static SCSurveysResponseData serverSurveys(String... json) {
        StringBuilder list = new StringBuilder("{\"surveys\":[");
        // Joins the surveys with commas: no arguments give {"surveys":[]}, and two give [a,b].
        for (int i = 0; i < json.length; i++) list.append(i == 0 ? "" : ",").append(json[i]);
        return new Gson().fromJson(list.append("]}").toString(), SCSurveysResponseData.class);
    }

    @Test
    public void storedSurveyOfTheSameUserIsUsedWithoutTheServer() {
        stored = surveyJson("stored", "user-1", false);
        SurveyResponse survey = repository(serverSurveys()).getSurvey(new SurveyConfig("user-1")).blockingGet();

        assertEquals("stored", survey.getUuid());
        // A stored survey that is not finished comes back with getInterrupted true.
        assertTrue(survey.getInterrupted());
        assertEquals(0, serverCalls.get());
    }

    @Test
    public void storedSurveyOfAnotherUserFallsBackToTheServerAndTheFinishedOneIsStored() {
        stored = surveyJson("stored", "user-2", true);
        SurveyResponse survey = repository(serverSurveys(surveyJson("server", "user-1", true)))
                .getSurvey(new SurveyConfig("user-1")).blockingGet();

        assertEquals("server", survey.getUuid());
        assertEquals(1, serverCalls.get());
        assertEquals("server", new Gson().fromJson(written, SCSurveyResponseData.class).getUuid());
    }

    @Test
    public void unfinishedOrMissingServerSurveyIsNotStored() {
        SurveyState state = repository(serverSurveys(surveyJson("open", "user-1", false)))
                .getSurveyFromServer(new SurveyConfig("user-1")).blockingGet();
        assertTrue(state instanceof SurveyState.Survey);
        // The open survey is still returned as a Survey state, but nothing reaches
        // setZenteToSurvey.
        assertNull(written);

        assertEquals(SurveyState.NoSurvey.INSTANCE,
                repository(serverSurveys()).getSurveyFromServer(new SurveyConfig("user-1")).blockingGet());
    }

    @Test
    public void storedSurveyLookupFailsWhenNothingUsableIsStored() {
        repository(serverSurveys()).getStoredSurvey(new SurveyConfig("user-1")).test()
                .assertError(IllegalArgumentException.class);

        stored = surveyJson("stored", "user-2", true);
        // A finished survey stored for user-2 is still refused for user-1, and neither lookup
        // calls the server.
        repository(serverSurveys()).getStoredSurvey(new SurveyConfig("user-1")).test()
                .assertError(IllegalArgumentException.class);
        assertEquals(0, serverCalls.get());
    }
}
