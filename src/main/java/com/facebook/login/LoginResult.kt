/*
 * Holds a login's outcome: the access token, an optional authentication token, and the permissions
 * granted and denied in that request.
 */
package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

data class LoginResult(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>,
) {
  /**
   * Builds a result without an authentication token by passing null in its place.
   */
  constructor(
      accessToken: AccessToken,
      recentlyGrantedPermissions: Set<String>,
      recentlyDeniedPermissions: Set<String>
  ) : this(accessToken, null, recentlyGrantedPermissions, recentlyDeniedPermissions)
}
