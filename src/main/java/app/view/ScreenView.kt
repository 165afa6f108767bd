package app.view

import com.stepstone.base.util.ActivityHost

/**
 * View contract for a screen; the alert creator may be cleared by passing null.
 */
interface ScreenView {

    fun setAlertCreator(alertCreator: ActivityHost?)

    fun setVisibility(v: Int)
}
