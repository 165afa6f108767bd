/*
 * Starts Facebook and Google sign-in from a fragment and passes activity results to both
 * authenticators, giving itself as the SocialLoginCommandHandler. Tokens and provider errors
 * reported to it are forwarded to the attached social login delegate, and error dialogs use the
 * attached activity. attach must run before any dialog or forwarded command, because both fields
 * are lateinit.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator
import com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator
import resources.R
import wb.SocialLoginType
import toothpick.InjectConstructor

@InjectConstructor
class SCSocialLoginViewAuthenticatorImpl(
    private val facebookAuthenticator: SCFacebookAuthenticator,
    private val googleAuthenticator: SCGoogleAuthenticator
) : SCSocialLoginViewAuthenticator,
    SocialLoginCommandHandler {

    private lateinit var activity: Activity
    private lateinit var socialLoginDelegate: SCSocialLoginDelegate

    override fun showNoEmailError(socialLoginProviderName: String) {
        showErrorDialog(R.string.social_login_no_email_error, socialLoginProviderName)
    }

    override fun showAuthorizationError(socialLoginProviderName: String) {
        showErrorDialog(R.string.social_login_authorization_error_message, socialLoginProviderName)
    }

    override fun attach(activity: Activity, socialLoginDelegate: SCSocialLoginDelegate) {
        this.activity = activity
        this.socialLoginDelegate = socialLoginDelegate
    }

    override fun loginWithFacebook(fragment: Fragment) {
        // Passes itself as the handler for the Facebook authenticator's outcome.
        facebookAuthenticator.login(fragment, this)
    }

    override fun startGoogleSignIn(fragment: Fragment) {
        googleAuthenticator.startSignIn(fragment)
    }

    /**
     * Every result is offered to both authenticators, and only the Google one receives this
     * handler here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookAuthenticator.handleActivityResult(requestCode, resultCode, data)
        googleAuthenticator.onActivityResult(requestCode, resultCode, data, this)
    }

    /**
     * Fills the provider name into the message string. The dialog cannot be closed with back or an
     * outside tap, so the OK button is the only way to close it.
     */
    private fun showErrorDialog(messageRes: Int, providerName: String) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.registration_notification_failed)
            .setMessage(activity.getString(messageRes, providerName))
            .setPositiveButton(R.string.generic_ok, ::onErrorDialogClicked)
            .setCancelable(false)
            .show()
    }

    /**
     * Does nothing; pressing the positive button still dismisses the dialog.
     */
    private fun onErrorDialogClicked(di : DialogInterface, i : Int) {
    }

    override fun submitSocialLogin(socialLoginType: SocialLoginType, token:String) {
        socialLoginDelegate.logInWithSocialLogin(socialLoginType, token)
    }

    override fun reportSocialLoginError(socialLoginType: SocialLoginType) {
        socialLoginDelegate.onSocialLoginProviderError(socialLoginType)
    }
}
