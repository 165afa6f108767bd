/*
 * Runs Facebook login and a follow-up email lookup from a fragment. login logs out any still-valid
 * session, starts a read-permission login asking for email, and registers a LoginCallback on a
 * fresh CallbackManager. The host must then pass its activity results to handleActivityResult so
 * that manager can report the outcome to the SocialLoginCommandHandler. requestEmail works on its
 * own, sending an async Graph me request on the current token and answering through a
 * ViewCallback. Tokens and managers come from SCFacebookFactory.
 */
package com.stepstone.base.core.assistedlogin.presentation.facebook

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.common.ViewCallback
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SocialLoginCommandHandler
import org.json.JSONObject
import wb.SocialLoginType
import toothpick.InjectConstructor

@InjectConstructor
class SCFacebookAuthenticator(
    private val facebookFactory: SCFacebookFactory
) {

    /**
     * This is null until the first login call and is replaced by each later call, so only the
     * manager from the latest login receives results.
     */
    private var callbackManager: CallbackManager? = null

    /**
     * Requests the email of the current user from the Facebook Graph API.
     */
    fun requestEmail(facebookEmailListener: ViewCallback) {

        val accessToken = facebookFactory.getCurrentAccessToken()

        val request = GraphRequest.newMeRequest(accessToken) { jsonObject, response ->
            onEmailResponse(facebookEmailListener, jsonObject, response)
        }

        // The fields parameter limits the me request to the email field.
        val parameters = Bundle().apply {
            putString(EMAIL_REQUEST_FIELDS, EMAIL_REQUEST_EMAIL_FIELD)
        }

        with(request) {
            this.parameters = parameters
            executeAsync()
        }
    }

    fun login(fragment: Fragment, listener: SocialLoginCommandHandler) {

        val facebookLoginManager: LoginManager = facebookFactory.createLoginManager()

        val currentAccessToken = facebookFactory.getCurrentAccessToken()

        callbackManager = facebookFactory.createCallbackManager()

        // A token that is present and not expired counts as a live session, the same test
        // isLoggedIn uses.
        if (currentAccessToken.isValid()) {
            facebookLoginManager.logOut()
        }

        facebookLoginManager.logInWithReadPermissions(
            fragment,
            listOf(FACEBOOK_AUTH_EMAIL_PERMISSION)
        )

        facebookLoginManager.setAuthType(FACEBOOK_AUTH_TYPE)

        facebookLoginManager.registerCallback(
            callbackManager,
            LoginCallback(listener)
        )
    }

    /**
     * A null receiver is handled, so callers can pass the factory's token without a null check.
     */
    private fun AccessToken?.isValid(): Boolean {
        return this != null && !isExpired
    }

    fun isLoggedIn(): Boolean = facebookFactory.getCurrentAccessToken().isValid()

    /**
     * Results that arrive before any login call are dropped. After that, the manager forwards them
     * to the registered LoginCallback.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    class LoginCallback(private val listener: SocialLoginCommandHandler) :
        FacebookCallback<LoginResult> {

        /**
         * The token string of the new Facebook access token is submitted with the FACEBOOK type.
         */
        override fun onSuccess(result: LoginResult) {
            listener.submitSocialLogin(
                SocialLoginType.FACEBOOK,
                result.accessToken.token
            )
        }

        /**
         * Cancelling is ignored, while an error is reported to the listener.
         */
        override fun onCancel() {

        }

        override fun onError(error: FacebookException) {
            listener.reportSocialLoginError(SocialLoginType.FACEBOOK)
        }
    }

    companion object {

        private const val EMAIL_REQUEST_FIELDS = "fields"
        private const val EMAIL_REQUEST_EMAIL_FIELD = "email"
        private const val FACEBOOK_AUTH_EMAIL_PERMISSION = "email"
        private const val FACEBOOK_AUTH_TYPE = "rerequest"

        private fun onEmailResponse(
            facebookEmailListener: ViewCallback,
            jsonObject: JSONObject?,
            response: GraphResponse?
        ) {

            // A Graph error calls onRetry and returns before showMessage. Otherwise optString
            // gives an empty string when the email field is absent, and a null jsonObject gives
            // null, which the next step turns into an empty message.
            val emailValue = if (response?.error != null) {
                facebookEmailListener.onRetry()
                return
            } else {
                jsonObject?.optString(EMAIL_REQUEST_EMAIL_FIELD)
            }

            facebookEmailListener.showMessage(emailValue ?: "")
        }
    }
}
