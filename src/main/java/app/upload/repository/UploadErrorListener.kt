/*
 * Single-method callback that receives an upload error as a message string.
 */
package app.upload.repository

interface UploadErrorListener {

    fun onError(message: String)
}
