/*
 * Builds the Android intents the app uses to reach outside itself: picking a file to upload,
 * opening store pages, sharing, composing email, sending plain text, opening this app's settings
 * page and viewing URLs. Most intents are created through SCAndroidObjectsFactory and then filled
 * in here, and the store URLs come from SCMarketUtil. canResolve checks whether any activity on
 * the device handles an intent, using a PackageManager that is fetched on first use. The share
 * intent is wrapped in a chooser by createChooserIntent, which turns a null intent into a null
 * result.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Singleton
import app.resources10.ArrayResources
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCIntentUtil(
    private val application: Application,
    private val marketUtil: SCMarketUtil,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {

    /**
     * The PackageManager is read from the application only on the first canResolve call and is
     * then reused through the packageManager getter.
     */
    private val packageManagerProvider = lazy {
        application.packageManager
    }

    fun canResolve(intent: Intent?): Boolean {
        if (intent == null) return false
        // Passing 0 as flags adds no extra match filtering, so an empty result means no installed
        // activity can handle the intent.
        return packageManager.queryIntentActivities(intent, 0).isNotEmpty()
    }

    fun createFilePickerIntent(): Intent {
        val mimeTypeMap = androidObjectsFactory.getMimeTypeMap()
        val extensionsFromResource =
            application.resources.getStringArray(ArrayResources.sc_settings_supported_file_extensions)
        val mimeTypes = mutableListOf<String>()
        // Each configured extension must map to a MIME type that MimeTypeMap knows, because the !!
        // throws on the first one it does not recognise.
        extensionsFromResource.forEach { extension ->
            mimeTypes.add(mimeTypeMap.getMimeTypeFromExtension(extension)!!)
        }
        mimeTypes.add("application/rtf")
        return androidObjectsFactory.createIntentForAction(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // The wildcard type lets the picker open at all, while EXTRA_MIME_TYPES limits which
            // files can be selected to the listed types.
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        }
    }

    fun createFileViewIntent(fileExtension: String): Intent {
        val uri = Uri.parse(marketUtil.getPlayStoreSearchUrl(fileExtension))
        return androidObjectsFactory.createIntentForActionAndUri(Intent.ACTION_VIEW, uri)
    }

    @Suppress("SpreadOperator")
    fun createShareIntent(subject: String, body: String, chooserTitle: String): Intent? {
        val appUrl = marketUtil.playStoreAppUrl + "\n" + marketUtil.configuredMarketUrl
        // body is a format string whose first placeholder receives both store URLs joined by a
        // newline, so "Get it: %s" becomes "Get it: <play url>" and then "<market url>" on the
        // next line.
        val bodyWithUrl = String.format(body, appUrl)
        return createChooserIntent(
            createSendTextIntent(subject, bodyWithUrl),
            chooserTitle
        )
    }

    fun createFileDownloadIntent(fileExtension: String): Intent {
        val uri = Uri.parse(marketUtil.getMarketSearchUrl(fileExtension))
        return androidObjectsFactory.createIntentForActionAndUri(Intent.ACTION_VIEW, uri)
    }

    fun createAppStoreIntent(): Intent {
        val uri = Uri.parse(marketUtil.marketAppUrl)
        return androidObjectsFactory.createIntentForActionAndUri(Intent.ACTION_VIEW, uri)
    }

    fun createWebStoreIntent(): Intent {
        val uri = Uri.parse(marketUtil.playStoreAppUrl)
        return androidObjectsFactory.createIntentForActionAndUri(Intent.ACTION_VIEW, uri)
    }

    fun createEmailIntent(recipient: Array<String>, subject: String, body: String): Intent {
        return androidObjectsFactory.createIntentForAction(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, recipient)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
    }

    /**
     * The same title goes into both the subject and the title extras, and it may be null.
     */
    fun createSendTextIntent(title: String?, messageText: String): Intent {
        return androidObjectsFactory.createIntentForAction(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TITLE, title)
            putExtra(Intent.EXTRA_TEXT, messageText)
            type = "text/plain"
        }
    }

    fun createAppSettingsIntent(): Intent {
        return androidObjectsFactory.createIntentForAction(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        ).apply {
            // The package: URI points the system settings screen at this app's own details page.
            data = Uri.parse("package:" + application.packageName)
        }
    }

    private val packageManager: PackageManager
        get() = packageManagerProvider.value

    fun createChooserIntent(intent: Intent?, title: String): Intent? {
        return intent?.let { androidObjectsFactory.createChooserIntent(it, title) }
    }

    /**
     * With packageName left null the intent is not tied to any package, so any app that handles
     * ACTION_VIEW for the URI can open it; a non-null name limits it to that package.
     */
    @Suppress("SameParameterValue")
    fun createViewIntentForPackage(url: Uri, packageName: String? = null): Intent =
        androidObjectsFactory.createIntentForActionAndUri(
            action = Intent.ACTION_VIEW,
            uri = url
        ).setPackage(packageName)

    fun createViewIntent(url: String): Intent {
        val uri = Uri.parse(url)
        return createViewIntentForPackage(uri)
    }

    companion object
}
