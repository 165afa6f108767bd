/*
 * Turns profile-section actions into screen changes. Most methods ask an injected factory for an
 * Intent and start it from the held activity, a few of them for a result under a fixed request
 * code. The rest swap fragments inside the section's child container, using the FragmentManager
 * the caller passes in. The navigator keeps no state beyond its dependencies, so its methods can
 * be called in any order; only showProfileAddCvSection inspects what the container already holds
 * before choosing how to show the add-CV fragment.
 */
package com.stepstone.feature.profile.presentation.section.navigator

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.obvenex.AutoSuggestParams

import app.model.SCAutoSuggestModel
import app.model.OperationState

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.feature.profile.presentation.section.view.ProfileSectionAddCvFragment
import com.stepstone.feature.profile.presentation.section.view.ProfileSectionAuthorizedFragment
import com.stepstone.feature.profile.presentation.section.view.SCProfileSectionNotAuthorizedFragment

import logging.Logger

import app.scope2.ScreenScope

import javax.inject.Singleton

import navigation.ApplyFormsRouter
import navigation.AutoCompleteIntentFactory
import navigation.CvSectionNavigation
import navigation.EducationIntentFactory
import navigation.EducationSectionNavigation
import navigation.LanguagesIntentFactory
import navigation.LoginScreenIntentFactory
import navigation.ProfileUpdateIntentFactory as ProfileScreenDependencyTwo
import navigation.ProfileSectionDialogs
import navigation.SalaryPlannerIntentFactory as ZenteToIntentFactory
import navigation.SettingsIntentFactory

import app.res2.ResourceIds

import toothpick.InjectConstructor

/**
 * Built by Toothpick from its constructor; every intent is started from the injected activity,
 * except the result-based file-manager and auto-complete launches, which go through the fragment
 * passed in.
 */
@ScreenScope
@Singleton
@InjectConstructor
class SCProfileSectionNavigator(
    private val activity: SCActivity,
    private val loginScreenIntentFactory: LoginScreenIntentFactory,
    private val fragmentUtil: SCFragmentUtil,
    private val profileUpdateIntentFactory: ProfileScreenDependencyTwo,
    private val questionnaireIntentFactory: EducationSectionNavigation,
    private val skillsIntentFactory: CvSectionNavigation,
    private val zenteToIntentFactory: ZenteToIntentFactory,
    private val settingsIntentFactory: SettingsIntentFactory,
    private val fileManagerIntentFactory: ApplyFormsRouter,
    private val workExperienceIntentFactory: ProfileSectionDialogs,
    private val educationIntentFactory: EducationIntentFactory,
    private val languagesIntentFactory: LanguagesIntentFactory,
    private val autoCompleteIntentFactory: AutoCompleteIntentFactory,
    private val intentUtil: SCIntentUtil
) {

    /**
     * Starts the email login flow for a user who is not signed in, without expecting a result.
     */
    fun openLoginWithEmail() {
        val loginFlowEntryPoint = SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized
        val intent = loginScreenIntentFactory.createLoginFlowIntent(loginFlowEntryPoint)
        activity.startActivity(intent)
    }

    fun openLoginWithCvParsing() {
        val entryPoint = SCLoginFlowEntryPoint.LoginWithSocialButtons.ProfileWithCvParsing
        val intent = loginScreenIntentFactory.createLoginFlowIntent(entryPoint)
        activity.startActivity(intent)
    }

    /**
     * Wraps the registration model with OperationState.FinishedState, so the CV-parsing entry
     * point hands the login flow a social user model already marked finished.
     */
    fun openLoginWithRegisterModel(userModel: SCUserRegisterModel) {
        val socialLoginUserModel = SCSocialLoginUserModel(userModel, OperationState.FinishedState)
        val entryPoint = SCLoginFlowEntryPoint.LoginWithUserModel.CvParsing(socialLoginUserModel)
        val intent = loginScreenIntentFactory.createLoginFlowIntent(entryPoint)
        activity.startActivity(intent)
    }

    fun openLoginWithSocialUser(userModel: SCSocialLoginUserModel) {
        val loginFlowEntryPoint = SCLoginFlowEntryPoint.LoginWithUserModel.ProfileNotAuthorized(userModel)
        val intent = loginScreenIntentFactory.createLoginFlowIntent(loginFlowEntryPoint)
        // Unlike the other login entries this one expects a result: the activity's
        // onActivityResult receives request code 3 when the login flow returns.
        activity.startActivityForResult(intent, 3)
    }

    fun openProfileUpdate() {
        val intent = profileUpdateIntentFactory.createUpdateBasicProfileIntent(activity)
        activity.startActivity(intent)
    }

    /**
     * Each open method from here to openZenteTo follows one pattern: the factory builds the intent
     * with the activity as context, and the activity starts it with no result expected.
     */
    fun openWorkExperience() {
        val intent = workExperienceIntentFactory.createWorkExperienceIntent(activity)
        activity.startActivity(intent)
    }

    fun openEducation() {
        val intent = educationIntentFactory.createEducationIntent(activity)
        activity.startActivity(intent)
    }

    fun openLanguages() {
        val intent = languagesIntentFactory.createProfileLanguagesIntent(activity)
        activity.startActivity(intent)
    }

    fun openSkills() {
        val intent = skillsIntentFactory.createSkillsIntent(activity)
        activity.startActivity(intent)
    }

    fun openQuestionnaire() {
        val intent = questionnaireIntentFactory.createQuestionnaireIntent(activity)
        activity.startActivity(intent)
    }

    fun openZenteTo() {
        val intent = zenteToIntentFactory.createZenteToIntent(activity)
        activity.startActivity(intent)
    }

    /**
     * Always returns true; the value never reports whether the start succeeded.
     */
    fun openSettings(): Boolean {
        val intent = settingsIntentFactory.createSettingsIntent(activity)
        // Assigning flags overwrites any the factory set; with FLAG_ACTIVITY_SINGLE_TOP, a
        // settings screen already on top receives onNewIntent instead of a second instance.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
        return true
    }

    /**
     * Keeps the add-CV fragment from being stacked twice: if it is already in the container
     * nothing changes, otherwise the fragment-list check picks between the back-stack path and a
     * plain replace.
     */
    fun showProfileAddCvSection(childFragmentManager: FragmentManager) {
        val currentFragment = fragmentUtil.findFragment(
            childFragmentManager,
            ResourceIds.sc_fragment_profile_section_container_fragment_container
        )
        if (currentFragment is ProfileSectionAddCvFragment) {
            Logger.debug("SCProfileSectionAddCvFragment is on top. No need to be replaced!")
        } else {
            val isAlreadyAdded = childFragmentManager.fragments
                .contains(ProfileSectionAddCvFragment())
            // True goes through addCvFragmentIfAbsent, which works with a named back-stack entry;
            // false replaces the container via SCFragmentUtil.
            if (isAlreadyAdded) {
                addCvFragmentIfAbsent(childFragmentManager)
            } else {
                replaceWithAddCvFragment(childFragmentManager)
            }
        }
    }

    fun openLoginScreen() {
        val intent = loginScreenIntentFactory.createSignUpIntent()
        // Sign-up result comes back to the activity under request code 10.
        activity.startActivityForResult(intent, 10)
    }

    fun openFileManagerForCv() {
        val fileType = "CV"
        val intent = fileManagerIntentFactory.createFileManagerIntent(activity, fileType)
        activity.startActivity(intent)
    }

    /**
     * Started from the fragment, not the activity, so that fragment's onActivityResult gets
     * request code 45; the FROM_CV extra set to true is added on top of whatever the factory put
     * in the intent.
     */
    fun openFileManagerForCvResult(fragment: Fragment) {
        val fileType = "CV"
        val intent = fileManagerIntentFactory.createFileManagerIntent(activity, fileType).apply {
            this.putExtra("FROM_CV", true)
        }
        fragment.startActivityForResult(intent, 45)
    }

    fun openFileManagerForOtherDocs() {
        val fileType = "OTHER"
        val intent = fileManagerIntentFactory.createFileManagerIntent(activity, fileType)
        activity.startActivity(intent)
    }

    /**
     * Type and hint come from params, the starting model is an empty SCAutoSuggestModel and the
     * last argument is true; the result returns to the given fragment under request code 57.
     */
    fun openAutoComplete(fragment: SCFragment, params: AutoSuggestParams) {
        val autoCompleteType = params.type
        val hintResId = params.hint
        val intent = autoCompleteIntentFactory.createAutoCompleteIntent(activity, autoCompleteType, SCAutoSuggestModel(), hintResId, true)
        fragment.startActivityForResult(intent, 57)
    }

    /**
     * Both section switches create a new fragment on every call and replace whatever sits in the
     * shared container, passing false to replaceFragment as replaceWithAddCvFragment also does.
     */
    fun showAuthorizedSection(childFragmentManager: FragmentManager) {
        fragmentUtil.replaceFragment(
            childFragmentManager, ProfileSectionAuthorizedFragment(),
            ResourceIds.sc_fragment_profile_section_container_fragment_container, false
        )
    }

    fun showNotAuthorizedSection(childFragmentManager: FragmentManager) {
        fragmentUtil.replaceFragment(
            childFragmentManager, SCProfileSectionNotAuthorizedFragment(),
            ResourceIds.sc_fragment_profile_section_container_fragment_container, false
        )
    }

    /**
     * The url goes unchanged to SCIntentUtil.createViewIntent and the resulting intent is started
     * from the activity.
     */
    fun openUrl(url: String) {
        activity.startActivity(intentUtil.createViewIntent(url))
    }

    /**
     * Uses the fragment's class name as the back-stack entry name. popBackStackImmediate with
     * flags 0 pops entries above that entry but keeps it, and returns true only if something was
     * popped; on false a new instance replaces the container and is pushed under the same name, so
     * a later call can pop back to it.
     */
    private fun addCvFragmentIfAbsent(childFragmentManager: FragmentManager) {
        val fragmentName = ProfileSectionAddCvFragment().javaClass.name
        val isAlreadyAdded = childFragmentManager
            .popBackStackImmediate(fragmentName, 0)
        if (!isAlreadyAdded) {
            val transaction = childFragmentManager.beginTransaction().apply {
                replace(ResourceIds.sc_fragment_profile_section_container_fragment_container, ProfileSectionAddCvFragment())
                addToBackStack(fragmentName)
            }
            transaction.commit()
        }
    }

    private fun replaceWithAddCvFragment(childFragmentManager: FragmentManager) {
        fragmentUtil.replaceFragment(
            childFragmentManager,
            ProfileSectionAddCvFragment(),
            ResourceIds.sc_fragment_profile_section_container_fragment_container,
            false
        )
    }
}
