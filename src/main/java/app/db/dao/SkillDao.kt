/*
 * Declares storage for SkillEntity rows keyed by a local id that can be paired with a server id.
 * Rx return types are mixed with blocking ones such as deleteSkill, updateServerId and
 * insertSkills. Separate queries return out-of-sync, dirty and to-delete rows, and observeSkills
 * streams the list.
 */
package app.db.dao

import entity.SkillEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SkillDao {
    fun getAll(): Single<List<SkillEntity>>

    fun deleteAll(): Single<Int>

    fun deleteSkill(localId: Long): Int

    fun saveSkills(skills: List<SkillEntity>): Completable

    fun markDeleted(localId: Long, markAsDeleted: Boolean): Single<Int>

    fun deleteByLocalId(localId: Long): Single<Int>

    fun updateServerId(localId: Long, serverId: String): Int

    fun getAllOutOfSync(): Single<List<SkillEntity>>

    fun insertSkills(skill: List<SkillEntity>): List<Long>

    fun insertSkill(skill: SkillEntity): Single<Long>

    fun getAllToDelete(): Single<List<SkillEntity>>

    fun observeSkills(): Observable<List<SkillEntity>>

    fun getDirtySkills(): Single<List<SkillEntity>>

    fun deleteByServerIdAndName(serverId: String, skillName: String): Int
}
