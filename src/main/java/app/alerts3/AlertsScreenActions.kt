/*
 * User actions on the alerts screen; onAlertSelected accepts a null id.
 */
package app.alerts3

interface AlertsScreenActions {
    fun onCreateAlert()
    fun onRefresh()
    fun onClearAll()
    fun onAlertSelected(alertId: String?)
}
