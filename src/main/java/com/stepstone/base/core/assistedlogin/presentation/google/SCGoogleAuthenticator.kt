/*
 * Runs Google sign-in from a fragment and turns the result into a token submission or an error
 * report. startSignIn launches the sign-in intent with a private request code. The host passes its
 * activity results to onActivityResult, which ignores other codes and hands the parsed Task and
 * the SocialLoginCommandHandler to handleSignInTask. isSignedIn and getSignedInEmail read the last
 * signed-in account stored for the application.
 */
package com.stepstone.base.core.assistedlogin.presentation.google

import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SocialLoginCommandHandler
import wb.SocialLoginType
import toothpick.InjectConstructor

@InjectConstructor
class SCGoogleAuthenticator(
    private val application: Application,
    private val googleSignInFactory: SCGoogleSignInFactory
) {

    /**
     * A null account or missing id token is still submitted, as an empty token. Any ApiException
     * other than user cancellation is reported to the listener. A cancellation is ignored.
     */
    private fun handleSignInTask(
        task: Task<GoogleSignInAccount>,
        listener: SocialLoginCommandHandler
    ) {

        try {
            // getResult throws a failed sign-in as ApiException, which the catch below handles.
            val signedInAccount: GoogleSignInAccount? = task.getResult(ApiException::class.java)
            val idToken: String = signedInAccount?.idToken ?: ""
            listener.submitSocialLogin(SocialLoginType.GOOGLE, idToken)
        } catch (e: ApiException) {
            val statusCode = e.statusCode
            val isCanceledByUser = SIGN_IN_CANCELLED_CODE == statusCode
            if (!isCanceledByUser) {
                listener.reportSocialLoginError(SocialLoginType.GOOGLE)
            }
        }
    }

    /**
     * This returns an empty string when no account is signed in or when the account has no email.
     */
    fun getSignedInEmail(): String = if (isSignedIn()) {
        GoogleSignIn.getLastSignedInAccount(application)?.email ?: ""
    } else {
        ""
    }

    fun startSignIn(fragment: Fragment) {
        // Each start builds a new client through SCGoogleSignInFactory.
        fragment.startActivityForResult(
            googleSignInFactory.getSignInClient().signInIntent,
            GOOGLE_SIGN_IN_CODE
        )
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        listener: SocialLoginCommandHandler
    ) {
        // Only results with GOOGLE_SIGN_IN_CODE, the code startSignIn uses, are parsed. Other
        // results are left for other handlers.
        if (requestCode == GOOGLE_SIGN_IN_CODE) {
            handleSignInTask(googleSignInFactory.parseSignInResult(data), listener)
        }
    }

    fun isSignedIn() = GoogleSignIn.getLastSignedInAccount(application) != null

    companion object {

        private const val GOOGLE_SIGN_IN_CODE = 35

        // Status code reported when the user cancels the Google sign-in flow
        private const val SIGN_IN_CANCELLED_CODE = 12501
    }
}
