/*
 * Concrete BaseResponse subclass that fixes its payload type to AuthTokenApi.
 */
package app.network.requests2

import com.stepstone.base.api.AuthTokenApi
import com.stepstone.base.network.generic.BaseResponse

class ErrorRequest : BaseResponse<AuthTokenApi>()
