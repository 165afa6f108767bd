/*
 * Concrete BaseResponse subclass whose payload type is left as Any.
 */
package app.network.requests2

import com.stepstone.base.network.generic.BaseResponse

class EmptyRequest : BaseResponse<Any>()
