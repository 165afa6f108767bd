/*
 * Dialog content view holding a RecyclerView of single-choice items. Construction looks up the
 * list and gives it a vertical layout manager. For a non-null list it also attaches a
 * SingleSelectionAdapter. selectedIndex and selectedItem pass straight through to that adapter, so
 * they need a non-null list.
 */
package com.stepstone.questionnaire.presentation.views.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources10.LayoutIds
import ui.resources.ViewIds
import com.stepstone.base.common.view.SCDialogCustomView
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel

/**
 * Has only an (Activity, list) constructor, so it is created in code and not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class SingleSelectionView(
    activity: Activity, itemList: List<ItemTypeIdValueModel>?
) : SCDialogCustomView(activity) {

    override fun getContentLayout(): Int = LayoutIds.sc_component_single_selection_custom_view

    init {
        setItems(activity, itemList)
    }

    lateinit var contentListView: RecyclerView
    private lateinit var adapter: SingleSelectionAdapter

    /**
     * Holds an answerId, not a row position, matching SingleSelectionAdapter.
     */
    var selectedIndex: Int
        get() = adapter.getSelectedIndex()
        set(value) {
            adapter.setSelectedIndex(value)
        }
    val selectedItem
        get() = adapter.getSelectedItem()

    fun setItems(activity: Activity, itemList: List<ItemTypeIdValueModel>?) {
        bindContentListView()
        contentListView.layoutManager = LinearLayoutManager(activity)
        itemList?.also {
            adapter = SingleSelectionAdapter(items = it)
            contentListView.adapter = adapter
        }
    }

    private fun bindContentListView() {
        contentListView = findViewById(ViewIds.sc_component_single_selection_recycler_view)
    }

}
