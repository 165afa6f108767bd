/*
 * Switches the skills screen's fragment container between the no-skills placeholder and the skills
 * list, and starts the auto-complete screen for picking a skill. Each show method inspects the
 * fragment currently in the container and replaces it only when it is of a different type.
 * Repeated calls with the same state therefore leave the existing fragment in place.
 */
package com.stepstone.feature.skills.presentation.navigation

import navigation.AutoCompleteIntentFactory
import app.scope2.ScreenScope
import com.stepstone.base.common.activity.SCActivity
import app.model.SCAutoSuggestModel
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil
import com.stepstone.feature.skills.presentation.view.SCNoSkillsFragment
import com.stepstone.feature.skills.presentation.view.SkillsListFragment
import javax.inject.Singleton
import toothpick.InjectConstructor
import ui.resources.ViewIds

@ScreenScope
@Singleton
@InjectConstructor
class SCSkillsNavigator(
    private val activity: SCActivity,
    private val fragmentUtil: SCActivityScopedFragmentUtil,
    private val autoCompleteIntentFactory: AutoCompleteIntentFactory
) {

    companion object {
        private val fragmentContainerId = ViewIds.fragmentContainer
    }

    fun openAutoComplete() {
        val intent = autoCompleteIntentFactory.createAutoSuggestIntent(activity, SCAutoSuggestModel())
        // The activity's onActivityResult checks for the same request code 18 to receive the
        // picked skill.
        activity.startActivityForResult(intent, 18)
    }

    /**
     * Only a no-skills fragment is removed. An empty container or a list fragment is left as it
     * is.
     */
    fun clearNoSkills() {
        val fr = fragmentUtil.findFragment(fragmentContainerId)
        if (fr is SCNoSkillsFragment) {
            fragmentUtil.removeFragment(fr)
        }
    }

    fun showNoSkills() {
        val fr = fragmentUtil.findFragment(fragmentContainerId)
        // Returning here avoids rebuilding the placeholder when the state repeats.
        if (fr is SCNoSkillsFragment) {
            return
        } else {
            fragmentUtil.replaceFragment(SCNoSkillsFragment(), fragmentContainerId, false)
        }
    }

    fun showSkillsList() {
        val fr = fragmentUtil.findFragment(fragmentContainerId)
        // Returning here keeps the existing list fragment and its state when Loaded is delivered
        // again.
        if (fr is SkillsListFragment) {
            return
        } else {
            fragmentUtil.replaceFragment(SkillsListFragment(), fragmentContainerId, false)
        }
    }
}
