/*
 * Request body carrying a user id; authority and active fall back to their defaults when a caller
 * passes only id.
 */
package app.survey2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCUserIdRequestData(
    @Expose
    @SerializedName(value = "id")
    val id: String,

    @Expose
    @SerializedName(value = "authority")
    val authority: String = "careers.example",

    @Expose
    @SerializedName(value = "active")
    val active: Boolean = true,
)
