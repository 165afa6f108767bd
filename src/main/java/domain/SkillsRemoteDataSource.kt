package domain

import app.model.SCSkillModel
import io.reactivex.Single

/**
 * The profile skills on the server.
 */
interface SkillsRemoteDataSource {
    fun getAllSkills(): Single<List<SCSkillModel>>
    fun createSkill(skillName: String): SCSkillModel
    fun deleteSkill(skillId: String)
}
