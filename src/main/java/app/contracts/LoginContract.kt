/*
 * Declares a reset call and a stream of LoginResult2 values, which hold no data.
 */
package app.contracts

import io.reactivex.Observable

interface LoginContract {
    fun reset()
    fun observeLoginResult(): Observable<LoginResult2>

    class LoginResult2
}
