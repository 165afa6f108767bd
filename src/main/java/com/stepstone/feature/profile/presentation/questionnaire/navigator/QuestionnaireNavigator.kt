/*
 * Swaps what fills the questionnaire activity's fragment container between the question form and
 * two error screens. Each method passes the activity's support fragment manager, a newly built
 * fragment and the same container id to the fragment utility, along with the same final false
 * flag. Whichever method runs last decides what the container shows.
 */
package com.stepstone.feature.profile.presentation.questionnaire.navigator

import app.res2.ResourceIds
import app.scope2.ScreenScope
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.presentation.common.view.ErrorConfig
import com.stepstone.base.presentation.common.view.SCCommonErrorScreenFragment
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.questionnaire.presentation.form.QuestionnaireFormFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Toothpick builds this from its constructor parameters, so the activity, fragment utility and
 * form factory all come from the injection scope.
 */
@ScreenScope
@Singleton
@InjectConstructor
class QuestionnaireNavigator(
    private val activity: SCActivity,
    private val fragmentUtil: SCFragmentUtil,
    private val questionnaireFormFactory: QuestionnaireFormFactory
) {

    fun showGenericError() {
        fragmentUtil.replaceFragment(
            activity.supportFragmentManager,
            SCCommonErrorScreenFragment.createFragment(ErrorConfig.GenericError()),
            ResourceIds.sc_activity_questionnaire_fragment_container,
            false
        )
    }

    fun showConnectionError() {
        fragmentUtil.replaceFragment(
            activity.supportFragmentManager,
            SCCommonErrorScreenFragment.createFragment(ErrorConfig.NoInternet()),
            ResourceIds.sc_activity_questionnaire_fragment_container,
            false
        )
    }

    /**
     * The list goes to the form factory as it is; the presenter only calls this path with a
     * non-empty list.
     */
    fun showQuestions(questions: List<QuestionModel>) {
        fragmentUtil.replaceFragment(
            activity.supportFragmentManager,
            questionnaireFormFactory.createFormFragment(questions),
            ResourceIds.sc_activity_questionnaire_fragment_container,
            false
        )
    }
}
