/*
 * Sealed, so a when expression over the two row kinds needs no else branch.
 */
package app.alerts2

/**
 * One row of the alert list: an email alert or a push alert.
 */
sealed class AlertListItem {

    data class EmailAlert(val alert: EmailAlertListModel) : AlertListItem()

    data class PushAlert(val alert: PushAlertListModel) : AlertListItem()
}
