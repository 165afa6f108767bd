/*
 * Describes a user attachment; uuid, serverId, label and size are required, markedAsDeleted
 * defaults to false, the rest to null.
 */
package app.model

import java.io.Serializable

data class SCUserAttachmentModel(
  val uuid: String,
  val serverId: String,
  val label: String,
  val type: String? = null,
  val createdTime: Long? = null,
  val mimeType: String? = null,
  val size: Long,
  val localUri: String? = null,
  val markedAsDeleted: Boolean = false
) : Serializable
