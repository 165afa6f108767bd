/*
 * Wraps an activity result's request code, result code and optional Intent as an ActivityRequest
 * tied to its activity.
 */
package app.activity

import android.app.Activity
import android.content.Intent

class ActivityResultEvent(
    activity: Activity,
    val requestCode: Int,
    val resultCode: Int,
    private val data: Intent?,
) : ActivityRequest(activity) {

    override fun toString(): String =
        "SCOnActivityResultEvent(requestCode=$requestCode, resultCode=$resultCode, data=$data)"
}
