/*
 * Turns a single policy check into a permission state before any request is shown.
 */
package com.stepstone.base.core.permissions.domain

import app.permission.PermissionPolicy
import permissions.PermissionModel
import permissions.PermissionState

import javax.inject.Inject

class SCRequestPermissionUseCase @Inject constructor(private val permissionRequestService: PermissionPolicy) {

  fun requestPermission(permission: PermissionModel): PermissionState{
    // Only GRANTED or DENIED come out here; DENIED_PERMANENTLY is left to
    // SCResolvePermissionResultUseCase.
    return if (permissionRequestService.allows(permission))  PermissionState.GRANTED else PermissionState.DENIED
  }
}
