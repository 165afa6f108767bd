/*
 * Data-binding adapters connect a SCZenteToRadioGroup to observable state. validationState shows
 * or hides the error. answers and checkedId fill or refresh the options and the selection. The
 * inverse pair reads checkedRadioButtonId back and fires checkedIdAttrChanged when the inner
 * RadioGroup changes, which makes two-way binding on checkedId work.
 */
package app.zenteto.radio

import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.MutableLiveData
import app.resources5.ResourceIds
import app.state.ValidationState
import com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup
import app.answer.Answer
import app.answer.AnswerId

@BindingAdapter("validationState")
fun SCZenteToRadioGroup.bindValidationState(validationState: MutableLiveData<ValidationState?>) {
    // A null value matches neither branch, so the error display stays as it is.
    val value = validationState.value
    if (value is ValidationState.Valid) {
        hideError()
    } else if (value is ValidationState.Invalid) {
        showError()
    }
}

// Adds the answers on the first bind, afterwards updates the existing ones.
@BindingAdapter("answers", "checkedId")
fun SCZenteToRadioGroup.bindListeners(answers: List<Answer>?, checkedId: AnswerId?) {
    // A null answers list skips both adding and updating, and checkedId is then ignored.
    answers?.let {
        val shouldAddAnswers = hasNoAnswers()
        if (shouldAddAnswers) {
            it.forEach { answer -> addAnswer(answer) }
            setSelectedOrClear(checkedId, false)
        } else if (!shouldAddAnswers) {
            it.forEach { answer -> updateAnswer(answer) }
            setSelectedOrClear(checkedId, true)
        }
    }
}

@InverseBindingAdapter(attribute = "checkedId")
public fun SCZenteToRadioGroup.getCheckedId(): AnswerId? = checkedRadioButtonId

private fun SCZenteToRadioGroup.setSelectedOrClear(answerId: AnswerId?, checked: Boolean) {
    // A null answerId clears the selection.
    answerId?.run { checkAnswer(this, checked) } ?: clearAnswer()
}

@BindingAdapter(value = ["checkedIdAttrChanged"])
fun SCZenteToRadioGroup.setListeners(attrChanged: InverseBindingListener) {
    findViewById<RadioGroup>(ResourceIds.radioGroup).setOnCheckedChangeListener { group, checkId ->
        hideError()
        attrChanged.onChange()
    }
}
