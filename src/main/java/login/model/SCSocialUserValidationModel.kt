/*
 * Carries tokens, email, name fields, status and a new-user flag for one social user.
 */
package login.model

import wb.SocialLoginType

data class SCSocialUserValidationModel(
    val accessToken: String,
    val refreshToken: String?,
    val email: String,
    val firstName: String?,
    val lastName: String?,
    private val pictureUrl: String,
    val status: String,
    val socialLoginType: SocialLoginType,
    val isNewUser: Boolean
) {
    /**
     * Empty, but it lets other files declare extension functions on the companion.
     */
    companion object
}
