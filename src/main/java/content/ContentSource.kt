/*
 * Supplies the list adapter with the content rows it displays.
 */
package content

import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItem

/**
 * Gives the rows a list adapter shows.
 */
interface ContentSource {
    fun getListItems(): List<ContentListItem<*>>
}
