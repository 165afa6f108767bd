/*
 * Runs the autocomplete screen through its radius step, end to end on Robolectric. The
 * map-with-radius flag is switched on in ConfigPreferences before the intent is built, and the
 * intent comes from the app's own AutoCompleteIntentFactory with a place already chosen. The test
 * waits for the slider to appear, moves it, waits for the confirm button to become enabled, and
 * reads the result the activity set. The result intent carries the radius as an int extra and the
 * place as a serializable extra.
 */
package com.stepstone.base.core.autocomplete.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static start.UserSteps.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.model.SCAutoSuggestModel;
import app.scope2.ScopeManager;
import app.settings.FeatureFlag;
import com.google.android.material.slider.Slider;
import com.saongroup.careerjunction.R;
import com.stepstone.base.domain.model.SCAutoCompleteType;


import navigation.AutoCompleteIntentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import repository.ConfigPreferences;

/**
 * Job "where with radius": with the map-with-radius experiment on, the autocomplete screen the
 * search bar opens for a chosen place goes on to the map-with-radius step; the slider's positions
 * map to the configured radius values, and confirming hands the place back with the chosen radius.
 */
@RunWith(RobolectricTestRunner.class)
public class SCAutoCompleteActivityTest {

    @Test
    public void confirmingTheRadiusStepReturnsThePlaceWithTheChosenRadius() throws Exception {
        // the remote config's experiment autosuggest_where_slider_map_WSM switches the radius step on
        ScopeManager.getApplicationInstance(ConfigPreferences.class).setFeatureEnabled(FeatureFlag.MAP_WITH_RADIUS_ENABLED, true);
        // The intent comes from the app's own factory, so it has the extras a real search bar
        // would send, with "Johannesburg" as the chosen place.
        Intent intent = ScopeManager.getApplicationInstance(AutoCompleteIntentFactory.class).createAutoCompleteIntent(
                RuntimeEnvironment.getApplication(), SCAutoCompleteType.SearchBarWhere.INSTANCE,
                new SCAutoSuggestModel("Johannesburg"), R.string.autosuggest_current_location, true);
        // setup() takes the activity through create, start and resume.
        ActivityController<SCAutoCompleteActivity> controller =
                Robolectric.buildActivity(SCAutoCompleteActivity.class, intent).setup();
        SCAutoCompleteActivity activity = controller.get();

        // The radius step is shown asynchronously, so the test polls for the slider for up to 10
        // seconds before using it.
        waitFor(() -> activity.findViewById(R.id.slider) != null, 10_000);
        Slider slider = activity.findViewById(R.id.slider);
        assertNotNull("the radius step is shown", slider);
        // radius values 5, 10, 25, 50, 100 (default 25): the fourth position is 50 km
        slider.setValue(3f);
        // Drains the main looper so the slider's change listeners run before the confirm button is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View confirm = activity.findViewById(R.id.confirmButton);
        // Confirm is only clicked once it is enabled, otherwise the click might do nothing.
        waitFor(confirm::isEnabled, 10_000);
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity result = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // The -1 default turns a missing radius extra into a failure instead of a silent zero.
        assertEquals(50, result.getResultIntent().getIntExtra("autoSuggestRadius", -1));
        assertEquals("Johannesburg", ((SCAutoSuggestModel) result.getResultIntent().getSerializableExtra("autoSuggestItem")).getDescription());
        // Destroying the controller ends the activity's lifecycle after the checks.
        controller.destroy();
    }
}
