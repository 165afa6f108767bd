/*
 * Serialises a payload to JSON bytes with the application-scoped ObjectMapper, so the properties
 * of each subclass that Jackson can see become the JSON fields.
 */
package com.stepstone.base.network.generic

import app.scope2.ScopeManager
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper

abstract class JsonPayload {
    @Throws(JsonProcessingException::class)
    open fun toJsonBytes(): ByteArray {
        val objectMapper = ScopeManager.getApplicationInstance(ObjectMapper::class.java)
        return objectMapper.writeValueAsBytes(this)
    }
}
