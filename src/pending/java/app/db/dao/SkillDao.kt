package app.db.dao

import app.model2.Skill
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SkillDao {
    fun getSkills(): Single<List<Skill>>

    fun getSkillCount(): Single<Int>

    /**
     * deleteSkill, updateServerId, insertSkills and deleteByServerIdAndName return plain values,
     * not reactive types.
     */
    fun deleteSkill(localId: Long): Int

    fun saveSkills(skills: List<Skill>): Completable

    /**
     * markAsDeleted chooses whether the skill at localId is marked or unmarked.
     */
    fun markDeleted(localId: Long, markAsDeleted: Boolean): Single<Int>

    fun countByLocalId(localId: Long): Single<Int>

    fun updateServerId(localId: Long, serverId: String): Int

    fun getPendingSkills(): Single<List<Skill>>

    fun insertSkills(skill: List<Skill>): List<Long>

    fun insertSkill(skill: Skill): Single<Long>

    fun getAllSkills(): Single<List<Skill>>

    fun observeSkills(): Observable<List<Skill>>

    fun getDirtySkills(): Single<List<Skill>>

    fun deleteByServerIdAndName(serverId: String, skillName: String): Int
}
