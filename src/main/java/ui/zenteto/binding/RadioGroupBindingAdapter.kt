/*
 * Two-way data binding for an Answer picked in an SCZenteToSpinner. The chosen Answer lives in the
 * inner dropdown view's tag: a click stores it there and signals the binding, which then reads it
 * back through the selectedAnswer getter. Answers fill the dropdown through a SpinnerItemAdapter,
 * and validation state turns the error display on or off.
 */
@file:JvmName("RadioGroupBindingAdapter")

package ui.zenteto.binding

import android.widget.AdapterView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.MutableLiveData
import app.resources10.LayoutIds
import app.resources5.ResourceIds
import app.state.ValidationState
import app.ui.adapter2.SpinnerItemAdapter
import com.stepstone.feature.zenteto.common.view.spinner.SCZenteToDropDownView
import com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner
import textutils.AnswerTextUtils
import app.answer.Answer

@BindingAdapter(value = ["answers", "selectedAnswer"])
fun SCZenteToSpinner.bindAnswer(
    answers: List<Answer>?,
    selectedAnswer: Answer?
) {
    // A null list leaves the current adapter in place, and only the displayed text below is
    // updated.
    answers?.let {
        setAnswers(it)
    }
    selectedAnswer?.let { answer ->
        AnswerTextUtils.setAnswerText(findViewById<SCZenteToDropDownView>(ResourceIds.spinnerInput), answer.text)
    } ?: findViewById<SCZenteToDropDownView>(ResourceIds.spinnerInput).text.clear()
}

private fun SCZenteToSpinner.setAnswers(answers: List<Answer>) {
    // The click listener casts adapter items back to Answer, which holds because this adapter is
    // built from a List<Answer>.
    SpinnerItemAdapter(context, answers).also { adapter ->
        adapter.setDropDownViewResource(LayoutIds.sc_layout_spinner_item)
        findViewById<SCZenteToDropDownView>(ResourceIds.spinnerInput).setAdapter(adapter)
    }

}

@get:InverseBindingAdapter(attribute = "selectedAnswer")
val SCZenteToSpinner.selectedAnswer: Answer?
    get() {
        return findViewById<SCZenteToDropDownView>(ResourceIds.spinnerInput).tag as Answer?
    }

@BindingAdapter(value = ["validationState"])
fun SCZenteToSpinner.applyValidationState(validationState: MutableLiveData<ValidationState>) {
    // Reads the LiveData value once per binding call, so a null value changes nothing.
    when (validationState.value) {
        is ValidationState.Invalid -> showError()
        is ValidationState.Valid -> clearError()
        else -> Unit
    }
}

@BindingAdapter(value = ["selectedAnswerAttrChanged"])
fun SCZenteToSpinner.setListeners(attrChanged: InverseBindingListener) {
    findViewById<SCZenteToDropDownView>(ResourceIds.spinnerInput).also { spinner ->
        if (spinner.onItemClickListener == null) {
            spinner.onItemClickListener =
                AdapterView.OnItemClickListener { adapterView, view, position, _ ->
                    clearError()
                    val selectedAnswer: Answer = adapterView.getItemAtPosition(position) as Answer
                    spinner.findViewById<SCZenteToDropDownView>(ResourceIds.spinnerInput).tag = selectedAnswer
                    attrChanged.onChange()
                }
        }
    }
}
