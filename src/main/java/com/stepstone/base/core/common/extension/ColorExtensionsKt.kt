package com.stepstone.base.core.common.extension

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * A colour is light when its relative luminance is above the middle of the range.
 */
fun @receiver:ColorInt Int.isLight(): Boolean = ColorUtils.calculateLuminance(this) > 0.5
