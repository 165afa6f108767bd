/*
 * Jackson-mapped, serializable description of one attachment, keyed by a required id and label;
 * size is mandatory while type, creation time and MIME type may be absent.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

class AttachmentApi(
        @JsonProperty("id") val id: String,
        @JsonProperty("label") val label: String,
        @JsonProperty("type") val type: String?,
        @JsonProperty("createdTime") val createdTime: Long?,
        @JsonProperty("mimeType") val mimeType: String?,
        @JsonProperty("size") val size: Long) : Serializable
