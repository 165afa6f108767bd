/*
 * Launches the education form for adding or editing an entry, and swaps error screens into the
 * education fragment container. Both launch paths build the same intent through
 * educationIntentFactory. They differ only in the entry passed, null or an existing one, and in
 * the request code, 51 for add and 50 for edit, so the caller's result handling can tell them
 * apart. The two error methods differ only in the ErrorConfig they pass.
 */
package com.stepstone.feature.profile.presentation.education.navigation

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import com.stepstone.base.presentation.common.view.ErrorConfig
import com.stepstone.base.presentation.common.view.SCCommonErrorScreenFragment
import com.stepstone.base.util.fragment.SCFragmentUtil
import navigation.EducationIntentFactory
import profile.R
import app.scope2.ScreenScope
import toothpick.InjectConstructor
import javax.inject.Singleton

@InjectConstructor
@Singleton
@ScreenScope
class SCEducationNavigator(
    private val activity: SCActivity,
    private val educationIntentFactory: EducationIntentFactory,
    private val fragmentUtil: SCFragmentUtil
) {


    /**
     * Passing null as the entry asks the factory for an empty form; the result comes back under
     * request code 51.
     */
    fun addEducation(educationQualifications: List<SCQualificationsDictionaryModel>) {
        with(activity) {
            startActivityForResult(
                educationIntentFactory.createBuildEducationIntent(
                    this,
                    educationQualifications,
                    null
                ),
                // request code for adding an education entry
                51
            )
        }
    }

    /**
     * Builds the same intent as addEducation but carries the existing entry, and uses request code
     * 50 so the result is told apart from an add.
     */
    fun editEducation(
        education: SCEducationItemModel,
        educationQualifications: List<SCQualificationsDictionaryModel>
    ) {
        with(activity) {
            startActivityForResult(
                educationIntentFactory.createBuildEducationIntent(
                    this,
                    educationQualifications,
                    education
                ),
                // request code for editing an education entry
                50
            )
        }
    }


    fun showErrorScreen() {
        // The error fragment replaces whatever occupies educationFragmentContainer, and
        // addToBackStack is false so the swap is not recorded on the back stack.
        fragmentUtil.replaceFragment(
            activity.supportFragmentManager,
            SCCommonErrorScreenFragment.createFragment(ErrorConfig.GenericError()),
            R.id.educationFragmentContainer,
            addToBackStack = false
        )
    }


    /**
     * Same replacement as showErrorScreen, but configured with ErrorConfig.NoInternet instead of
     * the generic error.
     */
    fun showOtherErrorScreen() {
        fragmentUtil.replaceFragment(
            activity.supportFragmentManager,
            SCCommonErrorScreenFragment.createFragment(ErrorConfig.NoInternet()),
            R.id.educationFragmentContainer,
            addToBackStack = false
        )
    }
}
