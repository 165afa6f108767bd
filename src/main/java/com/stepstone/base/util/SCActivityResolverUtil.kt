/*
 * Lists the activities the package manager resolves for an intent, as ResolveInfo entries. The
 * list is empty when nothing matches.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Finds the activities that can handle an intent.
 */
@Singleton
class SCActivityResolverUtil(private val application: Application) {

    @Inject
    lateinit var androidObjectsFactory: SCAndroidObjectsFactory

    /**
     * Flags 0 means the match is not limited to activities that declare the default category.
     */
    fun resolveActivities(intent: Intent): List<ResolveInfo> =
        application.packageManager.queryIntentActivities(intent, 0)
}
