/*
 * Checks two settings use cases against fakes built with java.lang.reflect.Proxy, so each test
 * states exactly which interface methods may be called and what they answer. The menu rows come
 * from a visibility listener and a config flag. The language model comes from the stored country
 * and language plus the provider's list for that country. Any call missing from the answer map
 * fails at once, which also fixes which methods the use cases may reach.
 */
package com.stepstone.feature.settings.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model.locale.Language;
import app.settings.model.CheckedState;
import app.settings.model.SCSettingsLanguageModel;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import listing.ListingVisibilityListener;
import org.junit.Test;
import repository.AppPreferences;
import repository.ConfigRepository;
import repository.LanguageProvider;

/** The settings rows offered and the language picker's model built from the stored country and language. */
public class SettingsUseCasesTest {

    /** An interface whose listed methods return the given values; any other call fails the test. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Map<String, Object> answers) {
        // Answers are looked up by method name alone, so overloads share one answer and arguments
        // are ignored. A boxed Boolean is unboxed by the proxy where the interface method returns
        // a primitive.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Object methods such as toString and equals also reach this handler, so they throw
            // unless listed.
            if (!answers.containsKey(method.getName())) {
                throw new AssertionError("unexpected call " + method.getName());
            }
            return answers.get(method.getName());
        });
    }

    /**
     * The tracking row's checked state is expected to follow this isVisible answer.
     */
    private static ListingVisibilityListener tracking(boolean visible) {
        return fake(ListingVisibilityListener.class, Map.of("isVisible", visible));
    }

    private static ConfigRepository optOut(boolean enabled) {
        return fake(ConfigRepository.class, Map.of("isAnalyticsOptOutEnabled", enabled));
    }

    @Test
    public void trackingRowOnlyWhenOptOutIsOfferedAndCheckedAsTrackingState() {
        // When opt-out is not offered there are no rows at all, whatever the tracking state. The
        // test passes null as input, so these cases must work without one.
        assertTrue(new SCProvideSettingsMenuItemsUseCase(tracking(true), optOut(false)).transform(null).isEmpty());

        List<CheckedState> on = new SCProvideSettingsMenuItemsUseCase(tracking(true), optOut(true)).transform(null);
        assertEquals(1, on.size());
        assertTrue(on.get(0).isChecked());

        // The same single row, now unchecked because the listener reports tracking off.
        List<CheckedState> off = new SCProvideSettingsMenuItemsUseCase(tracking(false), optOut(true)).transform(null);
        assertFalse(off.get(0).isChecked());
    }

    private static SCSettingsLanguageModel languages(String storedLanguage) {
        // The country is fixed; only the stored language varies between calls.
        AppPreferences preferences = fake(AppPreferences.class, Map.of("getCountry", "be", "getLanguage", storedLanguage));
        LanguageProvider provider = fake(LanguageProvider.class, Map.of("getLanguagesForCountry",
                Arrays.asList(new Language("nl", "Nederlands"), new Language("fr", "Français"))));
        return new SCGetCurrentLanguageSettingsUseCase(preferences, provider).transform(null);
    }

    @Test
    public void languageModelListsTheCountrysLanguagesAndSelectsTheStoredOne() {
        SCSettingsLanguageModel model = languages("fr");
        assertEquals(Arrays.asList("nl", "fr"), model.getLanguageCodes());
        assertEquals(Arrays.asList("Nederlands", "Français"), model.getLanguageNames());
        // fr is second in the provider's list, so the selected position is 1.
        assertEquals(1, model.getLanguagePositionSelected());

        // de is neither nl nor fr, so no position matches and -1 is expected.
        assertEquals(-1, languages("de").getLanguagePositionSelected());
    }
}
