/*
 * Parses a push data map into alert attributes. Plain fields are read eagerly at construction.
 * Both titles are resolved lazily through the title provider on first access.
 */
package com.stepstone.base.util.fcm

import toothpick.InjectConstructor

@InjectConstructor
class PushAlertAttributesProviderImpl(
    alertAttrs: Map<String, String>,
    pushNotificationTitleProvider: PushNotificationTitleProvider
) :
    PushAlertAttributes {

    /**
     * A missing or non-numeric value, such as "abc", gives null instead of throwing.
     */
    override val offersCount = alertAttrs["offersCount"]?.toIntOrNull()

    /**
     * Construction throws when this key is absent, so every instance has a non-null id.
     */
    override val alertId = alertAttrs[ALERT_ID] ?: throw IllegalArgumentException("Alert id can't be null")

    override val listingId: String? = alertAttrs[LISTING_ID]

    override val campaignId: String? = alertAttrs[CAMPAIGN_ID]

    /**
     * The title provider, and any crash report it sends, is reached only if this property is read.
     */
    override val alertTitle by lazy {
        pushNotificationTitleProvider.resolveAlertMessage(alertAttrs["alertTitle"])
    }

    override val title by lazy {
        pushNotificationTitleProvider.resolveTitleKey(alertAttrs["title-loc-key"], alertAttrs["title-loc-args"])
    }

    companion object {

        private const val ALERT_ID = "alertID"

        private const val LISTING_ID = "listingID"

        private const val CAMPAIGN_ID = "campaignID"
    }
}
