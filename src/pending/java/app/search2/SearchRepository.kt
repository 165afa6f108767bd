package app.search2

import app.places.GooglePlace
import app.reactive.Single

interface SearchRepository {

    /**
     * Emits the places that match the query as a single result.
     */
    fun search(query: String): Single<List<GooglePlace>>
}
