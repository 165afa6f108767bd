/*
 * Common shape of notification content: optional title, required body, alert id.
 */
package app.notification2

sealed interface NotificationContent {

    val title: String?
    val body: String
    val alertId: String

}
