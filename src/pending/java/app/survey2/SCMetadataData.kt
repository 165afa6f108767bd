package app.survey2

import n5.a_2
import n5.c_2

data class SCMetadataData(
    @field:a_2 @field:c_2("jobsite") val jobsite: String = "jobsite.example",
    @field:a_2 @field:c_2("language") val language: String
) {
    companion object {
        private val DEFAULT = SCMetadataData("", "")
    }
}
