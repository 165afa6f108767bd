/*
 * Mutable skill model whose serverId property is read from and written to the JSON key id.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SCSkillApi(@field:JsonProperty("id") var serverId: String = "", @field:JsonProperty("name") var name: String = "")
