/*
 * Gives the questionnaire field views a common LinearLayout base with the two constructors Android
 * uses: the context-only form for views built in code and the attribute form for inflation from
 * XML.
 */
package com.stepstone.questionnaire.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Base layout of the questionnaire field views (radio, check box, dropdown, number): a vertical
 * LinearLayout built either from XML or in code.
 */
abstract class QuestionnaireFieldParentView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
