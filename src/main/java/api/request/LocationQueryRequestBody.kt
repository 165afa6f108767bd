package api.request

import com.stepstone.base.network.generic.JsonPayload

class LocationQueryRequestBody(private val jobLocation: String, private val query: String) : JsonPayload() {

    override fun toJsonBytes(): ByteArray {
        // jobLocation is the only format argument of the query template, sent as UTF-8.
        return String.format(query, jobLocation).toByteArray()
    }

}
