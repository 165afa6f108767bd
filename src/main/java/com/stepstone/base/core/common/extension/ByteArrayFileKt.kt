/*
 * Writes a byte array to a file under an attachments folder in the app's files directory, grouped
 * by type and UUID, and returns that file.
 */
package com.stepstone.base.core.common.extension

import android.app.Application
import storage.exception.CannotSaveFileException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun ByteArray.saveAttachment(fileName: String, fileUuid: String, fileType: String?, context: Application): File {

    val filesDirectory = context.filesDir?.toString() ?: throw CannotSaveFileException()
    val type = fileType ?: "CV"

    val attachmentsDirectory = File("$filesDirectory", "attachments")
    val filePath = File(attachmentsDirectory, "$type/$fileUuid/")
    val file = File(filePath, fileName)
    // Canonical paths catch names that resolve outside attachments; for example, fileUuid
    // '../../x' fails here before any directory is created.
    if (!filePath.isInside(attachmentsDirectory) || !file.isInside(attachmentsDirectory)) {
        throw CannotSaveFileException()
    }
    filePath.mkdirs()

    try {
        file.createNewFile()
        val fos = FileOutputStream(file)
        fos.write(this)
        fos.close()
    } catch (e: IOException) {
        throw CannotSaveFileException()
    }

    return file
}

/**
 * The separator suffix makes a sibling such as 'attachments2' fail, and the directory itself does
 * not count as inside.
 */
private fun File.isInside(directory: File): Boolean = try {
    canonicalPath.startsWith(directory.canonicalPath + File.separator)
} catch (e: IOException) {
    false
}
