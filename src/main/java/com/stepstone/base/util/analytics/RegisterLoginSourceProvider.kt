/*
 * Maps the screen or flow that started a login to the source label reported with analytics.
 * getLoginSource picks a constant by the entry point's subclass and groups several entry points
 * onto one label. The two other getters return fixed labels for flows that have no entry-point
 * object. The class keeps no state, so any instance gives the same results.
 */
package com.stepstone.base.util.analytics

import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import toothpick.InjectConstructor

@InjectConstructor
class RegisterLoginSourceProvider {

    /**
     * Branches test with is, so instances of subclasses of a listed type match too, and the first
     * matching branch wins. For example, LoginWithEmail.OnBoardingWelcome and
     * LoginWithUserModel.OnBoardingSocialLogin both yield Onboarding_First.
     */
    fun getLoginSource(loginFlowEntryPoint: SCLoginFlowEntryPoint) = when (loginFlowEntryPoint) {
        is SCLoginFlowEntryPoint.LoginWithEmail.SuggestedTab,
        is SCLoginFlowEntryPoint.LoginWithUserModel.SuggestedTab -> LOGIN_SOURCE_SUGGESTED_JOBS
        is SCLoginFlowEntryPoint.LoginWithSocialButtons.ApplyBottomSheet,
        is SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginWallInsideApplyBottomSheet -> LOGIN_SOURCE_APPLY_CLICK
        is SCLoginFlowEntryPoint.LoginWithUserModel.ProfileNotAuthorized,
        is SCLoginFlowEntryPoint.LoginWithSocialButtons.ProfileWithCvParsing,
        is SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized -> LOGIN_SOURCE_PROFILE_LOGIN_CLICK
        is SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListAttractorBanner -> LOGIN_SOURCE_RESULT_LIST_BANNER
        is SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListAttractorRecommendation -> LOGIN_SOURCE_RESULT_LIST_RECOMMENDER
        is SCLoginFlowEntryPoint.LoginWithSocialButtons.Settings -> LOGIN_SOURCE_SETTINGS
        is SCLoginFlowEntryPoint.LoginWithSocialButtons.AppliedJobs -> LOGIN_SOURCE_APPLIED_JOBS
        is SCLoginFlowEntryPoint.LoginWithSocialButtons.SavedJobs -> LOGIN_SOURCE_SAVED_JOBS
        is SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListFromAlerts -> LOGIN_SOURCE_RESULT_LIST_FROM_EMAIL
        is SCLoginFlowEntryPoint.LoginWithSocialButtons.ShowSalaryFromResultList -> LOGIN_SOURCE_SALARY_CHECK_RESULT_LIST
        is SCLoginFlowEntryPoint.LoginWithSocialButtons.ShowSalaryFromListing -> LOGIN_SOURCE_SALARY_CHECK_OFFER_DETAILS
        is SCLoginFlowEntryPoint.LoginWithUserModel.OnBoardingSocialLogin,
        is SCLoginFlowEntryPoint.LoginWithEmail.OnBoardingWelcome -> LOGIN_SOURCE_ONBOARDING_FIRST
        is SCLoginFlowEntryPoint.LoginWithUserModel.CvParsing -> LOGIN_SOURCE_PROFILE_CV
        is SCLoginFlowEntryPoint.LoginWithUserModel.OnBoardingStepsRegistration -> LOGIN_SOURCE_ONBOARDING_LAST
        else -> throw NoWhenBranchMatchedException()
    }

    fun getMagicLinkSource() = LOGIN_SOURCE_MAGIC_LINK

    /**
     * Returns the same label that the OnBoardingStepsRegistration branch of getLoginSource yields,
     * for callers that hold no entry point.
     */
    fun getOnboardingLastSource() = LOGIN_SOURCE_ONBOARDING_LAST

    /**
     * The labels are private, so callers reach them only through the three getters.
     */
    companion object {
        private const val LOGIN_SOURCE_SUGGESTED_JOBS = "Suggested_Jobs"
        private const val LOGIN_SOURCE_APPLY_CLICK = "Apply_Click"
        private const val LOGIN_SOURCE_RESULT_LIST_BANNER = "Resultlist_Banner"
        private const val LOGIN_SOURCE_RESULT_LIST_RECOMMENDER = "Resultlist_Recommender"
        private const val LOGIN_SOURCE_PROFILE_LOGIN_CLICK = "Profile_Login-Click"
        private const val LOGIN_SOURCE_MAGIC_LINK = "Magic_Link"
        private const val LOGIN_SOURCE_SETTINGS = "Settings"
        private const val LOGIN_SOURCE_APPLIED_JOBS = "Applied_Jobs"
        private const val LOGIN_SOURCE_SAVED_JOBS = "Saved_Jobs"
        private const val LOGIN_SOURCE_RESULT_LIST_FROM_EMAIL = ""
        private const val LOGIN_SOURCE_SALARY_CHECK_RESULT_LIST = "Resultlist_Salary-Check"
        private const val LOGIN_SOURCE_SALARY_CHECK_OFFER_DETAILS = "Listing_Salary-Check"
        private const val LOGIN_SOURCE_ONBOARDING_FIRST = "Onboarding_First"
        private const val LOGIN_SOURCE_ONBOARDING_LAST = "Onboarding_Last"
        private const val LOGIN_SOURCE_PROFILE_CV = "Profile_CV"
    }

}
