package com.stepstone.feature.apply.data.repository

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import app.flow.ApplicationResponseMapper
import javax.inject.Inject
import od.PerformanceTrace

/**
 * A performance trace for sending a native application. Its attributes and metrics are reported
 * under the names listed below.
 */
class SendApplicationTraceRepositoryImpl @Inject constructor(
        firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : PerformanceTrace(firebasePerformanceApiWrapper), ApplicationResponseMapper {

    companion object {
        private const val ATTRIBUTE_SEND_APPLICATION_RESULT = "send_application_result"
        private const val ATTRIBUTE_VALUE_SUCCESS = "success"
        private const val ATTRIBUTE_VALUE_FAIL = "fail"

        private const val TRACE_SEND_APPLICATION = "send_native_application"

        private const val ATTRIBUTE_ATTACHMENT_FILES_COUNT = "attachment_files_count"
        private const val METRIC_ATTACHMENT_TOTAL_FILES_SIZES_IN_KB = "attachment_total_files_size"
        private const val METRIC_ATTACHMENT_UPLOAD_SUCCESSFUL_IN_FIRST_TRY = "attachment_upload_successful_in_first_try"
        private const val METRIC_ATTACHMENT_UPLOAD_FAILED_IN_FIRST_TRY = "attachment_upload_failed_in_first_try"
        private const val METRIC_ATTACHMENT_UPLOAD_FAILED_AFTER_RETRY = "attachment_upload_failed_after_retry"
    }

    /**
     * Sets the trace name, the file count attribute and the zeroed counters, then starts the trace,
     * so the result, size and upload counts recorded later go on it until stop.
     */
    override fun onSend(attachmentFilesCount: Int) {
        setTraceName(TRACE_SEND_APPLICATION)
        putAttribute(ATTRIBUTE_ATTACHMENT_FILES_COUNT to attachmentFilesCount.toString())
        // Metrics start at 0
        putMetric(METRIC_ATTACHMENT_UPLOAD_SUCCESSFUL_IN_FIRST_TRY to 0L)
        putMetric(METRIC_ATTACHMENT_UPLOAD_FAILED_IN_FIRST_TRY to 0L)
        putMetric(METRIC_ATTACHMENT_UPLOAD_FAILED_AFTER_RETRY to 0L)

        // Started once the counters are set to zero, before any result or size is recorded.
        startTrace()
    }

    override fun onSendSuccess() {
        putAttribute(ATTRIBUTE_SEND_APPLICATION_RESULT to ATTRIBUTE_VALUE_SUCCESS)
    }

    override fun onSendFailure() {
        putAttribute(ATTRIBUTE_SEND_APPLICATION_RESULT to ATTRIBUTE_VALUE_FAIL)
    }

    /***
     * @param sizeOfAllAttachmentFiles actual size of all attachment files
     */
    override fun onAttachmentsSize(sizeOfAllAttachmentFiles: Long) {
        // Whole kilobytes, rounded down: 2047 bytes gives 1, and anything under 1024 bytes gives
        // 0.
        putMetric(METRIC_ATTACHMENT_TOTAL_FILES_SIZES_IN_KB to (sizeOfAllAttachmentFiles / 1024))
    }

    override fun onUploadSucceededInFirstTry() {
        incrementMetric(METRIC_ATTACHMENT_UPLOAD_SUCCESSFUL_IN_FIRST_TRY to 1L)
    }

    /***
     * @param attemptsCount number of successful attempts
     */
    override fun onUploadSucceededInFirstTry(attemptsCount: Long) {
        // Adds the given count to the first-try success metric, instead of adding 1 as the method
        // without arguments does.
        incrementMetric(METRIC_ATTACHMENT_UPLOAD_SUCCESSFUL_IN_FIRST_TRY to attemptsCount)
    }

    override fun onUploadFailedInFirstTry() {
        incrementMetric(METRIC_ATTACHMENT_UPLOAD_FAILED_IN_FIRST_TRY to 1L)
    }

    override fun onUploadFailedAfterRetry() {
        incrementMetric(METRIC_ATTACHMENT_UPLOAD_FAILED_AFTER_RETRY to 1L)
    }
}
