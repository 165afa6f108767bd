/*
 * Reads come as a one-time Single snapshot or as an Observable that keeps emitting lists. Writes
 * and deletes return Single results or a Completable.
 */
package domain

import app.model.SCSkillModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The profile skills kept on the device.
 */
interface SkillsLocalRepository {
    fun getAllSkills(): Single<List<SCSkillModel>>
    fun observeSkills(): Observable<List<SCSkillModel>>
    fun insertSkillByName(skillName: String): Single<Long>
    fun saveSkills(skills: List<SCSkillModel>): Completable
    fun clearAll(): Single<Int>
    fun deleteSkill(skillId: Long): Single<Int>
}
