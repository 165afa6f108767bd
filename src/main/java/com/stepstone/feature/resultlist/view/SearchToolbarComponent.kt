/*
 * A toolbar view with two text fields, what and where, whose text follows the matching properties
 * and whose clicks go to listeners the caller supplies. Init inflates the layout first and then
 * applies the XML attributes through the property setters.
 */
package com.stepstone.feature.resultlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources10.LayoutIds as LayoutResourceIds
import app.resources10.StyleableAttrs as StyleableResources
import app.drawable2.ViewIds
import com.stepstone.base.core.ui.utils.extensions.bindViewNotNull
import com.stepstone.base.core.ui.utils.extensions.setClickListener

class SearchToolbarComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each setter stores the value and copies it into its TextView, so it needs the layout to be
     * inflated already.
     */
    var what: String? = null
        set(value) {
            field = value
            whatField.text = value
        }
    var where: String? = null
        set(value) {
            field = value
            whereField.text = value
        }

    private val whatField: TextView by bindViewNotNull(ViewIds.whatField)
    private val whereField: TextView by bindViewNotNull(ViewIds.whereField)

    init {
        inflateContent()
        // This runs after inflation because the setters it triggers write into the inflated
        // fields.
        applyAttributes(attrs)
    }

    private fun inflateContent() {
        LayoutInflater.from(context).inflate(LayoutResourceIds.component_search_toolbar, this, true)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        attrs
                .let { context.obtainStyledAttributes(it, StyleableResources.SearchToolbarComponent) }
                .apply {
                    // getString returns null for an attribute that is not set in XML, which clears
                    // that field's text.
                    what = getString(StyleableResources.SearchToolbarComponent_what)
                    where = getString(StyleableResources.SearchToolbarComponent_where)
                }
                .recycle()
    }

    fun setOnWhatClickListener(l: View.OnClickListener) {
        whatField.setClickListener(l)
    }

    fun setOnWhereClickListener(l: View.OnClickListener) {
        whereField.setClickListener(l)
    }
}
