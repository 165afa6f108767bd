/*
 * Collects the navigation actions of the login flow in one screen-scoped object bound to the
 * activity it is built with. Some actions start other activities directly: CV verification, a
 * listing, the mailbox chooser and a plain URL. Others start screens for a result under fixed
 * request codes: forgotten password 11, create account 10 and the Google hint picker 26. Google
 * API resolution uses whatever request code the caller passes, and the activity uses these codes
 * to tell the returning results apart. Moves between fragments of the login navigation graph go
 * through a lazily found NavController, and all of them share one fade animation setup.
 */
package com.stepstone.feature.login.presentation.loginflow

import android.content.IntentSender
import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import com.saongroup.careerjunction.R as BaseR
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.ExtraProfileData
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCMailboxIntentProvider
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.base.util.googleplay.SCGoogleApiFactory
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity
import com.stepstone.feature.login.presentation.webview.SCCreateAccountActivity
import logging.Logger
import com.saongroup.careerjunction.R
import navigation.CvVerificationStepsIntentFactory
import navigation.ListingScreenIntentFactory
import navigation.SettingsRouter
import app.scope2.ScreenScope
import toothpick.InjectConstructor

@ScreenScope
@InjectConstructor
class SCLoginFlowNavigator(
    private val activity: SCActivity,
    private val intentUtil: SCIntentUtil,
    private val mailboxIntentProvider: SCMailboxIntentProvider,
    private val googleApiFactory: SCGoogleApiFactory,
    private val urlBuilder: SCUrlBuilder,
    private val listingScreenIntentFactory: ListingScreenIntentFactory,
    private val forgotPasswordIntentFactory: SettingsRouter,
    private val cvVerificationIntentFactory: CvVerificationStepsIntentFactory
) {

    /**
     * Lazy, so the nav host is looked up on first navigation, after the layout holding
     * login_nav_host_fragment exists. findNavController throws if it cannot find a controller for
     * that id.
     */
    private val navController by lazy { Navigation.findNavController(activity, R.id.login_nav_host_fragment) }

    fun returnToLoginFlow() {
        // Only valid when the navigator was built with an SCLoginFlowActivity; any other activity
        // makes this cast throw ClassCastException.
        val loginFlowActivity = activity as SCLoginFlowActivity
        loginFlowActivity.finishLoginFlow()
    }

    fun openCvVerification(extraProfile: ExtraProfileData) {
        activity.startActivity(
            cvVerificationIntentFactory.createIntent(
                activity,
                extraProfile
            )
        )
    }

    fun openListing(listingServerId: String) {
        activity.startActivity(
            listingScreenIntentFactory.createRecommendationListingIntent(
                listingServerId
            )
        )
    }

    fun openForgotPassword() {
        // The URL and title come from SCUrlBuilder and string resources, so the settings router
        // only builds the intent.
        activity.startActivityForResult(
            forgotPasswordIntentFactory.createForgotPasswordIntent(
                activity,
                urlBuilder.getForgotPasswordUrl(),
                activity.getString(BaseR.string.forgotten_password_title)
            ),
            // request code for the forgotten password screen
            11
        )
    }

    fun openCreateAccount() {
        activity.startActivityForResult(
            SCCreateAccountActivity.IntentFactory.createIntent(
                activity,
                urlBuilder.getRegisterUrl(),
                activity.resources.getString(BaseR.string.generic_signup)
            ),
            // request code for the create account screen
            10
        )
    }

    fun startHintPicker() {
        // A client from the factory builds the Google hint-picker PendingIntent, and its
        // IntentSender is started below.
        val intentSender =
            googleApiFactory.createClient(activity).getHintPickerIntent(googleApiFactory.createHintRequest())
        // The extra arguments are no fill-in intent and zero flag mask, flag values and extra
        // flags, so the sender is started unchanged.
        try {
            activity.startIntentSenderForResult(
                intentSender.intentSender,
                // request code for the hint picker
                26,
                null, 0, 0, 0
            )
        } catch (e: IntentSender.SendIntentException) {
            // A failed start is logged and swallowed, so the login flow continues without the
            // picker.
            Logger.e(e, "Could not start hint picker Intent")
        }
    }

    /**
     * The caller picks the request code so it can match the resolution result. A failed start is
     * only logged, as with the hint picker.
     */
    fun resolveApiException(apiException: ResolvableApiException, requestCode: Int) {
        try {
            apiException.startResolutionForResult(activity, requestCode)
        } catch (e: IntentSender.SendIntentException) {
            Logger.e(e, "Could not start picker Intent")
        }
    }

    /**
     * args become the destination's arguments, and extras, when non-null, carry fragment navigator
     * extras such as shared-element transitions.
     */
    fun navigateToLoginWall(extras: FragmentNavigator.Extras?, args: Bundle?) {
        navController.navigate(
            R.id.goToLoginWall,
            args,
            animOptions.build(),
            extras
        )
    }

    /**
     * Both parameters default to null, so callers may navigate with no arguments or transition
     * extras.
     */
    fun navigateToMagicLink(extras: FragmentNavigator.Extras? = null, args: Bundle? = null) {
        navController.navigate(
            R.id.goToMagicLink,
            args,
            animOptions.build(), extras
        )
    }

    fun openMailbox() {
        activity.startActivity(mailboxIntentProvider.createMailboxChooserIntent())
    }

    fun navigateToRegistration(extras: FragmentNavigator.Extras? = null, args: Bundle? = null) {
        navController.navigate(
            R.id.goToRegistration,
            args,
            animOptions.build(), extras
        )
    }

    /**
     * Unlike the other fragment moves, extras must be non-null here.
     */
    fun navigateToPassword(extras: FragmentNavigator.Extras, args: Bundle?) {
        navController.navigate(
            R.id.goToPassword,
            args,
            animOptions.build(), extras
        )
    }

    fun openUrl(url: String) {
        activity.startActivity(
            intentUtil.createViewIntent(url)
        )
    }

    companion object {
        /**
         * One builder is shared by every navigation call, and each call builds fresh NavOptions
         * from it. Entering and pop-entering fade in with a delay, and exits fade out.
         */
        private val animOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.sc_anim_fade_in_with_delay)
            .setExitAnim(R.anim.sc_anim_fade_out)
            .setPopEnterAnim(R.anim.sc_anim_fade_in_with_delay)
            .setPopExitAnim(R.anim.sc_anim_fade_out)
    }
}
