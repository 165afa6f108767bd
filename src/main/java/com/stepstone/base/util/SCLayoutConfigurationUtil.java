/*
 * Reads two boolean layout switches from the resources of the Activity it was built with. The
 * ScreenScope annotation ties one instance to a screen's scope, so the Resources it captures
 * belong to that screen's Activity.
 */
package com.stepstone.base.util;

import android.app.Activity;
import android.content.res.Resources;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.resources10.BoolResources;
import app.scope2.ScreenScope;

@ScreenScope
@Singleton
public class SCLayoutConfigurationUtil {

    private final Resources resources;

    @Inject
    public SCLayoutConfigurationUtil(Activity context) {
        resources = context.getResources();
    }

    public boolean isDescriptionVisibleOnEmptyList() {
        return resources.getBoolean(BoolResources.sc_configuration_show_description_on_my_jobs_empty_list_with_action_banner_visible);
    }

    public boolean shouldShowLogoOnEmptyList() {
        return resources.getBoolean(BoolResources.sc_configuration_show_logo_on_empty_list);
    }
}
