/*
 * Pairs a social login type with its non-null token string.
 */
package login.model

import wb.SocialLoginType

data class SCSocialLoginParamsModel(
    val socialLoginType: SocialLoginType,
    val token: String
)
