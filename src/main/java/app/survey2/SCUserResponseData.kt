/*
 * Gson model for a user account; owner may be null while the uuid and userId are typed non-null.
 */
package app.survey2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCUserResponseData(
    @field:Expose @field:SerializedName("userAccountUuid") val userAccountUuid: String,
    @field:Expose @field:SerializedName("owner") val owner: String?,
    @field:Expose @field:SerializedName("userId") val userId: String
)
