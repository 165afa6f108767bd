/*
 * Converts between database Attachment entities and SCFileInfoPresentationModel objects in both
 * directions, for one item or a whole list. The attachment type travels as the strings "OTHER" and
 * "CV", read by parseType and written back by typeToString, and any other value throws
 * IllegalArgumentException. The entity's selected flag stands for the model's UploadingState.
 */
package com.stepstone.feature.filemanager.data.mapper

import app.model.SCFileInfoPresentationModel
import app.model.SCUserAttachmentModel
import app.model2.Attachment
import com.stepstone.base.core.common.extension.exhaustive
import javax.inject.Singleton

@Singleton
class SCDbAttachmentMapper {

    fun toEntities(otherDocuments: List<SCFileInfoPresentationModel>): List<Attachment> {
        return otherDocuments.map { toEntity(it) }
    }

    fun transformToDomain(attachments: List<Attachment>): List<SCFileInfoPresentationModel> {
        return attachments.map { toDomainModel(it) }
    }

    /**
     * Matching is exact and case-sensitive, so "cv" or null throws instead of mapping to a type.
     */
    fun parseType(type: String?): Attachment.AttachmentType {
        return when (type) {
            "OTHER" -> Attachment.AttachmentType.OTHER
            "CV" -> Attachment.AttachmentType.CV
            else -> throw IllegalArgumentException("attachment type is not recognized")
        }.exhaustive()
    }

    fun transformToEntity(otherDocument: SCFileInfoPresentationModel): Attachment {
        return toEntity(otherDocument)
    }

    /**
     * Selected entities come back as UploadingState and all others as FailedState; the trailing 0
     * is the same for every entity, so nothing stored feeds it.
     */
    private fun toDomainModel(attachment: Attachment): SCFileInfoPresentationModel {
        return attachment.run {
            SCFileInfoPresentationModel(
                SCUserAttachmentModel(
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
                if (isSelected) SCFileInfoPresentationModel.FileState.UploadingState else SCFileInfoPresentationModel.FileState.FailedState,
                0
            )
        }
    }

    /**
     * A null type falls into the else branch and throws.
     */
    private fun typeToString(type: Attachment.AttachmentType?): String = when (type) {
        Attachment.AttachmentType.OTHER -> "OTHER"
        Attachment.AttachmentType.CV -> "CV"
        else -> throw IllegalArgumentException("attachment type is not recognized")
    }.exhaustive()

    /**
     * A missing mime type or local URI becomes an empty string, and a missing creation time
     * becomes 0. Only UploadingState sets the selected flag, so a model in any other state is
     * stored as not selected.
     */
    private fun toEntity(otherDocument: SCFileInfoPresentationModel): Attachment {
        return otherDocument.run {
            Attachment(
                userAttachmentModel.uuid,
                userAttachmentModel.serverId,
                userAttachmentModel.label,
                parseType(userAttachmentModel.type),
                userAttachmentModel.mimeType.orEmpty(),
                userAttachmentModel.size,
                state == SCFileInfoPresentationModel.FileState.UploadingState,
                userAttachmentModel.createdTime ?: 0,
                userAttachmentModel.localUri.orEmpty(),
                userAttachmentModel.markedAsDeleted,
            )
        }
    }
}
