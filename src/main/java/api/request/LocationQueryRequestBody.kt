package api.request

import com.stepstone.base.network.generic.JsonPayload

class LocationQueryRequestBody(private val jobLocation: String, private val query: String) : JsonPayload() {

    override fun toJsonBytes(): ByteArray {
        // jobLocation is the only format argument of the query template, escaped for the GraphQL
        // string inside the JSON value, sent as UTF-8.
        return String.format(query, escapeNested(jobLocation)).toByteArray()
    }

    private fun escapeNested(value: String): String {
        return value.replace("\\", "\\\\\\\\").replace("\"", "\\\\\\\"")
    }

}
