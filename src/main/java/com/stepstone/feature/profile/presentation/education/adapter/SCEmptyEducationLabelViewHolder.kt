/*
 * View holder for the single row shown when there are no education entries. It only inflates the
 * empty-label layout and binds nothing, because the adapter skips this view type in
 * onBindViewHolder.
 */
package com.stepstone.feature.profile.presentation.education.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources10.LayoutIds as LayoutIds
class SCEmptyEducationLabelViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * The view is inflated without attaching it to the parent; RecyclerView attaches it later.
         */
        fun create(parent: ViewGroup): SCEmptyEducationLabelViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                LayoutIds.sc_empty_education_label_item,
                parent,
                false
            )
            return SCEmptyEducationLabelViewHolder(
                itemView = view
            )
        }
    }
}
