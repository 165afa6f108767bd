/*
 * A dialog fragment that offers a single choice among items and preselects the one with a given
 * answerId. newInstance packs the items, id and title into arguments, and onCreateDialog builds a
 * SingleSelectionView from them inside an AlertDialog. Save broadcasts the selected item through
 * the local broadcast manager and dismisses the dialog. Cancel and back broadcast the same action
 * with no item. On state save, the current selection is written back into the arguments.
 */
package com.stepstone.questionnaire.presentation.views.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.resources10.StringResources
import app.scope2.ScopeManager
import com.stepstone.base.common.fragment.SCDialogFragment
import com.stepstone.base.core.common.extension.argNotNull
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import logging.Logger

class SingleSelectionDialog : SCDialogFragment() {

    companion object {
        fun newInstance(
            items: ArrayList<ItemTypeIdValueModel>,
            selectedId: Int,
            title: String
        ): SingleSelectionDialog {
            return SingleSelectionDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("items", items)
                    putInt("selectedId", selectedId)
                    putString("title", title)
                }
            }
        }
    }

    private val items by argNotNull<ArrayList<ItemTypeIdValueModel>>("items")
    private val title by argNotNull<String>("title")
    private val selectedId by argNotNull<Int>("selectedId")

    private lateinit var customView: SingleSelectionView

    /**
     * Looked up lazily, on the first sendResult.
     */
    private val factory: SCAndroidObjectsFactory by lazy { ScopeManager.getApplicationInstance(SCAndroidObjectsFactory::class.java) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        customView = SingleSelectionView(requireActivity(), items).apply {
            selectedIndex = selectedId
        }
        return AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setPositiveButton(StringResources.generic_save) { di: DialogInterface, i: Int -> onPositiveClick(di, i) }
            .setNegativeButton(StringResources.generic_cancel) { di: DialogInterface, i: Int -> onNegativeClick(di, i) }
            .setView(customView)
            .create()
    }

    private fun onPositiveClick(di: DialogInterface, i: Int) {
        // Null when no item matches the selected id; then nothing is broadcast and the dialog just
        // closes.
        val selectedItem = customView.selectedItem
        Logger.log("Selected Item: %s", selectedItem?.answerValue)

        selectedItem?.also {
            sendResult(it)
        }
        dismiss()
    }

    private fun onNegativeClick(di: DialogInterface, i: Int) {
        dismiss()
        // onCancel does not run for the negative button, so this is the only null result for that
        // button.
        sendResult(null)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sendResult(null)
    }

    private fun sendResult(modelValue: ItemTypeIdValueModel?) {

        // Sends nothing when the fragment is no longer attached to an activity; receivers tell a
        // cancel from a choice by the missing "selectedItem" extra.
        activity?.let { activity ->
            Intent("com.stepstone.base.DROP_DOWN_CHANGED_EVENT").apply {
                modelValue?.let {
                    putExtra("selectedItem", it)
                }
                factory.getLocalBroadcastManager(activity).sendBroadcast(this)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        arguments?.run {
            // Overwrites the selectedId argument with the current choice, so the argument follows
            // what the user picked.
            putInt("selectedId", customView.selectedIndex)
        }
    }
}
