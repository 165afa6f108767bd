/*
 * Relays a screen's permission calls to the presenter and to the system navigator, and keeps the
 * screen as the view. The presenter is given the screen itself, not this delegate, so the
 * presenter's callbacks go straight to the screen. attachView must run before
 * showPermissionRequest, because the lateinit view is read there.
 */
package com.stepstone.base.core.permissions.presentation

import com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator
import permissions.PermissionModel
import permissions.PermissionsDelegate
import permissions.PermissionsPresenter
import permissions.PermissionsView

import javax.inject.Inject

class SCSystemPermissionsInteractionDelegateImpl @Inject constructor(private val permissionsPresenter: PermissionsPresenter,
                                                                     private val systemPermissionsNavigator: SCSystemPermissionsNavigator) : PermissionsDelegate, PermissionsView {

  /**
   * Set only by attachView; reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var view: PermissionsView

  override fun attachView(view: PermissionsView) {
    this.view = view
    permissionsPresenter.attachView(view)
  }

  override fun onPermissionDenied(permissionModel: PermissionModel) {
    // Explicitly selects the PermissionsDelegate default implementation.
    super<PermissionsDelegate>.onPermissionDenied(permissionModel)
  }

  override fun onPermissionGranted(permissionModel: PermissionModel) {
    //no op
  }

  override fun showPermissionRequest(permissionModel: PermissionModel) {
    systemPermissionsNavigator.requestSystemPermission(permissionModel, view)
  }

  override fun onDestroy() {
    // Clears the presenter's view so later results reach no screen.
    permissionsPresenter.detachView()
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    // grantResults are not forwarded; the presenter works out the state again from the policy.
    permissionsPresenter.handlePermissionsResult(requestCode, permissions)
  }

  override fun checkPermission(permissionModel: PermissionModel) {
    permissionsPresenter.checkPermission(permissionModel)
  }
}
