/*
 * Lets web pages pick a file. A file chooser request stores the WebView's callback and asks for
 * read-storage permission. Granting permission opens a system chooser for any openable content
 * type under the permission's request code, and the activity's result must be passed back to
 * onFileChooserResult. Denial answers the callback with null. The stored callback is cleared after
 * each answer, so a callback receives at most one value through this class.
 */
package app.webview.chrome

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.R
import permissions.FileManagerView
import app.permissions.PermissionCallback
import permissions.PermissionModel

class FileChooserWebChromeClient(
    private val activity: Activity,
    private val systemPermissionsMechanismProvider: FileManagerView
) : LoggingWebChromeClient(), PermissionCallback {

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView,
        valueCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // Replaces any earlier unanswered callback, and returning true tells the WebView that this
        // client handles the chooser.
        filePathCallback = valueCallback
        systemPermissionsMechanismProvider.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
        return true
    }

    fun onFileChooserResult(resultCode: Int, intent: Intent?) {
        filePathCallback?.let {
            if (intent?.data != null && resultCode == Activity.RESULT_OK)
                it.onReceiveValue(arrayOf(intent.data!!))
            else
                it.onReceiveValue(null)
        }
        filePathCallback = null
    }

    override fun onPermissionGranted(permissionModel: PermissionModel) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }
        val chooserTitle = activity.resources.getString(R.string.sc_file_chooser)
        activity.startActivityForResult(Intent.createChooser(intent, chooserTitle), permissionModel.requestCode)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        onFileChooserResult(Activity.RESULT_CANCELED, null)
    }
}
