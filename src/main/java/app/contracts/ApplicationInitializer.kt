/*
 * Declares one call that initializes the application as a Completable.
 */
package app.contracts

import startup.InitParams
import io.reactivex.Completable

interface ApplicationInitializer {
    fun initializeApplication(configuration: InitParams = InitParams()): Completable
}
