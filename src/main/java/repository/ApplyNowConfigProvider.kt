/*
 * Read-only screen-class flags; nothing here makes them mutually exclusive.
 */
package repository


interface ApplyNowConfigProvider {
    val isLargeScreen: Boolean
    val isTablet: Boolean
    val isPhone: Boolean
}
