/*
 * Drives an abstract screen for editing a user's first and last name through an injected
 * Presenter. onCreate inflates the layout and the toolbar, attaches this activity as the
 * presenter's view, and sends both the Done key on the last-name field and the continue button to
 * one submit path. On submit the keyboard is hidden, then the names go to the presenter if they
 * are valid, or validation runs to show errors. The presenter calls back the view methods to fill
 * fields, change the button label, toggle the form and store the profile in resultIntent.
 * Subclasses must use the presenter only after super.onCreate, where attachView happens.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ui.listing.Presenter
import ui.listing.UpdateBasicProfileInfoView
import app.model.SCUserInfoModel
import app.resources10.LayoutIds
import app.resources10.StringResources
import app.resources10.ViewIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.core.ui.utils.extensions.bindActivityView
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import javax.inject.Inject

/**
 * Acts as its own editor-action listener so the last-name keyboard action can reuse the submit
 * path.
 */
abstract class SCBaseUpdateBasicProfileInfoActivity : SCActivity(), UpdateBasicProfileInfoView, TextView.OnEditorActionListener {

    @Inject
    lateinit var presenter: Presenter

    @Inject
    lateinit var softKeyboardUtil: SCSoftKeyboardUtil

    private val continueButton by bindActivityView<Button>(ViewIds.sc_activity_native_profile_update_basic_profile_info_continue_button)

    /**
     * Compound view that holds the name and email inputs; every field read and write goes through
     * it.
     */
    private val detailsComponent by bindActivityView<SCProfileBasicDetailsComponent>(ViewIds.sc_activity_native_profile_update_card)

    private val toolbarStub by bindActivityView<ViewStub>(ViewIds.sc_activity_native_profile_update_basic_profile_info_toolbar)

    /**
     * Assigned only in setupToolbar, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar

    private val toolbarLayoutId: Int
        get() = LayoutIds.sc_toolbar

    /**
     * The keyboard is hidden before validation so that error messages are not covered.
     */
    private fun onFormSubmit() {
        softKeyboardUtil.hideKeyboard(this)
        when {
            detailsComponent.isInputValid() -> submitNames()
            else -> detailsComponent.resetValidation()
        }
    }

    private fun submitNames() {
        presenter.showMessage(detailsComponent.firstName, detailsComponent.lastName)
    }

    private fun setupToolbar() {
        // The stub's layout must be set before inflate(), which replaces the stub in the
        // hierarchy.
        toolbarStub.layoutResource = toolbarLayoutId

        // The unchecked cast throws if the inflated layout has no view tagged "toolbar", or if
        // that view is not a Toolbar.
        toolbar = toolbarStub
            .inflate()
            .findViewWithTag("toolbar")
            as Toolbar

        findViewById<SCDelayedProgressBar>(ViewIds.toolbar_progress_bar)
            .let { progressBar ->
                this.setToolbar(toolbar, progressBar)
            }
    }

    /**
     * Finishes directly instead of delegating to the superclass back handling.
     */
    override fun onBackPressed() {
        softKeyboardUtil.hideKeyboard(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_apply_now_profile_update_basic_info)
        setupToolbar()

        // Attached after the views are set up so that presenter callbacks find bound views.
        presenter.attachView(this)
        detailsComponent.lastNameInput.setOnEditorActionListener(this)
        continueButton.setClickAction(::onFormSubmit)
    }

    /**
     * Detaching here drops the presenter's reference to the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun showProgress() {
        continueButton.setText(StringResources.generic_save)
    }

    override fun setTitle(lastName: String) {
        detailsComponent.lastName = lastName
    }

    override fun setSubtitle(firstName: String) {
        detailsComponent.firstName = firstName
    }

    override fun showError(email: String) {
        detailsComponent.setEmail(email)
    }

    /**
     * Stored under "userProfile", the same key the subclasses read from their launching intent.
     */
    override fun showFilterOptions(userInfoModel: SCUserInfoModel) {
        resultIntent.putExtra("userProfile", userInfoModel)
    }

    override fun showContent() {
        continueButton.setText(StringResources.generic_option_next)
    }

    /**
     * Returning true consumes Done; any other action returns false so default IME handling
     * continues.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                onFormSubmit()
                true
            }
            else -> false
        }
    }

    /**
     * The flag is inverted: passing true disables the inputs, and passing false enables them.
     */
    override fun setSortingEnabled(enabled: Boolean) {
        detailsComponent.isEnabled = !enabled
    }

    override fun onOrientationChanged() {
        presenter.refresh()
    }

}
