/*
 * Entry activity that a shortcut launches. On create it attaches itself to the injected presenter
 * and passes along the entrance source read from its intent. The presenter answers through
 * onConfirm or onDismiss, and each of these navigates away and finishes this activity.
 * ShortcutIntentFactory builds the recent-search intent that carries this source and a search id.
 */
package com.stepstone.feature.appshortcuts.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.drawable4.ContentPresenter
import app.drawable4.ContentView
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.feature.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator
import javax.inject.Inject

class SCAppShortcutsManagementActivity : SCActivity(), ContentPresenter {

    @Inject
    lateinit var appShortcutManagementPresenter: ContentView

    @Inject
    internal lateinit var navigator: SCAppShortcutsManagementActivityNavigator

    // Reads the required entrance source extra, failing with the intent details when it is missing
    private val entranceSource: String by lazy {
        val key = "appEntranceSource"
        // as? String gives null both for a missing key and for a non-string value. In either case
        // requireNotNull throws an IllegalArgumentException with the message below.
        val value = intent?.extras?.get(key) as? String
        requireNotNull(value) {
            "Value for key '$key' was null. Key present: '${intent?.extras?.containsKey(key)}'. " +
                "Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appShortcutManagementPresenter.attachView(this)
        // Must come after attachView, because the presenter calls back to the view straight away
        // and skips the callback while no view is attached.
        appShortcutManagementPresenter.showError(entranceSource)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from calling a destroyed activity.
        appShortcutManagementPresenter.detachView()
    }

    override fun allowsOrientationChange() = false

    override fun onConfirm() = navigator.navigateToShortcutTask()

    override fun onDismiss() = navigator.navigateToHome()

    object ShortcutIntentFactory {

        private fun getBaseAppShortcutIntent(
            context: Context
        ) = Intent(context, SCAppShortcutsManagementActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("appEntranceSource", "recent_search")

        @JvmStatic
        fun createRecentSearchIntent(
            context: Context,
            searchId: Int
        ) = getBaseAppShortcutIntent(context)
            .putExtra("searchId", searchId)
    }
}
