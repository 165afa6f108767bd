/*
 * Contract for deciding whether a permission model is allowed or denied.
 */
package app.permission

import permissions.PermissionModel

interface PermissionPolicy {

    fun allows(permissionModel: PermissionModel): Boolean

    fun denies(permissionModel: PermissionModel): Boolean
}
