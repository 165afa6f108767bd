/*
 * Builds the Google sign-in client and parses its results for SCGoogleAuthenticator. The client is
 * set up to request an ID token for the client id stored in string resources, and the user's
 * email.
 */
package com.stepstone.base.core.assistedlogin.presentation.google

import android.app.Application
import android.content.Intent
import app.resources10.StringResources
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import javax.inject.Inject

class SCGoogleSignInFactory @Inject constructor(
    private val application: Application
) {

    private fun createClient(): GoogleSignInClient {

        val apiClientId = application.getString(StringResources.sc_social_login_google_api_client_id_key)

        val options =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(apiClientId)
                .requestEmail()
                .build()

        return GoogleSignIn.getClient(application, options)
    }

    /**
     * Each call returns a newly configured client, and nothing is cached.
     */
    fun getSignInClient() = createClient()

    /**
     * Turns the sign-in activity's result Intent into a Task that holds either the account or the
     * failure.
     */
    fun parseSignInResult(data: Intent?): Task<GoogleSignInAccount> =
        GoogleSignIn.getSignedInAccountFromIntent(data)
}
