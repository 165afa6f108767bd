/*
 * Binding adapters that keep a Material text field in step with its LiveData: the text is set only
 * when it differs, the validation state picks error or helper text, and the selected answer picks
 * the hint.
 */
package input

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import app.answer.AnswerId
import app.state.ValidationState
import app.survey.model.SurveyType
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Binding adapters of the salary planner's text inputs.
 */
object TextInputBindingAdapter {

    /** Leaves the field alone when it already shows the text, so typing keeps its cursor. */
    @JvmStatic
    @BindingAdapter("text")
    fun setText(view: TextInputEditText, text: String?) {
        // Null and empty count as equal, so a null value never overwrites an empty field; with
        // field "12" and text "12", setText is skipped.
        if (view.text?.toString().orEmpty() != text.orEmpty()) view.setText(text)
    }

    /** An invalid value shows its error, a warning its helper text; any other state clears both. */
    @JvmStatic
    @BindingAdapter("validationState")
    fun bindError(layout: TextInputLayout, validationState: LiveData<ValidationState>?) {
        // Reads the LiveData's current value once per binding; a null LiveData or a null value
        // falls to the last branch.
        when (val state = validationState?.value) {
            is ValidationState.Invalid -> {
                layout.helperText = null
                layout.error = layout.context.getString(state.errorMessage)
            }
            is ValidationState.Warning -> {
                layout.error = null
                layout.helperText = layout.context.getString(state.errorMessage)
            }
            else -> {
                layout.error = null
                layout.helperText = null
            }
        }
    }

    /** The hint names the chosen salary type (annual or monthly gross). */
    @JvmStatic
    @BindingAdapter("answerId")
    fun bindAnswerId(layout: TextInputLayout, answerId: LiveData<AnswerId>?) {
        // If no option's id equals the current value, text is null and the hint below is cleared.
        val text = SurveyType.options.find { it.id == answerId?.value }?.text
        // An Int is taken as a string resource id; any other non-null text is cast to
        // CharSequence.
        layout.hint = if (text is Int) layout.context.getString(text) else text as CharSequence?
    }
}
