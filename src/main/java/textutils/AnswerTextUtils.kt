/*
 * Overloads of one answerText binding adapter, chosen by the bound value's type and by whether
 * answerSuffix is also set. The salary type overload looks up the option's text and passes it to
 * the first overload.
 */
package textutils

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import app.answer.AnswerId
import app.survey.model.SurveyType
import app.ui.binding.toCurrency

/**
 * An answer's text is either the text the service sent or a string resource id.
 */
object AnswerTextUtils {

    @JvmStatic
    @BindingAdapter("answerText")
    fun setAnswerText(view: TextView, text: Any?) {
        // An Int is used as a string resource id and any CharSequence is set as it is; anything
        // else, null included, clears the text.
        when (text) {
            is Int -> view.setText(text)
            is CharSequence -> view.text = text
            else -> view.text = null
        }
    }

    /** The chosen salary type's name (annual or monthly gross), as the salary amount's title. */
    @JvmStatic
    @BindingAdapter("answerText")
    fun setAnswerText(view: TextView, salaryType: LiveData<AnswerId>?) {
        // A null LiveData, a null value or an id with no matching option all give null, which the
        // first overload turns into empty text.
        setAnswerText(view, SurveyType.options.find { it.id == salaryType?.value }?.text)
    }

    /** A salary amount in the planner's currency format, followed by the suffix if there is one. */
    @JvmStatic
    @BindingAdapter("answerText", "answerSuffix")
    fun setAnswerText(view: TextView, amount: Int, suffix: String?) {
        // listOfNotNull drops a null suffix, so with no suffix there is no trailing space; with
        // the suffix "(12%)" the text is the toCurrency amount, a space, then "(12%)".
        view.text = listOfNotNull(amount.toCurrency(), suffix).joinToString(" ")
    }
}
