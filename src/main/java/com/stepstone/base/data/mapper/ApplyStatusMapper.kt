/*
 * Converts apply-status records between the database entity and the app model, and builds a
 * database record from a job application returned by the API.
 */
package com.stepstone.base.data.mapper

import app.model.ApplyStatusModel
import com.stepstone.base.api.JobApplicationApi
import com.stepstone.base.db.model.ApplyStatus
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ApplyStatusMapper {

    /**
     * Copies the same four fields in both directions, so toApplyStatusDb(toApplyStatusModel(x))
     * holds the same values as x.
     */
    fun toApplyStatusModel(applyStatusDb: ApplyStatus) =
            ApplyStatusModel(
                    listingServerId = applyStatusDb.listingServerId,
                    dateApplied = applyStatusDb.dateApplied,
                    state = applyStatusDb.state,
                    id = applyStatusDb.id
            )

    fun toApplyStatusDb(applyStatusModel: ApplyStatusModel) = ApplyStatus(
            listingServerId = applyStatusModel.listingServerId,
            dateApplied = applyStatusModel.dateApplied,
            state = applyStatusModel.state,
            id = applyStatusModel.id
    )

    /**
     * The id is not passed, so it keeps the constructor's default. The state is always "FINISHED",
     * whatever the API sent. dateApplied is stored in its string form.
     */
    fun fromApplication(apiApplication: JobApplicationApi) =
            ApplyStatus(
                    listingServerId = apiApplication.listingId,
                    dateApplied = apiApplication.dateApplied.toString(),
                    state = "FINISHED")
}
