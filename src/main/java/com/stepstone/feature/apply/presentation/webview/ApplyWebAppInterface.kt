/*
 * Turns messages posted by the web apply page into native actions. Page scripts call the two
 * JavaScript-exposed methods. A success message goes to webAppListener. A not-succeeded message
 * with an http or https URL is unescaped, then handled by the first option that applies, in this
 * order: applyUrlHandler, a custom tab, a plain view intent, or, when nothing can open it, ending
 * the loading state and calling clearFields. Both listeners are set through setters and may be
 * null, so they must be registered before the page sends its messages.
 */
package com.stepstone.feature.apply.presentation.webview

import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import app.callbacks3.ActionListener
import app.callbacks3.SelectionListener
import app.resources10.AnimationResources
import app.resources10.AttrIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.CustomTabsHolder
import com.stepstone.base.util.HtmlUtil
import com.stepstone.base.util.SCCustomTabsWrapper
import com.stepstone.base.util.SCIntentUtil
import logging.Logger
import jsbridge.BaseJavascriptInterface
import javax.inject.Inject
import repository.LoginView

/**
 * Built by injection; the activity is handed only to BaseJavascriptInterface, and the launch calls
 * below use the activity that base class exposes.
 */
class ApplyWebAppInterface @Inject constructor(
    activity: SCActivity,
    private val customTabsWrapper: SCCustomTabsWrapper,
    private val intentUtil: SCIntentUtil,
    private val nonFatalEventTrackingRepository: LoginView,
    private val resourcesRepository: SCResourcesRepository
) : BaseJavascriptInterface(activity) {

    /**
     * Null means success messages are dropped without effect.
     */
    private var webAppListener: ActionListener? = null

    /**
     * When set, it takes over opening the fallback URL, so no custom tab or intent is launched.
     */
    private var applyUrlHandler: SelectionListener? = null

    /**
     * The toolbar colour is resolved from a theme attribute against the current activity, so it
     * follows that activity's theme.
     */
    private fun buildTabsOptions(): CustomTabsHolder {
        return CustomTabsHolder(
            enterAnimResId = AnimationResources.sc_anim_fade_in_with_delay,
            exitAnimResId = AnimationResources.sc_anim_fade_out,
            toolbarColor = resourcesRepository.getColor(
                activity,
                AttrIds.toolbarBackgroundColor
            )
        )
    }

    @Suppress("unused") // Called from js
    @JavascriptInterface
    fun handleOneWaySendTextMessageWithFallbackUrl(message: String, applyUrl: String) {
        Logger.log("handleOneWaySendTextMessageWithFallbackUrl %s  URL: %s ", message, applyUrl)
        when (message) {
            APPLY_NOT_SUCCEEDED_MESSAGE -> {
                if (!URLUtil.isNetworkUrl(applyUrl)) {
                    return
                }
                // The page may send the URL HTML-escaped; rendering it through HtmlUtil turns
                // entities such as &amp; back into plain characters before launching.
                val applyUrlNormalized = normalizeUrl(applyUrl)

                // The handler wins and the method returns at once, so none of the launch paths
                // below run.
                applyUrlHandler?.let {
                    it.onSelected(applyUrlNormalized)
                    return
                }
                val tabsOptions = buildTabsOptions()
                val tabsIntent = customTabsWrapper.buildCustomTabsIntent(activity, tabsOptions)
                // The underlying intent is checked first, so that a device without a handler for
                // it falls through to the plain view intent instead of failing at launch.
                if (intentUtil.canResolve(customTabsWrapper.getIntent(tabsIntent))) {
                    customTabsWrapper.launchUrlForResult(
                        activity,
                        tabsIntent,
                        applyUrlNormalized,
                        INTERNET_ACTIVITY_REQUEST_CODE
                    )
                } else {
                    if (intentUtil.canResolve(intentUtil.createViewIntent(applyUrlNormalized))) {
                        activity.startActivityForResult(
                            intentUtil.createViewIntent(applyUrlNormalized),
                            INTERNET_ACTIVITY_REQUEST_CODE
                        )
                    } else {
                        (activity as SCActivity).onLoadingFinished()
                        nonFatalEventTrackingRepository.clearFields()
                    }
                }
            }
        }
    }

    @Suppress("unused") // Called from js
    @JavascriptInterface
    override fun handleOneWayTextMessage(messageData: String?) {
        Logger.log("handleOneWayTextMessage %s", messageData)
        // Exact string match: null and any other text do nothing.
        when (messageData) {
            APPLY_SUCCEEDED_MESSAGE -> {
                webAppListener?.onAction()
            }
        }
    }

    /**
     * Only the characters of the Spanned are returned, so any span styling is dropped.
     */
    private fun normalizeUrl(applyUrlNormalized: String): String {
        return HtmlUtil.toSpanned(applyUrlNormalized).toString()
    }

    /**
     * Passing null detaches the listener.
     */
    fun setWebAppListener(webAppListener: ActionListener?) {
        this.webAppListener = webAppListener
    }

    /**
     * Passing null restores the custom tab and view intent path.
     */
    fun setApplyUrlHandler(applyUrlHandler: SelectionListener?) {
        this.applyUrlHandler = applyUrlHandler
    }

    companion object {
        /**
         * Both launch paths use this request code, so the activity sees the same code in its
         * result whichever path opened the URL.
         */
        private const val INTERNET_ACTIVITY_REQUEST_CODE = 7

        /**
         * These must equal exactly what the page sends, because the when branches compare whole
         * strings and are case-sensitive.
         */
        private const val APPLY_SUCCEEDED_MESSAGE = "ApplyNowSucceeded"
        private const val APPLY_NOT_SUCCEEDED_MESSAGE = "ApplyNowNotSucceeded"
    }
}
