/*
 * Keeps a weak reference to a window, saves its status bar colour and system UI visibility on
 * attach, and can recolour the status bar or put the saved values back. attachWindow must run
 * before the other methods, since the lateinit reference is otherwise uninitialised. Once the
 * window has been collected, every call does nothing.
 */
package com.stepstone.feature.resultlist.presentation

import android.view.View
import android.view.Window

import androidx.annotation.ColorInt

import com.stepstone.base.core.common.extension.isLight

import java.lang.ref.WeakReference

import toothpick.InjectConstructor

@InjectConstructor
class StatusBarAssistant {

    /**
     * The weak reference avoids holding the window, so a collected window makes later calls
     * no-ops.
     */
    private lateinit var window: WeakReference<Window?>
    private var statusBarColorBackup: Int? = null
    private var systemUiVisibilityBackup: Int? = null

    fun attachWindow(window: Window) {
        this.window = WeakReference(window)
        statusBarColorBackup = window.statusBarColor
        // This must follow the assignment above, because saveSystemUiVisibility reads the window
        // back through the new reference.
        saveSystemUiVisibility()
    }

    fun restoreWindowAppearance() {
        window.get()?.apply {
            // Each value is restored only if it was captured; a null backup leaves the current
            // value as it is.
            statusBarColorBackup?.let { statusBarColor = it }
            decorView.apply { systemUiVisibilityBackup?.let { systemUiVisibility = it } }
        }
    }

    fun setStatusBarColor(@ColorInt color: Int) {
        window.get()?.apply {
            // Flags are touched only when the colour changes. A light colour sets the
            // light-status-bar flag (dark icons); a dark colour clears it; other flags are kept by
            // the bit mask.
            if (statusBarColor != color) {
                statusBarColor = color
                decorView.apply {
                    systemUiVisibility = if (color.isLight()) {
                        systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                }
            }
        }
    }

    private fun readSystemUiVisibility(window: Window) = window.decorView.systemUiVisibility

    /**
     * If the referenced window is already gone, the earlier backup is kept unchanged.
     */
    private fun saveSystemUiVisibility() {
        window.get()?.also {
            systemUiVisibilityBackup = readSystemUiVisibility(it)
        }
    }
}
