/*
 * Defines the closed set of ways the user can reach the search results screen, each as a singleton
 * object. Every object exposes itself as its own CREATOR static field, so Android's Parcelable
 * lookup finds a creator on the object when an entry point is unparcelled. Objects that override
 * getSourceKey supply a fixed tracking source string, and the rest keep the inherited one. Alert
 * entry points also carry an alert manager name.
 */
package com.stepstone.base.common.entrypoint

sealed class SCSearchResultsScreenEntryPoint : SCScreenEntryPoint() {

    /**
     * Groups the alert-driven entry points, and every subtype must supply alertManagerName.
     */
    sealed class Alerts : SCSearchResultsScreenEntryPoint() {
        object MultiplePushNotification : Alerts(), EntryPointParcelableCreator<MultiplePushNotification> {
            private val notificationManagerName: String = "MobileAppNotificationMultiple"

            override fun getSourceKey() = "mobile_notifications_multiple_jobs"

            /**
             * Backed by the private constant above, so the value is fixed at
             * MobileAppNotificationMultiple.
             */
            override val alertManagerName: String
                get() = notificationManagerName

            @JvmField
            val CREATOR = this
        }

        object AlertList : Alerts(), EntryPointParcelableCreator<AlertList> {
            override val alertManagerName: String = "MobileAppAlertManager"

            @JvmField
            val CREATOR = this
        }

        abstract val alertManagerName: String
    }

    /**
     * Keeps the inherited source key, unlike the notification, shortcut and deep link entry points
     * below that override it.
     */
    object PlainSearch : SCSearchResultsScreenEntryPoint(), EntryPointParcelableCreator<PlainSearch> {

        @JvmField
        val CREATOR = this
    }

    object RecentSearchNotification : SCSearchResultsScreenEntryPoint(), EntryPointParcelableCreator<RecentSearchNotification> {

        @JvmField
        val CREATOR = this

        override fun getSourceKey() = "mobile_notifications_retention-recentsearch"
    }

    object GoogleNowVoiceSearch : SCSearchResultsScreenEntryPoint(), EntryPointParcelableCreator<GoogleNowVoiceSearch> {
        @JvmField
        val CREATOR = this

        override fun getSourceKey() = "google_now_search"
    }

    object AppIndexing : SCSearchResultsScreenEntryPoint(), EntryPointParcelableCreator<AppIndexing> {
        @JvmField
        val CREATOR = this

        override fun getSourceKey() = "google_app_indexing"
    }

    object RecentSearchAppShortcut : SCSearchResultsScreenEntryPoint(), EntryPointParcelableCreator<RecentSearchAppShortcut> {
        @JvmField
        val CREATOR = this

        override fun getSourceKey() = "3dtouch_menu"
    }

    /**
     * Like PlainSearch, this entry point overrides nothing and keeps the inherited source key.
     */
    object ZenteTo : SCSearchResultsScreenEntryPoint(), EntryPointParcelableCreator<ZenteTo> {
        @JvmField
        val CREATOR = this
    }

    object SmartBanner : SCSearchResultsScreenEntryPoint(), EntryPointParcelableCreator<SmartBanner> {
        @JvmField
        val CREATOR = this

        override fun getSourceKey() = "smartbanner_homepage"
    }

    /**
     * Search after a failed apply gets its own source key, so it is tracked apart from a plain
     * search.
     */
    object SearchAfterErrorFromOCA : SCSearchResultsScreenEntryPoint(), EntryPointParcelableCreator<SearchAfterErrorFromOCA> {
        @JvmField
        val CREATOR = this

        override fun getSourceKey() = "oca_deeplink_apply"
    }

    object SearchAfterErrorFormIJM : SCSearchResultsScreenEntryPoint(), EntryPointParcelableCreator<SearchAfterErrorFormIJM> {
        @JvmField
        val CREATOR = this

        override fun getSourceKey() = "ijm_deeplink_applyform"
    }

}
