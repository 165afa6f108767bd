/*
 * Concrete BaseResponse subclass that fixes its payload type to JobApplicationResult.
 */
package app.network.requests2

import app.dto.JobApplicationResult
import com.stepstone.base.network.generic.BaseResponse

class TokenRequest : BaseResponse<JobApplicationResult>()
