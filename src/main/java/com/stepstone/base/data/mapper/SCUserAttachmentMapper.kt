/*
 * Converts attachment records between three forms: API responses become app models, and app models
 * convert to and from the stored profile attachment type. Both conversions from the API draw a
 * fresh uuid from the injected generator on every call and keep the server id separately. The two
 * conversions involving the stored type copy the existing uuid unchanged.
 */
package com.stepstone.base.data.mapper

import app.model.SCUserAttachmentModel
import candidate.profile.Attachment
import com.stepstone.base.api.AttachmentApi
import com.stepstone.base.core.common.SCIdGenerator
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCUserAttachmentMapper(private val idGenerator: SCIdGenerator) {
    fun mapAttachmentApiList(userAttachmentApiList: List<AttachmentApi>?): List<SCUserAttachmentModel> {
        // A null list and an empty list both yield an empty list, so callers never receive null.
        if (userAttachmentApiList.isNullOrEmpty()) return emptyList()
        return userAttachmentApiList.map { attachmentApi ->
            toAttachmentModel(attachmentApi)
        }
    }

    /**
     * Gives the same result as toAttachmentModel, and each call draws a new uuid, so mapping one
     * API record twice yields two models with different uuids.
     */
    fun toNewAttachmentModel(attachmentApi: AttachmentApi): SCUserAttachmentModel {
        return with(attachmentApi) {
            SCUserAttachmentModel(
                uuid = idGenerator.generateId(),
                serverId = id,
                label = label,
                type = type,
                createdTime = createdTime,
                mimeType = mimeType,
                size = size
            )
        }
    }

    fun toAttachmentModel(attachmentApi: AttachmentApi): SCUserAttachmentModel {
        return with(attachmentApi) {
            SCUserAttachmentModel(
                uuid = idGenerator.generateId(),
                serverId = id,
                label = label,
                type = type,
                createdTime = createdTime,
                mimeType = mimeType,
                size = size
            )
        }
    }

    /**
     * This is the inverse of fromAttachmentDataModel, so a round trip through both keeps every
     * field, including the uuid.
     */
    fun toAttachmentDataModel(attachmentModel: SCUserAttachmentModel): Attachment {
        return with(attachmentModel) {
            Attachment(
                uuid = uuid,
                serverId = serverId,
                label = label,
                type = type,
                createdTime = createdTime,
                mimeType = mimeType,
                size = size
            )
        }
    }

    fun fromAttachmentDataModel(attachmentDataModel: Attachment): SCUserAttachmentModel {
        return with(attachmentDataModel) {
            SCUserAttachmentModel(
                uuid = uuid,
                serverId = serverId,
                label = label,
                type = type,
                createdTime = createdTime,
                mimeType = mimeType,
                size = size
            )
        }
    }
}
