/*
 * Concrete GraphQlResponse subclass that fixes its payload type to LanguagesResponse.
 */
package app.network.requests2

import app.dto.LanguagesResponse
import com.stepstone.base.network.generic.GraphQlResponse

class SearchFilterRequest : GraphQlResponse<LanguagesResponse>()
