/*
 * Holds one single-choice row. The radio button comes from the item view through the
 * bindHolderView delegate, create inflates the row layout for a new holder, and setClickListener
 * puts the listener on the whole row.
 */
package app.ui.singlechoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.resources10.LayoutIds
import app.resources7.ResourceIds
import com.stepstone.base.core.ui.utils.extensions.bindHolderView

class SingleChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val radioButton: RadioButton by bindHolderView(ResourceIds.sc_single_choice_item_radio_control)

    companion object ViewHolderFactory {

        /**
         * Creates new single choice item view holder.
         *
         * @param parent parent view group.
         *
         * @return new single choice item view holder instance.
         */
        fun create(parent: ViewGroup): SingleChoiceViewHolder {
            // attachToRoot is false because the RecyclerView adds the row itself; the parent is
            // still passed so that its layout params apply.
            val view = LayoutInflater.from(parent.context).inflate(LayoutIds.sc_dialog_recyclerview_listitem_singlechoice, parent, false)
            return SingleChoiceViewHolder(view)
        }
    }

    fun setClickListener(listener: View.OnClickListener) = itemView.setOnClickListener(listener)
}
