/*
 * Requests a password reset for an email; completes without a value or fails.
 */
package repository

import io.reactivex.Completable

interface PasswordResetRepository {
    fun sendPasswordReset(email: String):Completable
}
