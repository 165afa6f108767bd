/*
 * Concrete BaseResponse subclass that fixes its payload type to SCSkillApi.
 */
package app.network.requests2

import com.stepstone.base.api.SCSkillApi
import com.stepstone.base.network.generic.BaseResponse

class PaymentRequest : BaseResponse<SCSkillApi>()
