/*
 * Concrete BaseResponse subclass that fixes its payload type to SocialLoginResponse.
 */
package app.network.requests2

import app.dto.SocialLoginResponse
import com.stepstone.base.network.generic.BaseResponse

class ReviewRequest : BaseResponse<SocialLoginResponse>()
