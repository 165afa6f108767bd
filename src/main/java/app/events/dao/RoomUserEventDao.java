/*
 * Reads events by name from SCUserEventEmbedded together with their attribute rows from
 * SCUserEventAttribute, and wraps the insert inherited from BaseEventDao in a transaction.
 * findEvent and observeEvents follow the same pattern inside a transaction. First they scan the
 * event cursor to collect distinct event ids as keys of a sparse array of empty lists, then
 * rewind. loadAttributes fills those lists with one IN query per at most 999 ids, and a second
 * scan pairs each event row with its list. Each reactive result reruns its prepared query on every
 * subscription.
 */
package app.events.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.stepstone.base.db.SCRoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Single;

import app.model2.UserEventAttribute;
import app.model2.UserEventEmbedded;
import app.model2.UserEventWithAttributes;

import androidx.room.RoomSQLiteQuery;

public final class RoomUserEventDao extends BaseEventDao {

    private final RoomDatabase database;

    /**
     * The same database is handed to BaseEventDao and kept here, so the reads below and the
     * inherited writes use one database instance.
     */
    public RoomUserEventDao(SCRoomDatabase database) {
        super(database);
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Fills, in place, the lists already stored as values of attributesByEventId and returns
     * nothing. Callers must therefore create an entry for every event id they want loaded; ids
     * without attribute rows keep their empty list.
     */
    private void loadAttributes(LongSparseArray<ArrayList<UserEventAttribute>> attributesByEventId) {
        Long id;
        Long eventId;
        if (attributesByEventId.isEmpty()) {
            return;
        }
        // 999 keeps each IN list within SQLite's long-standing default limit on bound parameters.
        // For 2500 ids the loop below makes three recursive calls, with 999, 999 and 502 keys.
        if (attributesByEventId.size() > 999) {
            // Load in chunks of at most 999 keys
            LongSparseArray<ArrayList<UserEventAttribute>> chunk = new LongSparseArray<>(999);
            int size = attributesByEventId.size();
            int index = 0;
            int chunkSize = 0;
            while (index < size) {
                // A chunk holds the same list objects as the full map, so rows added by the
                // recursive call land in the caller's lists.
                chunk.put(attributesByEventId.keyAt(index), attributesByEventId.valueAt(index));
                index++;
                chunkSize++;
                if (chunkSize == 999) {
                    loadAttributes(chunk);
                    chunk = new LongSparseArray<>(999);
                    chunkSize = 0;
                }
            }
            // Flushes the final partial chunk. When the size is an exact multiple of 999,
            // chunkSize is zero here and nothing more runs.
            if (chunkSize > 0) {
                loadAttributes(chunk);
                return;
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`user_event_id`,`attribute_name`,`attribute_value` FROM `SCUserEventAttribute` WHERE `user_event_id` IN (");
        int keyCount = attributesByEventId.size();
        StringUtil.appendPlaceholders(builder, keyCount);
        builder.append(")");
        // The argument count equals the number of placeholders, and the loop below binds
        // parameters 1 to keyCount in the sparse array's key order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), keyCount + 0);
        int argIndex = 1;
        for (int i = 0; i < attributesByEventId.size(); i++) {
            query.bindLong(argIndex, attributesByEventId.keyAt(i));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int eventIdIndex = CursorUtil.getColumnIndex(cursor, "user_event_id");
            // Without a user_event_id column no row can be matched to an event, so the lists are
            // left as they are.
            if (eventIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(eventIdIndex)) {
                    // Rows with a null event id, or with an id outside the requested keys, are
                    // skipped.
                    ArrayList<UserEventAttribute> attributes = attributesByEventId.get(cursor.getLong(eventIdIndex));
                    if (attributes != null) {
                        // Columns 0 to 3 are read by position, which relies on the SELECT listing
                        // id, user_event_id, attribute_name and attribute_value in that order.
                        if (cursor.isNull(0)) {
                            id = null;
                        } else {
                            id = Long.valueOf(cursor.getLong(0));
                        }
                        if (cursor.isNull(1)) {
                            eventId = null;
                        } else {
                            eventId = Long.valueOf(cursor.getLong(1));
                        }
                        attributes.add(new UserEventAttribute(id, eventId, cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3)));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public Maybe<UserEventWithAttributes> findEvent(String eventName) {
        // The statement is acquired and bound once, outside the callable, and every subscription
        // reuses it. DESC with LIMIT 1 keeps only the most recent event with that name.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SCUserEventEmbedded WHERE event_name=? ORDER BY event_date DESC LIMIT 1", 1);
        if (eventName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, eventName);
        }
        return Maybe.fromCallable(new Callable<UserEventWithAttributes>() {
            @Override
            public UserEventWithAttributes call() {
                // Reading the event and its attributes in one transaction keeps the two queries
                // consistent with each other.
                RoomUserEventDao.this.database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(RoomUserEventDao.this.database, query, true, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_name");
                        int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_date");
                        LongSparseArray<ArrayList<UserEventAttribute>> attributesByEventId = new LongSparseArray<>();
                        // First pass: each distinct non-null id becomes a key with an empty list,
                        // and duplicate ids share one list.
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(idIndex)) {
                                long id = cursor.getLong(idIndex);
                                if (attributesByEventId.get(id) == null) {
                                    attributesByEventId.put(id, new ArrayList<>());
                                }
                            }
                        }
                        // Rewinding to before the first row lets the second pass see every row
                        // again. loadAttributes runs between the passes because it uses its own
                        // cursor.
                        cursor.moveToPosition(-1);
                        RoomUserEventDao.this.loadAttributes(attributesByEventId);
                        UserEventWithAttributes userEventWithAttributes = null;
                        // An empty result leaves userEventWithAttributes null, and the Maybe then
                        // completes without a value.
                        if (cursor.moveToFirst()) {
                            // The event is null only when id, name and date are all NULL.
                            // Otherwise a missing id or name becomes null while the date is still
                            // read as a long.
                            UserEventEmbedded userEventEmbedded = (cursor.isNull(idIndex) && cursor.isNull(nameIndex) && cursor.isNull(dateIndex)) ? null : new UserEventEmbedded(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getLong(dateIndex));
                            ArrayList<UserEventAttribute> attributes = cursor.isNull(idIndex) ? null : attributesByEventId.get(cursor.getLong(idIndex));
                            // An event with no id, or with no attribute rows, still gets an empty
                            // list instead of null.
                            if (attributes == null) {
                                attributes = new ArrayList<>();
                            }
                            userEventWithAttributes = new UserEventWithAttributes(userEventEmbedded, attributes);
                        }
                        RoomUserEventDao.this.database.setTransactionSuccessful();
                        return userEventWithAttributes;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    RoomUserEventDao.this.database.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Single<List<UserEventWithAttributes>> observeEvents(String eventName) {
        // Unlike findEvent there is no ordering or limit, so every event with that name is
        // returned in the order the database yields.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SCUserEventEmbedded WHERE event_name=?", 1);
        if (eventName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, eventName);
        }
        // RxRoom.createSingle runs the callable on subscription and emits the list. No matching
        // rows gives an empty list, not an error.
        return RxRoom.createSingle(new Callable<List<UserEventWithAttributes>>() {
            @Override
            public List<UserEventWithAttributes> call() {
                UserEventEmbedded userEventEmbedded;
                ArrayList<UserEventAttribute> attributes;
                String name;
                RoomUserEventDao.this.database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(RoomUserEventDao.this.database, query, true, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_name");
                        int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_date");
                        LongSparseArray<ArrayList<UserEventAttribute>> attributesByEventId = new LongSparseArray<>();
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(idIndex)) {
                                long id = cursor.getLong(idIndex);
                                if (attributesByEventId.get(id) == null) {
                                    attributesByEventId.put(id, new ArrayList<>());
                                }
                            }
                        }
                        cursor.moveToPosition(-1);
                        RoomUserEventDao.this.loadAttributes(attributesByEventId);
                        // One element is added per event row, including rows whose columns are all
                        // NULL; those carry a null event and an empty attribute list.
                        ArrayList<UserEventWithAttributes> events = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            if (cursor.isNull(idIndex) && cursor.isNull(nameIndex) && cursor.isNull(dateIndex)) {
                                userEventEmbedded = null;
                            } else {
                                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                                if (cursor.isNull(nameIndex)) {
                                    name = null;
                                } else {
                                    name = cursor.getString(nameIndex);
                                }
                                userEventEmbedded = new UserEventEmbedded(id, name, cursor.getLong(dateIndex));
                            }
                            if (cursor.isNull(idIndex)) {
                                attributes = null;
                            } else {
                                attributes = attributesByEventId.get(cursor.getLong(idIndex));
                            }
                            if (attributes == null) {
                                attributes = new ArrayList<>();
                            }
                            events.add(new UserEventWithAttributes(userEventEmbedded, attributes));
                        }
                        RoomUserEventDao.this.database.setTransactionSuccessful();
                        return events;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    RoomUserEventDao.this.database.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    protected List<Long> insertTransaction(UserEventWithAttributes... userEventsWithAttributes) {
        this.database.beginTransaction();
        try {
            List<Long> ids = super.insertTransaction(userEventsWithAttributes);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }
}
