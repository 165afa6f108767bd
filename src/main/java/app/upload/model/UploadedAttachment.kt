/*
 * Serializable reference to an uploaded attachment: its id and an optional type.
 */
package app.upload.model

import java.io.Serializable

class UploadedAttachment(val id: String, val type: String?) : Serializable
