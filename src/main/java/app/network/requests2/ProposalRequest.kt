/*
 * Concrete BaseResponse subclass that fixes its payload type to ListItemsWrapper.
 */
package app.network.requests2

import app.dto.ListItemsWrapper
import com.stepstone.base.network.generic.BaseResponse

class ProposalRequest : BaseResponse<ListItemsWrapper>()
