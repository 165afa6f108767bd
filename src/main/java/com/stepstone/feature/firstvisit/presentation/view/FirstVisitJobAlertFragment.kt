/*
 * Final screen of the first-visit flow: the user picks email and push alert switches, sees a
 * formatted summary of the criteria and starts a search. Criteria are read from the parent
 * ScreeningNavigator and handed to the job-alert view model once, on first creation. A shared view
 * model, scoped to the activity, runs the search and emits events that either finish to home or
 * show an error. Each switch is bound both ways: changes go into the view model, and its LiveData
 * pushes values back, with an equality guard that breaks the loop.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.transition.TransitionInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.model.SCSearchCriteriaModel
import app.resources8.LayoutIds
import app.resources10.StringResources
import app.resources8.ViewIds
import app.screening.navigation.ScreeningNavigator
import com.google.android.material.switchmaterial.SwitchMaterial
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.firstvisit.presentation.navigator.FirstVisitNavigator
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitJobAlertViewModel
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSharedViewModel
import app.scope2.ScopeManager
import toothpick.ktp.delegate.EagerDelegateProvider

class FirstVisitJobAlertFragment : SCFragment() {

    private val navigator: FirstVisitNavigator by EagerDelegateProvider(FirstVisitNavigator::class.java)

    private val jobAlertViewModel: FirstVisitJobAlertViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(FirstVisitJobAlertViewModel::class.java)
    }

    /**
     * Scoped to parentActivity, so fragments of the same activity share one instance;
     * jobAlertViewModel is scoped to this fragment.
     */
    private val sharedViewModel: FirstVisitSharedViewModel by lazy {
        ViewModelProvider(parentActivity, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(FirstVisitSharedViewModel::class.java)
    }

    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)

    /**
     * Each read calls the navigator's question getter afresh; it needs firstVisitListener assigned
     * first, or the lateinit access throws.
     */
    private val criteria: SCSearchCriteriaModel
        get() = firstVisitListener.question

    lateinit var firstVisitListener: ScreeningNavigator

    private lateinit var pushSwitch: SwitchMaterial
    private lateinit var emailSwitch: SwitchMaterial
    private lateinit var criteriaView: TextView
    private lateinit var termsView: TextView
    private lateinit var nextButton: Button
    private lateinit var notificationIcon: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
                .inflateTransition(android.R.transition.move)
    }

    override fun getLayoutResId() = LayoutIds.fragment_job_alert

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: views must be bound before listeners and observers touch them, and the
        // listener must be injected before criteria is read.
        bindViews(view)
        injectFirstVisitListener()
        bindNextButton()
        bindSwitchListeners()
        observeViewModels()
        // Only on first creation; after recreation the retained view model already holds the
        // criteria, and resetting it would overwrite the user's changes.
        if (savedInstanceState == null) {
            jobAlertViewModel.setSearchCriteria(criteria)
        }
    }

    override fun onOrientationChanged() {
        jobAlertViewModel.trackPageView()
    }

    private fun bindNextButton() {
        nextButton.setClickAction(::handleShowResultClick)
    }

    private fun bindSwitchListeners() {
        emailSwitch.setOnCheckedChangeListener { _, isChecked -> jobAlertViewModel.setLoading(isChecked) }
        pushSwitch.setOnCheckedChangeListener { _, isChecked -> jobAlertViewModel.setPushEnabled(isChecked) }
    }

    private fun bindViews(view: View) {
        nextButton = view.findViewById(ViewIds.nextButton)
        notificationIcon = view.findViewById(ViewIds.notificationIcon)
        pushSwitch = view.findViewById(ViewIds.createAlertPushSwitch)
        emailSwitch = view.findViewById(ViewIds.createAlertEmailSwitch)
        criteriaView = view.findViewById(ViewIds.createAlertNotifyCriteria)
        termsView = view.findViewById(ViewIds.createAlertTerms)
        // Lets links inside the terms text respond to taps.
        termsView.movementMethod = LinkMovementMethod.getInstance()

        with(jobAlertViewModel) {
            with(termsText) {
                termsView.text = this
            }
        }
    }

    private fun observeViewModels() {
        sharedViewModel.navigationEvents.observe(viewLifecycleOwner) {
            // exhaustive forces the when to cover every navigation event type.
            when (it) {
                is FirstVisitSharedViewModel.SearchNavigationEvent.NavigateToSearch -> {
                    navigator.finishWithHome()
                }
                FirstVisitSharedViewModel.SearchNavigationEvent.ErrorEvent -> showError(SCMessage(StringResources.generic_error))
            }.exhaustive
        }
        with(jobAlertViewModel) {
            getActionEvents().observe(viewLifecycleOwner) {
                when (it) {
                    is FirstVisitJobAlertViewModel.ViewEvent.OpenUrlEvent -> {
                        navigator.openUrl(it.url)
                    }
                }
            }
            getLoading().observe(
                viewLifecycleOwner,
                Observer {
                    // Setting a different isChecked fires the change listener, which feeds the
                    // value back. Example: the view model emits true while the switch is off, the
                    // switch turns on, the listener sends true, the same true is emitted again,
                    // and this check stops there.
                    if (emailSwitch.isChecked != it) {
                        emailSwitch.isChecked = it
                    }
                }
            )
            getPushEnabled().observe(
                viewLifecycleOwner,
                Observer {
                    if (pushSwitch.isChecked != it) {
                        pushSwitch.isChecked = it
                    }
                }
            )
            getFormattedLabel().observe(viewLifecycleOwner, Observer { criteriaView.text = it })
        }
    }

    private fun injectFirstVisitListener() {
        // The host FirstVisitActivity implements ScreeningNavigator, and fragmentUtil resolves
        // this fragment's parent as that type.
        firstVisitListener = fragmentUtil.requireParent(this, ScreeningNavigator::class.java)
    }

    private fun handleShowResultClick() {
        // The alert choice is recorded before the search starts; the result comes back through
        // sharedViewModel.navigationEvents.
        jobAlertViewModel.onCreateAlertClicked()
        sharedViewModel.startSearch(criteria)
    }

    private fun showError(message: SCMessage) {
        // Errors are shown through the shared notification utility instead of a view in this
        // layout.
        notificationUtil.onMessage(message)
    }
}
