/*
 * Serializable JSON model that pairs a CV language's name with its numeric id.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class CvLanguageApi(@JsonProperty("name") val name: String, @JsonProperty("id") val id: Int) : Serializable
