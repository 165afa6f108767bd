/*
 * Receives one call per request, granted or denied, with the PermissionModel that was asked for.
 */
package app.permissions

import permissions.PermissionModel

/**
 * Hears the outcome of a permission request made on its behalf.
 */
interface PermissionCallback {
    fun onPermissionGranted(permissionModel: PermissionModel)

    fun onPermissionDenied(permissionModel: PermissionModel)
}
