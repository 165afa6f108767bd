/*
 * Immutable value carrying an access token, a refresh token, an expiry number and a user id.
 */
package app.model

data class SCOAuthTokensModel(val accessToken: String,
                              val refreshToken: String,
                              val expiresIn: Long,
							  val userId: String)
