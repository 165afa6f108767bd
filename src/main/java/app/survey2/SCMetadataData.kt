package app.survey2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SCMetadataData(
    @field:Expose @field:SerializedName("jobsite") val jobsite: String = "jobsite.example",
    @field:Expose @field:SerializedName("language") val language: String
) {
    companion object {
        private val DEFAULT = SCMetadataData("", "")
    }
}
