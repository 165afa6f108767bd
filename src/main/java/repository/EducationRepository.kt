/*
 * Rx operations for profile education entries: add, update and delete-by-id return Completable,
 * and getEducations emits the whole SCEducationModel as a Single.
 */
package repository

import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCEducationModel
import io.reactivex.Completable
import io.reactivex.Single

interface EducationRepository {
    fun deleteEducation(id: Int): Completable
    fun addEducation(educationItemModel: SCEducationItemModel): Completable
    fun updateEducation(educationItemModel: SCEducationItemModel): Completable
    fun getEducations(): Single<SCEducationModel>
}
