/*
 * View holder for an email alert row. It shows the alert's name and reports overflow button
 * clicks, together with the holder's adapter position and the clicked view.
 */
package com.stepstone.feature.alerts.screen.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.stepstone.base.core.ui.utils.extensions.setClickListenerWithView
import alert.databinding.EmailAlertItemBinding
import app.alert.EmailAlertListPresentationModel

internal class EmailAlertViewHolder(
    private val binding: EmailAlertItemBinding,
    private val overflowButtonClickedListener: ((Int, View) -> Unit)?
): BaseAlertViewHolder(binding.root) {

    /**
     * Set once when the holder is created; the position is read at click time, so a recycled or
     * moved holder reports the index it holds now.
     */
    init {
        binding.overflowButton.setClickListenerWithView {
            overflowButtonClickedListener?.invoke(bindingAdapterPosition, it)
        }
    }

    fun bindItem(item: EmailAlertListPresentationModel) {
        binding.what.text = item.name
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches item views
         * itself.
         */
        fun create(
            parent: ViewGroup,
            overflowButtonClickedListener: (Int, View) -> Unit
        ): EmailAlertViewHolder {
            return EmailAlertViewHolder(
                binding = EmailAlertItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                overflowButtonClickedListener = overflowButtonClickedListener
            )
        }
    }
}
