package app.questionnaire2

import app.screening.model.ScreeningQuestionModel
import result.CallResult
import io.reactivex.Observable
import io.reactivex.Single

interface ServerRepository {

    /**
     * Items arrive wrapped in CallResult for the given server id.
     */
    fun fetchServerItems(serverId: String): Observable<CallResult<List<ScreeningQuestionModel>>>

    /**
     * Reports whether the server with this id is available.
     */
    fun checkServerAvailable(serverId: String): Single<Boolean>

}
