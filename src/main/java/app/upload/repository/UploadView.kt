/*
 * Display contract for uploads: toggles progress, errors, button enablement, list, loading and
 * empty states, sets per-item checked state, shows previews and closes.
 */
package app.upload.repository

import android.net.Uri

interface UploadView {

    fun showProgress(isLoading: Boolean)

    fun showErrors(errors: List<String>, visible: Boolean)

    fun setButtonEnabled(enabled: Boolean)

    fun close()

    fun setListVisible(visible: Boolean)

    fun setLoading(isLoading: Boolean)

    fun showPreview(uri: Uri)

    fun setItemState(position: Int, checked: Boolean)

    fun setEmptyState(isEmpty: Boolean)
}
