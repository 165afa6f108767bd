/*
 * Gson shape of the job title answer, with name, parentId and typeRelativeId as non-null string
 * keys.
 */
package app.prediction2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCJobTitleAnswerData(
    @Expose @SerializedName("name")
    val name: String,
    @Expose @SerializedName("parentId")
    val parentId: String,
    @Expose @SerializedName("typeRelativeId")
    val typeRelativeId: String,
)
