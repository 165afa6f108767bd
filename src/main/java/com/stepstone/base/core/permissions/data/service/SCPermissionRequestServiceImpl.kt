/*
 * Answers permission questions through a checker. allows reports whether the app holds the
 * permission, checked with the application context. denies reports whether a rationale should be
 * shown for the request's Activity or Fragment host.
 */
package com.stepstone.base.core.permissions.data.service

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import app.permission.PermissionPolicy
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker
import permissions.PermissionModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCPermissionRequestServiceImpl @Inject constructor(
    private val application: Application,
    private val permissionChecker: SCPermissionChecker
) : PermissionPolicy {

    /**
     * Any other kind of host gives false.
     */
    override fun denies(permissionModel: PermissionModel): Boolean = when (val host = permissionModel.host) {
        is Activity -> permissionChecker.shouldShowRationaleForActivity(host, permissionModel.permission)
        is Fragment -> permissionChecker.shouldShowRationaleForFragment(host, permissionModel.permission)
        else -> false
    }

    /**
     * Checked against the application rather than the host, so the answer does not depend on which
     * screen asked.
     */
    override fun allows(permissionModel: PermissionModel): Boolean =
        permissionChecker.hasPermission(application, permissionModel.permission)
}
