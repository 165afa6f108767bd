/*
 * Holds the views of one work experience row and wires its clicks. The edit button, the remove
 * button and a tap on the row itself each report the holder's current adapter position to
 * callbacks that the adapter supplies through create.
 */
package com.stepstone.feature.workexperience.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources10.LayoutIds
import app.drawable.ViewIds
import com.stepstone.base.core.ui.utils.extensions.bindHolderView

class WorkExperienceViewHolder(
    itemView: View,
    onEditTextViewClicked: (Int) -> Unit,
    onRemoveTextViewClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    val jobTitleView: TextView by bindHolderView(ViewIds.jobTitle)

    val companyNameView: TextView by bindHolderView(ViewIds.companyName)

    val startEndDateView: TextView by bindHolderView(ViewIds.startEndDate)

    val editButton: Button by bindHolderView(ViewIds.workExperienceEditButton)

    val removeButton: Button by bindHolderView(ViewIds.workExperienceRemoveButton)

    /**
     * The position is read when the click happens, not when the row was bound, so it follows moves
     * in the list. NO_POSITION, reported while the holder has no position, is dropped.
     */
    init {
        editButton.setOnClickListener {
            adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onEditTextViewClicked)
        }

        removeButton.setOnClickListener {
            adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onRemoveTextViewClicked)
        }

        // A tap anywhere on the row has the same effect as the edit button.
        itemView.setOnClickListener{
            adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onEditTextViewClicked)
        }
    }

    companion object {

        fun create(
            parent: ViewGroup,
            onEditTextViewClicked: (Int) -> Unit,
            onRemoveTextViewClicked: (Int) -> Unit
        ): WorkExperienceViewHolder {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            return LayoutInflater.from(parent.context)
                .inflate(LayoutIds.work_experience_item, parent, false)
                .let { view ->
                    WorkExperienceViewHolder(
                        itemView = view,
                        onEditTextViewClicked = onEditTextViewClicked,
                        onRemoveTextViewClicked = onRemoveTextViewClicked
                    )
                }
        }
    }
}
