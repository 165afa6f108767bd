/*
 * Concrete BaseResponse subclass that fixes its payload type to CandidateApi.
 */
package app.network.requests2

import com.stepstone.base.api.CandidateApi
import com.stepstone.base.network.generic.BaseResponse

class ReportRequest : BaseResponse<CandidateApi>()
