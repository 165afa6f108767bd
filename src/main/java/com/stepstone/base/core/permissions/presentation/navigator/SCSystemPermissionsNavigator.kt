/*
 * Sends one permission request to the system through whichever Android host the view is. It uses
 * the model's permission and request code, so the result comes back to that host's
 * onRequestPermissionsResult.
 */
package com.stepstone.base.core.permissions.presentation.navigator

import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import permissions.PermissionModel
import permissions.PermissionsView

import javax.inject.Inject

class SCSystemPermissionsNavigator @Inject constructor() {

  fun requestSystemPermission(permissionModel: PermissionModel, permissionDelegate: PermissionsView) {
    // Activity is tested before Fragment, and only one permission is asked for per call.
    when (permissionDelegate) {
      is Activity -> ActivityCompat.requestPermissions(permissionDelegate, arrayOf(permissionModel.permission), permissionModel.requestCode)
      is Fragment -> permissionDelegate.requestPermissions(arrayOf(permissionModel.permission), permissionModel.requestCode)
      // Neither an Activity nor a Fragment can ask the system, so the request counts as denied
      else -> permissionDelegate.onPermissionDenied(permissionModel)
    }
  }
}
