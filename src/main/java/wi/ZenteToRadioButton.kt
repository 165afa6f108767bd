/*
 * Radio button built in code for an Answer. Construction sets full-width layout params with a top
 * margin, horizontal padding and a medium text size from dimension resources. bind then fills in
 * the text, tag and view id.
 */
package wi

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import app.answer.Answer
import app.resources5.R
import textutils.AnswerTextUtils

@SuppressLint("ViewConstructor")
internal class ZenteToRadioButton(context: Context) : AppCompatRadioButton(context) {

    /**
     * buttonLayoutParams has no backing field, so reading it here works even though it is declared
     * further down.
     */
    init {
        layoutParams = buttonLayoutParams
        applyPadding()
        applyTextSize()
    }

    private val buttonLayoutParams: LinearLayout.LayoutParams
        get() = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen.sc_space_button_default)
        }

    private fun applyTextSize() {
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels, and the default sp
        // unit would scale the size a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sc_text_size_medium))
    }

    fun bind(answer: Answer): ZenteToRadioButton = apply {
        AnswerTextUtils.setAnswerText(this, answer.text)
        tag = answer.id
        // A fresh view id is made on each bind, so the answer's own id is kept in tag.
        id = generateViewId()
    }

    private fun applyPadding() {
        // Only the left and right padding change; top and bottom keep their current values.
        val horizontalPaddingDimen = resources.getDimensionPixelSize(R.dimen.sc_salary_planner_radio_button_padding)
        setPadding(
                horizontalPaddingDimen,
                paddingTop,
                horizontalPaddingDimen,
                paddingBottom)
    }

}
