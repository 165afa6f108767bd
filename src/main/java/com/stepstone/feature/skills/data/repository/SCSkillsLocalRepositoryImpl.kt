/*
 * Exposes the local skill table as domain models and writes changes back through SkillDao,
 * converting with SCSkillsMapper in both directions.
 */
package com.stepstone.feature.skills.data.repository

import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import app.db.dao.SkillDao
import domain.SkillsLocalRepository
import entity.SkillEntity
import javax.inject.Singleton
import app.model.SCSkillModel
import io.reactivex.Completable
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsLocalRepositoryImpl(
    private val skillsDao: SkillDao,
    private val skillsMapper: SCSkillsMapper
) : SkillsLocalRepository {

    override fun getAllSkills() = skillsDao.getAll().map { skillsMapper.transformToDomain(it) }

    override fun observeSkills() = skillsDao.observeSkills().map { skillsMapper.transformToDomain(it) }

    /**
     * Only the name is given, so every other SkillEntity field, including serverId, keeps its
     * constructor default.
     */
    override fun insertSkillByName(skillName: String) = skillsDao.insertSkill(SkillEntity(skillName = skillName))

    override fun saveSkills(skills: List<SCSkillModel>): Completable =
        skillsDao.saveSkills(skillsMapper.toSkillEntities(skills))

    override fun clearAll() = skillsDao.deleteAll()

    /**
     * The row is not removed here. markDeleted is called with true for the given local id.
     */
    override fun deleteSkill(skillId: Long) = skillsDao.markDeleted(skillId, true)
}
