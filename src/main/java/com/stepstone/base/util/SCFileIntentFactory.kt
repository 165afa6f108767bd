/*
 * Creates a view Intent that opens a local file in another app. The file is exposed through a
 * content URI from SCAndroidObjectsFactory.getUriForFile, which also receives the BuildInfo build
 * type.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.Intent
import android.webkit.MimeTypeMap
import com.stepstone.base.app.BuildInfo
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import java.io.File
import javax.inject.Inject

class SCFileIntentFactory @Inject constructor(
        private val androidObjectsFactory: SCAndroidObjectsFactory,
        private val applicationApkRelatedNamingProvider: BuildInfo,
        private val context: Application
) {

    fun createOpenFileIntent(file: File): Intent {
        val uri = androidObjectsFactory.getUriForFile(context, applicationApkRelatedNamingProvider.buildType, file)
        // The MIME type comes from the URI's extension; an unknown extension leaves mimeType null,
        // so only the data is set.
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        return androidObjectsFactory.createIntentForAction(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI for this
            // launch.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
    }
}
