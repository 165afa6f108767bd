/*
 * A SwipeRefreshLayout whose spinner colour comes from the current theme.
 */
package com.stepstone.base.common.component.swiperefresh

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.stepstone.base.core.common.os.resolveColorAttr
import app.resources10.AttrIds
import app.resources10.ColorResources

class SCSwipeRefreshLayout : SwipeRefreshLayout {

    constructor(context: Context) : super(context) {
        // The colour resolved for colorOnSurface, using sc_black, is passed as the third argument
        // when resolving colorSecondary. Both constructors do the same setup, so layouts built in
        // code and inflated from XML look the same.
        val fallback = resolveColorAttr(context, AttrIds.colorOnSurface, ColorResources.sc_black)
        setColorSchemeColors(resolveColorAttr(context, AttrIds.colorSecondary, fallback))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val fallback = resolveColorAttr(context, AttrIds.colorOnSurface, ColorResources.sc_black)
        setColorSchemeColors(resolveColorAttr(context, AttrIds.colorSecondary, fallback))
    }
}
