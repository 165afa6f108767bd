/*
 * Immutable holder for a journey point string that a LogoutError can carry.
 */
package app.network.errors

class UserJourneyDetails(val userJourneyPoint: String)
