/*
 * Reads bundled asset text and resolves the name, size, MIME type, bytes and input stream behind a
 * Uri. Each Uri method first calls isContentUri. Content Uris are answered by the ContentResolver,
 * through MediaStore columns or the provider's stream. Other Uris are treated as java.io.File
 * paths taken from the Uri path. Asset managers, readers, MIME maps and file streams come from
 * SCAndroidObjectsFactory. The ContentResolver is fetched once, lazily, from the Application.
 */
package com.stepstone.base.core.common.data

import android.app.Application
import android.content.ContentResolver
import android.content.res.AssetManager
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import logging.Logger
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCFileRepository(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {
    /**
     * Resolved on first use, so the Application's resolver is only read once a content Uri is
     * actually handled.
     */
    private val contentResolver: ContentResolver by lazy {
        application.contentResolver
    }

    /**
     * Lines are joined with '\n' and no trailing newline, so "a\r\nb\n" yields "a\nb". On an
     * IOException the error is logged and the empty result is returned, and any text read so far
     * is dropped.
     */
    fun readAssetText(assetPath: String): String {
        var bufferedReader: BufferedReader? = null
        var returnValue = ""
        try {
            val sb = StringBuilder()
            val assetManager: AssetManager = androidObjectsFactory.getAssetManager(application)
            val inputStream: InputStream = assetManager.open(assetPath)
            val inputStreamReader: InputStreamReader = androidObjectsFactory.createInputStreamReader(inputStream)
            bufferedReader = androidObjectsFactory.createBufferedReader(inputStreamReader)
            var line: String? = bufferedReader.readLine()
            // The separator is written before every line except the first, which is why no newline
            // follows the last line.
            var firstLine: Boolean = true
            while (line != null) {
                if (firstLine) {
                    firstLine = false
                } else {
                    sb.append('\n')
                }
                sb.append(line)
                line = bufferedReader.readLine()
            }
            returnValue = sb.toString()
        } catch (ex: IOException) {
            Logger.log("Error opening asset %s", assetPath)
        } finally {
            // If opening the asset failed before the reader existed, bufferedReader is still null
            // and nothing is closed here.
            try {
                bufferedReader?.close()
            } catch (ignored: IOException) {
                Logger.log("Error closing asset %s", assetPath)
            }
        }
        return returnValue
    }

    /**
     * Takes the text after the last dot. "cv.final.pdf" gives "pdf", "name." gives an empty string
     * and "README" gives null.
     */
    fun getFileExtension(fileName: String): String? {
        val dotIndex: Int = fileName.lastIndexOf('.')
        if (dotIndex != -1) {
            return fileName.substring(dotIndex + 1)
        }
        return null
    }

    fun getUriExtension(fileUri: Uri): String? {
        return getFileExtension(getFileName(fileUri))
    }

    /**
     * Content Uris report the provider's declared type. Other Uris map the extension through
     * MimeTypeMap and give null when there is no extension or it is empty.
     */
    fun getMimeType(fileUri: Uri): String? = if (isContentUri(fileUri)) {
        contentResolver.getType(fileUri)
    } else {
        val extension: String? = getUriExtension(fileUri)
        if (TextUtils.isEmpty(extension.orEmpty())) null else androidObjectsFactory.getMimeTypeMap().getMimeTypeFromExtension(extension.orEmpty())
    }

    /**
     * For content Uris, DISPLAY_NAME is read from the first row, and an empty string is returned
     * when the query yields null or no rows. Other Uris use the last segment of fileUri.path,
     * which must not be null or the !! throws.
     */
    fun getFileName(fileUri: Uri): String = if (isContentUri(fileUri)) {
        val projection: Array<String> = arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)
        val fileNameCursor: Cursor? = contentResolver.query(fileUri, projection, null, null, null)
        var fileName: String = ""
        if (fileNameCursor != null) {
            val fileNameIndex: Int = fileNameCursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
            if (fileNameCursor.moveToFirst()) {
                fileName = fileNameCursor.getString(fileNameIndex)
            }
            fileNameCursor.close()
        }
        fileName
    } else {
        File(fileUri.path!!).name
    }

    /**
     * This mirrors getFileName with the SIZE column, returning 0 when the cursor is null or empty.
     * For plain files it uses File.length, which is also 0 for a missing file.
     */
    fun getFileSize(fileUri: Uri): Long = if (isContentUri(fileUri)) {
        val projection: Array<String> = arrayOf(MediaStore.MediaColumns.SIZE)
        val fileSizeCursor: Cursor? = contentResolver.query(fileUri, projection, null, null, null)
        var fileSize: Long = 0L
        if (fileSizeCursor != null) {
            val fileSizeIndex: Int = fileSizeCursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
            if (fileSizeCursor.moveToFirst()) {
                fileSize = fileSizeCursor.getLong(fileSizeIndex)
            }
            fileSizeCursor.close()
        }
        fileSize
    } else {
        File(fileUri.path!!).length()
    }

    /**
     * The !! throws a NullPointerException when the provider returns no stream. The caller owns
     * the returned stream and must close it.
     */
    fun openInputStream(fileUri: Uri): InputStream = if (isContentUri(fileUri)) {
        contentResolver.openInputStream(fileUri)!!
    } else {
        androidObjectsFactory.openFileInputStream(File(fileUri.path!!))
    }

    // Recursively deletes the given directory inside the app's files dir.
    fun deleteDirectoryInFilesDir(directory: String): Boolean =
        application.filesDir?.let {
            // Returns false when the directory could not be fully deleted, and also when filesDir
            // is null.
            File(it, directory).deleteRecursively()
        } ?: false

    /**
     * Per File.list, returns null when the path is not a directory or cannot be read.
     */
    fun listFileNames(directory: File): Array<String>? =
        directory.list()

    /**
     * use closes the stream even when reading throws. A new buffer is only added when the stream
     * is not already buffered.
     */
    @Throws(IOException::class)
    fun readBytes(uri: Uri): ByteArray =
        openInputStream(uri).use {
            if (it is BufferedInputStream) {
                it.readBytes()
            } else {
                BufferedInputStream(it).readBytes()
            }
        }

    /**
     * Works on URL-style text, so "report.pdf" gives "pdf".
     */
    fun getExtensionFromUrl(fileName: String): String =
        MimeTypeMap.getFileExtensionFromUrl(fileName)

    /**
     * Always prefixes a dot, so "report.pdf" gives ".pdf".
     */
    fun getDottedExtension(fileName: String): String = ".${getExtensionFromUrl(fileName)}"

    fun isContentUri(uri: Uri): Boolean =
        uri.toString().toLowerCase(Locale.UK).startsWith("content://")

    companion object
}
