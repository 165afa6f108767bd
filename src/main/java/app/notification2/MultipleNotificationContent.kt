/*
 * Notification content for several offers under one alert, with their count.
 */
package app.notification2

data class MultipleNotificationContent(
    override val title: String?,
    override val body: String,
    override val alertId: String,
    val offerCount: Int,
) : NotificationContent
