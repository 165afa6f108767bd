/*
 * Hosts the profile section behind a toolbar and swaps a child fragment in its container between
 * an add-CV, an authorized and a not-authorized section. A ProfileSectionPresenter drives the
 * choice through the DetailsView callbacks, each of which maps to one navigator call using the
 * child fragment manager. The presenter is attached in onPostActivityCreated and detached in
 * onPreDestroyView, so its callbacks only reach a live view. The not-authorized view model is
 * shared at activity scope with the child fragment that shows that section.
 */
package com.stepstone.feature.profile.presentation.section.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.listing.view.DetailsView
import res.R
import scope.getApplicationInstance
import app.mvp.State
import app.res2.ResourceIds
import butterknife.BindView
import com.stepstone.base.common.fragment.ToolbarFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator
import com.stepstone.feature.profile.presentation.section.presenter.ProfileSectionPresenter
import com.stepstone.feature.profile.presentation.section.viewmodel.SCProfileNotAuthorizedViewModel
import javax.inject.Inject

class SCProfileSectionFragment : ToolbarFragment<State<*>>(), DetailsView {

    companion object {
        fun create() = SCProfileSectionFragment()
    }

    @BindView(ResourceIds.toolbar)
    lateinit var toolbar: Toolbar

    @Inject
    lateinit var presenter: ProfileSectionPresenter

    @Inject
    lateinit var navigator: SCProfileSectionNavigator

    /**
     * Scoped to the activity, so this fragment and the not-authorized child get the same instance.
     * It is first read in onCreate, when the fragment is already attached, so requireActivity does
     * not throw.
     */
    private val viewModel: SCProfileNotAuthorizedViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            getApplicationInstance(ViewModelFactory::class.java)
        ).get(SCProfileNotAuthorizedViewModel::class.java)
    }

    override val titleResId: Int?
        get() = R.string.profile_title

    override fun onPreDestroyView() {
        super.onPreDestroyView()
        presenter.detachView()
    }

    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        presenter.attachView(this)

        // The toolbar is not the activity's action bar, so its menu is populated by hand
        val menu = toolbar.menu
        val menuInflater = provideActivity().menuInflater
        // Calls this class's own override directly, which inflates the menu and wires the settings
        // click into the toolbar.
        onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.refreshScreenState()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sc_fragment_profile_section, menu)

        val settingsItem = menu.findItem(R.id.sc_menu_profile_section_settings)
        settingsItem.setOnMenuItemClickListener { onSettingsItemClick(it) }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation, so the shown section is checked again after
        // returning from screens such as settings.
        presenter.refreshProfileState()
    }

    private fun onSettingsItemClick(item: MenuItem) = navigator.openSettings()

    override fun showDetails() {
        navigator.showProfileAddCvSection(childFragmentManager)
    }

    override fun hideDetails() {
        navigator.showAuthorizedSection(childFragmentManager)
    }

    override fun getLayoutResId() = R.layout.sc_fragment_profile_section_container

    override fun onOrientationChanged() {
        // A rotation is tracked as a fresh page view.
        presenter.trackPageView()
    }

    override fun showEmptyDetails() {
        navigator.showNotAuthorizedSection(childFragmentManager)
    }
}
