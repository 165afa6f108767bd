/*
 * Adapts a function that returns any nullable value to Providers.Provider.
 */
package app.functions

class ProviderWrapper constructor(private val provider: () -> Any?) : Providers.Provider
