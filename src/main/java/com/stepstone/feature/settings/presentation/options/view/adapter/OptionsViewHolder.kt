/*
 * Holds one row of the options list: a layout that wraps a title text with an icon drawn at its
 * start. The adapter sets the title, icon, top margin, position and extra data on each bind. A
 * click on the layout goes through a TimedClickListener to onClick, which reports the view and the
 * last stored position to the listener passed in. Subclasses may override bindData to use the
 * extra data.
 */
package com.stepstone.feature.settings.presentation.options.view.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import app.ui.clicks.TimedClickListener
import com.stepstone.base.core.ui.utils.extensions.bindHolderView
import app.resources10.LayoutIds
import filterresources.ViewIds

open class OptionsViewHolder(
    itemView: View,
    private val onItemClickListener: OptionsItemOnClickListener
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Set again on every bind through setPosition, because the same holder is reused for different
     * rows; a click reports whatever position was set last.
     */
    private var position = 0

    private val layout by bindHolderView<LinearLayout>(ViewIds.sc_options_item_layout)
    private val titleView by bindHolderView<TextView>(ViewIds.sc_options_item_title)

    init {
        ButterKnife.bind(this, itemView)
        layout.setOnClickListener(
            object : TimedClickListener() {
                override fun onTimedClick(v: View) {
                    this@OptionsViewHolder.onClick(v)
                }
            }
        )
    }

    fun setTopMargin(
        topMargin: Int
    ) {
        // Only the top margin changes, while the left, right and bottom margins are kept. The cast
        // requires the row layout to carry RecyclerView.LayoutParams, or it throws
        // ClassCastException.
        layout.layoutParams = (layout.layoutParams as RecyclerView.LayoutParams).apply {
            setMargins(
                this.leftMargin,
                topMargin,
                this.rightMargin,
                this.bottomMargin
            )
        }
    }

    open fun bindData(extraData: Any?) {
        // Intentionally empty to be overriden in case its needed
    }

    fun setIcon(icon: Drawable) = titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)

    fun setTitle(title: String) = titleView.setText(title)

    fun setPosition(position: Int) {
        this.position = position
    }

    override fun onClick(view: View) = onItemClickListener.onItemClick(view, position)

    companion object Factory {
        fun create(parent: ViewGroup, optionsItemOnClickListener: OptionsItemOnClickListener): OptionsViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(
                LayoutIds.sc_options_recycler_view_item,
                parent,
                false
            )
            return OptionsViewHolder(itemView, optionsItemOnClickListener)
        }
    }
}
