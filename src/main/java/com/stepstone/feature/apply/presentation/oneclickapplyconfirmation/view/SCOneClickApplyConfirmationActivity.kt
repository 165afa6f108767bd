/*
 * Hosts the one-click apply confirmation. createIntent packs a tracking code, listing id and user
 * id into the launch intent; onCreate reads them back and hands them to the presenter once the
 * activity next resumes. The presenter is attached in onCreate and detached in onDestroy, and it
 * sends the success text back through showMessage. The modal's primary button sends the user home
 * through the navigator.
 */
package com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.resources10.LayoutIds
import app.res.ViewIds

import com.stepstone.base.app.lifecycle.SCActivityLifecycleExecutionDelay
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SCActionModalViewComponent
import com.stepstone.base.core.common.extension.requireStringExtra
import com.stepstone.base.core.ui.utils.extensions.bindActivityView
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.SCOneClickApplyConfirmationContract
import com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.navigator.SCOneClickApplyConfirmationNavigator

import toothpick.ktp.delegate.EagerDelegateProvider

class SCOneClickApplyConfirmationActivity : SCActivity(), SCOneClickApplyConfirmationContract.View {

    private val presenter: SCOneClickApplyConfirmationContract.Presenter by EagerDelegateProvider(SCOneClickApplyConfirmationContract.Presenter::class.java)
    private val navigator: SCOneClickApplyConfirmationNavigator by EagerDelegateProvider(SCOneClickApplyConfirmationNavigator::class.java)
    private val activityLifecycleExecutionDelay: SCActivityLifecycleExecutionDelay by EagerDelegateProvider(SCActivityLifecycleExecutionDelay::class.java)

    private val successMessage: SCActionModalViewComponent by bindActivityView(ViewIds.sc_component_apply_success_action_modal_view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyOrientationPolicy()
        setContentView(LayoutIds.sc_activity_one_click_apply_confirmation)
        // Attaching comes before the deferred call below, so the presenter already has this view
        // when showConfirmation runs.
        presenter.attach(this)

        // Deferring to the next resume means the confirmation, tracking and fetch start only once
        // the activity is resumed, not while it is still being created.
        activityLifecycleExecutionDelay.executeOnNextResume {
            presenter.showConfirmation(readTrackingCode(), readListingId(), readUserId())
        }
        successMessage.primaryButton.setClickAction { navigateToSearchScreen() }
    }

    override fun onDestroy() {
        // Detaching first lets the presenter dispose its use cases before the activity tears down.
        presenter.detach()
        super.onDestroy()
    }

    /**
     * Each reader uses the same key constant that createIntent writes, so changing a constant
     * changes both sides together.
     */
    private fun readTrackingCode() = intent.requireStringExtra(TRACKING_CODE_KEY)

    private fun readUserId() = intent.requireStringExtra(USER_ID_KEY)

    private fun readListingId() = intent.requireStringExtra(LISTING_ID_KEY)

    fun navigateToSearchScreen() = navigator.navigateToHome()

    override fun showMessage(message: String) = successMessage.setMessage(message)

    companion object {

        fun createIntent(
            context: Context,
            trackingCode: String,
            listingId: String,
            userId: String,
        ): Intent {
            val intent = Intent(context, SCOneClickApplyConfirmationActivity::class.java)
            // apply runs the puts on the same Intent instance, which is then returned.
            intent.apply {
                putExtra(TRACKING_CODE_KEY, trackingCode)
                putExtra(LISTING_ID_KEY, listingId)
                putExtra(USER_ID_KEY, userId)
            }
            return intent
        }

        private const val TRACKING_CODE_KEY = "trackingCode"
        private const val LISTING_ID_KEY = "listingId"
        private const val USER_ID_KEY = "userId"
    }
}
