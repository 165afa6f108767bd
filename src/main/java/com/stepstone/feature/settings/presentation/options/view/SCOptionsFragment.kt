/*
 * Shows the settings options list and turns each ScreeningView callback from the presenter into a
 * navigator action or dialog. The RecyclerView is bound in onViewCreated and the adapter is built
 * in onPostActivityCreated. Only then is the presenter attached, and it pushes entries through
 * showOptions. Row clicks map a position back to an option and pass it to
 * presenter.onOptionSelected. The presenter is notified again on resume and orientation change,
 * and it is detached before the view is destroyed.
 */
package com.stepstone.feature.settings.presentation.options.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources7.ResourceIds
import app.mvp.HeaderComponent
import app.mvp.State
import app.resources10.LayoutIds as ResourceLayouts
import app.resources10.StringResources as ResourceStrings
import app.screening.presentation.ScreeningPresenter
import app.screening.presentation.ScreeningView
import app.settings2.SettingsOption
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.ToolbarFragment
import com.stepstone.base.presentation.common.navigator.SCFeedbackNavigator
import com.stepstone.feature.settings.presentation.options.view.adapter.OptionsItemOnClickListener
import com.stepstone.feature.settings.presentation.options.view.adapter.SCOptionsRecyclerViewAdapter
import com.stepstone.feature.settings.presentation.settings.factory.SCCountrySettingsFragmentFactory
import com.stepstone.feature.settings.presentation.settings.navigation.SCSettingsNavigator
import fragment.factory.ListingFragmentFactory
import toothpick.ktp.delegate.EagerDelegateProvider

class SCOptionsFragment : ToolbarFragment<State<HeaderComponent>>(), ScreeningView {

    private var optionsAdapter: SCOptionsRecyclerViewAdapter? = null
    private lateinit var optionsRecycleView: RecyclerView

    private val settingsNavigator by EagerDelegateProvider(SCSettingsNavigator::class.java)
    private val feedbackNavigator by EagerDelegateProvider(SCFeedbackNavigator::class.java)
    private val settingsFragmentProvider by EagerDelegateProvider(ListingFragmentFactory::class.java)
    private val countrySettingsFragmentFactory by EagerDelegateProvider(SCCountrySettingsFragmentFactory::class.java)
    private val presenter by EagerDelegateProvider(ScreeningPresenter::class.java)

    companion object {
        // Arguments are an empty Bundle; nothing is read from them.
        fun newInstance(): SCOptionsFragment {
            val fragment = SCOptionsFragment()
            val arguments = Bundle()
            fragment.arguments = arguments
            return fragment
        }
    }

    override val titleResId: Int = ResourceStrings.bottom_navigation_tab_more

    override fun getLayoutResId(): Int = ResourceLayouts.sc_fragment_options

    override fun navigateForResult(requestCode: Int?) = settingsNavigator.openLoginFlow(this, requestCode)

    /**
     * Shows the country settings dialog from the factory; nothing is shown once the fragment has
     * no activity.
     */
    override fun showLoading() {
        activity?.let {
            countrySettingsFragmentFactory.createTracked().show(it.supportFragmentManager, "")
        }
    }

    override fun showSaved() = feedbackNavigator.sendFeedback()

    override fun showError() {
        settingsNavigator.openStaticPageThree()
    }

    override fun showEmptyState() {
        settingsNavigator.openStaticPageOne()
    }

    override fun showRetry() {
        activity?.let {
            // Shows the listing factory's default fragment as a dialog with an empty tag.
            settingsFragmentProvider.createDefaultFragment().show(it.supportFragmentManager, "")
        }
    }

    /**
     * These one-line overrides each forward a presenter callback straight to a navigator; for
     * example, refreshList starts sharing the app and clearOptions opens the application settings.
     */
    override fun showDialog() = settingsNavigator.openForgotPassword()

    override fun hideKeyboard() = settingsNavigator.openLogin()

    override fun finishScreen() = settingsNavigator.openStaticPageTwo()

    override fun openUri(uri: Uri) = settingsNavigator.openUri(uri)

    override fun refreshList() = settingsNavigator.shareApp()

    override fun clearOptions() = settingsNavigator.openApplicationSettings()

    /**
     * Relies on onViewCreated having already bound optionsRecycleView, otherwise the lateinit read
     * throws. Attaching the presenter last means a showOptions call already finds an adapter.
     */
    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        val activity = hostActivity

        setupRecyclerView(activity)

        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Notifies the presenter on every resume, not just the first.
        presenter.onRetry()
    }

    override fun showOptions(options: List<SettingsOption>) {
        // A no-op until setupRecyclerView has created the adapter.
        optionsAdapter?.setItems(options)
    }

    override fun showMessage() {
        settingsNavigator.openAppStore()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request and result codes are forwarded; the result Intent is ignored.
        presenter.onRangeChanged(requestCode, resultCode)
    }

    private fun setupRecyclerView(activity: SCActivity) {
        optionsRecycleView.layoutManager = LinearLayoutManager(activity)
        // optionClickListener is declared below but initialized during construction, so it is
        // already set here.
        optionsAdapter = SCOptionsRecyclerViewAdapter(activity, optionClickListener)
        optionsRecycleView.adapter = optionsAdapter
    }

    override fun onOrientationChanged() {
        super.onOrientationChanged()
        presenter.onStart()
    }

    override fun onPreDestroyView() {
        super.onPreDestroyView()
        // Paired with attachView in onPostActivityCreated.
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        optionsRecycleView = view.findViewById(ResourceIds.sc_options_recycler_view)
    }

    /**
     * If getItem yields null for the position, the click is ignored.
     */
    private val optionClickListener = object : OptionsItemOnClickListener {
        override fun onItemClick(clickedView: View, position: Int) {
            optionsAdapter?.getItem(position)?.let {
                presenter.onOptionSelected(it)
            }
        }
    }
}
