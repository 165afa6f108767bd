/*
 * Builds Google Credentials API objects: clients bound to an activity with chosen options, clients
 * bound to the application with default options, and a hint request for the credential picker.
 */
package com.stepstone.base.util.googleplay

import android.app.Activity
import android.app.Application

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest

import javax.inject.Singleton

import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.Credentials

@Singleton
class SCGoogleApiFactory {

    fun createClient(activity: Activity, options: CredentialsOptions = CredentialsOptions.DEFAULT): CredentialsClient = Credentials.getClient(activity, options)

    fun createClientForApplication(application: Application): CredentialsClient = Credentials.getClient(application)

    /**
     * The hint picker shows a cancel button and offers email address identifiers; email is the
     * only identifier type set here.
     */
    fun createHintRequest(): HintRequest {
        return HintRequest.Builder()
                .setHintPickerConfig(CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .build())
                .setEmailAddressIdentifierSupported(true)
                .build()
    }

}
