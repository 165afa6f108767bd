/*
 * Combines the view callbacks with lifecycle hooks: attach a view, check permissions, pass on the
 * system's results, and release on destroy.
 */
package permissions

/**
 * Lets an Activity or Fragment hand its permission requests and results to one helper. A denial
 * needs no handling unless the screen overrides it.
 */
interface PermissionsDelegate : PermissionsView {
    fun attachView(view: PermissionsView)

    fun onDestroy()

    /**
     * Takes the arguments exactly as the system's permission result callback delivers them.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    fun checkPermission(permissionModel: PermissionModel)

    override fun onPermissionDenied(permissionModel: PermissionModel) {}
}
