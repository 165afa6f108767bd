/*
 * Builds PushAlertAttributes from a push data map, passing the same injected title provider to
 * every instance it creates.
 */
package com.stepstone.base.util.fcm

import toothpick.InjectConstructor

@InjectConstructor
class PushAlertAttributesProviderFactory(
    private val pushNotificationTitleProvider: PushNotificationTitleProvider
) {

    fun create(attrs: Map<String, String>): PushAlertAttributes =
        PushAlertAttributesProviderImpl(attrs, pushNotificationTitleProvider)
}
