package textutils

import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * An answer's text is either the text the service sent or a string resource id.
 */
object AnswerTextUtils {

    @JvmStatic
    @BindingAdapter("answerText")
    fun setAnswerText(view: TextView, text: Any?) {
        when (text) {
            is Int -> view.setText(text)
            is CharSequence -> view.text = text
            else -> view.text = null
        }
    }
}
