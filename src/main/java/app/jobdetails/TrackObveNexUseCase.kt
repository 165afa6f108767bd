/*
 * Binds the ObservableExecutor contract to a JobDetailsModel list and Unit and adds no members.
 */
package app.jobdetails

import app.transform.ObservableExecutor
import com.stepstone.base.domain.model.JobDetailsModel

interface TrackObveNexUseCase : ObservableExecutor<List<JobDetailsModel>, Unit>
