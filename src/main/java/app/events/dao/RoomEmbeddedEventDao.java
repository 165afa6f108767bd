/*
 * Writes UserEventEmbedded rows into the SCUserEventEmbedded table through Room. The constructor
 * builds three statement adapters over the given database. Each adapter pairs a SQL string with a
 * bind method that maps the entity's id, name and date to positional parameters. insertEvent wraps
 * the insertion adapter in a deferred Single that inserts one row inside a transaction and emits
 * the new row id.
 */
package app.events.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import app.model2.UserEventEmbedded;

public final class RoomEmbeddedEventDao implements EventWriter {

    private final RoomDatabase database;

    private final EntityInsertionAdapter<UserEventEmbedded> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<UserEventEmbedded> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<UserEventEmbedded> updateAdapter;

    /**
     * Building the adapters runs no SQL; they only hold statement text and binding logic for later
     * use.
     */
    public RoomEmbeddedEventDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UserEventEmbedded>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means that inserting an entity whose id already exists replaces that
                // row instead of failing.
                return "INSERT OR REPLACE INTO `SCUserEventEmbedded` (`id`,`event_name`,`event_date`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserEventEmbedded userEventEmbedded) {
                // A null id is bound as SQL NULL instead of being unboxed, which would throw; the
                // name is handled the same way.
                if (userEventEmbedded.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, userEventEmbedded.getId().longValue());
                }
                if (userEventEmbedded.getEventName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, userEventEmbedded.getEventName());
                }
                // The date has no null branch and is always bound as a long.
                statement.bindLong(3, userEventEmbedded.getEventDate());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserEventEmbedded>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `SCUserEventEmbedded` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserEventEmbedded userEventEmbedded) {
                if (userEventEmbedded.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, userEventEmbedded.getId().longValue());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserEventEmbedded>(database) {
            @Override
            public String createQuery() {
                // The same getter fills both the SET and the WHERE id, so an update rewrites name
                // and date without moving the row. A null id compares as NULL and matches no row.
                return "UPDATE OR ABORT `SCUserEventEmbedded` SET `id` = ?,`event_name` = ?,`event_date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserEventEmbedded userEventEmbedded) {
                if (userEventEmbedded.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, userEventEmbedded.getId().longValue());
                }
                if (userEventEmbedded.getEventName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, userEventEmbedded.getEventName());
                }
                statement.bindLong(3, userEventEmbedded.getEventDate());
                if (userEventEmbedded.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, userEventEmbedded.getId().longValue());
                }
            }
        };
    }

    /**
     * Empty because every bound column is a long or a string, and these need no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Single<Long> insertEvent(UserEventEmbedded userEventEmbedded) {
        // fromCallable defers the work: nothing touches the database until subscription, and each
        // subscription performs a fresh insert on the subscriber's thread.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                RoomEmbeddedEventDao.this.database.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped, endTransaction
                    // rolls back, and the Single emits the error instead of an id.
                    long id = RoomEmbeddedEventDao.this.insertionAdapter.insertAndReturnId(userEventEmbedded);
                    RoomEmbeddedEventDao.this.database.setTransactionSuccessful();
                    return Long.valueOf(id);
                } finally {
                    RoomEmbeddedEventDao.this.database.endTransaction();
                }
            }
        });
    }
}
