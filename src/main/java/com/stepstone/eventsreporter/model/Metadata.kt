/*
 * Declares the app, device, session, locale and user values an implementation must supply.
 */
package com.stepstone.eventsreporter.model

interface Metadata {

    val appId: String
    val appBuild: String
    val sessionTimeout: Long
    val deviceId: String
    val locale: String
    val country: String
    val userId: String
}
