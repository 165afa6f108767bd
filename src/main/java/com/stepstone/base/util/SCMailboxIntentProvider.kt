/*
 * Builds an intent that lets the user open an email app. It asks SCActivityResolverUtil which
 * activities handle a mailto: view and turns each into its package's launch intent, dropping
 * packages that have none. With nothing left it returns a chooser over a plain factory intent.
 * Otherwise the last launch intent becomes the chooser's main target and the rest are offered as
 * initial intents.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Parcelable
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject
import javax.inject.Singleton
import app.resources10.StringResources

@Singleton
class SCMailboxIntentProvider @Inject constructor(
    private val application: Application,
    private val activityResolverUtil: SCActivityResolverUtil,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {

    private fun createChooserWithInitialIntents(
        intentList: MutableList<Intent>,
        chooserTitle: String
    ): Intent {
        // The list must be non-empty because removeAt throws otherwise, and
        // createMailboxChooserIntent checks this first. Removing the last entry keeps it from
        // appearing twice, once as the target and once among the initial intents.
        val initialIntent = intentList.removeAt(intentList.size - 1)
        return androidObjectsFactory.createChooserIntent(initialIntent, chooserTitle)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    private fun createLaunchIntent(resolveInfo: ResolveInfo): Intent? {
        // This is null for a package that has no launchable activity.
        return application.packageManager.getLaunchIntentForPackage(resolveInfo.activityInfo.packageName)
    }

    fun createMailboxChooserIntent(): Intent {
        val chooserTitle = application.resources.getString(
            StringResources.login_mailbox_chooser_open_email_app
        )
        val emailLaunchIntents = emailAppIntents
        return if (emailLaunchIntents.isEmpty()) {
            createFallbackChooser(chooserTitle)
        } else {
            createChooserWithInitialIntents(emailLaunchIntents, chooserTitle)
        }
    }

    private fun createFallbackChooser(chooserTitle: String): Intent {
        return androidObjectsFactory.createChooserIntent(
            androidObjectsFactory.createIntent(),
            chooserTitle
        )
    }

    /**
     * The list is rebuilt on every read and is mutable because createChooserWithInitialIntents
     * removes an entry from it.
     */
    private val emailAppIntents
        get() = getEmailAppsActivities()
            .map(::createLaunchIntent)
            .filterNotNull()
            .toMutableList()

    private fun getEmailAppsActivities(): List<ResolveInfo> {
        // The probe is only used to find apps that handle mailto links and is never launched.
        val mailboxProbeIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("mailto:")
        )
        return activityResolverUtil.resolveActivities(mailboxProbeIntent)
    }
}
