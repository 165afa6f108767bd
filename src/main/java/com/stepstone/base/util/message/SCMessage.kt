package com.stepstone.base.util.message

import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Represents app message displayed as snackbar
 */
data class SCMessage @JvmOverloads constructor(@param:StringRes val messageResId: Int, val duration: Int = Snackbar.LENGTH_SHORT)
