/*
 * Concrete BaseResponse subclass that fixes its payload type to ConfirmedAndPendingApplications.
 */
package app.network.requests2

import app.dto.ConfirmedAndPendingApplications
import com.stepstone.base.network.generic.BaseResponse

class SettingsRequest : BaseResponse<ConfirmedAndPendingApplications>()
