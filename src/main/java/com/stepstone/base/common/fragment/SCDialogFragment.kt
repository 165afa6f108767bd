/*
 * Base dialog fragment that injects its dependencies from the host activity, logs create, resume
 * and stop through the tracker, and detects orientation changes across recreation. The last known
 * orientation lives in savedOrientation. It is written to the saved-state bundle, read back in
 * onCreate, and compared with the current configuration on every resume before being refreshed.
 * Subclasses react by overriding onOrientationChanged.
 */
package com.stepstone.base.common.fragment

import android.content.res.Configuration
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import app.scope2.ScopeManager

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.analytics.SCTrackerManager

import javax.inject.Inject

abstract class SCDialogFragment : DialogFragment() {

    @Inject
    lateinit var trackerManager: SCTrackerManager

    private var orientation: Int = 0
    private var savedOrientation: Int = 0

    val scActivity: SCActivity
        get() = requireActivity() as SCActivity

    private fun restoreOrientation(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            // With a bundle, the stored value wins and falls back to ORIENTATION_UNDEFINED when
            // the key is absent; without one, the current orientation is taken, so a freshly
            // created dialog reports no change.
            savedOrientation = getInt(KEY_LAST_KNOWN_ORIENTATION, Configuration.ORIENTATION_UNDEFINED)
        } ?: updateSavedOrientation()

        orientation = getOrientation()
    }

    private fun handleOrientationChange() {
        if (isOrientationChanged())
            onOrientationChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScopeManager.injectActivity(this, requireActivity())
        restoreOrientation(savedInstanceState)
        trackerManager.trackLogMessage("Creating dialog fragment: ${this@SCDialogFragment.javaClass.simpleName}")
    }

    override fun onResume() {
        super.onResume()
        trackerManager.trackLogMessage("Resuming fragment: ${this@SCDialogFragment.javaClass.simpleName}")
        // The comparison must run before the refresh below, because refreshing first would make
        // the check always see equal values.
        handleOrientationChange()
        updateSavedOrientation()
    }

    override fun onStop() {
        super.onStop()
        trackerManager.trackLogMessage("Stopping fragment: ${this@SCDialogFragment.javaClass.simpleName}")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_LAST_KNOWN_ORIENTATION, savedOrientation)
    }

    private fun updateSavedOrientation() {
        savedOrientation = getOrientation()
    }

    /**
     * Example: a saved ORIENTATION_PORTRAIT with a current ORIENTATION_LANDSCAPE gives true, while
     * an undefined saved value always gives false.
     */
    protected fun isOrientationChanged() =
            savedOrientation != Configuration.ORIENTATION_UNDEFINED &&
                    savedOrientation != getOrientation()

    protected fun getOrientation(): Int = this.resources.configuration.orientation

    protected open fun onOrientationChanged() {
        //to be overriden if necessary
    }

    companion object {

        private const val KEY_LAST_KNOWN_ORIENTATION = "lastKnownOrientation"
    }
}
