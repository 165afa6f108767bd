/*
 * Drives navigation from the alert screens through the hosting activity. It starts the new, edit
 * and search alert screens for a result, swaps in the empty-list fragment, closes with a result,
 * and shows the delete and invalid-data dialogs. Results of the started screens come back to this
 * activity under the request codes passed here, so the activity's result handling must use the
 * same values.
 */
package com.stepstone.feature.alerts.presentation.navigator

import analytics.params.CallToActionSource
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.db.SearchKind
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.feature.alerts.screen.list.fragment.EmptyAlertListFragment
import navigation.AlertIntentFactory
import resources.R
import app.drawable3.ViewIds
import app.scope2.ScreenScope
import toothpick.InjectConstructor

@ScreenScope
@InjectConstructor
class AlertNavigator(
    private val activity: SCActivity,
    private val fragmentUtil: SCFragmentUtil,
    private val alertIntentFactory: AlertIntentFactory,
) {

    /**
     * setResult must come before finish so the caller receives the result code.
     */
    fun closeWithResult() {
        activity.setResult(1002, Intent())
        activity.finish()
    }

    /**
     * Replaces the container only when it doesn't already hold EmptyAlertListFragment, so repeated
     * calls keep the existing instance. No back-stack entry is added, so Back doesn't restore the
     * previous content.
     */
    fun showEmptyAlertList(fragment: SCFragment) {
        val fragmentManager = fragment.parentFragmentManager
        ViewIds.alertListEmptyScreen.let { resourceViewId ->
            if (fragmentUtil.findFragment(fragmentManager, resourceViewId) !is EmptyAlertListFragment) {
                fragmentUtil.replaceFragment(fragmentManager, EmptyAlertListFragment(), resourceViewId, addToBackStack = false)
            }
        }
    }

    fun openAlertList() {
        activity.startActivityForResult(
            alertIntentFactory.createNewAlertIntent(CallToActionSource.FROM_ALERTS),
            4,
        )
    }

    /**
     * The given value is passed on as the criteria id of a search-kind alert intent.
     */
    fun openSearchFromEmptyAlerts(alertListChangesSource: Int) {
        activity.startActivityForResult(
            alertIntentFactory.createAlertIntent(
                criteriaType = SearchKind.SEARCH,
                criteriaId = alertListChangesSource,
                jobAgentSource = CallToActionSource.FROM_EMPTY_ALERTS,
            ),
            4,
        )
    }

    /**
     * Both handlers default to no-op objects, so callers may pass only the action they need; the
     * dialog closes after either button.
     */
    fun showDeleteAlertDialog(
        positiveButtonAction: () -> Unit = NoOpPositiveAction,
        negativeButtonAction: () -> Unit = NoOpNegativeAction,
    ) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.jobalert_delete_alert_button)
            .setMessage(R.string.alert_item_delete_message)
            .setPositiveButton(R.string.generic_delete) { _, _ -> positiveButtonAction() }
            .setNegativeButton(R.string.generic_cancel) { _, _ -> negativeButtonAction() }
            .show()
    }

    fun openAlert(alertId: String) {
        alertIntentFactory.createEditAlertIntent(alertId).run {
            activity.startActivityForResult(this, 5)
        }
    }

    /**
     * The OK button has an empty handler, so pressing it only dismisses the dialog.
     */
    fun showInvalidDataDialog() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.alerts_invalid_data_dialog_title)
            .setMessage(R.string.alert_invalid_data_dialog_desc)
            .setPositiveButton(R.string.generic_ok) { _, _ -> }
            .show()
    }

    private object NoOpPositiveAction : () -> Unit {
        override fun invoke() {}
    }

    private object NoOpNegativeAction : () -> Unit {
        override fun invoke() {}
    }
}
