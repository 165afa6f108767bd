/*
 * Declares the app name and API key that an implementation must provide.
 */
package com.stepstone.eventsreporter.model

interface EnvMetadata {

    val appName: String

    val apiKey: String
}
