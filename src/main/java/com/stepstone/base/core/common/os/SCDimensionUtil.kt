/*
 * Converts density-independent pixels to pixels, using application display metrics fetched once on
 * first use.
 */
package com.stepstone.base.core.common.os

import android.app.Application
import android.util.DisplayMetrics
import android.util.TypedValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCDimensionUtil @Inject constructor(application: Application) {

    private val displayMetrics: DisplayMetrics by lazy {
        application.resources.displayMetrics
    }

    /**
     * Returns an unrounded Float: for example, 16dp at density 2.0 gives 32.0.
     */
    fun dpToPx(dp: Float) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics
    )
}
