/*
 * Starts the screens the apply bottom sheet hands off to: cover letter editing, file picking, the
 * CV and other-document file managers, login, the profile questionnaire and update screens, the
 * success screen and an external apply URL. Most launches go through the given fragment with
 * startActivityForResult, so results arrive in that fragment; the rest start from the activity or
 * fragment without waiting for a result.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator

import androidx.fragment.app.Fragment
import app.model.ListingModel
import app.model.SCUserInfoModel
import app.scope2.ScreenScope
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import com.stepstone.feature.apply.presentation.coverletter.view.SCEditCoverLetterActivity
import com.stepstone.feature.apply.presentation.success.view.ApplySuccessActivity
import navigation.ApplyFormsRouter
import navigation.ApplyJobRouter
import navigation.LoginScreenIntentFactory
import search.tracking.SCSearchAndListingTrackingInfo
import toothpick.InjectConstructor
import javax.inject.Singleton

@Singleton
@ScreenScope
@InjectConstructor
class ApplyNavigator(
    private val activity: SCActivity,
    private val intentUtil: SCIntentUtil,
    private val profileScreenIntentFactory: ApplyJobRouter,
    private val fileManagerIntentFactory: ApplyFormsRouter,
    private val loginScreenIntentFactory: LoginScreenIntentFactory
) {

    /**
     * Each request code passed in this class must match what the calling fragment's
     * onActivityResult checks to route the result; this call hands over the current cover letter
     * text, which may be null.
     */
    fun startCoverLetterEdit(fragment: Fragment, coverLetter: String?) {
        val intent = SCEditCoverLetterActivity.Launcher.createIntent(activity, coverLetter)
        fragment.startActivityForResult(intent, 21)
    }

    fun startFilePicker(fragment: Fragment) {
        fragment.startActivityForResult(intentUtil.createFilePickerIntent(), 23)
    }

    fun startCvFileManager(fragment: Fragment) {
        // Same router call as startOtherDocsFileManager, differing only in the type string and the
        // request code.
        fragment.startActivityForResult(fileManagerIntentFactory.createFileManagerIntent(activity, "CV"), 44)
    }

    fun startOtherDocsFileManager(fragment: Fragment) {
        fragment.startActivityForResult(fileManagerIntentFactory.createFileManagerIntent(activity, "OTHER"), 43)
    }

    fun showApplySuccess(listingModel: ListingModel, bottomSheet: ApplyBottomSheetComponent, numberOfDocuments: String, jobApplicationId: String?, searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?) {
        // The success screen is started only from the callback given to collapseAndThen, so the
        // sheet is collapsed first.
        bottomSheet.collapseAndThen {
            val intent = ApplySuccessActivity.IntentFactory.createIntent(activity, listingModel, numberOfDocuments, jobApplicationId, searchAndListingTrackingInfo)
            activity.startActivity(intent)
        }
    }

    fun openApplyUrl(applyUrl: String) {
        // Launched from the activity, with no result expected.
        activity.startActivity(intentUtil.createViewIntent(applyUrl))
    }

    fun startLoginFlow(fragment: Fragment) {
        val intent = loginScreenIntentFactory.createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginWallInsideApplyBottomSheet)
        fragment.startActivityForResult(intent, 30)
    }

    fun startProfileScreen(fragment: Fragment) {
        fragment.startActivityForResult(
            profileScreenIntentFactory.createQuestionnaireIntent(activity),
            38
        )
    }

    /**
     * Plain startActivity, so unlike startProfileScreen no result comes back to the fragment.
     */
    fun startProfileWithUserInfo(fragment: Fragment, userInfoModel: SCUserInfoModel) {
        fragment.startActivity(
            profileScreenIntentFactory.createProfileUpdateIntent(activity, userInfoModel),
        )
    }
}
