/*
 * Converts AttachmentType to and from its ordinal: CV is 0 and OTHER is 1.
 */
package app.model2

/**
 * Stores an attachment type as its ordinal.
 */
class AttachmentTypeConverter {

    fun toOrdinal(type: Attachment.AttachmentType): Int = type.ordinal

    /**
     * An ordinal outside 0..1 makes the array index throw ArrayIndexOutOfBoundsException.
     */
    fun fromOrdinal(ordinal: Int): Attachment.AttachmentType = Attachment.AttachmentType.values()[ordinal]
}
