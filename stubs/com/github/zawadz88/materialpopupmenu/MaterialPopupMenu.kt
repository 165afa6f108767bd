/* Stand-in for material-popup-menu (com.github.zawadz88.materialpopupmenu, not served by any registry): the DSL the app
 * calls, shown through the platform PopupMenu (one entry an item, in order; a tap runs the item's callback). */
package com.github.zawadz88.materialpopupmenu

import android.content.Context
import android.view.View
import android.widget.PopupMenu

fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit): MaterialPopupMenu =
    MaterialPopupMenuBuilder().apply(init).build()

class MaterialPopupMenuBuilder {
    // style and each item's icon are never read and sections run together, where the library
    // styles the popup, shows icons and divides sections.
    var style: Int = 0
    var dropdownGravity: Int = 0
    private val sections = mutableListOf<SectionHolder>()

    fun section(init: SectionHolder.() -> Unit) {
        sections += SectionHolder().apply(init)
    }

    fun build(): MaterialPopupMenu = MaterialPopupMenu(dropdownGravity, sections.flatMap { it.items })

    class SectionHolder {
        internal val items = mutableListOf<ItemHolder>()

        fun item(init: ItemHolder.() -> Unit) {
            items += ItemHolder().apply(init)
        }
    }

    class ItemHolder {
        var label: String? = null
        var labelRes: Int = 0
        var icon: Int = 0
        var callback: () -> Unit = {}
    }
}

class MaterialPopupMenu internal constructor(
    private val dropdownGravity: Int,
    private val items: List<MaterialPopupMenuBuilder.ItemHolder>
) {
    fun show(context: Context, anchor: View) {
        val popup = PopupMenu(context, anchor, dropdownGravity)
        items.forEachIndexed { index, item ->
            val title = item.label ?: if (item.labelRes != 0) context.getString(item.labelRes) else ""
            popup.menu.add(0, index, index, title).setOnMenuItemClickListener {
                item.callback()
                true
            }
        }
        popup.show()
    }
}
