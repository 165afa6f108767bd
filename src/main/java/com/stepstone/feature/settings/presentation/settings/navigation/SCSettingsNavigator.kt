/*
 * Starts the destinations reachable from the settings screen, always through the injected
 * activity. Intents come from helper factories and the intent utility. Some external ones are
 * checked with canResolve first and are dropped if no app handles them, while the app store intent
 * falls back to a web store intent. The static pages are looked up by the stored country and the
 * language matched to it.
 */
package com.stepstone.feature.settings.presentation.settings.navigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.resources10.StringResources
import com.stepstone.base.app.BuildInfo
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.feature.settings.presentation.settings.view.ApplicationSettingsActivity
import navigation.SettingsRouter
import navigation.LoginScreenIntentFactory
import app.model.SupportedCountries
import repository.AppPreferences
import toothpick.InjectConstructor

@InjectConstructor
class SCSettingsNavigator(

    private val activity: SCActivity,
    private val intentUtil: SCIntentUtil,
    private val localeUtil: SCLocaleUtil,
    private val loginScreenIntentFactory: LoginScreenIntentFactory,
    private val forgotPasswordIntentFactory: SettingsRouter,
    private val preferencesRepository: AppPreferences,
    private val staticPagesConfigurationModel: SupportedCountries,
    private val applicationApkRelatedNamingProvider: BuildInfo

) {

    /**
     * Reads the country from preferences, then asks the locale utility for the language that
     * matches it, then takes that country's pages for that language. A missing country or language
     * throws IllegalStateException through error, so each openStaticPage call fails on an
     * unsupported setting.
     */
    private fun getStaticPagesForLocale(): SupportedCountries.StaticPages {
        val country = preferencesRepository.getCountry()
        val language = localeUtil.getMatchingLanguage(country).code
        val languagePages = staticPagesConfigurationModel.getPagesForCountry(country)
            ?: error("Country '$country' not found!")

        return languagePages.getPagesForLanguage(language)
            ?: error("Static pages for language '$language' not found!")
    }

    fun openLogin() {
        activity.startActivity(loginScreenIntentFactory.createConnectedAccountsIntent())
    }

    fun openUri(uri: Uri) {
        with(intentUtil.createViewIntentForPackage(uri)) {
            if (intentUtil.canResolve(this)) {
                activity.startActivity(this)
            }
        }
    }

    fun openForgotPassword() = forgotPasswordIntentFactory.createDefaultForgotPasswordIntent(
        activity,
        activity.getString(StringResources.forgotten_password_title)
    ).let { activity.startActivity(it) }

    fun openApplicationSettings() {
        val intent = ApplicationSettingsActivity.IntentBuilder.createIntent(activity)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    fun openLoginFlow(view: Fragment, optionalRequestCode: Int?) {
        val loginIntent = loginScreenIntentFactory.createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons.Settings)
        // Without a request code, the activity starts the login flow and no result comes back;
        // with one, the fragment starts it, so the result reaches that fragment's
        // onActivityResult.
        if (optionalRequestCode == null) {
            activity.startActivity(loginIntent)
        } else {
            view.startActivityForResult(loginIntent, optionalRequestCode)
        }
    }

    fun openAppStore() {
        val intent = intentUtil.createAppStoreIntent()
        // If no app can handle the store intent, the web store intent is started without a resolve
        // check.
        if (intentUtil.canResolve(intent)) {
            activity.startActivity(intent)
        } else {
            activity.startActivity(intentUtil.createWebStoreIntent())
        }
    }

    fun shareApp() {
        val resources = activity.resources
        val subject = String.format(resources.getString(StringResources.options_share_subject))
        val content = resources.getString(StringResources.options_share_body)
        val chooserTitle = resources.getString(StringResources.listing_toolbar_menu_share)

        val sharingIntent = intentUtil.createShareIntent(subject, content, chooserTitle)
        // Nothing happens when no app can handle the share intent.
        if (intentUtil.canResolve(sharingIntent)) {
            activity.startActivity(sharingIntent)
        }
    }

    fun openStaticPageOne() {
        // Each static page opens its own field of the resolved pages object, and none of them is
        // checked with canResolve.
        activity.startActivity(intentUtil.createViewIntent(getStaticPagesForLocale().contactUs))
    }

    fun openStaticPageTwo() {
        activity.startActivity(intentUtil.createViewIntent(getStaticPagesForLocale().privacyPolicy))
    }

    fun openStaticPageThree() {
        activity.startActivity(intentUtil.createViewIntent(getStaticPagesForLocale().termsOfUse))
    }
}
