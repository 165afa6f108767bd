/*
 * Holds an apply button's label, drawable icon resource and enabled flag.
 */
package ui

import androidx.annotation.DrawableRes

data class ApplyButtonProperties(
    val text: String,
    @DrawableRes
    val icon: Int = 0,
    val isEnabled: Boolean = true)
