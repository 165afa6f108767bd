/*
 * Runs GetNotificationSettingsUseCase with every dependency replaced by a dynamic proxy that
 * answers boolean methods from one shared map. That single map drives the config, the feature
 * flags behind NotificationSettingsConfiguration, the preferences and the notification facade. The
 * tests switch the three features through settings and read back which channel rows come out:
 * their order, their ChannelSetting subtype, and their channel and app-wide state.
 */
package com.stepstone.feature.alerts.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.alerts2.ChannelToggle.ChannelSetting;
import app.contracts.FeatureFlags;
import app.contracts.NotificationFacade;
import com.stepstone.feature.alerts.presentation.configuration.NotificationSettingsConfiguration;
import repository.AppPreferences;
import repository.ConfigRepository;

/** The notification settings screen lists one row per channel whose feature is switched on. */
public class GetNotificationSettingsUseCaseTest {

    /** An interface whose boolean methods answer from the map (false when absent). */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, Map<String, Boolean> answers) {
        // Lookup order is the method name plus ':' plus the single argument (as in
        // isChannelEnabled:recent_search), then the bare method name, then false. Methods with no
        // argument or several arguments use only the bare name, and methods that return anything
        // other than boolean return null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    if (method.getReturnType() == boolean.class) {
                        String key = method.getName() + (args != null && args.length == 1 ? ":" + args[0] : "");
                        Boolean value = answers.get(key);
                        return value != null ? value : answers.getOrDefault(method.getName(), false);
                    }
                    return null;
                });
    }

    private static List<ChannelSetting> settings(boolean recentSearch, boolean expiringOffers, boolean recommendations,
                                                 Map<String, Boolean> extra) {
        // The map is copied first and then overwritten, so the three feature keys win over any key
        // of the same name in extra.
        Map<String, Boolean> answers = new HashMap<>(extra);
        answers.put("isRecentSearchNotificationsEnabled", recentSearch);
        answers.put("isExpiringOfferNotificationsEnabled", expiringOffers);
        // This is keyed by the bare name, so isFeatureEnabled gives the same answer for every flag
        // it is asked about, whatever the argument.
        answers.put("isFeatureEnabled", recommendations);
        GetNotificationSettingsUseCase useCase = new GetNotificationSettingsUseCase(
                answering(ConfigRepository.class, answers),
                new NotificationSettingsConfiguration(answering(FeatureFlags.class, answers)),
                answering(AppPreferences.class, answers),
                answering(NotificationFacade.class, answers));
        // The use case takes no input here; transform(null) builds the rows from the proxies
        // alone.
        return useCase.transform(null);
    }

    @Test
    public void allChannelsComeInFixedOrder() {
        // With all three features on, the default channel comes first as the tertiary row, then
        // recent_search as the primary row, then expiring_offers as the secondary row.
        List<ChannelSetting> rows = settings(true, true, true, new HashMap<>());
        assertEquals(3, rows.size());
        assertEquals("SMDefaultChannel", rows.get(0).getChannelId());
        assertEquals("recent_search", rows.get(1).getChannelId());
        assertEquals("expiring_offers", rows.get(2).getChannelId());
        assertTrue(rows.get(0) instanceof ChannelSetting.ChannelSettingTertiary);
        assertTrue(rows.get(1) instanceof ChannelSetting.ChannelSettingPrimary);
        assertTrue(rows.get(2) instanceof ChannelSetting.ChannelSettingSecondary);
    }

    @Test
    public void switchedOffFeatureLeavesNoRow() {
        // With recent searches and the flagged feature off, only expiring_offers is left, which
        // shows the default-channel row follows isFeatureEnabled. With all three off, the list is
        // empty.
        List<ChannelSetting> rows = settings(false, true, false, new HashMap<>());
        assertEquals(1, rows.size());
        assertEquals("expiring_offers", rows.get(0).getChannelId());
        assertTrue(settings(false, false, false, new HashMap<>()).isEmpty());
    }

    @Test
    public void rowCarriesItsChannelStateAndTheAppWideSwitch() {
        Map<String, Boolean> extra = new HashMap<>();
        extra.put("isChannelEnabled:recent_search", true);
        extra.put("areNotificationsEnabled", true);
        // recent_search comes first here because recommendations are off. Its channel answers true
        // through the argument-specific key, while expiring_offers has neither its own key nor a
        // bare isChannelEnabled entry, so it is false. areNotificationsEnabled applies to both
        // rows.
        List<ChannelSetting> rows = settings(true, true, false, extra);
        assertTrue(rows.get(0).isChannelEnabled());
        assertFalse(rows.get(1).isChannelEnabled());
        assertTrue(rows.get(0).getAreNotificationsEnabled());
        assertTrue(rows.get(1).getAreNotificationsEnabled());
    }
}
