/*
 * Turns language models into adapter items, using one placeholder item in place of an empty list
 * so that the adapter shows the empty label instead of nothing.
 */
package com.stepstone.feature.languagesui.adapter

import com.stepstone.base.domain.model.SCLanguageItemModel
import items.ListItem
import javax.inject.Singleton
import app.scope2.ScreenScope
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class LanguagesAdapterItemListFactory {

    // Item type 1 is the empty label, item type 0 a language row
    fun buildItemList(languages: List<SCLanguageItemModel>): List<ListItem<SCLanguageItemModel>> =
        if (languages.isEmpty()) {
            listOf(ListItem(type = 1))
        } else {
            languages.map { ListItem(0, it) }
        }
}
