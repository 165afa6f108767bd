/*
 * Skill chip helpers: each chip is inflated from one of two layouts, added to its group, and keeps
 * its SCSkillAnswer in the tag that lookups read.
 */
package app.ui.binding

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.resources10.LayoutIds
import app.survey.SCSkillAnswer
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.stepstone.base.core.ui.utils.extensions.children
import com.stepstone.base.core.ui.utils.extensions.inflate2

/**
 * The cast requires a layout whose root is a Chip; skill is set before addView.
 */
private fun ChipGroup.createChip(@LayoutRes layoutId: Int, skillAnswer: SCSkillAnswer) =
    (inflate2(layoutId) as Chip).apply {
        skill = skillAnswer
        addView(this)
    }

fun ChipGroup.createChip(skillAnswer: SCSkillAnswer) =
    createChip(LayoutIds.sc_layout_skill_chip, skillAnswer)

fun ChipGroup.createSelectedChip(skillAnswer: SCSkillAnswer) =
    createChip(LayoutIds.sc_layout_skill_selected_chip, skillAnswer)

/**
 * The getter casts the tag, so it expects skill to have been set first.
 */
var Chip.skill: SCSkillAnswer
    get() = tag as SCSkillAnswer
    set(value) {
        text = value.name
        tag = value
    }

fun ChipGroup.findChipById(@IdRes chipId: Int) = findViewById<Chip>(chipId)

/**
 * Matches skills by equality and returns null when no child matches; every child must be a Chip.
 */
fun ChipGroup.findChipBySkill(skill: SCSkillAnswer): Chip? =
    children.firstOrNull { (it as Chip).skill == skill } as Chip?
