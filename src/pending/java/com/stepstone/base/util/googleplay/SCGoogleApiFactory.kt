package com.stepstone.base.util.googleplay

import android.app.Activity
import android.app.Application

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest

import javax.inject.Singleton

import p2.CredentialClient
import p2.CredentialClientOptions
import p2.CredentialClients

@Singleton
class SCGoogleApiFactory {

    /**
     * When no options are given, DEFAULT is used.
     */
    fun createClient(activity: Activity, options: CredentialClientOptions = CredentialClientOptions.DEFAULT): CredentialClient = CredentialClients.getClient(activity, options)

    fun createClientForApplication(application: Application): CredentialClient = CredentialClients.getClient(application)

    /**
     * The builder flags are set to true on both the picker config and the request itself.
     */
    fun createHintRequest(): HintRequest {
        return HintRequest.Builder()
                .setHintPickerConfig(CredentialPickerConfig.Builder()
                        .b(true)
                        .build())
                .b(true)
                .build()
    }

}
