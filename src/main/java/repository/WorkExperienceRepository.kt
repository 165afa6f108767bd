/*
 * Rx operations for work experience entries, deleted by Int id; getWorkExperiences emits the list
 * as one Single.
 */
package repository

import com.stepstone.base.domain.model.WorkExperienceModel
import io.reactivex.Completable
import io.reactivex.Single

interface WorkExperienceRepository {

    fun deleteWorkExperience(id: Int): Completable
    /**
     * Takes the list from the caller rather than loading it.
     */
    fun getWorkExperienceCount(workExperienceList: List<WorkExperienceModel>): Single<Int>
    fun addWorkExperience(workExperienceModel: WorkExperienceModel): Completable
    fun getWorkExperiences(): Single<List<WorkExperienceModel>>
    fun updateWorkExperience(workExperienceModel: WorkExperienceModel): Completable
}
