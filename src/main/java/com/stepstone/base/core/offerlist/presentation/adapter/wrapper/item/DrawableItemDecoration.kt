/*
 * Draws a divider under each RecyclerView child and reserves bottom space for it. Subclasses pick
 * the drawable for each child through getDividerDrawable, and null means no divider. Both onDraw
 * and getItemOffsets call it for the same child.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DrawableItemDecoration : RecyclerView.ItemDecoration() {
    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Nothing is drawn until a layout manager is attached.
        parent.layoutManager ?: return
        // The save and restore pair keeps the clip below from affecting later drawing on the
        // canvas.
        canvas.save()
        val left: Int
        val right: Int
        // With clipToPadding, dividers span only the padded width and are clipped to the padded
        // area; otherwise they span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val dividerDrawable = getDividerDrawable(child, parent)
            if (dividerDrawable != null) {
                val bounds = Rect()
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // The divider sits at the bottom of the child's decorated bounds, shifted by
                // translationY so it follows moving rows; for example, bottom 200, translationY
                // 10.4 and height 2 give top 208 and bottom 210.
                val bottom = bounds.bottom + Math.round(child.translationY)
                val top = bottom - dividerDrawable.intrinsicHeight
                dividerDrawable.setBounds(left, top, right, bottom)
                dividerDrawable.draw(canvas)
            }
        }
        canvas.restore()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The last item gets no divider space below it
        if (parent.getChildAdapterPosition(view) != state.itemCount - 1) {
            // The drawable's height becomes the bottom inset; a null drawable gives 0.
            val dividerHeight =
                getDividerDrawable(view, parent)?.intrinsicHeight ?: 0
            outRect.set(
                0, 0, 0, dividerHeight
            )
        }
    }

    abstract fun getDividerDrawable(
        child: View,
        recyclerView: RecyclerView
    ): Drawable?
}
