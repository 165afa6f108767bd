/*
 * Drives navigation within and out of the onboarding flow. Moves between screens go through a
 * NavController found on first use, with shared slide animations, and a step with no next
 * destination finishes the activity. Flows that leave onboarding for registration or home start a
 * stack headed by the home screen via buildIntentChain, which also records the search source, then
 * finish this activity. Login and autocomplete are instead started for a result from the calling
 * fragment.
 */
package com.stepstone.feature.firstvisit.presentation.navigator

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.findNavController
import app.model.SCAutoSuggestModel
import app.model.OperationState
import app.resources10.AnimationResources as AnimIds
import app.resources8.ViewIds
import app.scope2.ScreenScope
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.feature.firstvisit.presentation.view.OnboardingStep
import navigation.AutoCompleteIntentFactory
import navigation.HomeIntentFactory
import navigation.LoginScreenIntentFactory
import wb.SocialLoginType
import toothpick.InjectConstructor

@ScreenScope
@InjectConstructor
class FirstVisitNavigator(
    private val activity: SCActivity,
    private val loginScreenIntentFactory: LoginScreenIntentFactory,
    private val autoCompleteIntentFactory: AutoCompleteIntentFactory,
    private val homeIntentFactory: HomeIntentFactory,
    private val setSearchSourceUseCase: SetSearchSourceUseCase
) {
    /**
     * The lookup runs on first use, not at construction, so the activity layout containing the nav
     * host must be set before the first navigation call.
     */
    private val navController: NavController
        by lazy { activity.findNavController(ViewIds.firstVisitNavHostFragment) }

    /**
     * The home intent always comes first, so startActivities shows the last given intent on top
     * with home beneath it. With no arguments the chain is home alone. Every call also sets the
     * search source as a side effect.
     */
    private fun buildIntentChain(vararg intents: Intent): Array<Intent> {
        return arrayListOf(
            homeIntentFactory.buildHomeIntent(activity)
        ).apply {
            setSearchSourceUseCase.setSearchSource("MobileAppOnboarding")
            addAll(intents)
        }.toTypedArray()
    }

    fun openAutoComplete(fragment: Fragment) {
        // The result returns to the fragment under request code 18, while both login flows use 30.
        fragment.startActivityForResult(
            autoCompleteIntentFactory.createAutoSuggestIntent(activity, SCAutoSuggestModel()),
            18
        )
    }

    fun openLoginWithEmail(fragment: Fragment) {
        fragment.startActivityForResult(
            loginScreenIntentFactory.createLoginFlowIntent(
                SCLoginFlowEntryPoint.LoginWithEmail.OnBoardingWelcome
            ), 30
        )
    }

    fun openSocialLogin(
        fragment: Fragment,
        userModel: SCSocialLoginUserModel
    ) {
        fragment.startActivityForResult(
            loginScreenIntentFactory.createLoginFlowIntent(
                SCLoginFlowEntryPoint.LoginWithUserModel.OnBoardingSocialLogin(
                    userModel
                )
            ),
            30
        )
    }

    /**
     * Starts registration with the user model in RunningState, whereas openRegistrationWithConsent
     * passes PendingState plus the locked flag. Both replace onboarding with the
     * home-plus-registration stack.
     */
    fun openRegistrationWithEmail(email: String) {
        val intent = loginScreenIntentFactory.createLoginFlowIntent(
            SCLoginFlowEntryPoint.LoginWithUserModel.OnBoardingStepsRegistration(
                SCSocialLoginUserModel(
                    SCUserRegisterModel(
                        email = email,
                        loginType = SocialLoginType.DEFAULT
                    ),
                    OperationState.RunningState
                )
            )
        )
        activity.run {
            startActivities(buildIntentChain(intent))
            finish()
        }
    }

    fun openRegistrationWithConsent(
        email: String,
        isLocked: Boolean
    ) {
        val intent = loginScreenIntentFactory.createLoginFlowIntent(
            SCLoginFlowEntryPoint.LoginWithUserModel.OnBoardingStepsRegistration(
                SCSocialLoginUserModel(
                    SCUserRegisterModel(
                        email = email,
                        loginType = SocialLoginType.DEFAULT,
                        isLocked = isLocked
                    ),
                    OperationState.PendingState
                )
            )
        )
        activity.run {
            startActivities(buildIntentChain(intent))
            finish()
        }
    }

    /**
     * Finishing after startActivities removes onboarding from the back stack and leaves home on
     * top.
     */
    fun finishWithHome() {
        activity.run {
            startActivities(buildIntentChain())
            finish()
        }
    }

    fun openLocationScreen() {
        val intent = loginScreenIntentFactory.createSignUpIntent()
        // Started from the activity rather than a fragment, so the result with code 10 returns to
        // the activity.
        activity.startActivityForResult(intent, 10)
    }

    /**
     * A blank url is ignored without any feedback. Otherwise the parsed url is sent out as an
     * ACTION_VIEW intent.
     */
    fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        if (url.isNotBlank()) {
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
        }
    }

    /**
     * With more than two steps remaining, back jumps to secondNextFragmentId, or finishes the
     * activity if that is null. With two or fewer it acts like navigateTo. For example,
     * remainingCount 3 uses the second-next id, while 2 uses the next id.
     */
    fun navigateBack(currentScreen: OnboardingStep) {
        return if (currentScreen.remainingCount > 2) {
            currentScreen.secondNextFragmentId?.let {
                navController.navigate(
                    it,
                    null,
                    slideAnimationOptions.build()
                )
            } ?: activity.finish()
        } else {
            navigateTo(currentScreen)
        }
    }

    /**
     * A null nextFragmentId ends the flow, so the activity is finished instead. The optional
     * extras are passed unchanged to the NavController.
     */
    fun navigateTo(currentScreen: OnboardingStep, extras: Navigator.Extras? = null) {
        currentScreen.nextFragmentId?.let {
            navController.navigate(
                it,
                null,
                slideAnimationOptions.build(),
                extras
            )
        } ?: activity.finish()
    }

    companion object {
        /**
         * Only the builder is stored, and each navigation calls build() on it. New screens slide
         * in while the old one fades out. When popping, the previous screen fades in and the
         * current one slides out.
         */
        private val slideAnimationOptions =
            NavOptions.Builder()
                .setEnterAnim(AnimIds.firstvisit_slide_in)
                .setExitAnim(AnimIds.firstvisit_fade_out)
                .setPopEnterAnim(AnimIds.sc_anim_fade_in)
                .setPopExitAnim(AnimIds.firstvisit_slide_out)
    }
}
