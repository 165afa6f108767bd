/*
 * Holds a uuid and referer, plus parentUuid and similarListingUUID, which default to null.
 */
package com.stepstone.eventsreporter.model

import java.util.UUID

data class PreviousMetaData(
    val uuid: UUID,
    val referer: String,
    val parentUuid: UUID? = null,
    val similarListingUUID: String? = null,
)
