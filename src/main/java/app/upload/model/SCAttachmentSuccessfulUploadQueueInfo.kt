/*
 * Upload progress: attachments uploaded so far, defaulting to 0, against the total count.
 */
package app.upload.model

data class SCAttachmentSuccessfulUploadQueueInfo(val numberOfAttachmentsAlreadyUploaded: Int = 0, val totalNumberOfAttachmentsToBeUploaded: Int)
