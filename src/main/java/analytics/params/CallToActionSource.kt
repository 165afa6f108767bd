package analytics.params

/**
 * Sources of a call-to-action, each with the name used as its tracking value.
 */
enum class CallToActionSource(val sourceName: String) {
    FROM_RESULT_LIST("resultlist-c2a_android"),
    FROM_LISTING("listing-c2a_android"),
    FROM_ALERTS("alerts-page_android"),
    FROM_EMPTY_ALERTS("alerts-empty-c2a_android"),
    FROM_ONBOARDING("onboarding-c2a_android"),
    /**
     * NONE carries an empty source name.
     */
    NONE("")
}
