/*
 * Pairs a saved file's Uri with its size in bytes.
 */
package app.model

import android.net.Uri

data class SCSavedFileInfo(val uri: Uri, val fileSizeInBytes: Long)
