/*
 * Concrete BaseResponse subclass that fixes its payload type to
 * ActiveEmailAlertCreateResponseData.
 */
package app.network.requests2

import app.dto.ActiveEmailAlertCreateResponseData
import com.stepstone.base.network.generic.BaseResponse

class AlertRequest : BaseResponse<ActiveEmailAlertCreateResponseData>()
