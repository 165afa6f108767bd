/*
 * Serializable wrapper that adds matched and selected flags, a manual-added flag and an optional
 * source to a skill. Equality and hash cover all five fields, including the two mutable flags.
 */
package app.model

import java.io.Serializable

class SelectableSkillModel(
    val skill: SCSkillModel,
    var isMatched: Boolean = false,
    var isSelected: Boolean = false,
    val addedManually: Boolean = false,
    val skillSource: SkillConversionType? = null
) : Serializable {
    /**
     * Compares every field, so toggling isSelected or isMatched changes equality; an instance held
     * in a hash set or used as a map key may no longer be found after such a change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SelectableSkillModel) {
            return false
        }

        if (skill != other.skill) {
            return false
        }

        if (isMatched != other.isMatched) {
            return false
        }

        if (isSelected != other.isSelected) {
            return false
        }

        if (addedManually != other.addedManually) {
            return false
        }

        if (skillSource != other.skillSource) {
            return false
        }

        return true
    }

    /**
     * Folds each field in with multiplier 31, booleans as 1 or 0 and a null skillSource as 0,
     * matching the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = skill.hashCode()
        result = 31 * result + (if (isMatched) 1 else 0)
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (if (addedManually) 1 else 0)
        result = 31 * result + (skillSource?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SCSelectableSkillModel(skill=$skill, isMatched=$isMatched, isSelected=$isSelected," +
            " addedManually=$addedManually, skillSource=$skillSource)"
    }
}
