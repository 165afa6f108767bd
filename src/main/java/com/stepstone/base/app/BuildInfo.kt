/*
 * Exposes the build's version name, flavor and build type as read-only strings.
 */
package com.stepstone.base.app

interface BuildInfo {
    val versionName: String
    val flavor: String
    val buildType: String
}
