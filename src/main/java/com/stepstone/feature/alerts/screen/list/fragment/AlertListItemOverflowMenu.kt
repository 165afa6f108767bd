/*
 * Builds and shows a popup menu anchored to a view, adding a delete entry and an edit entry only
 * for the callbacks that are passed. Delete is not run straight from the menu: it is handed to the
 * navigator's delete-alert dialog. Edit is run directly when its item is picked.
 */
package com.stepstone.feature.alerts.screen.list.fragment

import android.view.Gravity
import android.view.View
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.stepstone.feature.alerts.presentation.navigator.AlertNavigator
import resources.R
import app.scope2.ScreenScope
import toothpick.InjectConstructor

@ScreenScope
@InjectConstructor
class AlertListItemOverflowMenu(private val alertNavigator: AlertNavigator) {

    /**
     * Each null action leaves its item out. If both are null, the section gets no items at all.
     * Delete is always added before edit.
     */
    fun show(anchor: View, editAction: (() -> Unit)? = null, deleteAction: (() -> Unit)? = null) {
        popupMenu {
            dropdownGravity = Gravity.BOTTOM or Gravity.END
            style = R.style.AlertManager_MaterialPopupMenu

            section {
                deleteAction?.let {
                    item {
                        labelRes = R.string.generic_delete
                        callback = wrapDeleteAction(it)
                    }
                }
                editAction?.let {
                    item {
                        labelRes = R.string.alert_item_popup_edit
                        callback = it
                    }
                }
            }
        }.show(anchor.context, anchor)
    }

    /**
     * Wraps the caller's delete so that picking the item only opens the navigator's delete dialog,
     * with the real action passed along to it.
     */
    private fun wrapDeleteAction(deleteAction: () -> Unit): () -> Unit = { alertNavigator.showDeleteAlertDialog(deleteAction) }
}
