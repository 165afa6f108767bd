/*
 * A titled Material slider in one layout. configureSlider sets the slider's range, step, starting
 * value and change listener in one call, and the other two methods toggle the slider and set the
 * title text.
 */
package com.stepstone.base.core.autocomplete.presentation.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.slider.Slider
import app.resources10.LayoutIds
import app.drawables.ViewIds

class TitledSliderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.component_titled_slider, this, true)
    }

    fun configureSlider(
        valueFrom: Float,
        valueTo: Float,
        stepSize: Float,
        value: Float,
        onChangeListener: Slider.OnChangeListener
    ) {
        // Slider checks that value lies within valueFrom to valueTo and fits stepSize, so the
        // range and step are set before the value.
        val slider = findViewById<Slider>(ViewIds.slider)
        slider.valueFrom = valueFrom
        slider.valueTo = valueTo
        slider.stepSize = stepSize
        slider.value = value
        // The listener is added, not swapped, so each call to configureSlider stacks another
        // listener.
        slider.addOnChangeListener(onChangeListener)
    }

    fun setSliderEnabled(enabled: Boolean) {
        findViewById<Slider>(ViewIds.slider).isEnabled = enabled
    }

    fun setSliderTitle(text: String) {
        findViewById<TextView>(ViewIds.title).text = text
    }
}
