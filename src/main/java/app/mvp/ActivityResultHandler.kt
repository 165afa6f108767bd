package app.mvp

import android.content.Intent

interface ActivityResultHandler {

    /**
     * @param requestCode requestCode from onActivityResult method
     * @return true if this handler handled activity result
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }
}
