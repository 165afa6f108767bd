/*
 * Renders the signed-in profile screen: a name and email header, general, career and files entry
 * buttons with per-item badges, and a work-preferences block that hosts two child fragments.
 * Injected presenters drive the screen through the view interfaces the fragment implements, and
 * each callback toggles one specific button or badge. Badge changes recompute the matching section
 * "new" label. Clicks navigate, clear badge flags in the notice repository, or go through the
 * permission delegate, whose grant callback opens a file manager. Views are bound in
 * onViewCreated, and presenters, listeners and section labels are set up later in
 * onPostActivityCreated, which relies on those bindings.
 */
package com.stepstone.feature.profile.presentation.section.view

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.permissions.presentation.SCSystemPermissionsInteractionDelegateImpl
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.dependencies.provider.KeyedViewModelFactory
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator
import com.stepstone.feature.profile.presentation.obvenex.ObveNexFragmentFactory
import com.stepstone.feature.profile.presentation.obvenex.viewmodel.ObveNexViewModel
import app.listing.view.ListingPresenter as CvPresenter
import app.listing.view.DetailsActionView
import app.listing.view.ListingViewContainer as EducationItemPresenter
import app.listing.view.FilterListView
import app.listing.view.FilterView
import app.listing.view.FilterContainer as LanguagesItemPresenter
import app.listing.view.ListingView
import app.listing.view.MessageView
import app.listing.view.SearchPresenter as OtherDocumentsPresenter
import app.listing.view.SearchContainer as ProfileDetailsItemPresenter
import app.listing.view.ProgressView
import app.listing.view.ResultsView
import app.listing.view.DetailsPresenter as SalaryPlannerItemPresenter
import app.listing.view.SearchView
import app.listing.view.DetailsActionContainer as SkillsItemPresenter
import app.listing.view.SortView
import app.listing.view.ResultsContainer as UserBasicInfoPresenter
import app.listing.view.MessageContainer as WorkExperienceItemPresenter
import permissions.FileManagerView
import permissions.PermissionModel
import permissions.PermissionsDelegate
import repository.ProfileSectionNoticeRepository
import app.resources10.LayoutIds as LayoutIds
import app.resources10.StringResources
import app.res2.ResourceIds
import app.scope2.ScopeManager
import toothpick.ktp.delegate.inject
import app.obvenex.WorkPreferenceField

/**
 * Implementing PermissionsDelegate by delegation forwards every delegate member the class does not
 * override to the constructor argument, so presenters and this fragment share one permission flow.
 */
class ProfileSectionAuthorizedFragment(
    private val permissionsDelegate: PermissionsDelegate
) : SCFragment(),
    MessageView,
    ProgressView,
    ResultsView,
    FilterView,
    FilterListView,
    DetailsActionView,
    SearchView,
    ListingView,
    SortView,
    FileManagerView,
    PermissionsDelegate by permissionsDelegate {

    /**
     * The framework recreates fragments through a no-argument constructor, so this one fetches the
     * permission delegate from the application scope instead of taking it as an argument.
     */
    @Suppress("unused")
    constructor() : this(
        ScopeManager.getApplicationInstance(SCSystemPermissionsInteractionDelegateImpl::class.java)
    )

    private val navigator by inject<SCProfileSectionNavigator>()

    /**
     * Each presenter is injected lazily and attached to this fragment in attachPresenters; the
     * imports alias generic listing types to the profile item each one serves.
     */
    private val presenterUserBasicInfo by inject<UserBasicInfoPresenter>()
    private val presenterProfileDetails by inject<ProfileDetailsItemPresenter>()
    private val presenterWorkExperience by inject<WorkExperienceItemPresenter>()
    private val presenterSkills by inject<SkillsItemPresenter>()
    private val presenterEducation by inject<EducationItemPresenter>()
    private val presenterLanguages by inject<LanguagesItemPresenter>()
    private val presenterZenteTo by inject<SalaryPlannerItemPresenter>()
    private val presenterOtherDocuments by inject<OtherDocumentsPresenter>()
    private val presenterCv by inject<CvPresenter>()

    private val requestPermissionUtil by inject<SCRequestPermissionUtil>()

    private val profileSectionNoticeRepository by inject<ProfileSectionNoticeRepository>()

    private val obveNexFragmentFactory by inject<ObveNexFragmentFactory>()

    private val notificationUtil by inject<SCNotificationUtil>()

    /**
     * Every read goes through the lazy holder, so the view model is created only on the first
     * access, in setupObveNexSection, when parentActivity is available.
     */
    private val obveNexViewModel: ObveNexViewModel
        get() = obveNexViewModelLazy.value

    /**
     * The provider is scoped to the parent activity and keyed by the JOB_TITLE name, so any other
     * caller that uses the same key on that activity gets this same instance.
     */
    private val obveNexViewModelLazy = lazy {
        ViewModelProvider(
            parentActivity,
            ScopeManager.getActivityInstance(KeyedViewModelFactory::class.java, parentActivity)
        ).get(
            WorkPreferenceField.JOB_TITLE.name,
            ObveNexViewModel::class.java
        )
    }

    /**
     * All view fields are lateinit and filled in onViewCreated; any view callback that runs before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var userName: TextView
    private lateinit var email: TextView
    private lateinit var editButton: Button
    private lateinit var obveNexSection: Group
    private lateinit var generalSectionLabel: View
    private lateinit var workExperienceButton: View
    private lateinit var profileDetailsButton: View
    private lateinit var skillsButton: View
    private lateinit var educationButton: View
    private lateinit var languagesButton: View
    private lateinit var zenteToButton: View
    private lateinit var filesSectionLabel: View
    private lateinit var otherDocumentsButton: View
    private lateinit var cvButton: View
    private lateinit var careerSectionLabel: TextView
    private lateinit var generalSectionsNewLabel: View
    private lateinit var fileSectionsNewLabel: View
    private lateinit var workExperienceItemBadge: ImageView
    private lateinit var skillsItemBadge: ImageView
    private lateinit var languagesItemBadge: ImageView
    private lateinit var cvItemBadge: ImageView
    private lateinit var obveNexNewLabel: TextView

    override fun getLayoutResId(): Int =
        LayoutIds.sc_fragment_profile_section_authorized

    /**
     * The presenter's message text is shown in the user name field, and the title text below goes
     * to the email field.
     */
    override fun showMessage(text: String) {
        userName.text = text
    }

    override fun showTitle(text: String) {
        email.text = text
    }

    /**
     * Each set*Visible or set*Enabled callback maps to exactly one entry button, for example
     * progress to work experience; the section labels are not recomputed here.
     */
    override fun setProgressVisible(visible: Boolean) {
        workExperienceButton.visibility = visible.toVisibleOrGone()
    }

    /**
     * Badge show and hide callbacks also refresh the general "new" label, because that label
     * depends on all three general badges together.
     */
    override fun showProgress() {
        workExperienceItemBadge.visibility = View.VISIBLE
        updateGeneralNewLabel()
    }

    override fun hideProgress() {
        workExperienceItemBadge.visibility = View.GONE
        updateGeneralNewLabel()
    }

    /**
     * Shows or hides the skills entry button; it does not touch the section labels.
     */
    override fun setResultsVisible(visible: Boolean) {
        skillsButton.visibility = visible.toVisibleOrGone()
    }

    override fun showResults() {
        skillsItemBadge.visibility = View.VISIBLE
        updateGeneralNewLabel()
    }

    override fun hideResults() {
        skillsItemBadge.visibility = View.GONE
        updateGeneralNewLabel()
    }

    /**
     * Filter visibility controls the education button, while filter enablement below controls the
     * languages button.
     */
    override fun setFilterVisible(visible: Boolean) {
        educationButton.visibility = visible.toVisibleOrGone()
    }

    override fun setFilterEnabled(enabled: Boolean) {
        languagesButton.visibility = enabled.toVisibleOrGone()
    }

    override fun showFilterList() {
        languagesItemBadge.visibility = View.VISIBLE
        updateGeneralNewLabel()
    }

    override fun hideFilterList() {
        languagesItemBadge.visibility = View.GONE
        updateGeneralNewLabel()
    }

    /**
     * Action enablement shows or hides the career section's single button.
     */
    override fun setActionEnabled(enabled: Boolean) {
        zenteToButton.visibility = enabled.toVisibleOrGone()
    }

    /**
     * Search enablement controls the other-documents button.
     */
    override fun setSearchEnabled(enabled: Boolean) {
        otherDocumentsButton.visibility = enabled.toVisibleOrGone()
    }

    /**
     * Only the strings "44" and "43" start a storage permission check; any other value does
     * nothing. The numeric request code travels in the model and picks the target in
     * onPermissionGranted.
     */
    override fun requestPermission(permission: String) {
        when (permission) {
            "44" -> {
                permissionsDelegate.checkPermission(createFilesPermissionModel(44))
            }
            "43" -> {
                permissionsDelegate.checkPermission(createFilesPermissionModel(43))
            }
        }
    }

    /**
     * Refreshing state controls the CV button, and sort enablement below controls the
     * profile-details button.
     */
    override fun setRefreshing(refreshing: Boolean) {
        cvButton.visibility = refreshing.toVisibleOrGone()
    }

    override fun setSortEnabled(enabled: Boolean) {
        profileDetailsButton.visibility = enabled.toVisibleOrGone()
    }

    /**
     * Binds every view before onPostActivityCreated uses them; badge lookups are scoped to their
     * parent button so each badge id resolves inside that button's layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userName = view.findViewById(ResourceIds.fragment_profile_section_user_name)
        email = view.findViewById(ResourceIds.fragment_profile_section_email)
        editButton = view.findViewById(ResourceIds.fragment_profile_section_edit_button_cta)
        obveNexSection = view.findViewById(ResourceIds.work_preferences_section)
        obveNexNewLabel = view.findViewById(ResourceIds.fragment_profile_work_preferences_new_label)
        generalSectionLabel = view.findViewById(ResourceIds.fragment_profile_section_general_label)
        generalSectionsNewLabel = view.findViewById(ResourceIds.fragment_profile_general_new_label)
        workExperienceButton = view.findViewById(ResourceIds.fragment_profile_section_work_experience_cta)
        profileDetailsButton = view.findViewById(ResourceIds.fragment_profile_section_profile_details_cta)
        skillsButton = view.findViewById(ResourceIds.fragment_profile_section_skills_cta)
        educationButton = view.findViewById(ResourceIds.fragment_profile_section_education_cta)
        languagesButton = view.findViewById(ResourceIds.fragment_profile_section_languages_cta)
        // These three badges feed updateGeneralNewLabel, so they must be bound before any badge
        // callback arrives.
        workExperienceItemBadge = workExperienceButton.findViewById(ResourceIds.profile_section_work_experience_notification)
        skillsItemBadge = skillsButton.findViewById(ResourceIds.profile_section_skills_notification)
        languagesItemBadge = languagesButton.findViewById(ResourceIds.profile_section_languages_notification)
        careerSectionLabel = view.findViewById(ResourceIds.fragment_profile_section_career_label)
        zenteToButton = view.findViewById(ResourceIds.fragment_profile_section_salary_planner_cta)
        filesSectionLabel = view.findViewById(ResourceIds.fragment_profile_section_files)
        fileSectionsNewLabel = view.findViewById(ResourceIds.fragment_profile_file_new_label)
        otherDocumentsButton = view.findViewById(ResourceIds.fragment_profile_section_other_documents_cta)
        cvButton = view.findViewById(ResourceIds.fragment_profile_section_cv_cta)
        cvItemBadge = cvButton.findViewById(ResourceIds.profile_section_cv_notification)
    }

    /**
     * The delegate gets this fragment as its view first, so permission results reach
     * onPermissionGranted and onPermissionDenied.
     */
    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        permissionsDelegate.attachView(this)

        // The job title and job location child fragments replace whatever occupies their two
        // containers.
        replaceChildFragment(obveNexFragmentFactory.createJobTitleFragment(),
            ResourceIds.fragment_profile_work_preferences_job_title)

        replaceChildFragment(
            obveNexFragmentFactory.createJobLocationFragment(),
            ResourceIds.fragment_profile_work_preferences_job_location
        )

        // Presenters are attached before listeners and section setup; setupSections reads button
        // visibility at that moment, so it reflects whatever presenters set during attachView.
        attachPresenters()
        bindClickListeners()
        setupSections()
    }

    /**
     * Every file request asks for READ_EXTERNAL_STORAGE with the same rationale text; only the
     * request code differs.
     */
    private fun createFilesPermissionModel(requestCode: Int): PermissionModel =
        PermissionModel(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            requestCode,
            StringResources.generic_grant_permission_files_message
        )

    /**
     * Attaches each of the nine presenters to this fragment, which fills every view role they
     * need.
     */
    private fun attachPresenters() {
        presenterUserBasicInfo.attachView(this)
        presenterProfileDetails.attachView(this)
        presenterWorkExperience.attachView(this)
        presenterSkills.attachView(this)
        presenterEducation.attachView(this)
        presenterLanguages.attachView(this)
        presenterZenteTo.attachView(this)
        presenterOtherDocuments.attachView(this)
        presenterCv.attachView(this)
    }

    /**
     * Binds one click action to each of the nine buttons, each routed to its own handler below.
     */
    private fun bindClickListeners() {
        with(editButton) {
            setClickAction(::onEditButtonClicked)
        }

        with(profileDetailsButton) {
            setClickAction(::onProfileDetailsClicked)
        }

        with(workExperienceButton) {
            setClickAction(::onWorkExperienceClicked)
        }

        with(skillsButton) {
            setClickAction(::onSkillsClicked)
        }

        with(educationButton) {
            setClickAction(::onEducationClicked)
        }

        with(languagesButton) {
            setClickAction(::onLanguagesClicked)
        }

        with(zenteToButton) {
            setClickAction(::onZenteToClicked)
        }

        with(otherDocumentsButton) {
            setClickAction(::onOtherDocumentsClicked)
        }

        with(cvButton) {
            setClickAction(::onCvClicked)
        }
    }

    /**
     * The profile update screen opens ANIMATION_LENGTH_MILLIS (100 ms) after the click, not within
     * it.
     */
    private fun onEditButtonClicked() {
        // Navigation is posted to the main looper with a short delay
        Handler(Looper.getMainLooper())
            .postDelayed({
                navigator.openProfileUpdate()
            }, ANIMATION_LENGTH_MILLIS)
    }

    private fun onProfileDetailsClicked() {
        navigator.openQuestionnaire()
    }

    /**
     * Opening work experience also clears its badge flag in the repository; the badge view itself
     * stays as it is until a presenter callback hides it.
     */
    private fun onWorkExperienceClicked() {
        navigator.openWorkExperience()
        profileSectionNoticeRepository.setWorkExperienceBadgeVisible = false
    }

    /**
     * Opening skills clears the skills badge flag in the repository in the same way.
     */
    private fun onSkillsClicked() {
        navigator.openSkills()
        profileSectionNoticeRepository.setSkillsBadgeVisible = false
    }

    /**
     * The education entry opens its screen without touching any badge flag.
     */
    private fun onEducationClicked() {
        navigator.openEducation()
    }

    /**
     * Opening languages clears the languages badge flag in the repository.
     */
    private fun onLanguagesClicked() {
        navigator.openLanguages()
        profileSectionNoticeRepository.setLanguagesBadgeVisible = false
    }

    /**
     * The presenter is told about the request before navigation to the planner screen.
     */
    private fun onZenteToClicked() {
        presenterZenteTo.onDetailsRequested()
        navigator.openZenteTo()
    }

    /**
     * After notifying its presenter, this click starts the permission check with code 43, which on
     * grant opens the file manager for other documents.
     */
    private fun onOtherDocumentsClicked() {
        presenterOtherDocuments.onSearch()
        requestPermission("43")
    }

    /**
     * The CV path uses code 44; on grant, onPermissionGranted opens the file manager for the CV.
     */
    private fun onCvClicked() {
        presenterCv.onRefresh()
        requestPermission("44")
    }

    /**
     * Section labels are evaluated once here from current button visibility; the work preferences
     * block is configured last.
     */
    private fun setupSections() {
        updateGeneralSectionVisibility()
        updateCareerSectionVisibility()
        updateFilesSectionVisibility()
        setupObveNexSection()
    }

    /**
     * The block's visibility comes from the feature flag at setup time, while its "new" label
     * follows sectionNotice for as long as the view lifecycle lasts.
     */
    private fun setupObveNexSection() {
        obveNexSection.isVisible = obveNexViewModel.isFeatureEnabled()
        obveNexViewModel.sectionNotice.observe(viewLifecycleOwner) {
            obveNexNewLabel.isVisible = it
        }
    }

    /**
     * The career label shows only if its one button is visible.
     */
    private fun updateCareerSectionVisibility() {
        val isCareerButtonVisible = listOf(
            zenteToButton
        ).any { it.isVisible }

        careerSectionLabel.isVisible = isCareerButtonVisible
    }

    /**
     * Example: if only the languages button is visible, any() returns true and the general label
     * is shown; if all five are hidden, it is hidden.
     */
    private fun updateGeneralSectionVisibility() {
        val isGeneralButtonVisible = listOf(
            workExperienceButton,
            profileDetailsButton,
            skillsButton,
            educationButton,
            languagesButton
        ).any { button ->
            button.isVisible
        }

        generalSectionLabel.isVisible = isGeneralButtonVisible
    }

    /**
     * The files label shows if either the CV or the other-documents button is visible.
     */
    private fun updateFilesSectionVisibility() {
        val isFilesButtonVisible = listOf(
            cvButton,
            otherDocumentsButton
        ).any { button ->
            button.isVisible
        }

        filesSectionLabel.isVisible = isFilesButtonVisible
    }

    /**
     * Example: with skills and languages badges gone and the work experience badge visible,
     * shouldShow is true; if the label is currently GONE it becomes VISIBLE.
     */
    private fun updateGeneralNewLabel() {
        val isGeneralNewLabelVisible = generalSectionsNewLabel.visibility == View.VISIBLE
        val shouldShowGeneralNewLabel = skillsItemBadge.isVisible ||
            workExperienceItemBadge.isVisible ||
            languagesItemBadge.isVisible

        // The label's visibility is assigned only when the desired state differs from the current
        // one.
        if (isGeneralNewLabelVisible != shouldShowGeneralNewLabel) {
            generalSectionsNewLabel.visibility = shouldShowGeneralNewLabel.toVisibleOrGone()
        }
    }

    /**
     * The files "new" label mirrors the CV badge alone and is assigned on every call.
     */
    private fun updateFilesNewLabel() {
        val shouldShowFilesNewLabel = cvItemBadge.visibility == View.VISIBLE

        fileSectionsNewLabel.visibility = shouldShowFilesNewLabel.toVisibleOrGone()
    }

    /**
     * The permission delegate is released first and the presenters are detached before the
     * superclass teardown.
     */
    override fun onDestroy() {

        permissionsDelegate.onDestroy()

        presenterUserBasicInfo.detachView()
        presenterProfileDetails.detachView()
        presenterWorkExperience.detachView()
        presenterSkills.detachView()
        presenterEducation.detachView()
        presenterLanguages.detachView()
        presenterOtherDocuments.detachView()
        presenterCv.detachView()

        super.onDestroy()
    }

    /**
     * System permission results are passed to the delegate, which decides between the grant and
     * denial callbacks.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionsDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Routes by the request code created in requestPermission; an unknown code is ignored.
     */
    override fun onPermissionGranted(permissionModel: PermissionModel) {
        when (permissionModel.requestCode) {
            44 -> {
                navigator.openFileManagerForCv()
            }
            43 -> {
                navigator.openFileManagerForOtherDocs()
            }
        }
    }

    /**
     * On denial, a snackbar pointing to settings shows the rationale stored in the model, which is
     * the generic files message for both codes.
     */
    override fun onPermissionDenied(permissionModel: PermissionModel) {
        requestPermissionUtil.showSettingsSnackbar(permissionModel.rationaleStringResourceId)
    }

    /**
     * Loading shows the CV badge and error hides it; both refresh the files "new" label.
     */
    override fun showLoading() {
        cvItemBadge.visibility = View.VISIBLE
        updateFilesNewLabel()
    }

    override fun showError() {
        cvItemBadge.visibility = View.GONE
        updateFilesNewLabel()
    }

    companion object {
        /**
         * Delay in milliseconds applied before opening the profile update screen.
         */
        private const val ANIMATION_LENGTH_MILLIS: Long = 100
    }
}
