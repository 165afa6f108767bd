package app.network.requests2

import app.dto.ScAlertCreateResponseData
import com.stepstone.base.network.generic.BaseResponse

/**
 * Response wrapper whose payload is ScAlertCreateResponseData.
 */
class ConfigRequest : BaseResponse<ScAlertCreateResponseData>()
