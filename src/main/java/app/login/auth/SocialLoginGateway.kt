/*
 * Turns a social login type and its token into one Single validation result.
 */
package app.login.auth

import login.model.SCSocialUserValidationModel
import io.reactivex.Single
import wb.SocialLoginType

interface SocialLoginGateway {

    fun loginWithSocial(socialLoginType: SocialLoginType, token: String): Single<SCSocialUserValidationModel>
}
