/*
 * Wraps the platform ShortcutManager so callers can use it on any Android version. Below 7.1 the
 * builder and the manager are both null, so every method becomes a no-op.
 */
package com.stepstone.feature.appshortcuts.util

import android.annotation.TargetApi
import android.app.Application
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import com.stepstone.base.core.common.os.isAtLeastNougatMr1
import javax.inject.Inject
import javax.inject.Singleton

@TargetApi(Build.VERSION_CODES.N_MR1)
@Singleton
class SCAppShortcutApiWrapper @Inject constructor(
    private val application: Application
) {

    /**
     * Resolved once on first access, so later calls reuse the same manager, or the same null on
     * older devices.
     */
    private val shortcutManagerLazy = lazy {
        if (isAtLeastNougatMr1) {
            application.getSystemService(ShortcutManager::class.java)
        } else null
    }

    /**
     * Uses the Application passed in, not the injected one.
     */
    fun createBuilder(application: Application, id: String) =
        if (isAtLeastNougatMr1) ShortcutInfo.Builder(application, id) else null

    private fun getShortcutManager() = shortcutManagerLazy.value

    @TargetApi(Build.VERSION_CODES.N_MR1)
    fun addDynamicShortcut(info: ShortcutInfo?) {
        // A null info, which createBuilder's null leads to on older versions, is dropped before
        // the manager is touched.
        info?.let {
            getShortcutManager()?.addDynamicShortcuts(listOf(info))
        }
    }

    fun reportShortcutUsed(shortcutId: String) {
        getShortcutManager()?.reportShortcutUsed(shortcutId)
    }
}
