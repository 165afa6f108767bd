/*
 * Reads both database names from ConfigRepository on every property access, so nothing is cached
 * here.
 */
package com.stepstone.base.db

import javax.inject.Singleton
import repository.ConfigRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCDatabaseLocationProviderImpl(
    private val configRepository: ConfigRepository
) : DatabaseLocationProvider {

    override val databaseName: String
        get() = configRepository.getDatabaseName()

    /**
     * The value comes from getRoomDatabaseName.
     */
    override val databasePath: String
        get() = configRepository.getRoomDatabaseName()
}
