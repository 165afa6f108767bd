/*
 * Rebuilds the inner ChipGroup from skill answers, then selects and hides the chips for the skills
 * to hide.
 */
package app.ui.chips

import app.ui.binding.createChip
import app.ui.binding.findChipBySkill
import com.google.android.material.chip.ChipGroup
import com.stepstone.base.core.ui.utils.extensions.gone
import com.stepstone.feature.zenteto.common.view.chip.SCExpandableChipGroup
import zenteto.R
import app.survey.SCSkillAnswer

/** Refills the chip group with [chips] and hides the chips matching [chipsToHide]. */
fun SCExpandableChipGroup.bindChips(chips: List<SCSkillAnswer>?, chipsToHide: List<SCSkillAnswer>?) {
    findViewById<ChipGroup>(R.id.expandableChipGroup).removeAllViews()
    // Null chips leave the group empty.
    if (chips != null) {
        chips.forEach { findViewById<ChipGroup>(R.id.expandableChipGroup).createChip(it) }
        if (chipsToHide != null) {
            this.setSelectedSkills(chipsToHide)
        }
    }
    // Runs after the chips are created, so matches can exist; a skill without a chip is skipped.
    chipsToHide?.forEach { findViewById<ChipGroup>(R.id.expandableChipGroup).findChipBySkill(it)?.gone() }
}
