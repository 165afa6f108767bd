/*
 * Writes UserEventAttribute rows, each linked to an event through user_event_id, into the
 * SCUserEventAttribute table. The constructor prepares three statement adapters that bind the four
 * attribute fields to positional parameters, and each nullable field is bound as SQL NULL.
 * insertEvents inserts any number of attributes as one batch inside a single transaction and
 * returns their row ids. Either all of them are stored or none are.
 */
package app.events.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import app.model2.UserEventAttribute;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoomEventAttributeDao implements EventDao {

    private final RoomDatabase database;

    private final EntityInsertionAdapter<UserEventAttribute> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<UserEventAttribute> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<UserEventAttribute> updateAdapter;

    /**
     * Constructing the adapters runs no SQL; they only hold the statement text and the binding
     * logic used later by insertEvents.
     */
    public RoomEventAttributeDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UserEventAttribute>(database) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT fails a row that collides on a key instead of skipping it, so the
                // batch is rolled back and no id is returned for an attribute that was not written.
                return "INSERT OR ABORT INTO `SCUserEventAttribute` (`id`,`user_event_id`,`attribute_name`,`attribute_value`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserEventAttribute userEventAttribute) {
                // Parameter positions must match the column list in createQuery: 1 id, 2
                // user_event_id, 3 attribute_name, 4 attribute_value. Every field goes through a
                // null branch, so a missing value becomes NULL instead of being unboxed.
                if (userEventAttribute.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, userEventAttribute.getId().longValue());
                }
                if (userEventAttribute.getEventId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, userEventAttribute.getEventId().longValue());
                }
                if (userEventAttribute.getAttributeName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, userEventAttribute.getAttributeName());
                }
                if (userEventAttribute.getAttributeValue() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, userEventAttribute.getAttributeValue());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserEventAttribute>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `SCUserEventAttribute` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserEventAttribute userEventAttribute) {
                if (userEventAttribute.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, userEventAttribute.getId().longValue());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserEventAttribute>(database) {
            @Override
            public String createQuery() {
                // Five parameters: the first four set the columns and the fifth, bound from the
                // same id, selects the row. An update therefore keeps the id unchanged, and with a
                // null id the WHERE clause matches nothing.
                return "UPDATE OR ABORT `SCUserEventAttribute` SET `id` = ?,`user_event_id` = ?,`attribute_name` = ?,`attribute_value` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserEventAttribute userEventAttribute) {
                if (userEventAttribute.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, userEventAttribute.getId().longValue());
                }
                if (userEventAttribute.getEventId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, userEventAttribute.getEventId().longValue());
                }
                if (userEventAttribute.getAttributeName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, userEventAttribute.getAttributeName());
                }
                if (userEventAttribute.getAttributeValue() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, userEventAttribute.getAttributeValue());
                }
                if (userEventAttribute.getId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, userEventAttribute.getId().longValue());
                }
            }
        };
    }

    /**
     * Returns an empty list because only longs and strings are bound, and these need no type
     * converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<Long> insertEvents(UserEventAttribute... userEventAttributes) {
        // Fails with an exception when called from within a suspending transaction's context,
        // before any transaction is opened here.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Yields one row id per attribute, in the order the attributes were passed.
            List<Long> ids = this.insertionAdapter.insertAndReturnIdsList(userEventAttributes);
            // Success is marked only after every insert has returned. An exception from any row
            // skips this line, and endTransaction then rolls back the whole batch.
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            // Runs on both paths: it commits when success was marked and rolls back otherwise. It
            // must pair with the beginTransaction above.
            this.database.endTransaction();
        }
    }
}
