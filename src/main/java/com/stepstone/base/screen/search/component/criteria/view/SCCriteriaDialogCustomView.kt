/*
 * Dialog view holding a ListView of criteria for one search criteria type. At construction it
 * injects its dependencies, builds an extra leading item labelled with the type's all-criteria
 * text, and gets an adapter for it from the adapter factory. That one adapter then serves as both
 * the list adapter and the item click listener. Callers push data in through setItems and
 * setSelectedItems, and each call redraws the list.
 */
package com.stepstone.base.screen.search.component.criteria.view

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ListView
import app.resources10.LayoutIds
import app.resources10.ViewIds
import app.scope2.ScopeManager.injectActivity
import butterknife.ButterKnife
import com.stepstone.base.common.adapter.HeaderListAdapter
import com.stepstone.base.common.view.SCDialogCustomView
import com.stepstone.base.core.ui.utils.extensions.bindViewNotNull
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.screen.search.component.criteria.adapter.SCCriteriaListAdapterFactory
import repository.AppPreferences
import search.criteria.SearchCriteriaType
import toothpick.ktp.delegate.inject

@SuppressLint("ViewConstructor")
class SCCriteriaDialogCustomView(
    activity: Activity,
    private val criteriaViewType: SearchCriteriaType
) : SCDialogCustomView(activity) {

    private val listView by bindViewNotNull<ListView>(ViewIds.sc_content_list_view)

    private val criteriaListAdapterFactory: SCCriteriaListAdapterFactory by inject()

    private val preferencesRepository: AppPreferences by inject()

    var adapter: HeaderListAdapter<Criterion, *>? = null
        private set

    init {
        setup(activity)
    }

    private fun setup(activity: Activity) {
        // Injection must run first, because the preference lookups just below read injected
        // fields.
        injectActivity(this, activity)
        ButterKnife.bind(this)
        // The leading item is built from the stored country, the stored language and the type's
        // dbType, and it goes to the factory as the adapter's first item.
        val allItem = Criterion(
            true,
            preferencesRepository.getCountry(),
            preferencesRepository.getLanguage(),
            criteriaViewType.dbType
        ).apply {
            name = resources.getString(criteriaViewType.criteriaComponentAllCriteriaLabel)
        }
        adapter = criteriaListAdapterFactory.create(allItem, criteriaViewType)
        listView.setOnItemClickListener(adapter)
        listView.adapter = adapter
    }

    /**
     * This does nothing while adapter is null. Setup always assigns it, so the items are replaced
     * and the list is refreshed.
     */
    fun setItems(items: List<Criterion>) {
        adapter?.run {
            this.items = items
            notifyDataSetChanged()
        }
    }

    fun setSelectedItems(selectedItems: List<Criterion>) {
        adapter?.run {
            this.selectedItems = selectedItems
            notifyDataSetChanged()
        }
    }

    override fun getContentLayout(): Int {
        return LayoutIds.sc_component_criteria_dialog_custom_view
    }
}
