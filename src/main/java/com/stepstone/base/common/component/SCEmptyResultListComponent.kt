/*
 * Same empty-list component, differing only in the layout it inflates; its constructor requires an
 * attribute set.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import resources.R

class SCEmptyResultListComponent(context: Context, attrs: AttributeSet) :
    SCEmptyListViewComponent(context, attrs) {
    override fun getLayoutIdRes(): Int {
        return R.layout.sc_component_empty_result_list_view
    }
}
