/*
 * Picks attachments out of a user's list by their type string: the first one of type "CV", and all
 * of type "OTHER".
 */
package com.stepstone.feature.apply.presentation.bottomsheet

import app.model.SCUserAttachmentModel
import javax.inject.Singleton

@Singleton
class ApplyAttachmentsProvider {
    fun findCvAttachment(userAttachments: List<SCUserAttachmentModel>?): SCUserAttachmentModel? {
        // A null list gives null rather than an empty result, and types are compared exactly, so a
        // different case is no match.
        return userAttachments?.firstOrNull {
            it.type == "CV"
        }
    }

    fun getOtherAttachments(userAttachments: List<SCUserAttachmentModel>?): List<SCUserAttachmentModel>? {
        return userAttachments?.filter {
            it.type == "OTHER"
        }
    }
}
