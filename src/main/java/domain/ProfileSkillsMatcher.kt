/*
 * Both lookups take a job description and emit one list of selectable skills, or an error, as a
 * Single.
 */
package domain

import app.model.SelectableSkillModel
import io.reactivex.Single

/**
 * Skills related to a job description, found from the description itself or from its skills.
 */
interface ProfileSkillsMatcher {
    fun getRelatedSkillsByJd(description: String): Single<List<SelectableSkillModel>>
    fun getRelatedSkillsBySkills(description: String): Single<List<SelectableSkillModel>>
}
