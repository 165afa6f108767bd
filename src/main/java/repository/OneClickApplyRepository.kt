package repository

import app.model.ApplyResult
import io.reactivex.Single

/**
 * Contract for fetching one-click apply information.
 */
interface OneClickApplyRepository {

    /**
     * Requests one-click apply information.
     *
     * @param oneClickApplyUrl URL of the one-click apply resource.
     * @return A [Single] emitting the [ApplyResult] on success.
     */
    fun getOneClickApplyInfo(oneClickApplyUrl: String): Single<ApplyResult>
}
