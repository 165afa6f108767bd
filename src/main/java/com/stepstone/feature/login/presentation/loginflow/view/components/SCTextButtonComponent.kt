/*
 * Inflates a label-and-button layout and, when XML attributes are present, sets both texts from
 * the SCTextButtonComponent styleable. Callers then drive only the button, through its enabled
 * state and a click callback.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.saongroup.careerjunction.R

class SCTextButtonComponent(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

  init {
    LayoutInflater.from(context).inflate(R.layout.sc_component_text_button, this, true)

    // With null attrs, for example when built in code, no text is set here.
    attrs?.applyAttributes()
  }

  /**
   * The styled array is read first and recycled last, because a TypedArray can't be read after
   * recycle.
   */
  private fun AttributeSet.applyAttributes() {
    context.obtainStyledAttributes(this, R.styleable.SCTextButtonComponent).apply {
      setContent()
      recycle()
    }
  }

  private fun TypedArray.setContent() {
    // getString gives null for an attribute that isn't set, and that null leaves the matching view
    // with empty text.
    val labelText: String? = getString(R.styleable.SCTextButtonComponent_label_text)
    val buttonText: String? = getString(R.styleable.SCTextButtonComponent_button_text)

    findViewById<TextView>(R.id.infoLabel).text = labelText
    findViewById<MaterialButton>(R.id.textButton).text = buttonText
  }

  /**
   * Only the button is toggled; the info label keeps its look.
   */
  fun setComponentState(enabled: Boolean) {
    findViewById<MaterialButton>(R.id.textButton).isEnabled = enabled
  }

  fun setOnButtonClick(onClickAction: () -> Unit) {
    findViewById<MaterialButton>(R.id.textButton).setClickAction { onClickAction() }
  }
}
