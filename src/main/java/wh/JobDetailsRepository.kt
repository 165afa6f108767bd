/*
 * Reactive store of job details. It streams all and favorite entries, completes save, delete and
 * clear operations by id, and returns single lookups by name.
 */
package wh

import com.stepstone.base.domain.model.JobDetailsModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface JobDetailsRepository {

    fun getAllJobDetails(): Observable<List<JobDetailsModel>>

    fun getFavoriteJobDetails(): Observable<List<JobDetailsModel>>

    fun saveJobDetails(id: Int): Completable

    fun deleteJobDetails(id: Int): Completable

    fun clearJobDetails(): Completable

    fun getJobDetailsByName(name: String): Single<JobDetailsModel>

    fun searchJobDetails(name: String): Single<JobDetailsModel>

}
