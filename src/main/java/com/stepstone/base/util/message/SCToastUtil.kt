package com.stepstone.base.util.message

import android.app.Application
import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Helps with presenting message as Toast
 */
@Singleton
@InjectConstructor
class SCToastUtil(private val application: Application) {
    /**
     * Shows simple toast message
     * @param messageResId int, string resource ID to display as toast message
     * @param length int, see [Toast.LENGTH_SHORT] and [Toast.LENGTH_LONG]
     */
    fun showToastResId(@StringRes messageResId: Int, length: Int) {
        // Uses the application context, so the toast outlives the calling screen and needs no
        // activity.
        Toast.makeText(application, messageResId, length)
            .show()
    }

    /**
     * Shows simple toast message
     *
     * @param message string, message to display as toast message
     * @param length int, see [Toast.LENGTH_SHORT] and [Toast.LENGTH_LONG]
     */
    fun showToast(message: String, length: Int) {
        Toast.makeText(application, message, length).show()
    }
}
