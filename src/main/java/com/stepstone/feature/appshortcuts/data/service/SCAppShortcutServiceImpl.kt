/*
 * Builds and reports Android app shortcuts for a recent search. setPosition turns a search id into
 * an intent for SCAppShortcutsManagementActivity. It wraps that intent in a dynamic shortcut with
 * the id "recent_search" and hands it to SCAppShortcutApiWrapper. showError forwards a shortcut id
 * to the wrapper's usage report. On Android versions below 7.1 the wrapper gives no builder or
 * manager, so both paths do nothing there.
 */
package com.stepstone.feature.appshortcuts.data.service

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.graphics.drawable.Icon
import app.contracts.ProgressContract
import app.resources10.StringResources as AppShortcutStrings
import app.drawable4.DrawableIds
import com.stepstone.feature.appshortcuts.util.SCAppShortcutApiWrapper
import com.stepstone.feature.appshortcuts.view.SCAppShortcutsManagementActivity
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
internal class SCAppShortcutServiceImpl(
    private val application: Application,
    private val appShortcutApiWrapper: SCAppShortcutApiWrapper
) : ProgressContract {

    @SuppressLint("NewApi")
    private fun addRecentSearchShortcut(intent: Intent) {
        // The builder is null below Android 7.1, so the safe calls leave shortcut null and
        // addDynamicShortcut drops it. With the fixed id "recent_search", each call updates the
        // same shortcut instead of adding a new one.
        val shortcut = appShortcutApiWrapper.createBuilder(
            application, "recent_search"
        )?.apply {
            setShortLabel(application.getString(AppShortcutStrings.app_shortcut_recent_search))
            setIcon(Icon.createWithResource(application, DrawableIds.ic_app_shortcut_recent_search_48dp))
            setIntent(intent)
        }?.build()

        appShortcutApiWrapper.addDynamicShortcut(shortcut)
    }

    private fun createRecentSearchIntent(searchId: Int) =
        SCAppShortcutsManagementActivity.ShortcutIntentFactory.createRecentSearchIntent(
            application,
            searchId
        )

    override fun setPosition(savedSearchId: Int) {
        addRecentSearchShortcut(createRecentSearchIntent(savedSearchId))
    }

    override fun showError(shortcutId: String) {
        appShortcutApiWrapper.reportShortcutUsed(shortcutId)
    }
}
