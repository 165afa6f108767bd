/*
 * Concrete BaseResponse subclass that fixes its payload type to ApplicationsPage.
 */
package app.network.requests2

import app.dto.ApplicationsPage
import com.stepstone.base.network.generic.BaseResponse

class CandidateRequest : BaseResponse<ApplicationsPage>()
