/*
 * Radius picker that maps integer slider positions, from 0 up to presenter.width, onto radius
 * values through presenter.valueAt. Each slider change updates the pluralised label, calls the
 * optional change listener and notifies observers. Hiding the view resets the slider to
 * presenter.height, and saving writes the current position through presenter.drawItem. The
 * presenter must exist before the layout is inflated, because configureSlider reads its width and
 * height.
 */
package com.stepstone.base.screen.search.component.radius.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.slider.Slider
import com.stepstone.base.core.ui.utils.extensions.bindViewNotNull
import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory
import app.model.SCSearchCriteriaModel
import app.chart.SeriesRenderer
import app.resources10.LayoutIds
import app.resources10.PluralIds
import app.resources10.StringResources
import app.resources10.ViewIds
import app.scope2.ScopeManager

class SCSearchRadiusSliderView(context: Context) : AbstractRadiusView(context) {

    private val presenterFactoryLazy = lazy { ScopeManager.getActivityInstance(SCSearchRadiusComponentPresenterFactory::class.java, context as Activity) }

    private val presenterFactory: SCSearchRadiusComponentPresenterFactory by presenterFactoryLazy

    private lateinit var presenter: SeriesRenderer

    private val radiusTextViewLazy = bindViewNotNull<TextView>(ViewIds.searchFormRadiusTitle)
    private val radiusTextView: TextView by radiusTextViewLazy

    private val sliderLazy = bindViewNotNull<Slider>(ViewIds.searchFormRadiusSlider)
    private val slider: Slider by sliderLazy

    private var radiusChangeListener: ((Int) -> Unit)? = null

    init {
        setup(context)
    }

    private val initialized = true

    private fun setup(context: Context) {
        this.presenter = presenterFactory.createPresenter(this)
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_search_form_radius, this, true)

        configureSlider()
        visibility = View.GONE
    }

    /**
     * kmRadius is a slider position, not the radius itself. For example, a value of 3.0 becomes
     * position 3 and then presenter.valueAt(3), which serves as both the plural quantity and the
     * number shown in the label.
     */
    private fun updateRadius(kmRadius: Float) {
        val radius = presenter.valueAt(kmRadius.toInt())
        val radiusText = resources.getQuantityString(PluralIds.distance_unit, radius)
        radiusTextView.text = resources.getString(StringResources.search_radius_label, radius, radiusText)
        radiusChangeListener?.invoke(radius)
        notifyChanged()
    }

    private fun configureSlider() {
        val end = presenter.width
        with(slider) {
            valueFrom = 0F
            valueTo = end.toFloat()
            stepSize = 1F

            // The listener is added before value is assigned, so setting the initial value already
            // fills in the label and notifies observers.
            addOnChangeListener { _, value: Float, _ ->
                updateRadius(value)
            }
            value = presenter.height.toFloat()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        slider.isEnabled = enabled
    }

    /**
     * inflateLayout calls this during construction, after configureSlider has bound the slider.
     * Any hide resets the selection to position presenter.height.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            slider.value = presenter.height.toFloat()
        }
    }

    override fun getRadius(): Int = presenter.valueAt(slider.value.toInt())

    /**
     * Takes a slider position, not a converted radius value. The slider's change listener then
     * refreshes the label and notifies listeners.
     */
    override fun setRadius(radius: Int) = slider.setValue(radius.toFloat())

    override fun setRadiusChangeListener(radiusChangeListener: (Int) -> Unit) {
        this.radiusChangeListener = radiusChangeListener
    }

    override fun loadSelectedFromSearch(search: SCSearchCriteriaModel) {
        presenter.drawLabel(search)
    }

    override fun saveSelectedToSearch(search: SCSearchCriteriaModel) {
        presenter.drawItem(search, slider.value.toInt())
    }

    companion object
}
