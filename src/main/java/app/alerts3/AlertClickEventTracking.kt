/*
 * Has one menu-click method per alert kind, email and push.
 */
package app.alerts3

/**
 * Tracks clicks on the menu of an alert in the alert list.
 */
interface AlertClickEventTracking {

    fun trackEmailAlertMenuClick()

    fun trackPushAlertMenuClick()
}
