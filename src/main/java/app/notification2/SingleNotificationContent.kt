/*
 * Notification content that points to one listing by its server id.
 */
package app.notification2

data class SingleNotificationContent(
    override val title: String?,
    override val body: String,
    override val alertId: String,
    val listingServerId: String,
) : NotificationContent
