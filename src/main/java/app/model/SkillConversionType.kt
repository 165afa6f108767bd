/*
 * Lists the two kinds of skill conversion as enum constants.
 */
package app.model

enum class SkillConversionType {
    JD_2_SKILL, SKILL_2_SKILL
}
