/*
 * Shows a list of file models as SCFileManagerRowComponent rows and forwards row taps and
 * overflow-menu choices to a PageListener. ListAdapter compares submitted lists using
 * DIFF_CALLBACK. onCreateViewHolder inflates a row and hands it the listener, and bind maps one
 * model's label, size, icon and state onto that row. The overflow menu is built on each tap and
 * only for rows whose state is UploadingState or FailedState. fileSettingsListener must be
 * assigned before the first view holder is created.
 */
package com.stepstone.feature.filemanager.presentation.view.list.adapter

import android.text.format.Formatter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.SCFileInfoPresentationModel
import app.navigation.PageListener
import app.resources2.DrawableIds
import app.resources10.LayoutIds as LayoutIds
import app.resources10.StringResources
import resources.StyleResources
import app.scope2.ScreenScope
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.feature.filemanager.presentation.view.component.SCFileManagerRowComponent
import toothpick.InjectConstructor

@ScreenScope
@InjectConstructor
class SCFileManagerAdapter :
    ListAdapter<SCFileInfoPresentationModel, SCFileManagerAdapter.FileInfoViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SCFileInfoPresentationModel>() {
            override fun areItemsTheSame(
                oldItem: SCFileInfoPresentationModel,
                newItem: SCFileInfoPresentationModel
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: SCFileInfoPresentationModel,
                newItem: SCFileInfoPresentationModel
            ) = oldItem.userAttachmentModel.uuid == newItem.userAttachmentModel.uuid
        }
    }

    /**
     * Must be assigned before the RecyclerView creates its first holder, or onCreateViewHolder
     * throws UninitializedPropertyAccessException. Each holder keeps the instance it received at
     * creation, so a later reassignment reaches only holders created afterwards.
     */
    lateinit var fileSettingsListener: PageListener

    /**
     * The cast requires the cell layout's root to be an SCFileManagerRowComponent; any other root
     * throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileInfoViewHolder =
        FileInfoViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.sc_component_filemanager_cell, parent, false)
                as SCFileManagerRowComponent,
            fileSettingsListener
        )

    override fun onBindViewHolder(holder: FileInfoViewHolder, position: Int) =
        holder.bind(getItem(position))


    inner class FileInfoViewHolder(
        private val view: SCFileManagerRowComponent,
        private val fileSettingsListener: PageListener
    ) : RecyclerView.ViewHolder(view) {

        // Every row property is set again on each bind because holders are recycled, so nothing
        // from a previously bound model may remain on the row.
        fun bind(fileInfoModel: SCFileInfoPresentationModel) {
            val userAttachmentModel = fileInfoModel.userAttachmentModel
            view.apply {
                // Zero-byte attachments count as invalid. This must be set before setSelected
                // below, which is the only place the row reads the flag.
                invalid = userAttachmentModel.size == 0L
                otherDocumentsComponentFileName.setText(userAttachmentModel.label)
                // Formatter turns the byte count into a short localized string with a unit such as
                // kB or MB.
                otherDocumentsComponentFileSize.setText(
                    Formatter.formatShortFileSize(
                        context,
                        userAttachmentModel.size
                    )
                )
                otherDocumentsComponentIcon.setForeground(
                    ContextCompat.getDrawable(
                        itemView.context,
                        fileInfoModel.icon
                    )
                )
                // The click action is replaced on every bind, so the menu always acts on the model
                // bound most recently.
                otherDocumentsComponentOverflowButton.setClickAction {
                    showOverflowMenu(
                        this,
                        fileInfoModel
                    )
                }
                setLoading(fileInfoModel.state is SCFileInfoPresentationModel.FileState.IdleState)
                setSelected(fileInfoModel.state is SCFileInfoPresentationModel.FileState.UploadingState)
                // A row tap calls onPageOpened, the same callback as the menu's first item.
                setOnClickListener { fileSettingsListener.onPageOpened(fileInfoModel) }
            }
        }

        private fun showOverflowMenu(
            component: SCFileManagerRowComponent,
            document: SCFileInfoPresentationModel
        ) {
            // Chooses the first menu item's label and icon from the state: UploadingState offers
            // deselect and FailedState offers select. For any other state the method returns early
            // and no menu appears.
            val labelIconResModel = when (document.state) {
                is SCFileInfoPresentationModel.FileState.UploadingState -> StringResources.file_manager_document_deselect to DrawableIds.ic_deselect_24dp
                is SCFileInfoPresentationModel.FileState.FailedState -> StringResources.file_manager_document_select to DrawableIds.ic_select_24dp
                else -> return
            }
            val selectionLabel = labelIconResModel.first
            val selectionIcon = labelIconResModel.second

            // The menu is rebuilt on each tap and anchored to the row's overflow button, with the
            // dropdown aligned to the button's end.
            popupMenu {
                dropdownGravity = Gravity.END
                style = StyleResources.FileManager_MaterialPopupMenu
                section {
                    item {
                        labelRes = selectionLabel
                        icon = selectionIcon
                        callback = { fileSettingsListener.onPageOpened(document) }
                    }
                    // Preview routes to onPageUpdated and delete routes to onPageClosed. Each
                    // callback receives the model that was captured when the menu was opened.
                    item {
                        labelRes = StringResources.file_manager_document_preview
                        icon = DrawableIds.ic_eye_24dp
                        callback = { fileSettingsListener.onPageUpdated(document) }
                    }
                    item {
                        labelRes = StringResources.generic_delete
                        icon = DrawableIds.ic_delete_24dp
                        callback = { fileSettingsListener.onPageClosed(document) }
                    }
                }
            }.show(component.context, component.otherDocumentsComponentOverflowButton)
        }
    }
}
