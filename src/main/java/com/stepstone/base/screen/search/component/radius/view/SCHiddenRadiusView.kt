/*
 * Radius component that stays invisible and takes no layout height, yet still writes a radius into
 * the search criteria. It gets its SeriesRenderer from an activity-scoped presenter factory. Both
 * getRadius and saveSelectedToSearch use presenter.height as the position, so the two always
 * report the same fixed value.
 */
package com.stepstone.base.screen.search.component.radius.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory
import app.model.SCSearchCriteriaModel
import app.chart.SeriesRenderer
import app.scope2.ScopeManager

class SCHiddenRadiusView(context: Context) : AbstractRadiusView(context) {

    /**
     * The cast requires the view to be built with an Activity context. The factory is resolved
     * lazily, the first time setup reads it.
     */
    private val presenterFactoryLazy = lazy { ScopeManager.getActivityInstance(SCSearchRadiusComponentPresenterFactory::class.java, context as Activity) }
    private val presenterFactory: SCSearchRadiusComponentPresenterFactory get() = presenterFactoryLazy.value
    private lateinit var presenter: SeriesRenderer

    init {
        setup(context)
    }

    private fun setup(context: Context) {
        ScopeManager.injectActivity(this, context as Activity)
        presenter = presenterFactory.createPresenter(this)
        visibility = View.GONE
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
    }

    override fun getRadius(): Int = presenter.valueAt(presenter.height)

    override fun saveSelectedToSearch(search: SCSearchCriteriaModel) {
        presenter.drawItem(search, presenter.height)
    }
}
