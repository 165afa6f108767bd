/*
 * Only getAllSkills is reactive; getSkillByName and deleteSkill return straight to the caller.
 */
package domain

import app.model.SCSkillModel
import io.reactivex.Single

/**
 * The profile skills on the server.
 */
interface SkillsRemoteDataSource {
    fun getAllSkills(): Single<List<SCSkillModel>>
    fun getSkillByName(skillName: String): SCSkillModel
    fun deleteSkill(skillId: String)
}
