/*
 * Splash screen that hides the action bar and status bar, shows a greeting, and hands the launch
 * intent to the presenter. The presenter then calls back to open home search or the first-visit
 * flow, or to close. Three values from the intent become the presenter's inputs: its URI, whether
 * it was brought to the front, and whether it is a VIEW action.
 */
package com.stepstone.feature.splash.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.animation.AnticipateInterpolator
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowInsetsCompat
import app.model.BannerVariant
import app.resources10.LayoutIds
import app.resources3.ViewIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.animation.SCAnimationUtil
import com.stepstone.base.core.ui.utils.extensions.bindActivityView
import com.stepstone.feature.splash.presentation.navigation.SCSplashNavigator
import contract.SplashPresenterContract
import contract.SplashViewContract
import toothpick.ktp.delegate.inject

/**
 * Splash screen activity.
 */
class SCSplashActivity : SCActivity(), SplashViewContract {

    private val presenter: SplashPresenterContract by inject()

    private val navigator: SCSplashNavigator by inject()

    private val animationUtil: SCAnimationUtil by inject()

    private val greetingView: TextView by bindActivityView(ViewIds.st_tv_greetings)

    /**
     * Read once, on first use. A missing extra, or one that is not a String, gives null.
     */
    private val appEntranceSource: String? by lazy {
        intent?.extras?.get(APP_ENTRANCE_SOURCE) as? String
    }

    companion object {
        private const val APP_ENTRANCE_SOURCE = "appEntranceSource"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyOrientationPolicy()
        setContentView(LayoutIds.sc_activity_splash)
        setStatusBarAppearance()
        presenter.attachView(this)
        // shouldAnimateEntrance fills the presenter's wasOpenFromHomeScreen argument, and
        // isViewIntent fills shouldTrackEvent.
        presenter.handleDeepLink(getIntentData(), shouldAnimateEntrance(), isViewIntent())
    }

    private fun setStatusBarAppearance() {
        // configure the system bars of this window
        val windowInsetsController: WindowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
    }

    override fun onDestroy() {
        // Unlike the resolver activity, the presenter is detached before the base onDestroy.
        presenter.detachView()
        super.onDestroy()
    }

    override fun configureActionBar(actionBar: ActionBar) {
        actionBar.hide()
    }

    /**
     * Disabling group 0 and returning false keeps any options menu from showing on the splash
     * screen.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.setGroupEnabled(0, false)
        return false
    }

    override fun showGreetingText(message: String) {
        // The fade-in starts before the text is set, using the same view.
        animateGreeting()
        greetingView.text = message
    }

    override fun openDeepLink(deepLink: BannerVariant?) {
        navigator.openHomeSearch(deepLink, appEntranceSource)
    }

    override fun openFirstVisit(deepLink: BannerVariant?) {
        navigator.openFirstVisit(deepLink)
    }

    override fun close() = finish()

    /**
     * A missing URI becomes Uri.EMPTY, so the presenter always receives a non-null value.
     */
    private fun getIntentData(): Uri = intent.data ?: Uri.EMPTY

    private fun isViewIntent(): Boolean {
        // A null action, or a null intent, yields false, because equals on a null receiver with a
        // non-null argument is false.
        return intent?.action.equals(Intent.ACTION_VIEW)
    }

    private fun shouldAnimateEntrance(): Boolean {
        // For example, flags including FLAG_ACTIVITY_BROUGHT_TO_FRONT give a non-zero mask, so the
        // result is false; otherwise it is true.
        return (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0
    }

    private fun animateGreeting() {
        animationUtil.fadeInWithInterpolator(500, AnticipateInterpolator(), greetingView)
    }
}
