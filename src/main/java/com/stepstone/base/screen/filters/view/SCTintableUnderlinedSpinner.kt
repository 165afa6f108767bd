/*
 * Spinner whose background is an underline drawable and an arrow drawable, each optionally tinted
 * from styled attributes, stacked in a LayerDrawable and inset vertically by a dimension resource.
 * The constructors that take attributes build this background; the context-only constructor keeps
 * the default spinner background.
 */
package com.stepstone.base.screen.filters.view

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.graphics.drawable.DrawableCompat
import app.resources10.AttrIds
import resources.DimenResources as DimenIds
import app.resources6.DrawableIds
import app.resources10.StyleableAttrs as StyleableIds

class SCTintableUnderlinedSpinner : AppCompatSpinner {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = AttrIds.spinnerStyle) : super(context, attrs, defStyleAttr) {
        applyStyledBackground(attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyStyledBackground(attrs, 0)
    }

    fun applyStyledBackground(attributeSet: AttributeSet?, defStyle: Int) {
        // The TypedArray is recycled only after both tint colours have been read from it.
        val typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.SCTintableUnderlinedSpinner, defStyle, 0)
        val tintedBackground = DrawableCompat.wrap(context.getDrawable(DrawableIds.sc_textfield_default_material_background)!!)
        val tintedArrow = DrawableCompat.wrap(context.getDrawable(DrawableIds.sc_spinner_arrow)!!)

        // A tint is applied only when its attribute is set, so an unset attribute keeps the
        // drawable's own colours instead of the fallback 0.
        if (typedArray.hasValue(StyleableIds.SCTintableUnderlinedSpinner_arrowTint)) {
            tintedArrow.setTint(typedArray.getColor(StyleableIds.SCTintableUnderlinedSpinner_arrowTint, 0))
        }
        if (typedArray.hasValue(StyleableIds.SCTintableUnderlinedSpinner_underlineTint)) {
            tintedBackground.setTint(typedArray.getColor(StyleableIds.SCTintableUnderlinedSpinner_underlineTint, 0))
        }

        typedArray.recycle()

        // The underline layer is drawn first and the arrow on top of it.
        val layerDrawable = LayerDrawable(arrayOf(tintedBackground, tintedArrow))

        val padding = context.resources.getDimensionPixelOffset(DimenIds.sc_control_inset_material)
        // The same inset is used at top and bottom, and none at the sides.
        background = InsetDrawable(layerDrawable, 0, padding, 0, padding)
    }
}
