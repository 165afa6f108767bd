/*
 * Creates the step objects used in multiple-offers notification handling, building each one from
 * the argument it is given.
 */
package com.stepstone.base.util.fcm.multipleoffers.step.factory;

import com.stepstone.base.api.JobAlertApi;
import com.stepstone.base.util.fcm.multipleoffers.step.SCFetchOffersFromApiStep;
import com.stepstone.base.util.fcm.multipleoffers.step.SCGetAlertFromDatabaseStep;

import javax.inject.Singleton;

@Singleton
public class SCMultipleOffersNotificationUtilStepFactory {

    /**
     * Returns a new step on every call, and the factory keeps no state of its own between calls.
     */
    public SCFetchOffersFromApiStep createFetchOffersStep(final JobAlertApi apiClient) {
        return new SCFetchOffersFromApiStep(apiClient);
    }

    public SCGetAlertFromDatabaseStep createGetAlertFromDatabaseStep(final String alertId) {
        return new SCGetAlertFromDatabaseStep(alertId);
    }
}
