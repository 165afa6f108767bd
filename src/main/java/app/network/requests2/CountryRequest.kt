/*
 * Concrete BaseResponse subclass that fixes its payload type to QuestionListRequest.
 */
package app.network.requests2

import app.dto.QuestionListRequest
import com.stepstone.base.network.generic.BaseResponse

class CountryRequest : BaseResponse<QuestionListRequest>()
