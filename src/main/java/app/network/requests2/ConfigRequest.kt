/*
 * Concrete BaseResponse subclass that fixes its payload type to SCAlertCreateResponseData.
 */
package app.network.requests2

import app.dto.SCAlertCreateResponseData
import com.stepstone.base.network.generic.BaseResponse

class ConfigRequest : BaseResponse<SCAlertCreateResponseData>()
