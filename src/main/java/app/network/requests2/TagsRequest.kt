/*
 * Concrete BaseResponse subclass whose payload type is a list of strings.
 */
package app.network.requests2

import com.stepstone.base.network.generic.BaseResponse

class TagsRequest : BaseResponse<List<String>>()
