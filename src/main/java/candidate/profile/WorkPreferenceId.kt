/*
 * Data class wrapping one Jackson-mapped integer id that defaults to -1; equality compares only
 * that id.
 */
package candidate.profile

import com.fasterxml.jackson.annotation.JsonProperty

data class WorkPreferenceId(
    @field:JsonProperty(JSON_ID)
    val id: Int = -1
) {

    companion object {
        private const val JSON_ID = "id"
    }
}
