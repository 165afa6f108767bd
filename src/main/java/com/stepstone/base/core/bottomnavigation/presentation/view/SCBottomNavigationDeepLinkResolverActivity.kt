/*
 * Receives deep link intents and passes each one to the view model before relaunching it at
 * BottomNavigationActivity. This happens both for the launch intent and for any new intent. Its
 * other lifecycle callbacks only log.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.resources10.LayoutIds
import app.scope2.ScopeManager
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.extension.dumpIntent
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import logging.Logger

class SCBottomNavigationDeepLinkResolverActivity : SCActivity() {

    private val viewModelLazy = lazy {
        ViewModelProvider(
            this,
            ScopeManager.getApplicationInstance(ViewModelFactory::class.java)
        ).get(BottomNavigationDeepLinkResolverViewModel::class.java)
    }

    private val viewModel: BottomNavigationDeepLinkResolverViewModel by viewModelLazy

    /**
     * The same intent object is retargeted, so its data and extras carry over. The view model sees
     * the intent already pointed at BottomNavigationActivity, and handles it before the launch.
     */
    private fun forwardToBottomNavigation(intent: Intent) {
        intent.apply {
            setClass(this@SCBottomNavigationDeepLinkResolverActivity, BottomNavigationActivity::class.java)
            viewModel.handleDeepLink(this)
            startActivity(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        Logger.instance.log("onActivityResult -> requestCode: $requestCode, resultCode: $resultCode")
        // The intent here may be null and is passed without a safe call, so dumpIntent takes a
        // nullable receiver.
        intent.dumpIntent()
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before forwarding, so the deep link is handled during the first
        // onCreate.
        setContentView(LayoutIds.sc_activity_bottomnavigation_deeplink_resolver)
        forwardToBottomNavigation(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.instance.log("Detaching view")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null new intent is ignored. A non-null one goes through the same retarget, handle and
        // launch path as the launch intent.
        intent?.let { forwardToBottomNavigation(it) }
    }
}
