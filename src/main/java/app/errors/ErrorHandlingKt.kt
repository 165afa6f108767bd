/*
 * Adds a flatMapCompletable variant for Single GraphQL responses. It completes when the response
 * has no errors and otherwise fails with a GenericApiError wrapping the given VolleyError, which
 * is a fresh ServerError by default.
 */
package app.errors

import app.network.errors.GenericApiError
import com.android.volley.VolleyError
import com.android.volley.ServerError
import com.stepstone.base.network.generic.GraphQlResponse
import io.reactivex.Completable
import io.reactivex.Single

fun <T : GraphQlResponse<T>> Single<T>.flatMapCompletable(error: VolleyError = ServerError()) = flatMapCompletable { errorIfEmpty(error, it) }

private fun errorIfEmpty(error: VolleyError, response: GraphQlResponse<*>) =
    if (!response.errors.isNullOrEmpty()) {
        Completable.error(GenericApiError(error))
    } else {
        Completable.complete()
    }
