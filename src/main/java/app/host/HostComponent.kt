/*
 * Read-only property; a path is appended straight after it, relying on the trailing slash.
 */
package app.host

/**
 * Gives the base URL (scheme, host and trailing "/") that a request's path is appended to.
 */
interface HostComponent {
    val host: String
}
