/*
 * Holds the Room schema steps from version 1 to 5. Each step is a Migration that runs raw SQL on
 * the open database. Room chains the steps whose start version matches the stored one, so a
 * database at version 2 runs 2→3, then 3→4, then 4→5. Room checks the migrated schema against its
 * entities, so table, column and index names here must match them exactly.
 */
package com.stepstone.base.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {

    /**
     * Creates SCAttachment keyed by uid, with every column NOT NULL. IF NOT EXISTS leaves an
     * existing table untouched.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `SCAttachment` (`uid` TEXT NOT " +
                        "NULL, `name` TEXT NOT NULL, `attachment_type` INTEGER NOT NULL, `mime_type` " +
                        "TEXT NOT NULL, `size` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `date_added` " +
                        "INTEGER NOT NULL, `uri` TEXT NOT NULL, PRIMARY KEY(`uid`))"
            )
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SCAttachment_uid` ON `SCAttachment` (`uid`)")
        }
    }

    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite needs a default to add a NOT NULL column, so existing attachments get an
            // empty server_id.
            database.execSQL("ALTER TABLE `SCAttachment` ADD COLUMN `server_id` TEXT NOT NULL DEFAULT ''")
        }
    }

    private val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing attachments get marked_as_deleted = 0.
            database.execSQL("ALTER TABLE `SCAttachment` ADD COLUMN `marked_as_deleted` INTEGER NOT NULL DEFAULT 0")
        }
    }

    private val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // An INTEGER PRIMARY KEY column aliases SQLite's rowid, so an event inserted with a
            // null id gets a new id assigned.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SCUserEventEmbedded` " +
                    "(`id` INTEGER, " +
                        "`event_name` TEXT NOT NULL, " +
                        "`event_date` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )

            database.execSQL("CREATE UNIQUE INDEX `index_SCUserEventEmbedded_id` " +
                    "ON `SCUserEventEmbedded` (`id`)")

            // Must run after SCUserEventEmbedded exists. Deleting or re-keying an event cascades
            // to its attributes.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SCUserEventAttribute` " +
                    "(`id` INTEGER, " +
                        "`user_event_id` INTEGER, " +
                        "`attribute_name` TEXT NOT NULL, " +
                        "`attribute_value` TEXT NOT NULL, " +
                        "PRIMARY KEY(`id`), " +
                        "FOREIGN KEY (`user_event_id`) REFERENCES SCUserEventEmbedded(`id`) ON DELETE CASCADE ON UPDATE CASCADE)"
            )
            database.execSQL("CREATE UNIQUE INDEX `index_SCUserEventAttribute_id` " +
                        "ON `SCUserEventAttribute` (`id`)")
            // Indexes the foreign key column, so the cascades and attribute lookups by event avoid
            // a full table scan.
            database.execSQL("CREATE INDEX `index_SCUserEventAttribute_user_event_id` " +
                    "ON `SCUserEventAttribute` (`user_event_id`)")
        }
    }


    /**
     * Steps are listed in ascending version order, one per version gap.
     */
    private val MIGRATIONS = arrayOf(
        MIGRATION_1_2,
        MIGRATION_2_3,
        MIGRATION_3_4,
        MIGRATION_4_5
    )

    /**
     * Returns the shared array itself, not a copy.
     */
    fun getMigrations() = MIGRATIONS
}
