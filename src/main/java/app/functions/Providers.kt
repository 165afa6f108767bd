/*
 * Only holds Provider, an interface with no members.
 */
package app.functions

/**
 * Holds the Provider type that ProviderWrapper adapts a lambda to.
 */
object Providers {
    interface Provider
}
