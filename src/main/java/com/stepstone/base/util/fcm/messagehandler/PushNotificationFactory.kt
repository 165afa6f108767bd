/*
 * Builds notification content for alert pushes; the public functions delegate to private builders
 * that enforce non-null fields.
 */
package com.stepstone.base.util.fcm.messagehandler

import app.notification2.MultipleNotificationContent
import app.notification2.SingleNotificationContent

fun createAlertNotification(title: String?, alertTitle: String?, alertId: String?, offersCount: Int): MultipleNotificationContent {
    return newAlertNotification(title, alertTitle, alertId, offersCount)
}

fun createListingNotification(title: String?, alertTitle: String?, alertId: String?, listingId: String?): SingleNotificationContent {
    return newListingNotification(title, alertTitle, alertId, listingId)
}

private fun newAlertNotification(title: String?, message: String?, alertId: String?, newOfferCount: Int): MultipleNotificationContent {
    // checkNotNull throws IllegalStateException when message or alertId is null, while title may
    // stay null. The caller's alertTitle becomes the content message.
    return MultipleNotificationContent(title, checkNotNull(message), checkNotNull(alertId), newOfferCount)
}

private fun newListingNotification(title: String?, message: String?, alertId: String?, listingId: String?): SingleNotificationContent {
    // The same rule applies, and listingId must also be non-null.
    return SingleNotificationContent(title, checkNotNull(message), checkNotNull(alertId), checkNotNull(listingId))
}
