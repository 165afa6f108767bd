package api.request

import com.stepstone.base.network.generic.JsonPayload

class CreateJobTitleBody(private val jobTitle: String, private val query: String) : JsonPayload() {

    override fun toJsonBytes(): ByteArray {
        // jobTitle is the only format argument of the query template, escaped for the GraphQL
        // string inside the JSON value, sent as UTF-8.
        return String.format(query, escapeNested(jobTitle)).toByteArray()
    }

    private fun escapeNested(value: String): String {
        return value.replace("\\", "\\\\\\\\").replace("\"", "\\\\\\\"")
    }

}
