/*
 * Reconciles local skill rows with the server in three separate Rx flows. The first uploads rows
 * from getAllOutOfSync. The second deletes rows from getAllToDelete on the server and locally. The
 * third pulls the remote list, writes it locally and removes pending local rows the server does
 * not list. Remote create and delete are synchronous calls on SkillsRemoteDataSource, so each is
 * wrapped in Completable.fromAction to defer it until subscription. Per-skill Completables are
 * merged, so they are all subscribed at once and the first error terminates the merged result.
 */
package com.stepstone.feature.skills.data.repository

import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import app.db.dao.SkillDao
import domain.SessionRefresher
import domain.SkillsRemoteDataSource
import entity.SkillEntity
import javax.inject.Singleton
import app.model.SCSkillModel
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsSynchronisationRepositoryImpl (
        private val skillsRemoteRepository: SkillsRemoteDataSource,
        private val skillsDao: SkillDao,
        private val skillsMapper: SCSkillsMapper
        ) : SessionRefresher {

        /**
         * The server call comes first inside the action, so if it throws, the local step is never
         * reached. A null serverId skips the server call, and a null localId skips the local one.
         */
        private fun syncSkillDeletion(skill: SkillEntity): Completable {
            return Completable.fromAction {
                skill.serverId?.let {
                    deleteSkillOnServer(it)
                }
                skill.localId?.let {
                    deleteSkillLocally(it)
                }
            }
        }

    /**
     * For each remote entity, this deletes local rows matching its serverId and name before
     * insertRemoteSkills inserts the same list. serverId is asserted non-null with !!, so a remote
     * skill without an id throws here.
     */
    private fun saveSkillServerIds(list: List<SkillEntity>) {
        list.forEach {
            skillsDao.deleteByServerIdAndName(it.serverId!!, it.skillName)
        }
    }

    /**
     * The delete-then-insert is done as a side effect. The original remote list is returned
     * unchanged for comparison with pending local rows.
     */
    private fun syncRemoteSkills(remote: List<SCSkillModel>) =
        skillsMapper
            .toSkillEntities(remote)
            .also {
                saveSkillServerIds(it)
                insertRemoteSkills(it)
            }
            .run { remote }

    /**
     * Keeps local rows whose serverId matches no remote skill, comparing with ==, so nulls match
     * each other. For example, remote ids [s1, s2] and local ids [s1, s3, null] leave [s3, null].
     */
    private fun filterLocalOnlySkills(
        remoteSkills: List<SCSkillModel>,
        localSkills: List<SkillEntity>
    ) =
        localSkills.filterNot { localSkill ->
            remoteSkills.any { it.serverId == localSkill.serverId }
        }

    /**
     * Each row gets its own creation Completable. An empty list gives mergeArray no sources, so
     * the result completes at once.
     */
    override fun uploadOutOfSyncSkills() =
        skillsDao.getAllOutOfSync()
            .flatMapCompletable { skills -> Completable.mergeArray(*skills.map { syncSkillCreation(it) }.toTypedArray()) }

    override fun deleteMarkedSkills() =
        skillsDao.getAllToDelete()
            .flatMapCompletable { skills -> Completable.mergeArray(*skills.map { syncSkillDeletion(it) }.toTypedArray()) }

    /**
     * Inside map, the remote list is written locally, then zipped with getDirtySkills. Each
     * pending row whose serverId is absent remotely is passed by localId to markSkillAsDeletable.
     * localId must be non-null, or !! throws.
     */
    override fun synchronizeSkills() =
        getRemoteSkills()
            .map { syncRemoteSkills(it) }
            .zipWith(getPendingSyncSkills()) { remoteSkills, localSkills ->
                filterLocalOnlySkills(remoteSkills, localSkills)
            }
            .toObservable()
            .flatMapIterable { it }
            .flatMapCompletable { skill -> markSkillAsDeletable(skill.localId!!) }

    /**
     * Creates the skill on the server by name and writes the returned server id onto the local
     * row. Both localId and that serverId must be non-null, or !! throws.
     */
    private fun syncSkillCreation(skill: SkillEntity): Completable {
        // The blocking creation call runs only on subscription. If it throws, updateServerId is
        // never called.
        return Completable.fromAction {
            val newSkill = createRemoteSkill(skill.skillName)
            updateServerId(skill.localId!!, newSkill.serverId!!)
        }
    }

    /**
     * ignoreElement drops the value emitted by deleteByLocalId and keeps only completion or error.
     */
    private fun markSkillAsDeletable(skillId: Long) = skillsDao.deleteByLocalId(skillId).ignoreElement()

    private fun deleteSkillLocally(skillId: Long) = skillsDao.deleteSkill(skillId)

    private fun updateServerId(skillId: Long, newServerId: String) = skillsDao.updateServerId(skillId, newServerId)

    private fun createRemoteSkill(skillName: String) = skillsRemoteRepository.createSkill(skillName)

    private fun deleteSkillOnServer(skillId: String) = skillsRemoteRepository.deleteSkill(skillId)

    private fun getPendingSyncSkills(): Single<List<SkillEntity>> {
        return skillsDao.getDirtySkills()
    }

    private fun getRemoteSkills(): Single<List<SCSkillModel>> {
        return skillsRemoteRepository.getAllSkills()
    }

    private fun insertRemoteSkills(remoteSkills: List<SkillEntity>): List<Long> {
        return skillsDao.insertSkills(remoteSkills)
    }
}
