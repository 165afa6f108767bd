/*
 * Login kinds, each holding the string reported as its Adobe Analytics parameter value.
 */
package analytics.params

enum class LoginType(val adobeAnalyticsParameterValue: String) {
    LOGGED_IN_PASSWORD("logged-in"),
    LOGGED_IN_SMART_LOCK("logged-in_smartlock"),
    LOGGED_IN_MAGIC_LINK("logged-in_magiclink"),
    LOGGED_IN_FACEBOOK("logged-in_social_facebook"),
    LOGGED_IN_GOOGLE("logged-in_social_google"),
    ANONYMOUS("anonymous")
}
