/*
 * Holds the views of one education entry row. The create function inflates the entry layout. The
 * six view fields are each delegated to bindHolderView with a resource id from that layout. The
 * adapter fills the text views and wires the two buttons on every bind.
 */
package com.stepstone.feature.profile.presentation.education.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources10.LayoutIds as LayoutIds
import app.res2.ResourceIds
import com.stepstone.base.core.ui.utils.extensions.bindHolderView

class SCEducationItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * The row is inflated against the parent so its layout params resolve, but it is not
         * attached, because RecyclerView attaches rows itself.
         */
        fun create(parent: ViewGroup): SCEducationItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                LayoutIds.sc_education_item,
                parent,
                false
            )
            return SCEducationItemViewHolder(
                itemView = view
            )
        }
    }

    /**
     * These ids must exist in the sc_education_item layout.
     */
    val institutionName: TextView by bindHolderView(ResourceIds.institutionName)

    val graduationYear: TextView by bindHolderView(ResourceIds.graduationYear)

    val subject: TextView by bindHolderView(ResourceIds.subject)

    val degree: TextView by bindHolderView(ResourceIds.degree)

    val editButton: Button by bindHolderView(ResourceIds.editButton)

    val removeButton: Button by bindHolderView(ResourceIds.removeButton)
}
