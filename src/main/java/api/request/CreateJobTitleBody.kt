package api.request

import com.stepstone.base.network.generic.JsonPayload

class CreateJobTitleBody(private val jobTitle: String, private val query: String) : JsonPayload() {

    override fun toJsonBytes(): ByteArray {
        // jobTitle is the only format argument of the query template, sent as UTF-8.
        return String.format(query, jobTitle).toByteArray()
    }

}
