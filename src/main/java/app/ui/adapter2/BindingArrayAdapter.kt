/*
 * Base ArrayAdapter that serves rows from its own item list and fills each row through data
 * binding. A subclass calls getView here to inflate the layout for the row's view type, wraps the
 * view in a binding, and passes that binding to getBoundView. If a footer drawable is set, the
 * last item uses the footer layout and is disabled.
 */
package app.ui.adapter2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import app.resources5.BR
import app.resources10.LayoutIds
import com.stepstone.base.core.ui.utils.extensions.inflate

/**
 * ArrayAdapter gets no items here, so getCount and getItem must read from items. The footer
 * drawable is only checked for null.
 */
internal abstract class BindingArrayAdapter<T : Any> constructor(
    context: Context,
    private val layoutResId: Int,
    private val items: List<T>,
    private val footer: Drawable? = null
) : ArrayAdapter<T>(context, layoutResId) {

    @CallSuper
    override fun getCount(): Int {
        return items.size
    }

    @CallSuper
    override fun getItem(position: Int): T {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @CallSuper
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = when (getItemViewType(position)) {
        UNSELECTABLE_VIEW_TYPE -> parent.inflate(LayoutIds.sc_layout_experience_answer_footer)
        else -> parent.inflate(layoutResId)
    }

    /**
     * Uses the same view type as getView, so the binding must wrap a view inflated for that
     * position.
     */
    fun getBoundView(binding: ViewDataBinding, position: Int): View = when (getItemViewType(position)) {
        UNSELECTABLE_VIEW_TYPE -> createDisabledView(binding, position)
        else -> bindView(binding, position)
    }

    override fun getItemViewType(position: Int): Int = when {
        isFooterPosition(position) -> UNSELECTABLE_VIEW_TYPE
        else -> SELECTABLE_VIEW_TYPE
    }

    // The last item is shown as a disabled footer when a footer drawable is set.
    private fun isFooterPosition(position: Int) = footer != null && isLastPosition(position)

    /**
     * For an empty list this compares with -1 and never matches. With three items, position 2 is
     * the footer.
     */
    private fun isLastPosition(position: Int) = position == items.size - 1

    /**
     * Binds first, then disables the view and removes its click listener so the footer row can't
     * be chosen.
     */
    private fun createDisabledView(binding: ViewDataBinding, position: Int): View {
        return bindView(binding, position).apply {
            isEnabled = false
            setOnClickListener(null)
        }
    }

    private fun bindView(binding: ViewDataBinding, position: Int): View {
        return binding.apply {
            setVariable(BR.item, items[position])
            // Runs the binding now so the returned root already shows the item.
            executePendingBindings()
        }.root
    }

}

private const val SELECTABLE_VIEW_TYPE = 0

private const val UNSELECTABLE_VIEW_TYPE = 1
