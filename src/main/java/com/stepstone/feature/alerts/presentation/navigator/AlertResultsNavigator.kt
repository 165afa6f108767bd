/*
 * Opens the search results of an alert for a result, taking the alert id, entry source, entry
 * point and request code from the model. The activity is passed in on each call, so this singleton
 * keeps no activity reference.
 */
package com.stepstone.feature.alerts.presentation.navigator

import app.alert.OpenAlertResultsModel
import android.app.Activity
import navigation.AlertResultsIntentFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class AlertResultsNavigator(
    private val alertResultsIntentFactory: AlertResultsIntentFactory,
) {

    fun openAlertResults(activity: Activity, openAlertResultsModel: OpenAlertResultsModel) {
        alertResultsIntentFactory.createSearchResultsIntent(
            context = activity,
            searchId = openAlertResultsModel.alertId,
            activityEntrySource = openAlertResultsModel.entrySource,
            entryPoint = openAlertResultsModel.entryPoint,
        ).run {
            activity.startActivityForResult(this, openAlertResultsModel.requestCode)
        }
    }
}
