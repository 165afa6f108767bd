/*
 * Wraps the androidx Custom Tabs API in instance methods, so callers can bind to a browser's
 * Custom Tabs service, build a styled CustomTabsIntent, attach HTTP headers and launch a URL for
 * an activity result. The usual order is to pass createConnection's result to
 * bindCustomTabsService. Once the connection hands back a client, the caller's session goes
 * through CustomTabsHolder into buildCustomTabsIntent, headers are added, and launchUrlForResult
 * starts the tab. mayLaunchUrl requests relationship validation, and the outcome arrives through
 * the callback from createValidationCallback.
 */
package com.stepstone.base.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import javax.inject.Singleton

@Singleton
class SCCustomTabsWrapper {

    fun bindCustomTabsService(activity: Activity, connection: CustomTabsServiceConnection) {
        // With no preferred package list, CustomTabsClient chooses the package itself. When no
        // package supports Custom Tabs, the null result becomes ActivityNotFoundException, so
        // callers handle it like a missing activity.
        val packageName = CustomTabsClient.getPackageName(activity, null)
                ?: throw ActivityNotFoundException("No browser supporting custom tabs")
        CustomTabsClient.bindCustomTabsService(activity, packageName, connection)
    }

    fun buildCustomTabsIntent(context: Context, browserObject: CustomTabsHolder): CustomTabsIntent {
        val customTabsIntent = CustomTabsIntent.Builder(browserObject.session)
                .setToolbarColor(browserObject.toolbarColor)
                .setStartAnimations(context, browserObject.enterAnimResId, browserObject.exitAnimResId)
                .enableUrlBarHiding()
                .build()
        return customTabsIntent
    }

    fun launchUrlForResult(activity: Activity, customTabsIntent: CustomTabsIntent, url: String, requestCode: Int) {
        // Instead of using CustomTabsIntent.launchUrl, the URI is set on the wrapped Intent by
        // hand so it can be started with startActivityForResult and requestCode.
        customTabsIntent.intent.data = Uri.parse(url)
        activity.startActivityForResult(customTabsIntent.intent, requestCode)
    }

    fun addHeaders(customTabsIntent: CustomTabsIntent, bundle: Bundle) {
        // Browser.EXTRA_HEADERS takes a Bundle of header name/value pairs. Call this before
        // launchUrlForResult, since both methods act on the same Intent object.
        getIntent(customTabsIntent).putExtra(Browser.EXTRA_HEADERS, bundle)
    }

    fun getIntent(tabIntent: CustomTabsIntent): Intent = tabIntent.intent

    fun createConnection(connectionSuccessfulAction: (CustomTabsClient) -> Unit, serviceDisconnectedAction: () -> Unit): CustomTabsServiceConnection {
        return object : CustomTabsServiceConnection() {

            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                connectionSuccessfulAction.invoke(client)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                serviceDisconnectedAction.invoke()
            }
        }
    }

    fun createValidationCallback(validationResultCallback: (Boolean) -> Unit): CustomTabsCallback {
        return object : CustomTabsCallback() {

            override fun onRelationshipValidationResult(relation: Int, requestedOrigin: Uri, result: Boolean, extras: Bundle?) {
                validationResultCallback(result)
            }
        }
    }

    fun mayLaunchUrl(uri: Uri, session: CustomTabsSession?): Boolean {
        // Returns false when there is no session or when the validation request is not accepted.
        // The actual result comes later through onRelationshipValidationResult.
        return session?.validateRelationship(CustomTabsService.RELATION_USE_AS_ORIGIN, uri, null) ?: false
    }
}
