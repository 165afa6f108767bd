/*
 * Declares a start call and a stream of registration results, where shouldCheckEmail defaults to
 * false.
 */
package app.contracts

import io.reactivex.Observable

interface RegistrationContract {
    fun onStart()
    fun observeResult(): Observable<RegistrationResult>

    class RegistrationResult(
        val isCreatedSuccessfully: Boolean,
        val shouldCheckEmail: Boolean = false
    )
}
