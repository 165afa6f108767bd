/*
 * Each callback carries the PermissionModel being asked about, so one view can tell several
 * requests apart.
 */
package permissions

/**
 * The screen that asks for a permission and hears the outcome.
 */
interface PermissionsView {
    fun onPermissionGranted(permissionModel: PermissionModel)

    fun onPermissionDenied(permissionModel: PermissionModel)

    fun showPermissionRequest(permissionModel: PermissionModel)
}
