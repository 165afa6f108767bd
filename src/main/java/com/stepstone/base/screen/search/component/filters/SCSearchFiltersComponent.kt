/*
 * Search form component that shows how many filters are selected and opens a filter screen when
 * its input is tapped. The selection lives in selectedFilters, a map from section to chosen items.
 * It is filled from a search model, a saved Bundle or the filter screen's result, and each of
 * those paths calls refreshFilters. onClick starts the filter screen through the container's
 * stateContext with request code 29, and onActivityResult accepts only that code.
 * saveSelectedToSearch writes the map back into a search model as one flat SearchFilter list.
 */
package com.stepstone.base.screen.search.component.filters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.model.SCSearchCriteriaModel
import app.resources10.LayoutIds
import app.resources10.PluralIds
import app.resources10.ViewIds
import app.scope2.ScopeManager.injectActivity
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.api.SearchQueryCopy
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.db.model.util.SCFilterSectionUtil
import com.stepstone.base.screen.search.component.SCSearchFormComponent
import searchform.ComponentObserver
import searchform.SearchCallback
import searchform.SearchComponent
import contracts.SearchComponentHost
import searchform.StateContext
import navigation.FiltersIntentFactory
import repository.LoginCallbacks
import toothpick.ktp.delegate.inject

@SuppressLint("ViewConstructor")
class SCSearchFiltersComponent(activity: Activity) :
    RelativeLayout(activity),
    SearchComponent<StateContext>,
    SearchComponentHost, View.OnClickListener {

    private val filterSectionUtil: SCFilterSectionUtil by inject()

    private val filtersIntentFactory: FiltersIntentFactory by inject()

    private val filtersRepository: LoginCallbacks by inject()

    @BindView(ViewIds.search_filters_input) lateinit var inputFiltersInput: TextInputEditText
    @BindView(ViewIds.search_filters_layout) lateinit var inputFiltersLayout: TextInputLayout

    private var searchCallback: SearchCallback? = null
    private var parentComponent: SCSearchFormComponent<*>? = null
    private var stateContext: StateContext? = null
    /**
     * Null means no selection has been loaded. updateSelectedState and saveSelectedToSearch treat
     * null differently from an empty map.
     */
    private var selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>? = null

    init {
        setup(activity)
    }

    override val observers: ArrayList<ComponentObserver> = ArrayList()


    override fun getView(): View? = this

    private fun refreshFilters() {
        notifyChanged()
        updateFiltersSuffix()
    }

    private fun updateFiltersSuffix() {
        // countItems totals the items across sections. For example, 3 gives the plural label with
        // 3 as both the quantity and the format argument, while 0 clears the suffix.
        val selectedCount = filterSectionUtil.countItems(selectedFilters)
        if (selectedCount == 0) {
            inputFiltersLayout.suffixText = null
        } else {
            inputFiltersLayout.suffixText =
                    resources.getQuantityString(PluralIds.search_form_filters_selected_count_label, selectedCount, selectedCount)
        }
    }

    private fun setup(activity: Activity) {
        // searchCallback stays null unless the host activity implements SearchCallback, and that
        // choice decides which intent onClick builds.
        if (activity is SearchCallback) {
            searchCallback = activity
        }
        // The layout is inflated into this view before ButterKnife.bind, so the bound input views
        // exist.
        LayoutInflater.from(activity).inflate(LayoutIds.sc_component_search_form_filters, this, true)
        ButterKnife.bind(this)
        injectActivity(this, activity)
        inputFiltersInput.setClickAction { onClick(this) }
    }

    override fun restoreState(bundle: Bundle?) {
        if (bundle == null) {
            filtersRepository.logout()
        }
        bundle?.run {
            // If the bundle lacks the key, selectedFilters keeps its current value and no refresh
            // happens.
            if (containsKey("selected_filters")) {
                selectedFilters = getSerializable("selected_filters") as HashMap<FilterSection, ArrayList<FilterItem>>?
                refreshFilters()
            }
        }
    }

    override fun saveState(bundle: Bundle) {
        // The key is written only for a non-null selection, so a null selection comes back as an
        // absent key.
        selectedFilters?.run {
            bundle.putSerializable("selected_filters", this)
        }
    }


    override fun loadSelectedFromSearch(search: SCSearchCriteriaModel) {
        // Groups the search's filter criteria by section, passing filterContext when a callback
        // exists, and replaces the whole selection.
        filterSectionUtil.groupBySection(
            search.filterCriteria,
            searchCallback?.filterContext
        ).run {
            selectedFilters = this
        }
        refreshFilters()
        updateSelectedState()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean {
        data?.run {
            // The check passes when extras are missing or contain the key. With missing extras the
            // cast result is null, so the selection becomes null. Any other request code, or null
            // data, returns false.
            if (requestCode == 29 && extras?.containsKey("filtersSelected") != false) {
                selectedFilters = extras?.getSerializable("filtersSelected") as HashMap<FilterSection, ArrayList<FilterItem>>?
                refreshFilters()
                updateSelectedState()
                return true
            }
        }
        return false
    }

    override fun onClick(view: View) {
        // Takes the parent's current search model for the filter screen. With no parent set, it
        // becomes SearchQueryCopy(null).
        val where = SearchQueryCopy(parentComponent?.getSearchCriteriaModel())
        val intent: Intent = if (searchCallback != null) {
            filtersIntentFactory
                .createFiltersIntentWithExclusion(
                    searchCallback?.filterContext,
                    selectedFilters,
                    where
                )
        } else {
            filtersIntentFactory.createFiltersIntent(
                selectedFilters,
                where
            )
        }
        // Nothing starts if setContainer has not been called.
        stateContext?.startActivityForResult(intent, 29)
    }

    override fun saveSelectedToSearch(search: SCSearchCriteriaModel) {
        val selected = ArrayList<SearchFilter>()
        // A null selection leaves the search untouched. An empty map still calls replaceFilters,
        // with an empty list.
        selectedFilters?.run {
            values.forEach {
                selected.addAll(SearchFilter.fromFilterItemList(it))
            }
            search.replaceFilters(selected)
        }
    }

    override fun setContainer(stateContext: StateContext) {
        this.stateContext = stateContext
    }

    private fun updateSelectedState() {
        // A null selection counts as selected. For example, an empty map gives false, and a map
        // with one section gives true.
        val selected = selectedFilters?.let { it.size > 0 } ?: true
        this.isSelected = selected
    }

    override fun setParentComponent(parentComponent: SCSearchFormComponent<*>) {
        this.parentComponent = parentComponent
    }
}
