/*
 * Converts attachments in two steps. A user attachment model becomes an UploadedAttachment from
 * its server id and type. An UploadedAttachment then becomes an IdTypeApi for the request. The
 * list methods keep the order of the list and return null for a null list.
 */
package com.stepstone.feature.apply.data.mapper

import com.stepstone.base.api.IdTypeApi
import javax.inject.Singleton
import app.model.SCUserAttachmentModel
import app.upload.model.UploadedAttachment

@Singleton
class SCAttachmentMapper {

    fun toAttachments(attachments: List<SCUserAttachmentModel>?) =
        attachments?.map { transform(it) }


    fun toApiAttachments(attachments: List<UploadedAttachment>?) =
        attachments?.map { transform(it) }


    fun transform(userAttachmentModel: SCUserAttachmentModel): UploadedAttachment =
        UploadedAttachment(
                id = userAttachmentModel.serverId,
                type = userAttachmentModel.type
            )

    fun transform(attachment: UploadedAttachment): IdTypeApi =
        IdTypeApi(
                id = attachment.id,
                type = attachment.type
            )
}
