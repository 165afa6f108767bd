/*
 * Adapter for experience answers of Named items, with an optional footer row. It inflates through
 * the base getView and then wraps the view in the binding class that matches its layout.
 */
package app.ui.adapter2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import app.resources10.LayoutIds
import app.survey.Named
import zenteto.databinding.ExperienceAnswerFooterBinding
import zenteto.databinding.ExperienceAnswerItemBinding

internal class ExperienceAnswerAdapter<T : Named>(
    context: Context,
    data: List<T>,
    footer: Drawable? = null
) : BindingArrayAdapter<T>(context, LayoutIds.sc_layout_experience_answer_item, data, footer) {

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val binding = when (getItemViewType(position)) {
            // 0 is the base adapter's selectable type, so normal rows use the item binding and the
            // footer row uses the footer binding. A new binding is made on every call.
            0 -> ExperienceAnswerItemBinding.bind(view)
            else -> ExperienceAnswerFooterBinding.bind(view)
        }
        return getBoundView(binding, position)
    }

}
