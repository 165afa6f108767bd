/*
 * Single access point to the ORMLite database. It exposes SCOrmLiteHelper's connection source and
 * readable database, and builds each DAO lazily on first access. Each DAO is passed this object,
 * so all of them reach the same helper. The clear, close, create and insert methods throw
 * IllegalStateException on every call, so they never return.
 */
package com.stepstone.base.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.support.ConnectionSource
import com.stepstone.base.core.common.os.SCDateProvider
import app.db.dao.AlertDao
import app.db.dao.SearchFilterDao
import app.db.dao.SearchKeywordDao
import app.db.dao.ApplyStatusDao
import app.db.dao.ListingDao as FavouriteDao
import app.db.dao.ListingDao2
import app.db.dao.ListingRepository
import app.db.dao.LocationDao
import app.db.dao.SearchHistoryDao as SearchDao
import app.db.dao.SearchHistoryDao
import app.db.dao.SectionDao
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCDatabaseHelper(
    private val ormLiteHelper: SCOrmLiteHelper,
    private val dateProvider: SCDateProvider
) {

    fun clearDatabase(): Unit =
        throw IllegalStateException("clearDatabase cannot be used for release builds!")

    fun closeDatabase(): Unit =
        throw IllegalStateException("Manual closing of DB cannot be used for release builds!")

    fun createAndCloseDatabase(): Unit =
        throw IllegalStateException("Manual creation of DB cannot be used for release builds!")

    /**
     * Read from the helper on each access; no reference is kept here.
     */
    val connectionSource: ConnectionSource
        get() = ormLiteHelper.connectionSource

    /**
     * On its first call, SQLiteOpenHelper opens or creates the file and may run onCreate or
     * onUpgrade, so this can block for a while.
     */
    fun getReadableDatabase(): SQLiteDatabase {
        return ormLiteHelper.readableDatabase
    }

    fun insert(table: String, contentValues: ContentValues): Long =
        throw IllegalStateException("Manual inserting data into DB cannot be used for release builds!")

    /**
     * By default, by lazy is synchronized, so concurrent first accesses build only one AlertDao.
     */
    val alertDao: AlertDao by lazy {
        AlertDao(this@SCDatabaseHelper)
    }
    val searchFilterDao: SearchFilterDao by lazy {
        SearchFilterDao(this@SCDatabaseHelper)
    }

    val searchKeywordDao: SearchKeywordDao by lazy {
        SearchKeywordDao(this@SCDatabaseHelper)
    }

    val applyStatusDao: ApplyStatusDao by lazy {
        ApplyStatusDao(this@SCDatabaseHelper)
    }

    /**
     * FavouriteDao is ListingDao imported under another name.
     */
    val favouriteDao: FavouriteDao by lazy {
        FavouriteDao(this@SCDatabaseHelper)
    }

    /**
     * Returns the same instance as listingDao2, so both names share one object. The first access
     * to either builds it with dateProvider.
     */
    val listingDao: ListingDao2
        get() = listingDao2
    val listingDao2: ListingDao2 by lazy {
        ListingDao2(this@SCDatabaseHelper, dateProvider)
    }

    val listingRepository: ListingRepository by lazy {
        ListingRepository(this@SCDatabaseHelper)
    }

    val locationDao: LocationDao by lazy {
        LocationDao(this@SCDatabaseHelper)
    }

    /**
     * SearchDao is SearchHistoryDao under an alias. searchDao and searchHistoryDao are separate
     * lazy properties, so each builds its own instance.
     */
    val searchDao: SearchDao by lazy {
        SearchDao(this@SCDatabaseHelper)
    }

    val searchHistoryDao: SearchHistoryDao by lazy {
        SearchHistoryDao(this@SCDatabaseHelper)
    }

    val sectionDao: SectionDao by lazy {
        SectionDao(this@SCDatabaseHelper)
    }
}
