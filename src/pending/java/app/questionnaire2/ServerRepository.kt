package app.questionnaire2

import app.screening.model.ScreeningQuestionModel
import app.util.Resource
import om.o_2
import om.v_2

interface ServerRepository {

    /**
     * Items arrive wrapped in Resource for the given server id.
     */
    fun fetchServerItems(serverId: String): o_2<Resource<List<ScreeningQuestionModel>>>

    /**
     * Reports whether the server with this id is available.
     */
    fun checkServerAvailable(serverId: String): v_2<Boolean>

}
