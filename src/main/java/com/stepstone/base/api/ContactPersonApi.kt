/*
 * Jackson-mapped, serializable contact person in which every field may be null; the JSON key
 * "photoURL" is read into the property photoUrl.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

class ContactPersonApi(
        @JsonProperty("firstName") val firstName: String?,
        @JsonProperty("lastName") val lastName: String?,
        @JsonProperty("jobTitle") val jobTitle: String?,
        @JsonProperty("email") val email: String?,
        @JsonProperty("phoneNumber") val phoneNumber: String?,
        @JsonProperty("photoURL") val photoUrl: String?) : Serializable
