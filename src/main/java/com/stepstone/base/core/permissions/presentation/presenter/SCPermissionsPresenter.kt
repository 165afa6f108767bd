/*
 * Decides whether a permission must be requested and reports the outcome to an optional view.
 * checkPermission either grants at once or remembers the model and asks the view to show a
 * request. handlePermissionsResult later resolves that remembered model, so a check must come
 * before its result.
 */
package com.stepstone.base.core.permissions.presentation.presenter

import com.stepstone.base.core.permissions.domain.SCRequestPermissionUseCase
import com.stepstone.base.core.permissions.domain.SCResolvePermissionResultUseCase
import permissions.PermissionModel
import permissions.PermissionState
import permissions.PermissionsPresenter
import permissions.PermissionsView

import javax.inject.Inject

class SCPermissionsPresenter @Inject constructor(private val requestPermissionUseCase: SCRequestPermissionUseCase,
                                                  private val resolvePermissionResultUseCase: SCResolvePermissionResultUseCase) : PermissionsPresenter {

  /**
   * Nullable, so callbacks made after detachView are dropped silently.
   */
  private var view: PermissionsView? = null
  private var permissionModel: PermissionModel? = null

  override fun checkPermission(permissionModel: PermissionModel) {
    val state = requestPermissionUseCase.requestPermission(permissionModel)
    when (state) {
      PermissionState.GRANTED -> view?.onPermissionGranted(permissionModel)
      else -> {
        // Stored for handlePermissionsResult; a second check before the result arrives replaces
        // it.
        this.permissionModel = permissionModel
        view?.showPermissionRequest(permissionModel)
      }
    }
  }

  override fun handlePermissionsResult(requestCode: Int, permissions: Array<out String>) {
    // Only the permission that was last requested is resolved
    permissions.forEach {
      // Example: for a results array of two names where one equals the stored permission, the
      // resolver runs once; if neither matches, nothing is reported.
      if (it == permissionModel?.permission) {
        val state = resolvePermissionResultUseCase.resolvePermissionResult(permissionModel!!)
        when (state) {
          PermissionState.GRANTED -> view?.onPermissionGranted(permissionModel!!)
          PermissionState.DENIED, PermissionState.DENIED_PERMANENTLY -> view?.onPermissionDenied(permissionModel!!)
        }
      }
    }
    // Cleared even when nothing matched, so a repeated result for the same permission reports
    // nothing.
    permissionModel = null
  }

  override fun detachView() {
    view = null
  }
  override fun attachView(view: PermissionsView) {
    this.view = view
  }
}
