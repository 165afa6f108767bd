package com.stepstone.feature.filemanager.data.mapper

import app.model.FileInfoModel
import app.model.UserAttachmentModel
import app.model2.Attachment
import com.stepstone.base.core.common.extension.exhaustive
import javax.inject.Singleton

@Singleton
class SCDbAttachmentMapper {

    fun toEntities(otherDocuments: List<FileInfoModel>): List<Attachment> {
        return otherDocuments.map { toEntity(it) }
    }

    fun transformToDomain(attachments: List<Attachment>): List<FileInfoModel> {
        return attachments.map { toDomainModel(it) }
    }

    /**
     * Only "OTHER" and "CV" are accepted; null or any other string, including lowercase forms,
     * throws IllegalArgumentException.
     */
    fun parseType(type: String?): Attachment.AttachmentType {
        return when (type) {
            "OTHER" -> Attachment.AttachmentType.OTHER
            "CV" -> Attachment.AttachmentType.CV
            else -> throw IllegalArgumentException("attachment type is not recognized")
        }.exhaustive
    }

    fun transformToEntity(otherDocument: FileInfoModel): Attachment {
        return toEntity(otherDocument)
    }

    private fun toDomainModel(attachment: Attachment): FileInfoModel {
        return attachment.run {
            FileInfoModel(
                UserAttachmentModel(
                    uid,
                    serverId,
                    name,
                    typeToString(attachmentType),
                    dateAdded,
                    mimeType,
                    size,
                    uri,
                    markedAsDeleted
                ),
                if (isSelected) FileInfoModel.FileState.UploadingState else FileInfoModel.FileState.FailedState,
                0
            )
        }
    }

    /**
     * Inverse of parseType; a null type throws instead of producing a string.
     */
    private fun typeToString(type: Attachment.AttachmentType?): String = when (type) {
        Attachment.AttachmentType.OTHER -> "OTHER"
        Attachment.AttachmentType.CV -> "CV"
        else -> throw IllegalArgumentException("attachment type is not recognized")
    }.exhaustive

    private fun toEntity(otherDocument: FileInfoModel): Attachment {
        return otherDocument.run {
            Attachment(
                userAttachmentModel.uuid,
                userAttachmentModel.serverId,
                userAttachmentModel.label,
                parseType(userAttachmentModel.type),
                userAttachmentModel.mimeType.orEmpty(),
                userAttachmentModel.size,
                state == FileInfoModel.FileState.UploadingState,
                userAttachmentModel.createdTime ?: 0,
                userAttachmentModel.localUri.orEmpty(),
                userAttachmentModel.isMarkedAsDeleted,
            )
        }
    }
}
