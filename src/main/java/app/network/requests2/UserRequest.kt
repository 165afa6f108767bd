/*
 * Concrete BaseResponse subclass that fixes its payload type to QuestionListPayload.
 */
package app.network.requests2

import app.dto.QuestionListPayload
import com.stepstone.base.network.generic.BaseResponse

class UserRequest : BaseResponse<QuestionListPayload>()
