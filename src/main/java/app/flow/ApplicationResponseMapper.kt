/*
 * Declares callbacks only. The two onUploadSucceededInFirstTry overloads differ in that one also
 * takes an attempt count as a Long.
 */
package app.flow

/**
 * Performance trace of sending a native application: attachment count and sizes, first-try and
 * retry upload outcomes, the send result, then stop.
 */
interface ApplicationResponseMapper {

    fun onSend(attachmentFilesCount: Int)

    fun onSendSuccess()

    fun onSendFailure()

    fun onAttachmentsSize(sizeOfAllAttachmentFiles: Long)

    fun onUploadSucceededInFirstTry()

    fun onUploadSucceededInFirstTry(attemptsCount: Long)

    fun onUploadFailedInFirstTry()

    fun onUploadFailedAfterRetry()

    /**
     * Comes after the send result in the trace's order; no callback is expected after it.
     */
    fun stop()
}
