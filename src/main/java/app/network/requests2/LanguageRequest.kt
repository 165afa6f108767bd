/*
 * Concrete BaseResponse subclass that fixes its payload type to OfferItemsResponse.
 */
package app.network.requests2

import app.dto.OfferItemsResponse
import com.stepstone.base.network.generic.BaseResponse

class LanguageRequest : BaseResponse<OfferItemsResponse>()
