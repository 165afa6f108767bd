/*
 * Vertical group of single-choice answers, with a separate error text that showError and hideError
 * toggle. Lookups treat each radio button's tag as its AnswerId. addAnswer appends themed buttons,
 * updateAnswer rewrites the matching button's text, and checkAnswer and clearAnswer change the
 * selection.
 */
package com.stepstone.feature.zenteto.common.view.radio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.isEmpty
import androidx.core.view.isVisible
import app.answer.Answer
import app.answer.AnswerId
import androidx.appcompat.view.ContextThemeWrapper
import app.resources10.LayoutIds
import app.resources5.ResourceIds
import resources.StyleResources as StyleIds
import textutils.AnswerTextUtils
import wi.ZenteToRadioButton

class SCZenteToRadioGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(this.context).inflate(LayoutIds.sc_layout_radio_group, this, true)

        orientation = VERTICAL
    }

    fun updateAnswer(updatedAnswer: Answer) {
        findAnswerView(updatedAnswer.id)?.let { answerView ->
            AnswerTextUtils.setAnswerText(answerView, updatedAnswer.text)
        }
    }

    /**
     * An existing selection is never replaced, so clearAnswer must run before switching answers;
     * an unknown id is ignored.
     */
    fun checkAnswer(answerId: AnswerId, animate: Boolean) {
        // check whether there is not already a checked answer
        if (hasCheckedAnswer()) return

        // find answer view by the given answer id
        val answerView = findAnswerView(answerId) ?: return

        // mark answer as checked and check whether animation is required
        findViewById<RadioGroup>(ResourceIds.radioGroup).let { radioGroup ->
            radioGroup.check(answerView.id)
            // Without animation, the button's drawable skips its transition and shows the checked
            // state at once.
            if (!animate) answerView.jumpDrawablesToCurrentState()
        }
    }

    fun clearAnswer() {
        // check whether there is a checked answer
        if (!hasCheckedAnswer()) return

        // reset checked answer
        findViewById<RadioGroup>(ResourceIds.radioGroup).apply {
            clearCheck()
            // Skips the unchecking animation on the group's buttons.
            jumpDrawablesToCurrentState()
        }
    }

    fun addAnswer(answer: Answer) {
        findViewById<RadioGroup>(ResourceIds.radioGroup).addView(
            ZenteToRadioButton(
                ContextThemeWrapper(
                    context,
                    StyleIds.StepstoneCore_ThemeOverlay_SecondaryToPrimary
                )
            ).bind(answer)
        )
    }

    /**
     * Null when nothing is checked, because findViewById with -1 finds no view.
     */
    val checkedRadioButtonId: AnswerId?
        get() = checkedRadioButton?.tag as AnswerId?

    private val checkedRadioButton: ZenteToRadioButton?
        get() = findViewById<RadioGroup>(ResourceIds.radioGroup)
            .run { findViewById(this.checkedRadioButtonId) }

    /**
     * RadioGroup reports -1 when no button is checked.
     */
    private fun hasCheckedAnswer(): Boolean = findViewById<RadioGroup>(ResourceIds.radioGroup).checkedRadioButtonId != -1

    private fun findAnswerView(answerId: AnswerId) = findViewById<RadioGroup>(ResourceIds.radioGroup)
        .findViewWithTag<ZenteToRadioButton>(answerId)

    fun hideError() {
        findViewById<TextView>(ResourceIds.radioGroupError).isVisible = false
    }

    fun showError() {
        findViewById<TextView>(ResourceIds.radioGroupError).isVisible = true
    }

    /**
     * True while the group holds no buttons.
     */
    fun hasNoAnswers() = findViewById<RadioGroup>(ResourceIds.radioGroup).isEmpty()
}
