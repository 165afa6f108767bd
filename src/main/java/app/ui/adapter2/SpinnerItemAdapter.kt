/*
 * Spinner adapter for Answer items that always uses the spinner item layout. No footer is passed,
 * so every row is selectable.
 */
package app.ui.adapter2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.answer.Answer
import app.resources10.LayoutIds
import zenteto.databinding.SpinnerItemBinding

internal class SpinnerItemAdapter(context: Context, data: List<Answer>) : BindingArrayAdapter<Answer>(
    context,
    LayoutIds.sc_layout_spinner_item,
    data
) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The base class inflates a new view on every call, whether or not convertView is set.
        val view = super.getView(position, convertView, parent)
        // Reuses the binding kept in the recycled view's tag when there is one.
        val binding = (convertView?.tag as? SpinnerItemBinding) ?: SpinnerItemBinding.bind(view)
        return getBoundView(binding, position)
    }

}
