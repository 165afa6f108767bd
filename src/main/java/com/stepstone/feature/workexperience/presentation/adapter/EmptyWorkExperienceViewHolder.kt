/*
 * Row holder for the label shown when there are no work experience entries. It has no binding and
 * no click handling.
 */
package com.stepstone.feature.workexperience.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources10.LayoutIds
class EmptyWorkExperienceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {

        fun create(parent: ViewGroup): EmptyWorkExperienceViewHolder {
            // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
            return LayoutInflater.from(parent.context)
                .inflate(LayoutIds.empty_work_experience_label_item, parent, false)
                .let(::EmptyWorkExperienceViewHolder)
        }
    }
}
