/*
 * Maps analytics events to the build's Adjust tokens. Each brand implements the lettered tokens,
 * and the event-named members read one of them, some through another member. For example,
 * adjustEventToken reads eventTokenD through getConfirmedToken, listingToken reads eventTokenG
 * through getListingEventToken, and userId reads eventTokenJ through pushToken. Only
 * deepLinkEventToken turns an empty token into null; the other members pass an empty token on as
 * it is.
 */
package com.stepstone.base.util.analytics

/**
 * The Adjust event tokens of a build. A brand overrides the tokens it has; the others stay empty,
 * and Adjust drops an event with an empty token. The named tokens below are what the events read,
 * each backed by one of the brand's tokens.
 */
interface AdjustEventValuesProvider {

    /**
     * Only A, C, L and N have a default, so the implementation must supply every other lettered
     * token.
     */
    val eventTokenA: String get() = ""
    val eventTokenB: String
    val eventTokenC: String get() = ""
    val eventTokenD: String
    val eventTokenE: String
    val eventTokenF: String
    val eventTokenG: String
    val eventTokenH: String
    val eventTokenI: String
    val eventTokenJ: String
    val eventTokenK: String
    val eventTokenL: String get() = ""
    val eventTokenM: String
    val eventTokenN: String get() = ""

    fun getAddToCartEventToken(): String = eventTokenA

    val alertCreatedEventToken: String get() = eventTokenB

    val applyToken: String get() = eventTokenC

    /** The application-confirmed event, also sent when an apply succeeds. */
    fun getConfirmedToken(): String = eventTokenD

    val adjustEventToken: String get() = getConfirmedToken()

    /** Deep-link launches; null when the brand has no token for them. */
    val deepLinkEventToken: String? get() = eventTokenE.ifEmpty { null }

    /** The search result list (product list) event. */
    val eventToken: String get() = eventTokenF

    fun getListingEventToken(): String = eventTokenG

    val listingToken: String get() = getListingEventToken()

    val loginToken: String get() = eventTokenH

    fun getProductEventToken(): String = eventTokenI

    fun pushToken(): String = eventTokenJ

    /** The registration event, reported through the same simple-event call. */
    val userId: String get() = pushToken()

    val saveToken: String get() = eventTokenK

    val sendToken: String get() = eventTokenL

    fun shareJobEventToken(): String = eventTokenM

    fun getStartedToken(): String = eventTokenN
}
