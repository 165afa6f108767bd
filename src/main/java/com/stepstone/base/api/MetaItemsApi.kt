/*
 * Reads a single mpsEnabled flag from JSON, false by default, and supports Java serialization.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Keys other than mpsEnabled are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MetaItemsApi(
        @field:JsonProperty("mpsEnabled") val isMpsEnabled: Boolean = false
) : Serializable {

    override fun toString(): String {
        return "SCMetaItems(isMpsEnabled=$isMpsEnabled)"
    }
}
