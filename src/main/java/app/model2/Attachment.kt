/*
 * A data class for one stored attachment. The order of AttachmentType matters because
 * AttachmentTypeConverter stores its ordinal: CV is 0 and OTHER is 1.
 */
package app.model2

/**
 * A row of the SCAttachment table, keyed by uid.
 */
data class Attachment(
    val uid: String,
    val serverId: String,
    val name: String,
    val attachmentType: AttachmentType,
    val mimeType: String,
    val size: Long,
    val isSelected: Boolean,
    val dateAdded: Long,
    val uri: String,
    val markedAsDeleted: Boolean
) {
    enum class AttachmentType {
        CV,
        OTHER
    }
}
