/*
 * Single-method callback delivering a selected string and an update flag.
 */
package app.callback

interface ResultCallback {
    fun onResult(
        selectedValue: String,
        isUpdated: Boolean,
    )
}
