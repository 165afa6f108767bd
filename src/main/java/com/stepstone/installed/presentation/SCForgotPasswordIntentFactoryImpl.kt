/*
 * Builds the intent for SCRetrieveForgottenPasswordActivity with a page URL and title. Callers
 * either give the URL or take the one from SCUrlBuilder. Both paths share
 * buildForgotPasswordIntent, which writes the "url" and "pageTitle" extras.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.feature.login.presentation.webview.SCRetrieveForgottenPasswordActivity
import navigation.SettingsRouter
import toothpick.InjectConstructor

@InjectConstructor
class SCForgotPasswordIntentFactoryImpl(private val urlBuilder: SCUrlBuilder) : SettingsRouter {

    override fun createForgotPasswordIntent(context: Context?, pageUrl: String?, pageTitle: String?) =
            buildForgotPasswordIntent(context, pageUrl, pageTitle)


    /**
     * The URL comes from urlBuilder.getForgotPasswordUrl() at call time, not from the caller.
     */
    override fun createDefaultForgotPasswordIntent(context: Context?, pageTitle: String?): Intent =
            buildForgotPasswordIntent(context, urlBuilder.getForgotPasswordUrl(), pageTitle)


    /**
     * Both extras are put even when null, so the receiver sees the keys with null values.
     */
    private fun buildForgotPasswordIntent(context: Context?, pageUrl: String?, pageTitle: String?): Intent =
            Intent(context, SCRetrieveForgottenPasswordActivity::class.java).also {
                it.putExtra("url", pageUrl)
                it.putExtra("pageTitle", pageTitle)
            }
}
