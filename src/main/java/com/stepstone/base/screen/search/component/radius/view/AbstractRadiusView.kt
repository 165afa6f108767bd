/*
 * Base class for radius views that serve as their own search-component view. It keeps an observer
 * list and provides no-op defaults for setting the radius and its change listener, which
 * subclasses override as needed.
 */
package com.stepstone.base.screen.search.component.radius.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.chart.RadiusConfigurable
import searchform.ComponentObserver
import searchform.SearchComponent
import searchform.StateContext

abstract class AbstractRadiusView(context: Context) : LinearLayout(context), SearchComponent<StateContext>, RadiusConfigurable {

    override val observers: ArrayList<ComponentObserver> = ArrayList()

    abstract fun getRadius(): Int

    override fun setRadius(radius: Int) {}

    open fun setRadiusChangeListener(radiusChangeListener: (Int) -> Unit) {}

    override fun getView(): View = this

}
