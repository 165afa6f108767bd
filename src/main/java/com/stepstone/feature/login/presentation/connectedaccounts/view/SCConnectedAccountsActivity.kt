/*
 * Shows the connected Google and Facebook accounts, each in its own section with an email line and
 * a disconnect button. onCreate sets the layout, attaches this activity to the injected presenter,
 * asks it to check both providers and wires the two disconnect buttons. onDestroy detaches the
 * activity again. The presenter then calls back into the view methods. setLoading and
 * setSubmitEnabled show or hide the Facebook and Google sections. showFacebookDisconnected and
 * onNextClicked put a section into the disconnected state. showMessage and showUrl fill in the
 * Facebook and Google email.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import app.screening.mvp.ScreeningPresenter
import app.screening.mvp.ScreeningView
import com.saongroup.careerjunction.R
import com.saongroup.careerjunction.R as R2
import javax.inject.Inject

class SCConnectedAccountsActivity : SCActivity(), ScreeningPresenter {

    @BindView(R2.id.sc_activity_connected_accounts_google_layout)
    lateinit var googleLayout: ConstraintLayout

    @BindView(R2.id.sc_activity_connected_accounts_google_email)
    lateinit var googleEmail: AppCompatTextView

    @BindView(R2.id.sc_activity_connected_accounts_google_disconnect_button)
    lateinit var googleDisconnectButton: MaterialButton

    @BindView(R2.id.sc_activity_connected_accounts_facebook_layout)
    lateinit var facebookLayout: ConstraintLayout

    @BindView(R2.id.sc_activity_connected_accounts_facebook_email)
    lateinit var facebookEmail: AppCompatTextView

    @BindView(R2.id.sc_activity_connected_accounts_facebook_disconnect_button)
    lateinit var facebookDisconnectButton: MaterialButton

    @Inject
    lateinit var presenter: ScreeningView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be in place before showRetry, because the presenter's checks write
        // straight into the section views.
        setContentView(R.layout.sc_activity_connected_accounts)
        presenter.attachView(this)
        presenter.showRetry()
        // The Facebook button goes to showLoading and the Google button to showContent, which are
        // the presenter's disconnect handlers.
        facebookDisconnectButton.setClickAction { presenter.showLoading() }
        googleDisconnectButton.setClickAction { presenter.showContent() }
    }

    override fun onOrientationChanged() {
        // Forwards to the presenter, which refreshes page-view tracking.
        presenter.showEmptyState()
    }

    override fun setLoading(visible: Boolean) {
        // GONE removes the whole Facebook section from the layout when the feature flag is off.
        facebookLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setSubmitEnabled(visible: Boolean) {
        googleLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showFacebookDisconnected() {
        // The disconnected state keeps the section visible but dims it to half opacity.
        facebookLayout.alpha = 0.5f
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when it
        // disappears.
        facebookDisconnectButton.visibility = View.INVISIBLE
        facebookEmail.text = null
        facebookEmail.visibility = View.GONE
    }

    /**
     * Google counterpart of showFacebookDisconnected, applying the same four changes to the Google
     * section.
     */
    override fun onNextClicked() {
        googleLayout.alpha = 0.5f
        googleDisconnectButton.visibility = View.INVISIBLE
        googleEmail.text = null
        googleEmail.visibility = View.GONE
    }

    override fun showMessage(email: String) {
        facebookEmail.text = email
        facebookEmail.visibility = View.VISIBLE
    }

    override fun showUrl(email: String) {
        googleEmail.text = email
        googleEmail.visibility = View.VISIBLE
    }

    /**
     * Hands back handling to the platform's onBackPressed.
     */
    override fun onBackPressed2() = onBackPressed()

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from touching views of a destroyed activity.
        presenter.detachView()
    }

    companion object
}
