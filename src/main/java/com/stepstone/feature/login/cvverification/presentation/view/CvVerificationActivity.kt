/*
 * Runs a multi-step CV verification flow in a navigation host whose graph is set here, while the
 * view model drives loading, errors and completion. On first creation the profile data from the
 * intent goes to the view model; after recreation that step is skipped. The current destination
 * and the view state both set the primary button's label, and the view state also sets its loading
 * and enabled flags. Error and success both end the activity with RESULT_OK, with a toast only
 * when data was added. The languages fragment's save, dismiss and cancel callbacks enable or
 * disable the button or submit the CV.
 */
package com.stepstone.feature.login.cvverification.presentation.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import app.resources10.LayoutIds as LayoutResources
import app.resources.MenuResources
import com.saongroup.careerjunction.R.navigation as NavigationResources
import app.resources10.StringResources
import app.resources.ViewIds
import app.scope2.ScopeManager
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import com.stepstone.base.common.databinding.setLoading
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.domain.model.ExtraProfileData
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.feature.languagesui.view.LanguagesFragment
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvVerificationViewModel
import toothpick.ktp.delegate.EagerDelegateProvider

internal class CvVerificationActivity : SCActivity(), LanguagesFragment.NavigationListener {

    private val toastUtil: SCToastUtil by EagerDelegateProvider(SCToastUtil::class.java)

    /**
     * Resolved on first use; if the extra is absent or not an ExtraProfileData, it throws, and the
     * message says whether the key was present and what the bundle holds.
     */
    private val extraProfileData by lazy {
        (intent?.extras?.get("extraProfileData") as? ExtraProfileData)
            ?: throw IllegalArgumentException("Value for key 'extraProfileData' was null. Key present: '${intent?.extras?.containsKey("extraProfileData")}'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}")
    }

    private val navController by lazy {
        // Lazy because the nav host only exists after setContentView, so the first access must
        // come after it in onCreate.
        findNavController(ViewIds.cv_verification_nav_host_fragment)
    }

    /**
     * Any destination other than these three keeps the current label; the languages step gets the
     * finish label, the other two get continue.
     */
    private val navDestinationListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                ViewIds.cvSkillsFragment -> primaryButton.setText(StringResources.cv_parsing_summary_continue_button)
                ViewIds.cvWorkExperienceFragment -> primaryButton.setText(StringResources.cv_parsing_summary_continue_button)
                ViewIds.cvLanguagesFragment -> primaryButton.setText(StringResources.cv_parsing_summary_finish_button)
            }
        }

    private val viewModel by lazy {
        // The factory is fetched from the application scope, and the provider returns the same
        // instance across configuration changes.
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(CvVerificationViewModel::class.java)
    }
    private var skipMenuItem: MenuItem? = null
    private lateinit var primaryButton: SCLoaderButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_cv_verification_steps)

        // Must come before setupNavigation, because the destination listener writes to the
        // lateinit primaryButton and can run as soon as the graph and listener are in place.
        initPrimaryButton()

        // Null only on first creation, so the profile is stored once and not overwritten after
        // recreation.
        if (savedInstanceState == null) {
            viewModel.saveExtraProfile(extraProfileData)
        }

        setupNavigation()
        // Needs the graph already set, so it follows setupNavigation.
        NavigationUI.setupActionBarWithNavController(this, navController)

        observeViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.cv_verification_menu, menu)
        // Stays null until the menu is created, which is why the Loading state uses a safe call.
        skipMenuItem = menu.findItem(ViewIds.menu_skip_action)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == ViewIds.menu_skip_action) {
            // Moving forward is left to the view model.
            viewModel.navigateForward()
            false
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    private fun initPrimaryButton() {
        primaryButton = findViewById(ViewIds.cvPrimaryButton)
        primaryButton.setOnClickListener {
            viewModel.navigateBack()
        }
    }

    // Navigation
    private fun setupNavigation() {
        navController.setGraph(NavigationResources.nav_graph_cv_verification_steps)
        navController.addOnDestinationChangedListener(navDestinationListener)
    }

    // ViewModel interaction
    private fun observeViewModel() {
        viewModel.screenState.observe(this) {
            when (it) {
                // Stops the loading state, then finishes with the same RESULT_OK used for success.
                CvVerificationViewModel.ScreenState.Error -> {
                    onLoadingFinished()
                    finishWithResult()
                }
                CvVerificationViewModel.ScreenState.Initial -> Unit
                CvVerificationViewModel.ScreenState.Loading -> {
                    // Loading only disables the skip action; nothing here enables it again.
                    skipMenuItem?.isEnabled = false
                }
                is CvVerificationViewModel.ScreenState.Success -> {
                    if (it.wasDataAdded) {
                        showParsingSuccessToast()
                    }
                    finishWithResult()
                }
            }.exhaustive
        }

        viewModel.viewState.observe(this) {
            // A null label leaves whatever the destination listener last set.
            it.labelButton?.let { primaryButton.setText(it) }
            primaryButton.setLoading(it.isLoading)
            primaryButton.isEnabled = it.isPrimaryButtonEnabled
        }
    }

    // Utils
    private fun showParsingSuccessToast() {
        toastUtil.showToastResId(StringResources.profile_cv_parsing_toast_success, Toast.LENGTH_LONG)
    }

    private fun finishWithResult() {
        // The result is set before finish so the caller receives it.
        setResult(RESULT_OK)
        finish()
    }

    // Languages Fragment Navigation listener
    override fun onSaved() {
        // Saving on the languages screen enables the primary button.
        viewModel.enablePrimaryButton()
    }

    override fun onDismissed() {
        // Dismissal submits the CV, whose outcome arrives through screenState.
        viewModel.submitCv()
    }

    override fun onCancelled() {
        // Cancelling disables the primary button again.
        viewModel.disablePrimaryButton()
    }

    companion object
}
