/*
 * Builds the HTTP User-Agent string from the host app name, a fixed version string, an optional
 * environment suffix and the default language code.
 */
package com.stepstone.base.util.volley

import android.content.res.Resources

import com.stepstone.base.util.SCLocaleUtil

import java.util.Locale

import javax.inject.Inject

class SCHttpRequestUserAgentProvider @Inject constructor(
    private val localeUtil: SCLocaleUtil,
    private val resources: Resources,
    private val preferencesUtil: repository.AppPreferences
) {

    fun buildUserAgent(): String {
        val accessToken = preferencesUtil.getV5Environment()
        val accessTokenAppendix = if (accessToken.isBlank()) "" else "_$accessToken"
        val device = "ANDROID_"
        val versionName: String = "201.0.0"
        val task = resources.getString(app.resources10.StringResources.sc_settings_host_app_name)
        // For example, app name "Foo", environment "dev" and language "de" give
        // "android_foo/201.0.0_dev/de". A blank environment leaves out the "_dev" part.
        // Lowercasing uses the device's default locale.
        return "$device$task/$versionName$accessTokenAppendix/${localeUtil.getDefaultLanguageCode()}".lowercase(Locale.getDefault())
    }
}
