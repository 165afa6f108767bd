package app.alerts3

interface AlertsView {
    fun trackExpiringOffersNotificationDisabled()
    fun trackRecentSearchNotificationDisabled()
    /**
     * A single method tracks the instant match push option both on and off.
     */
    fun trackInstantMatchPushOption(enabled: Boolean)
}
