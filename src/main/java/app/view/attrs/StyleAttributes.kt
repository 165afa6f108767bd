/*
 * Wraps a TypedArray read from the given style attributes and exposes resource lookups until it is
 * released.
 */
package app.view.attrs

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import viewsupport.TypedAttributes

class StyleAttributes(context: Context, attrs: AttributeSet?, styleRes: IntArray) : TypedAttributes {

    private val attributes: TypedArray = context.obtainStyledAttributes(attrs, styleRes)

    /**
     * Call this once lookups are done; the array is recycled and must not be read afterward.
     */
    override fun release() {
        attributes.recycle()
    }

    /**
     * Returns 0 when the attribute at that index is unset.
     */
    override fun getResourceId(styleResId: Int): Int = attributes.getResourceId(styleResId, 0)
}
