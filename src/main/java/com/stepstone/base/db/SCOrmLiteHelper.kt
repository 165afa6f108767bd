/*
 * Opens the ORMLite SQLite database named by DatabaseLocationProvider at schema version 21. For a
 * new database, onCreate drops and recreates the nine model tables. For an older one, onUpgrade
 * registers each later version with SCDatabaseUpgradeHelper, then runs the SQL statements that
 * helper returns, in order. In init, the connection source is replaced with SCConnectionSource;
 * table creation and dropping go through it.
 */
package com.stepstone.base.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.stepstone.base.core.common.os.noOp
import com.stepstone.base.db.model.ApplyStatus
import com.stepstone.base.db.model.Favourite
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.JobAlert
import com.stepstone.base.db.model.Listing
import com.stepstone.base.db.model.Search
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.db.model.SearchKeyword
import javax.inject.Singleton
import logging.Logger
import toothpick.InjectConstructor
import app.retry.retry

/**
 * Raising this makes existing databases with a lower stored version go through onUpgrade. For
 * example, a stored 20 registers only version 21.
 */
private const val DATABASE_VERSION = 21

/**
 * Helper class that manages the DB creation and upgrading.
 */
@Singleton
@InjectConstructor
class SCOrmLiteHelper(
    context: Application,
    databaseLocationProvider: DatabaseLocationProvider,
    private val upgradeHelper: SCDatabaseUpgradeHelper
) : OrmLiteSqliteOpenHelper(context, databaseLocationProvider.databaseName, null, DATABASE_VERSION) {

    init {
        // Replaces the connection source set up by the superclass, before any table call uses it.
        connectionSource = SCConnectionSource(this)
    }

    /**
     * ORMLite's createTable throws if the table already exists, so this only runs after
     * dropTables.
     */
    private fun createTables() {
        TableUtils.createTable(connectionSource, Search::class.java)
        TableUtils.createTable(connectionSource, Favourite::class.java)
        TableUtils.createTable(connectionSource, Listing::class.java)
        TableUtils.createTable(connectionSource, JobAlert::class.java)
        TableUtils.createTable(connectionSource, SearchFilter::class.java)
        TableUtils.createTable(connectionSource, FilterItem::class.java)
        TableUtils.createTable(connectionSource, FilterSection::class.java)
        TableUtils.createTable(connectionSource, ApplyStatus::class.java)
        TableUtils.createTable(connectionSource, SearchKeyword::class.java)
    }

    /**
     * With ignoreErrors set to true, a missing table does not throw, so this also works on a
     * brand-new database.
     */
    private fun dropTables() {
        TableUtils.dropTable<Search, Any>(connectionSource, Search::class.java, true)
        TableUtils.dropTable<Listing, Any>(connectionSource, Listing::class.java, true)
        TableUtils.dropTable<Favourite, Any>(connectionSource, Favourite::class.java, true)
        TableUtils.dropTable<JobAlert, Any>(connectionSource, JobAlert::class.java, true)
        TableUtils.dropTable<SearchFilter, Any>(connectionSource, SearchFilter::class.java, true)
        TableUtils.dropTable<FilterItem, Any>(connectionSource, FilterItem::class.java, true)
        TableUtils.dropTable<FilterSection, Any>(connectionSource, FilterSection::class.java, true)
        TableUtils.dropTable<ApplyStatus, Any>(connectionSource, ApplyStatus::class.java, true)
        TableUtils.dropTable<SearchKeyword, Any>(connectionSource, SearchKeyword::class.java, true)
    }

    override fun getConnectionSource(): ConnectionSource {
        noOp()
        return super.getConnectionSource()
    }

    override fun onCreate(sqLiteDatabase: SQLiteDatabase, connectionSource: ConnectionSource) {
        Logger.log("onCreate on thread: %s, instance: %s", Thread.currentThread().toString(), this@SCOrmLiteHelper)
        // Runs when the database file has no schema yet. Recreating the tables leaves all nine
        // empty.
        recreateTables()
        Logger.log("onCreate END on thread: %s, instance: %s", Thread.currentThread().toString(), this@SCOrmLiteHelper)
    }

    override fun onUpgrade(
        db: SQLiteDatabase,
        connectionSource: ConnectionSource,
        oldVersion: Int,
        newVersion: Int
    ) {
        Logger.log("onUpgrade, oldVersion=[%s], newVersion=[%s]", oldVersion, newVersion)

        // The range includes both ends and is empty when oldVersion >= newVersion. For example, 19
        // to 21 registers 20 and then 21.
        for (i in oldVersion + 1..newVersion) {
            upgradeHelper.addUpgradeVersion(i)
        }

        // Each statement gets its own begin/end pair. If execSQL throws, setTransactionSuccessful
        // is skipped, endTransaction marks the transaction failed, and the exception leaves
        // onUpgrade, so later statements do not run.
        for (sqlStatement in upgradeHelper.upgradeStatements) {
            Logger.log("execute SQL statement : %s", sqlStatement)
            db.beginTransaction()
            try {
                db.execSQL(sqlStatement)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }

    /**
     * Re-create DB helper's tables from scratch.
     */
    fun recreateTables() {
        // Drop and create run together inside retry. Dropping first means createTables starts from
        // a schema without these tables.
        retry {
            dropTables()
            createTables()
        }
    }
}
