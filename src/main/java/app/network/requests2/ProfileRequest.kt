/*
 * Concrete BaseResponse subclass that fixes its payload type to StatusResponse.
 */
package app.network.requests2

import app.dto.StatusResponse
import com.stepstone.base.network.generic.BaseResponse

class ProfileRequest : BaseResponse<StatusResponse>()
