/*
 * A dialog body that lists the locale util's countries in a vertical RecyclerView through a
 * single-choice adapter, and lets callers preset, read and lock the chosen country. Setup runs
 * from init, and it injects dependencies before localeUtil is read, so the adapter exists before
 * any public method can be called.
 */
package com.stepstone.feature.settings.presentation.settings.view.component

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.locale.Country
import app.resources10.LayoutIds
import app.resources7.ResourceIds
import app.scope2.ScopeManager
import com.stepstone.base.common.view.SCDialogCustomView
import com.stepstone.base.core.ui.utils.extensions.bindViewNotNull
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject
import app.ui.singlechoice.SingleChoiceAdapter as CountryAdapter

@SuppressLint("ViewConstructor")
class SCCountryDialogCustomView(activity: Activity) : SCDialogCustomView(activity) {

    /**
     * Filled by ScopeManager.injectActivity in setup; because it is lateinit, reading it before
     * that throws.
     */
    @Inject lateinit var localeUtil: SCLocaleUtil

    private lateinit var rvAdapter: CountryAdapter

    private val contentListViewDelegate = bindViewNotNull<RecyclerView>(this,
            ResourceIds.sc_content_recycler_view)

    init {
        setup(activity)
    }

    private fun setup(activity: Activity) {
        // Injection has to come first because the next line reads localeUtil.
        ScopeManager.injectActivity(this, activity)
        rvAdapter = CountryAdapter(localeUtil.countries)
        getContentListView().layoutManager = LinearLayoutManager(activity)
        getContentListView().adapter = rvAdapter
    }

    private fun getContentListView(): RecyclerView = contentListViewDelegate.value

    override fun getContentLayout(): Int = LayoutIds.sc_component_country_dialog_custom_view


    fun getSelectedItem(): Country {
        return rvAdapter.selectedItem
    }

    fun setSelected(position: Int) {
        rvAdapter.setSelectedIndex(position)
    }

    /**
     * Refreshing only locks the adapter's current selection; it does not reload the country list.
     */
    fun refresh() {
        rvAdapter.lockSelection()
    }

}
