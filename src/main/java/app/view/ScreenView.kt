package app.view

import com.stepstone.base.util.ActivityHost

/**
 * View contract for a screen that offers creating an alert from its host.
 */
interface ScreenView {

    var alertCreator: ActivityHost

    fun setVisibility(v: Int)
}
