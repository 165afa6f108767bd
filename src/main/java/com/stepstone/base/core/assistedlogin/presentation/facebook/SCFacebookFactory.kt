/*
 * Wraps the Facebook SDK's static calls for the current token, new callback managers and the login
 * manager instance, so they can be injected.
 */
package com.stepstone.base.core.assistedlogin.presentation.facebook

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import javax.inject.Inject

class SCFacebookFactory @Inject constructor() {

    fun getCurrentAccessToken() = AccessToken.getCurrentAccessToken()

    fun createCallbackManager() = CallbackManager.Factory.create()

    fun createLoginManager() = LoginManager.getInstance()
}
