/*
 * A vertical view of skill chips with a toggle text. It hides the chips of selected skills and,
 * while collapsed, shows at most UNDER_DEFAULT_LIMIT_COUNT unselected chips. The collapsed or
 * expanded state lives in a BehaviorSubject that starts at Collapsed. The subscription made on
 * attach lays out the chips on each emission and is disposed on detach. Clicks flip the toggle
 * text and emit the next state, and setSelectedSkills re-emits the current one.
 */
package com.stepstone.feature.zenteto.common.view.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources10.LayoutIds
import app.resources5.ResourceIds
import app.resources10.StringResources as ZenteToStrings
import app.survey.SCSkillAnswer
import app.ui.binding.skill
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.stepstone.base.core.ui.utils.extensions.getChildren
import com.stepstone.base.core.ui.utils.extensions.gone
import com.stepstone.base.core.ui.utils.extensions.visible
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import ui.ExpandableState

class SCExpandableChipGroup(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs),
    View.OnClickListener {

    companion object {
        /**
         * The largest number of unselected chips shown while collapsed.
         */
        private const val UNDER_DEFAULT_LIMIT_COUNT = 8
    }

    private var subscription: Disposable? = null
    private val stateSubject = BehaviorSubject.createDefault<ExpandableState>(ExpandableState.Collapsed)
    private var selectedSkills: List<SCSkillAnswer> = emptyList()

    init {
        LayoutInflater.from(context).inflate(
            LayoutIds.sc_layout_expandable_chip_group,
            this,
            true
        )
        orientation = VERTICAL
        findViewById<TextView>(ResourceIds.expandableText).setOnClickListener(this)
    }

    private fun computeToggleVisibility(): Int {
        val children = findViewById<ChipGroup>(ResourceIds.expandableChipGroup).getChildren()
        return if (isToggleHidden(children)) View.GONE else View.VISIBLE
    }

    /**
     * With 12 chips and 2 selected, 10 remain, so the first 8 are shown and the other 4 are gone,
     * the 2 selected among them.
     */
    private fun collapseChips(selectedSkills: List<SCSkillAnswer>) {
        val children = findViewById<ChipGroup>(ResourceIds.expandableChipGroup).getChildren()
            .map { it as Chip }
        val filtered = children.filterNot { selectedSkills.contains(it.skill) }
        val visibleChips = filtered.take(UNDER_DEFAULT_LIMIT_COUNT)
        val hiddenChips = children.minus(visibleChips)
        visibleChips.forEach { it.visible() }
        hiddenChips.forEach { it.gone() }
    }

    private fun expandChips(selectedSkills: List<SCSkillAnswer>) {
        val children = findViewById<ChipGroup>(ResourceIds.expandableChipGroup).getChildren()
            .map { it as Chip }
        val filtered = children.filterNot { selectedSkills.contains(it.skill) }
        // This only shows chips, so selected chips keep whatever visibility they had before.
        filtered.forEach { it.visible() }
    }

    private fun updateToggleText() {
        findViewById<TextView>(ResourceIds.expandableText).text =
            if (findViewById<TextView>(ResourceIds.expandableText).text == resources.getString(
                    ZenteToStrings.salary_planner_survey_badges_show_more
                )
            ) {
                resources.getString(ZenteToStrings.salary_planner_survey_badges_show_less)
            } else {
                resources.getString(ZenteToStrings.salary_planner_survey_badges_show_more)
            }
    }

    fun setSelectedSkills(selectedSkills: List<SCSkillAnswer>) {
        this.selectedSkills = selectedSkills
        findViewById<TextView>(ResourceIds.expandableText).visibility = computeToggleVisibility()
        // re-emit the current state so the chips are laid out for the new selection
        stateSubject.onNext(stateSubject.value!!)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A BehaviorSubject replays its current value on subscribe, so the chips are laid out on
        // attach. Emissions made while detached reach no subscriber, and the latest value is
        // replayed on the next attach.
        subscription = stateSubject.subscribe {
            if (it == ExpandableState.Collapsed) collapseChips(selectedSkills)
            else if (it == ExpandableState.Expanded) expandChips(selectedSkills)
        }
    }

    override fun onClick(view: View) {
        updateToggleText()
        stateSubject.onNext(currentState())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscription?.dispose()
    }

    private fun isToggleHidden(children: List<View>): Boolean {
        // With 12 chips and 4 selected, 4 >= 12 - 8, so the toggle is hidden; with 3 selected it
        // is shown. The check counts selectedSkills, not the chips that match them.
        return (selectedSkills.size >= children.size - UNDER_DEFAULT_LIMIT_COUNT) || children.isEmpty()
    }

    private fun currentState(): ExpandableState {
        // value is never null here, because the subject was created with a default and is never
        // completed.
        return stateSubject.value!!.toggle()
    }
}
