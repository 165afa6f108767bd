/*
 * Shows Country items as radio rows with one selected index, which is 0 until changed. A row click
 * stores the holder's current position and rebinds every row, so the old row unchecks.
 * lockSelection disables every row, and a disabled view does not fire its click listener.
 */
package app.ui.singlechoice

import android.view.View
import android.view.ViewGroup
import app.model.locale.Country
import com.stepstone.base.common.adapter.RecyclerListAdapter

class SingleChoiceAdapter(items: List<Country>) : RecyclerListAdapter<Country, SingleChoiceViewHolder>(items) {

    private var locked = false
    private var selectedIndex = 0

    val selectedItem: Country
        get() = getItem(selectedIndex)

    fun lockSelection() {
        locked = true
        notifyDataSetChanged()
    }

    private fun isSelected(index: Int) = (selectedIndex == index)

    fun setSelectedIndex(index: Int) {
        // Negative values such as RecyclerView.NO_POSITION, given when the clicked holder has no
        // position, leave the selection unchanged.
        if (index >= 0) {
            selectedIndex = index
        }
    }

    override fun onBindViewHolder(holder: SingleChoiceViewHolder, position: Int) {
        val isSelected = isSelected(position)
        holder.radioButton.isChecked = isSelected
        holder.radioButton.text = getItem(position).name
        // The position is read at click time because the holder may have been rebound since.
        holder.setClickListener(View.OnClickListener {
            setSelectedIndex(holder.adapterPosition)
            notifyDataSetChanged()
        })

        val isEnabled = !locked
        holder.radioButton.isEnabled = isEnabled
        holder.itemView.isEnabled = isEnabled
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SingleChoiceViewHolder {
        return SingleChoiceViewHolder.create(viewGroup)
    }

    override fun getItemId(position: Int) = position.toLong()
}
