/*
 * Builds the app's SCRoomDatabase with Room at the path given by DatabaseLocationProvider,
 * registering the migrations from DatabaseMigrations. The singleton annotations tell Toothpick to
 * keep one provided instance.
 */
package com.stepstone.base.db.di

import android.app.Application
import androidx.room.Room
import com.stepstone.base.db.DatabaseLocationProvider
import com.stepstone.base.db.DatabaseMigrations
import com.stepstone.base.db.SCRoomDatabase
import javax.inject.Provider
import javax.inject.Singleton
import toothpick.InjectConstructor
import toothpick.ProvidesSingleton

@Singleton
@InjectConstructor
@ProvidesSingleton
class SCRoomDatabaseProvider(
    private val application: Application,
    private val databaseLocationProvider: DatabaseLocationProvider
) : Provider<SCRoomDatabase> {

    /**
     * If a version step lacks a migration in this list, Room fails when the database is opened.
     */
    override fun get() =
        Room.databaseBuilder(
            application,
            SCRoomDatabase::class.java,
            databaseLocationProvider.databasePath
        )
            .addMigrations(*DatabaseMigrations.getMigrations())
            .build()
}
