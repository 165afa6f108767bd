/*
 * Inflates the empty-languages label layout into a RecyclerView holder that has no binding and no
 * data to bind.
 */
package com.stepstone.feature.languagesui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources10.LayoutIds as LayoutIds
class EmptyLabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(parent: ViewGroup): EmptyLabelViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.empty_languages_label_item, parent, false)
            return EmptyLabelViewHolder(view)
        }
    }
}
