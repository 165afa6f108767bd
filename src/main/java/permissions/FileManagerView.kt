/*
 * A permissions view that can also start the system request for a named permission.
 */
package permissions

/**
 * A screen that picks files and so asks for the storage permission first.
 */
interface FileManagerView : PermissionsView {
    fun requestPermission(permission: String)
}
