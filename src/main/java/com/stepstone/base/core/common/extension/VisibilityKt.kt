/*
 * Maps true to VISIBLE, and false to GONE or INVISIBLE.
 */
package com.stepstone.base.core.common.extension

import android.view.View

fun Boolean.toVisibleOrGone() = if (this) View.VISIBLE else View.GONE
fun Boolean.toVisibleOrInvisible() = if (this) View.VISIBLE else View.INVISIBLE
