/*
 * Builds the user-facing texts for file-upload validation from string resources. The size limits
 * and allowed extensions are read from ConfigRepository on every call, so changed configuration
 * shows up without rebuilding this object.
 */
package com.stepstone.base.util.analytics

import android.app.Application
import app.resources10.StringResources
import repository.ConfigRepository
import javax.inject.Inject

class SCFileFormatStringProvider @Inject constructor(
        private val context: Application,
        private val configRepository: ConfigRepository
) {

    /**
     * The size is passed as text and the extensions are joined with the default ", " separator, so
     * extensions pdf and docx become "pdf, docx".
     */
    fun getApplyFileSizeDescription(): String = context.getString(StringResources.file_manager_apply_file_size_description,
            configRepository.getMaxFileSizeInMegabytes().toString(),
            configRepository.getSupportedFileExtensions().joinToString())

    fun getNotSupportedMessage(): String = context.getString(StringResources.file_upload_validation_error_file_not_supported_message_prefix) +
            " " +
            configRepository.getSupportedFileExtensions().joinToString()

    /**
     * The title and prefix are joined with ". ", and a space comes before the list, for example
     * title, then ". ", then prefix, then " ", then "pdf, docx".
     */
    fun getNotSupportedFullMessage(): String = context.getString(StringResources.file_upload_validation_error_file_not_supported_title) +
            ". " +
            context.getString(StringResources.file_upload_validation_error_file_not_supported_message_prefix) +
            " " +
            configRepository.getSupportedFileExtensions().joinToString()

    /**
     * Formats with String.format and the default locale, unlike getTotalFilesSizeLimitMessage,
     * which passes its limit straight to getString.
     */
    fun getFileSizeLimitMessage(): String = String.format(context.getString(StringResources.file_upload_validation_error_file_size_limit_message), configRepository.getMaxFileSizeInMegabytes())

    /**
     * Unlike getNotSupportedFullMessage, the title and message are separated by a single space
     * with no period.
     */
    fun getFileSizeLimitFullMessage(): String = context.getString(StringResources.file_upload_validation_error_file_size_limit_title) +
            " " +
            String.format(context.getString(StringResources.file_upload_validation_error_file_size_limit_message), configRepository.getMaxFileSizeInMegabytes())

    fun getTotalFilesSizeLimitMessage(): String = context.getString(StringResources.file_upload_validation_error_total_files_size_limit_exceeded_message, configRepository.getMaxTotalFilesSizeInMegabytes())

    fun getNotSupportedTitle(): String = context.getString(StringResources.file_upload_validation_error_file_not_supported_title)

    fun getFileSizeLimitTitle(): String = context.getString(StringResources.file_upload_validation_error_file_size_limit_title)

    fun getSelectSmallerFileMessage(): String = context.getString(StringResources.file_manager_dialog_select_smaller_file_message)
}
