/*
 * Wraps runtime-permission queries: a granted check against PackageManager.PERMISSION_GRANTED, and
 * the "show rationale" query in separate activity and fragment variants.
 */
package com.stepstone.base.core.common.os.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import javax.inject.Inject

class SCPermissionChecker @Inject constructor() {

    /**
     * Returns true only for PERMISSION_GRANTED; denied or unknown permissions give false.
     */
    fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
                context,
                permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun shouldShowRationaleForActivity(activity: Activity, permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                permission
        )
    }

    /**
     * Asks the fragment itself rather than ActivityCompat, so the fragment's host answers the
     * query.
     */
    fun shouldShowRationaleForFragment(fragment: Fragment, permission: String): Boolean {
        return fragment.shouldShowRequestPermissionRationale(permission)
    }
}
