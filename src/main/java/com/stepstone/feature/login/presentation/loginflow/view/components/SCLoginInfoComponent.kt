/*
 * Title and subtitle header view whose texts can come from XML attributes or from the setters.
 * Either text is hidden when it is null or blank.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.stepstone.base.core.common.extension.toVisibleOrGone
import kotlinx.android.synthetic.main.sc_component_login_info.view.*
import app.resources10.LayoutIds as LayoutResources
import com.saongroup.careerjunction.R

class SCLoginInfoComponent(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(LayoutResources.sc_component_login_info, this, true)

        // Attributes are read only when the view is inflated with an attribute set.
        attrs?.applyAttributes()
    }

    fun setTitle(title: String?) {
        // The parameter shadows the child view, so this.title is needed to reach the view.
        this.title.run {
            text = title
            // Null falls back to GONE. A blank string such as "  " gives isNotBlank false, which
            // is then passed through toVisibleOrGone.
            visibility = title?.isNotBlank()?.toVisibleOrGone() ?: GONE
        }
    }

    fun setSubtitle(subtitle: String?) {
        this.subtitle.run {
            text = subtitle
            visibility = subtitle?.isNotBlank()?.toVisibleOrGone() ?: GONE
        }
    }

    private fun AttributeSet.applyAttributes() {
        val typedArray = context.obtainStyledAttributes(
            this,
            R.styleable.SCLoginInfoComponent
        )
        val title = typedArray.getString(R.styleable.SCLoginInfoComponent_info_title)
        val subtitle = typedArray.getString(R.styleable.SCLoginInfoComponent_info_subtitle)

        setTitle(title)
        setSubtitle(subtitle)

        // Recycled after both strings are read; the TypedArray must not be used after this.
        typedArray.recycle()
    }
}
