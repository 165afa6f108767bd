/*
 * One logout operation returning Completable, with a forceLogOut flag passed through.
 */
package repository

import io.reactivex.Completable

interface LogoutRepository {
    fun logOut(forceLogOut: Boolean): Completable
}
