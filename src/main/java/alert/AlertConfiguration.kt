/*
 * show gives the view its ActivityHost and makes it visible. hide sets it to GONE, so it takes no
 * layout space, but the creator stays set.
 */
package alert

import android.view.View
import app.view.ScreenView
import com.stepstone.base.util.ActivityHost

/**
 * Shows the listing screen's create-alert bar for a host that creates the alert, or hides it.
 */
class AlertConfiguration(private val createAlertComponent: ScreenView) {

    fun show(alertCreator: ActivityHost) {
        createAlertComponent.alertCreator = alertCreator
        createAlertComponent.setVisibility(View.VISIBLE)
    }

    fun hide() {
        createAlertComponent.setVisibility(View.GONE)
    }
}
