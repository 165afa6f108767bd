/*
 * Builds the radius view through the activity-scoped SCSearchRadiusComponentFactory and
 * round-trips a radius through SCSearchCriteriaModel objects. loadSelectedFromSearch sets the
 * slider from one stored search, and saveSelectedToSearch writes the slider's current value into
 * another.
 */
package com.stepstone.base.screen.search.component.radius.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.model.SCSearchCriteriaModel;
import app.scope2.ScopeManager;
import com.stepstone.base.screen.search.component.radius.view.AbstractRadiusView;
import com.stepstone.base.screen.search.component.radius.view.SCSearchRadiusSliderView;
import com.stepstone.feature.alerts.screen.settings.NotificationSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The search radius component: with the radius setting on, the factory gives the slider; a search's
 * radius is shown at its slider position and written back as the configured value, and a search
 * without a place gets no radius (-1).
 */
@RunWith(RobolectricTestRunner.class)
public class SCSearchRadiusComponentFactoryTest {

    @Test
    public void sliderShowsAndWritesTheSearchRadiusOnlyWithAPlace() {
        // Any real activity serves as the scope for ScopeManager. setup() first takes it through
        // create, start and resume.
        Activity activity = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        AbstractRadiusView radius = ScopeManager.getActivityInstance(SCSearchRadiusComponentFactory.class, activity)
                .createView(activity);
        assertTrue(radius instanceof SCSearchRadiusSliderView);

        SCSearchCriteriaModel loaded = new SCSearchCriteriaModel();
        loaded.setWhere("Durban");
        loaded.setRadius(50);
        radius.loadSelectedFromSearch(loaded);
        assertEquals(50, radius.getRadius());

        SCSearchCriteriaModel withPlace = new SCSearchCriteriaModel();
        withPlace.setWhere("Johannesburg");
        radius.saveSelectedToSearch(withPlace);
        // Saving into a fresh model that has a place copies the slider's 50 back unchanged.
        assertEquals(50, withPlace.getRadius());

        // The slider is still at 50, but this model has no place set, so the saved radius is -1
        // rather than 50.
        SCSearchCriteriaModel noPlace = new SCSearchCriteriaModel();
        radius.saveSelectedToSearch(noPlace);
        assertEquals(-1, noPlace.getRadius());
    }
}
