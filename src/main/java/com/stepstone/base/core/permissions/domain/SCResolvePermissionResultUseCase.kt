/*
 * Resolves a permission after the system dialog by asking the same policy up to twice.
 */
package com.stepstone.base.core.permissions.domain

import app.permission.PermissionPolicy
import permissions.PermissionModel
import permissions.PermissionState

import javax.inject.Inject

class SCResolvePermissionResultUseCase @Inject constructor(private val permissionRequestService: PermissionPolicy) {

  fun resolvePermissionResult(permission: PermissionModel): PermissionState {
    // allows is checked first, so it wins over denies; a permission the policy neither allows nor
    // denies becomes DENIED_PERMANENTLY.
    return when {
      permissionRequestService.allows(permission) -> PermissionState.GRANTED
      permissionRequestService.denies(permission) -> PermissionState.DENIED
      else -> PermissionState.DENIED_PERMANENTLY
    }
  }
}
