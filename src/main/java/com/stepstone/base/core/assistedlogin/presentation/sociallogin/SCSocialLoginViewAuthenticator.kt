/*
 * Defines the view-side social login surface: attach an activity and a delegate, start Facebook or
 * Google sign-in from a fragment, forward activity results, and show provider error messages.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

interface SCSocialLoginViewAuthenticator {

    fun attach(activity: Activity, socialLoginDelegate: SCSocialLoginDelegate)

    fun loginWithFacebook(fragment: Fragment)

    fun startGoogleSignIn(fragment: Fragment)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun showNoEmailError(socialLoginProviderName: String)

    fun showAuthorizationError(socialLoginProviderName: String)
}
