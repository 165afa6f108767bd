/*
 * Base for linear layouts that inflate their own content: subclasses supply a layout resource and
 * may override the orientation, a background colour or drawable, and attribute reading. This class
 * never calls setupView, so subclasses must call it themselves.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

abstract class SCBaseCustomViewLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {
    private fun applyBackground() {
        // Overriding both a colour and a drawable is a configuration error and throws; with
        // neither, the background is left as it is.
        if (getBackgroundColor() != INVALID_ID && getBackgroundDrawable() != INVALID_ID) {
            throw RuntimeException("You can choose only one background type")
        } else {
            if (getBackgroundDrawable() != INVALID_ID) {
                setBackgroundResource(getBackgroundDrawable())
            }
            if (getBackgroundColor() != INVALID_ID) {
                setBackgroundColor(ContextCompat.getColor(context, getBackgroundColor()))
            }
        }
    }

    protected open fun getBackgroundDrawable(): Int {
        return INVALID_ID
    }

    protected abstract fun getLayoutResource(): Int

    protected open fun getLayoutOrientation(): Int {
        return 0 // HORIZONTAL
    }

    protected open fun getBackgroundColor(): Int {
        return INVALID_ID
    }

    fun setupView() {
        LayoutInflater.from(context).inflate(getLayoutResource(), this, true)
        orientation = getLayoutOrientation()
        applyBackground()
        // Attributes are read last so that overrides can reach the child views inflated above.
        readAttributes()
    }

    protected open fun readAttributes() {

    }

    companion object {
        protected const val INVALID_ID = -1
    }
}
