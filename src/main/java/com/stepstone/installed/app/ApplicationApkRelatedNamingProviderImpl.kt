/*
 * Supplies BuildInfo values as a singleton. versionName is read from a string resource on every
 * access, while flavor and buildType are fixed strings.
 */
package com.stepstone.installed.app

import android.app.Application
import com.saongroup.careerjunction.R
import com.stepstone.base.app.BuildInfo
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ApplicationApkRelatedNamingProviderImpl(private val application: Application) : BuildInfo {

    override val versionName: String
        get() = application.getString(R.string.registration_app_name)

    override val flavor: String = "com.saongroup.careerjunction"

    override val buildType: String = "com.saongroup.careerjunction.files"

}
