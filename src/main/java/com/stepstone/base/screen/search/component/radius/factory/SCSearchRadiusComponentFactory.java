/*
 * Chooses the radius view for an activity. When the injected configuration reports the search
 * radius as visible, it builds a slider view; otherwise it builds a hidden view. The config
 * repository must be injected before createView runs.
 */
package com.stepstone.base.screen.search.component.radius.factory;

import android.app.Activity;
import android.view.View;

import com.stepstone.base.screen.search.component.radius.view.SCHiddenRadiusView;
import com.stepstone.base.screen.search.component.radius.view.SCSearchRadiusSliderView;

import repository.ConfigRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory creates instances of SCSearchRadiusComponent
 */

@Singleton
public class SCSearchRadiusComponentFactory {

    @Inject
    ConfigRepository configRepository;

    public <T extends View> T createView(Activity context) {
        View radiusComponent ;
        if(configRepository.isSearchRadiusVisible()) {
            radiusComponent = new SCSearchRadiusSliderView(context);
        } else {
            radiusComponent = new SCHiddenRadiusView(context);
        }
        // The cast to T is unchecked, so assigning the result to a type neither view has fails
        // with ClassCastException at the caller, not here.
        return (T) radiusComponent;
    }
}
