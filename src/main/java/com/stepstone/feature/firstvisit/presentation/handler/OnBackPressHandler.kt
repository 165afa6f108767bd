/*
 * Implements press-back-twice-to-exit for onboarding. The first press shows a toast and arms a
 * flag, a second press within two seconds finishes the activity, and a delayed runnable on the
 * main looper clears the flag. The flag and the runnable live in the companion object, so every
 * instance of this handler shares them.
 */
package com.stepstone.feature.firstvisit.presentation.handler

import android.os.Handler
import android.os.Looper
import app.resources10.StringResources as StringIds
import app.scope2.ScreenScope
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.message.SCToastUtil
import javax.inject.Inject
import toothpick.InjectConstructor

@ScreenScope
@InjectConstructor
class OnBackPressHandler(
    private val activity: SCActivity?
) {

    @Inject
    lateinit var toastUtil: SCToastUtil

    // A second press before the flag is reset finishes the activity
    fun handleBackPress() = with(activity) {
        if (exitPending) {
            // With a null activity nothing finishes, yet false is still returned and the flag
            // stays set until the pending reset clears it.
            this?.finish()
            return@with false
        } else {
            exitPending = true
            toastUtil.showToastResId(StringIds.onboarding_double_click_to_exit_message, 0)
        }

        // Only the first press reaches this point, and each arming schedules its own reset 2000 ms
        // later. The method returns true after arming and false after finishing.
        Handler(Looper.getMainLooper()).postDelayed(
            resetExitRunnable,
            2000
        )

        return@with exitPending
    }

    companion object {
        private var exitPending = false
        private val resetExitRunnable = Runnable { resetExitFlag() }

        private fun resetExitFlag() {
            exitPending = false
        }
    }
}
