/*
 * Repository contract that returns GooglePlace results for a query as an RxJava Single.
 */
package app.search2

import app.places.GooglePlace
import io.reactivex.Single

interface SearchRepository {

    fun search(query: String): Single<List<GooglePlace>>
}
