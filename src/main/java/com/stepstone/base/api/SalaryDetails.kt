/*
 * Serializable salary range in which each bound, the currency, the period and the match type may
 * be null independently.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

import app.model.SalaryPeriod
import java.io.Serializable

class SalaryDetails(@JsonProperty("min") val min: Double?,
                    @JsonProperty("max") val max: Double?,
                    @JsonProperty("currency") val currency: String?,
                    @JsonProperty("period") val period: SalaryPeriod?,
                    @JsonProperty("type") val type: MatchType?)
    : Serializable
