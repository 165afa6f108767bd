/*
 * View holder for a push alert row. It always shows the what and where texts, and shows the
 * criteria and new-jobs labels only when their text is non-empty. Row clicks and overflow button
 * clicks are reported with the holder's adapter position, read at click time.
 */
package com.stepstone.feature.alerts.screen.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.stepstone.base.core.ui.utils.extensions.gone
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.core.ui.utils.extensions.setClickListenerWithView
import com.stepstone.base.core.ui.utils.extensions.visible
import alert.databinding.PushAlertItemBinding
import app.alert.PushAlertListPresentationModel

internal class PushAlertViewHolder(
    private val binding: PushAlertItemBinding,
    private val itemClickedListener: ((index: Int) -> Unit)?,
    private val overflowButtonClickedListener: ((index: Int, view: View) -> Unit)?
) : BaseAlertViewHolder(binding.root) {

    /**
     * Both listeners are set once per holder, not on each bind, and they read
     * bindingAdapterPosition only when clicked.
     */
    init {
        binding.overflowButton.setClickListenerWithView {
            overflowButtonClickedListener?.invoke(bindingAdapterPosition, it)
        }

        binding.root.setClickAction {
            itemClickedListener?.invoke(bindingAdapterPosition)
        }
    }

    fun bindItem(item: PushAlertListPresentationModel) {
        bindText(binding.what, item.what)
        bindText(binding.where, item.where)
        setOptionalText(binding.criteria, item.criteria)
        setOptionalText(binding.newJobsLabel, item.newJobs)
    }

    private fun bindText(view: TextView, text: String) {
        view.text = text
    }

    /**
     * Each branch sets the visibility, because holders are recycled: a label hidden for one item
     * must be shown again when the holder is reused for an item that has text.
     */
    private fun setOptionalText(view: TextView, text: String) {
        if (text.isNotEmpty()) {
            view.visible()
            view.text = text
        } else {
            view.gone()
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView adds item views itself.
         */
        fun create(
            parent: ViewGroup,
            itemClickedListener: (index: Int) -> Unit,
            overflowButtonClickedListener: (index: Int, view: View) -> Unit
        ): PushAlertViewHolder {
            return PushAlertViewHolder(
                binding = PushAlertItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemClickedListener = itemClickedListener,
                overflowButtonClickedListener = overflowButtonClickedListener
            )
        }
    }
}
