/*
 * Opens a URL with extra request headers in a Custom Tab, going through a bound Custom Tabs
 * service session first. openCustomTab stores the toolbar color and binds the service with a
 * connection whose success handler creates a session, warms up the browser and pre-announces the
 * URL. The tab is then launched from the session's validation callback, or at once when the
 * wrapper's mayLaunchUrl returns false. All steps read and replace the shared tabState holder, and
 * disconnect unbinds the connection that openCustomTab stored.
 */
package com.stepstone.feature.settings.presentation.options.presenter

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import com.stepstone.base.core.common.os.resolveContextColorAttr
import com.stepstone.base.util.CustomTabsHolder
import com.stepstone.base.util.SCCustomTabsWrapper
import logging.Logger
import app.screening.presentation.ScreeningView
import app.resources10.AnimationResources
import app.resources10.AttrIds
import toothpick.InjectConstructor

@InjectConstructor
internal class SCWebLinksAndroidXBrowserDelegateImpl(
    private val customTabsWrapper: SCCustomTabsWrapper
) : WebLinksBrowserDelegate {

    /**
     * Begins with only the fade animations; the other fields are filled in by openCustomTab and
     * the launch step.
     */
    private var tabState: CustomTabsHolder = CustomTabsHolder(
        enterAnimResId = AnimationResources.sc_anim_fade_in_with_delay,
        exitAnimResId = AnimationResources.sc_anim_fade_out
    )

    private fun launchCustomTab(
        view: ScreeningView?,
        uri: Uri,
        headers: Bundle
    ) {
        // The intent is built from tabState at launch time, so it picks up the toolbar color and
        // session stored earlier; nothing happens if the view or its activity is gone.
        view?.getActivity()?.let {
            val intent = customTabsWrapper.buildCustomTabsIntent(it, tabState)
            tabState = tabState.copy(intent = intent)
            customTabsWrapper.addHeaders(intent, headers)
            intent.launchUrl(it, uri)
        }
    }

    override fun disconnect(view: ScreeningView?) {
        // Without a stored connection the call is a no-op; clearing both fields keeps a second
        // call from unbinding again.
        tabState.connection?.let { connection ->
            view?.getActivity()?.unbindService(connection)

            tabState.session = null
            tabState.connection = null
        }
    }

    override fun openCustomTab(
        view: ScreeningView?,
        uri: Uri,
        headers: Bundle
    ) {
        view?.getActivity()?.let {
            val toolbarColor = it.resolveContextColorAttr(AttrIds.toolbarBackgroundColor)
            tabState = tabState.copy(toolbarColor = toolbarColor)
        }

        // A false result is only logged; the tab opens either way.
        val onValidationResultCallback = customTabsWrapper.createValidationCallback { choseAlltogether ->
            if (!choseAlltogether) {
                Logger.log("Custom headers will be blocked (CORS), look for the logcat comment like: Ignoring non-CORS-safelisted header (...) in EXTRA_HEADERS ")
            }

            launchCustomTab(view, uri, headers)
        }

        val connectionCallback = customTabsWrapper.createConnection(
            connectionSuccessfulAction = { client ->
                val session = client.newSession(onValidationResultCallback)
                tabState = tabState.copy(session = session)
                client.warmup(0L)
                tabState.session?.mayLaunchUrl(uri, null, listOf())

                if (customTabsWrapper.mayLaunchUrl(uri, tabState.session).not()) {
                    Logger.log("Custom headers will be blocked (CORS), look for the logcat comment like: Ignoring non-CORS-safelisted header (...) in EXTRA_HEADERS ")
                    launchCustomTab(view, uri, headers) // if mayLaunch does not succeed for any reason, just launch it this way
                }
            },
            serviceDisconnectedAction = { tabState.connection = null }
        )
        tabState = tabState.copy(connection = connectionCallback)
        try {
            view?.getActivity()?.let {
                customTabsWrapper.bindCustomTabsService(it, connectionCallback)
            }
        } catch (e: ActivityNotFoundException) {
            Logger.log("Custom tabs service not found. Make sure you've enabled that: %s", "https://support.google.com/chrome/answer/95417?co=GENIE.Platform%3DAndroid&oco=1")
            throw e
        }
    }
}
