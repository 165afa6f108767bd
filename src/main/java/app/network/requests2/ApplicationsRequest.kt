/*
 * Concrete GraphQlResponse subclass that fixes its payload type to ProfileResponse.
 */
package app.network.requests2

import app.dto.ProfileResponse
import com.stepstone.base.network.generic.GraphQlResponse

class ApplicationsRequest : GraphQlResponse<ProfileResponse>()
