/*
 * Opens a support e-mail that carries app, device and user details, and starts it only when
 * intentUtil.canResolve accepts the intent. The recipient, subject and body come from the stored
 * country's support address and from string resource templates, each filled with values read from
 * preferences, the user provider, build info and android.os.Build. If nothing can handle the
 * intent, sendFeedback does nothing.
 */
package com.stepstone.base.presentation.common.navigator

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import app.resources10.StringResources
import app.scope2.ScreenScope
import com.stepstone.base.app.BuildInfo
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.SCAppVersionUtil
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCUserProvider
import javax.inject.Singleton
import repository.AppPreferences
import toothpick.InjectConstructor
import java.util.Locale

@ScreenScope
@Singleton
@InjectConstructor
class SCFeedbackNavigator(private val activity: SCActivity,
                          private val intentUtil: SCIntentUtil,
                          private val localeUtil: SCLocaleUtil,
                          private val preferencesRepository: AppPreferences,
                          private val userProvider: SCUserProvider,
                          private val appVersionUtil : SCAppVersionUtil,
                          private val applicationApkRelatedNamingProvider: BuildInfo) {

    fun sendFeedback() {
        val feedbackIntent = buildFeedbackIntent()
        if (intentUtil.canResolve(feedbackIntent)) {
            activity.startActivity(feedbackIntent)
        }
    }

    // Builds the support e-mail intent with app, device and user details in the body
    private fun buildFeedbackIntent(): Intent {
        val resources = activity.resources
        // Upper-cased with Locale.UK, so a stored "de" becomes "DE".
        val phone = preferencesRepository.getCountry().uppercase(Locale.UK)
        // Used below as a format pattern with versionName, so the address may hold a placeholder
        // for the version.
        val supportEmail = localeUtil.getCountryByCode(preferencesRepository.getCountry()).supportEmail
        // An empty country leaves the subject's country argument as "", so no bracketed code
        // appears.
        val usersCountryCode = if (TextUtils.isEmpty(phone)) "" else String.format(resources.getString(StringResources.settings_feedback_email_country_brackets), phone)
        val userId = preferencesRepository.getInstallId()
        // Same rule for the install id: empty stays "", otherwise it is wrapped in its resource
        // template.
        val installId = if (TextUtils.isEmpty(userId)) "" else String.format(resources.getString(StringResources.settings_feedback_email_install_id), userId)
        val userProfile = userProvider.user
        // A missing user or missing e-mail puts "" into the footer instead of the text "null".
        val email = if (userProfile == null || userProfile.email == null) "" else userProfile.email!!
        val emailRecipient = String.format(supportEmail, applicationApkRelatedNamingProvider.versionName)
        val subject = String.format(resources.getString(StringResources.settings_feedback_email_subject), applicationApkRelatedNamingProvider.versionName, usersCountryCode)
        // The argument order must match the footer template's placeholders: two version names, OS
        // release, manufacturer, model, install id, e-mail.
        val feedbackEmailBody = String.format(resources.getString(StringResources.options_feedback_email_footer), applicationApkRelatedNamingProvider.versionName, appVersionUtil.versionName, Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL, installId, email)
        // The fixed body text comes first and the filled footer follows it.
        val finalBody = resources.getString(StringResources.options_feedback_email_body) + feedbackEmailBody
        return intentUtil.createEmailIntent(arrayOf(emailRecipient), subject, finalBody)
    }

}
