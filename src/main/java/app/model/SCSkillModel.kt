/*
 * Holds a skill by required name, with local and server ids both null by default.
 */
package app.model

import java.io.Serializable

data class SCSkillModel(
  val localId: Long? = null,
  val serverId: String? = null,
  val name: String
) : Serializable
