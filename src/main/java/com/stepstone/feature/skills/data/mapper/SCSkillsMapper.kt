/*
 * Converts skills between API responses, SkillEntity database rows and the SCSkillModel domain
 * model, and wraps plain names as SelectableSkillModel items. Entity and domain conversions copy
 * localId, serverId and name field for field in both directions. The list methods map element by
 * element, so they keep order and return an empty list for empty input.
 */
package com.stepstone.feature.skills.data.mapper

import com.stepstone.base.api.SCSkillApi
import app.dto.ListItemsWrapper
import entity.SkillEntity
import app.model.SelectableSkillModel
import app.model.SCSkillModel
import app.model.SkillConversionType as SkillsSourceType
import toothpick.InjectConstructor

@InjectConstructor
class SCSkillsMapper {

    private fun toSkillDomain(skill: SkillEntity): SCSkillModel =
        SCSkillModel(skill.localId, skill.serverId, skill.skillName)

    private fun toSkillEntity(skill: SCSkillModel): SkillEntity =
        SkillEntity(skill.localId, skill.serverId, skill.name)

    /**
     * Only serverId and name come from the API response; localId keeps the SCSkillModel default.
     */
    fun toSkill(response: SCSkillApi): SCSkillModel =
        SCSkillModel(serverId = response.serverId, name = response.name)

    /**
     * Every item goes through toSkill, so no model produced here carries a localId from the
     * response.
     */
    fun transform(response: ListItemsWrapper): List<SCSkillModel> =
            response.items.map { toSkill(it) }

    /**
     * Only the name is set on each SCSkillModel, and the same source tags every item. For example,
     * names [a, b] with SKILL_2_SKILL give two selectable skills, both tagged SKILL_2_SKILL.
     */
    fun toRelatedSkills(skillsName: List<String>, source: SkillsSourceType): List<SelectableSkillModel> =
            skillsName.map { skillName ->
                SelectableSkillModel(SCSkillModel(name = skillName), skillSource = source)
            }

    fun toSkillEntities(skills: List<SCSkillModel>): List<SkillEntity> = skills.map { toSkillEntity(it) }

    fun transformToDomain(skills: List<SkillEntity>): List<SCSkillModel> = skills.map { toSkillDomain(it) }
}
