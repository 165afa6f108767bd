/*
 * Meant to be used between attachView and detachView; the result takes only the request code and
 * permission names, with no grant array.
 */
package permissions

/**
 * Checks a permission and resolves the system's answer for the attached view.
 */
interface PermissionsPresenter {
    fun attachView(view: PermissionsView)

    fun detachView()

    fun checkPermission(permissionModel: PermissionModel)

    fun handlePermissionsResult(requestCode: Int, permissions: Array<out String>)
}
