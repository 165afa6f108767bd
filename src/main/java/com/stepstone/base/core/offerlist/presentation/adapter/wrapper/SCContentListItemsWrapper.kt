/*
 * Holds a copied list of content rows and exposes it read-only as a whole, by index and by count.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper

import android.util.SparseIntArray
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration
import javax.inject.Inject

class SCContentListItemsWrapper(
    listItems: List<ContentListItem<out ListItemConfiguration>>,
    private val rowIndexesForListingPositions: SparseIntArray
) {

    /**
     * The constructor argument is copied, so later changes to the caller's list do not show up
     * here.
     */
    private val listItems: List<ContentListItem<out ListItemConfiguration>> = listItems.toMutableList()

    /**
     * Injectable no-argument constructor that starts with no items and an empty index map.
     */
    @Inject
    constructor() : this(mutableListOf(), SparseIntArray())

    val items: List<ContentListItem<*>>
        get() = listItems

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 until size.
     */
    fun getItem(index: Int): ContentListItem<*> = listItems[index]

    val size: Int
        get() = listItems.size
}
