package app.survey2

import n5.a_2
import n5.c_2

/**
 * Owner may be absent; uuid and userId are required strings.
 */
data class SCUserResponseData(
    @field:a_2 @field:c_2("userAccountUuid") val userAccountUuid: String,
    @field:a_2 @field:c_2("owner") val owner: String?,
    @field:a_2 @field:c_2("userId") val userId: String
)
