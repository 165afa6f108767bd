/*
 * onCreate opens this activity's Toothpick scope, injects the activity and installs the fragment
 * factory before super.onCreate, so restored fragments find them ready; onDestroy closes the scope
 * after super.onDestroy. The class also keeps the orientation across recreation, posts resume and
 * pause events to the event bus, and lets subclasses decide what the back, up and loading hooks
 * do.
 */
package com.stepstone.base.common.activity

import com.stepstone.base.util.fragment.InjectingFragmentFactory
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.screen.search.activity.util.SearchActivityUtilMarker
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil
import com.stepstone.base.util.message.SCMessage
import app.activity.CalendarRequest
import app.activity.ActivityPausedEvent
import app.resources10.ViewIds
import app.scope2.ScopeManager
import butterknife.ButterKnife
import repository.AppPreferences
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.ktp.delegate.inject

/**
 * Base of the app's activities: opens the activity's scope below the application scope and injects
 * the activity, configures the action bar and routes the back press through onBackPressedInternal.
 */
open class SCActivity : AppCompatActivity() {

    /**
     * It is set first thing in onCreate, and reading it earlier throws because it is lateinit.
     */
    protected lateinit var scope: Scope

    /**
     * These delegates resolve through the Toothpick.inject call in onCreate, so they must not be
     * read before onCreate runs.
     */
    protected val fragmentUtil: SCActivityScopedFragmentUtil by inject()
    val trackerManager: SCTrackerManager by inject()
    protected val preferencesRepository: AppPreferences by inject()
    protected val androidObjectsFactory: SCAndroidObjectsFactory by inject()
    private val eventBusProvider: SCEventBusProvider by inject()

    /** Modules installed in this activity's scope on top of the base activity modules. */
    protected open val toothpickModules: List<Module>
        get() = emptyList()

    /** The orientation saved before the activity was recreated; zero when none was recorded. */
    protected var lastOrientation: Int = 0
        /**
         * Only onCreate writes it, before super.onCreate, so subclasses can read it in
         * onOrientationChanged.
         */
        private set

    /**
     * Read live from the configuration: ORIENTATION_PORTRAIT is 1, ORIENTATION_LANDSCAPE is 2 and
     * undefined is 0, the same as the default of lastOrientation.
     */
    protected val currentOrientation: Int
        get() = resources.configuration.orientation

    override fun onCreate(savedInstanceState: Bundle?) {
        // The scope, the injection and the fragment factory all come before super.onCreate, which
        // rebuilds saved fragments; setting the factory later would leave those fragments built
        // without it.
        scope = ScopeManager.openActivityScope(this, toothpickModules)
        Toothpick.inject(this, scope)
        // Fragments with an injected constructor are built from this activity's scope, also when restored.
        supportFragmentManager.fragmentFactory = InjectingFragmentFactory(this)
        // A first launch has no bundle and gives 0, while a recreation from portrait gives 1.
        lastOrientation = savedInstanceState?.getInt("lastKnownOrientation", 0) ?: 0
        super.onCreate(savedInstanceState)
        applyOrientationPolicy()
        // Any recreation with saved state counts as an orientation change, even when another
        // configuration change or process death caused it.
        if (savedInstanceState != null) onOrientationChanged()
    }

    /** Called when the activity is created again after a configuration change, e.g. a rotation. */
    protected open fun onOrientationChanged() = Unit

    /** Sets the layout and binds the views the activity's ButterKnife binding names. */
    override fun setContentView(layoutResID: Int) {
        // ButterKnife binds after the layout is set, so it finds the views; the other
        // setContentView overloads are not overridden and do not bind.
        super.setContentView(layoutResID)
        ButterKnife.bind(this)
    }

    /** Locks the screen to portrait unless the activity allows orientation changes. */
    protected fun applyOrientationPolicy() {
        if (!allowsOrientationChange()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // This runs after onCreate, so a toolbar set there through setToolbar is the action bar
        // configured here; with no action bar nothing happens.
        supportActionBar?.let { configureActionBar(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("lastKnownOrientation", currentOrientation)
        super.onSaveInstanceState(outState)
    }

    /** Tells the views that follow this activity (the search form's criteria fields) that it is resumed or paused. */
    override fun onResume() {
        super.onResume()
        // Subscribers receive this activity after it has resumed, and the pause event is posted
        // before super.onPause, so the two events mirror each other.
        eventBusProvider.provideEventBus().post(CalendarRequest(this))
    }

    override fun onPause() {
        eventBusProvider.provideEventBus().post(ActivityPausedEvent(this))
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scope is closed after super.onDestroy, so fragments destroyed inside it can still
        // reach the scope.
        ScopeManager.closeActivityScope(this)
    }

    /** An up button, but on the home screen (the tabs' host), whose tabs are top level and keep their toolbar's own icon. */
    protected open fun configureActionBar(actionBar: ActionBar) {
        if (this !is SearchActivityUtilMarker) actionBar.setDisplayHomeAsUpEnabled(true)
    }

    /** Shows the given drawable as the action bar's up (navigation) icon. */
    protected fun setNavigationIconRes(@DrawableRes iconRes: Int) {
        supportActionBar?.setHomeAsUpIndicator(iconRes)
    }

    protected open fun allowsOrientationChange(): Boolean = true

    open fun getScreenName(): String? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up arrow takes the same path as the system back key, including any
        // onBackPressedInternal override.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        onBackPressedInternal()
    }

    @Suppress("DEPRECATION")
    protected open fun onBackPressedInternal() {
        // Default: the framework's back handling, which pops the fragment back stack or finishes
        // the activity.
        super.onBackPressed()
    }

    open fun onMessage(message: SCMessage) {
        Toast.makeText(this, message.messageResId, Toast.LENGTH_SHORT).show()
    }

    /** Closes the screen. */
    open fun closeView() {
        finish()
    }

    /** Called when the screen's content has loaded; screens that show a loading state override it. */
    open fun onLoadingFinished() = Unit

    /** Shows the toolbar's progress bar (toolbar_progress_bar) while the screen loads, where the layout has one. */
    open fun showToolbarProgress() {
        findViewById<View>(ViewIds.toolbar_progress_bar)?.visibility = View.VISIBLE
    }

    /** Hides the toolbar's progress bar once loading has ended. */
    open fun hideProgress() {
        (findViewById<View>(ViewIds.toolbar_progress_bar) as? SCDelayedProgressBar)?.hideAfterDelay()
    }

    /** The on-screen position (x, y) of the activity's content view. */
    fun getContentLocation(): IntArray =
        IntArray(2).also { findViewById<View>(android.R.id.content).getLocationOnScreen(it) }

    fun startActivityAndFinish(intent: Intent) {
        // Finishing right after the start removes this screen from the back stack, so going back
        // from the new screen skips it.
        startActivity(intent)
        finish()
    }

    fun showFragment(fragment: Fragment, @IdRes targetContainer: Int) {
        // replace removes any fragments already in the container; commit is asynchronous and
        // throws if called after the state is saved.
        supportFragmentManager.beginTransaction()
            .replace(targetContainer, fragment)
            .commit()
    }

    /**
     * The intent handed back when the activity finishes; set as the OK result on first use, so
     * extras put in it later go back too.
     */
    val resultIntent: Intent by lazy { Intent().also { setResult(RESULT_OK, it) } }

    /** Makes the toolbar the action bar; the progress bar is the toolbar_progress_bar inside it. */
    fun setToolbar(toolbar: Toolbar, @Suppress("UNUSED_PARAMETER") progressBar: SCDelayedProgressBar?) {
        // After this, supportActionBar is the toolbar, so onPostCreate configures it when this ran
        // in onCreate.
        setSupportActionBar(toolbar)
    }
}
