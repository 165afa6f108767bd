/*
 * Binds the SingleExecutor contract to JobDetailsModel and String and adds no members.
 */
package app.jobdetails

import app.transform.SingleExecutor
import com.stepstone.base.domain.model.JobDetailsModel

interface CreateObveNexUseCase : SingleExecutor<JobDetailsModel, String>
