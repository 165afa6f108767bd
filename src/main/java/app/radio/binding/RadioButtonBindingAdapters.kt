/*
 * Data binding adapters that connect the questionAnswer attribute of RadioButtonFieldView to its
 * inner RadioGroup, with a separate fieldEnabled attribute. Setting an answer checks the radio
 * button whose view id equals the answer id. Any checked change fires the inverse binding
 * listener, so binding reads the answer back through getAnswer.
 */
package app.radio.binding

import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import app.ids.ViewIds
import app.questionnaire.AnswerIdValueModel
import com.stepstone.questionnaire.presentation.views.RadioButtonFieldView

@InverseBindingAdapter(attribute = "questionAnswer", event = "questionAnswerAttrChanged")
fun RadioButtonFieldView.getAnswer(): AnswerIdValueModel? {
    return this.getAnswer()
}

@BindingAdapter("questionAnswer")
fun RadioButtonFieldView.setAnswer(answerIdValueModel: AnswerIdValueModel?) {
    // A null model or a null id leaves the current selection as it is; the id is used directly as
    // a view id.
    answerIdValueModel?.answerId?.let {
        val radioGroup = findViewById<RadioGroup>(ViewIds.sc_component_radio_group)
        radioGroup.check(it.toInt())
    }
}

@BindingAdapter("fieldEnabled")
fun RadioButtonFieldView.setFieldEnabled(enabled: Boolean) {
    showError(enabled)
}

@BindingAdapter(value = ["questionAnswerAttrChanged"])
fun RadioButtonFieldView.setAnswerChangeListener(
    attrChanged: InverseBindingListener
) {
    val radioGroup = findViewById<RadioGroup>(ViewIds.sc_component_radio_group)
    // This replaces any checked-change listener already set on the group, and it ignores which
    // button was checked.
    radioGroup.setOnCheckedChangeListener { _, _ ->
        attrChanged.onChange()
    }
}
