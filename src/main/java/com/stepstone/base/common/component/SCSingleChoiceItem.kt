/*
 * Wraps a radio button so a single-choice row can be checked and labelled. The class inflates
 * nothing, so the radio control must come from the XML that inflates this view.
 */
package com.stepstone.base.common.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import butterknife.ButterKnife
import com.stepstone.base.core.ui.utils.extensions.bindViewNotNull
import resources.R

@SuppressLint("ViewConstructor")
class SCSingleChoiceItem(context: Context?, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {
    private val radioView by bindViewNotNull<RadioButton>(R.id.sc_single_choice_item_radio_control)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds after inflation so the child views exist.
        ButterKnife.bind(this)
    }

    fun setChecked(isChecked: Boolean) {
        radioView.isChecked = isChecked
    }

    fun setName(name: String?) {
        radioView.text = name
    }
}
