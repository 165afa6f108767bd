package app.events.dao;

import android.database.Cursor;

import androidx.collection.d_2;
import androidx.room.i0_2;
import androidx.room.k0_2;
import androidx.room.util.b_2;
import androidx.room.util.c_2;
import androidx.room.util.f_2;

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

import persistence.QueryStatement;

/**
 * Reads events joined with their attributes. Writes are delegated to BaseEventDao and wrapped in
 * one transaction here.
 */
public final class RoomUserEventDao extends BaseEventDao {

    private final i0_2 database;

    public RoomUserEventDao(SCRoomDatabase database) {
        super(database);
        this.database = database;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Fills the lists already in the map, keyed by event id, with attribute rows. Ids with no
     * attributes keep empty lists, and rows whose event id is not a key are dropped. An empty map
     * returns at once without a query.
     */
    private void loadAttributes(d_2<ArrayList<UserEventAttribute>> attributesByEventId) {
        Long id;
        Long eventId;
        if (attributesByEventId.k()) {
            return;
        }
        // The limit of 999 matches SQLite's default cap on bound parameters. For example, 2500
        // keys become three queries of 999, 999 and 502. The chunks share the same list objects,
        // so results land in the caller's map.
        if (attributesByEventId.q() > 999) {
            // Load in chunks of at most 999 keys
            d_2<ArrayList<UserEventAttribute>> chunk = new d_2<>(999);
            int size = attributesByEventId.q();
            int index = 0;
            int chunkSize = 0;
            while (index < size) {
                chunk.n(attributesByEventId.m(index), attributesByEventId.r(index));
                index++;
                chunkSize++;
                if (chunkSize == 999) {
                    loadAttributes(chunk);
                    chunk = new d_2<>(999);
                    chunkSize = 0;
                }
            }
            // Flushes the last partial chunk. When the size is an exact multiple of 999, nothing
            // is left to flush.
            if (chunkSize > 0) {
                loadAttributes(chunk);
                return;
            }
            return;
        }
        StringBuilder builder = f_2.b();
        builder.append("SELECT `id`,`user_event_id`,`attribute_name`,`attribute_value` FROM `SCUserEventAttribute` WHERE `user_event_id` IN (");
        int keyCount = attributesByEventId.q();
        // Appends keyCount comma-separated "?" placeholders, one for each key bound below.
        f_2.a(builder, keyCount);
        builder.append(")");
        QueryStatement query = QueryStatement.acquire(builder.toString(), keyCount + 0);
        int argIndex = 1;
        for (int i = 0; i < attributesByEventId.q(); i++) {
            query.bindLong(argIndex, attributesByEventId.m(i));
            argIndex++;
        }
        Cursor cursor = c_2.b(this.database, query, false, null);
        try {
            int eventIdIndex = b_2.c(cursor, "user_event_id");
            // If the column is missing, no attribute can be matched to an event, so all lists stay
            // empty.
            if (eventIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(eventIdIndex)) {
                    ArrayList<UserEventAttribute> attributes = attributesByEventId.h(cursor.getLong(eventIdIndex));
                    if (attributes != null) {
                        // Reads columns by fixed position 0 to 3. This relies on the SELECT column
                        // order written above.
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
        // Returns only the newest event with this name. A name bound as null matches nothing,
        // because = NULL is never true.
        QueryStatement query = QueryStatement.acquire("SELECT * FROM SCUserEventEmbedded WHERE event_name=? ORDER BY event_date DESC LIMIT 1", 1);
        if (eventName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, eventName);
        }
        // Runs the query lazily on subscription and completes empty when no row is found. The
        // bound query is released only when the callable is finalized.
        return Maybe.fromCallable(new Callable<UserEventWithAttributes>() {
            @Override
            public UserEventWithAttributes call() {
                // The event read and the attribute read share one transaction, so they see the
                // same data.
                RoomUserEventDao.this.database.e();
                try {
                    Cursor cursor = c_2.b(RoomUserEventDao.this.database, query, true, null);
                    try {
                        int idIndex = b_2.d(cursor, "id");
                        int nameIndex = b_2.d(cursor, "event_name");
                        int dateIndex = b_2.d(cursor, "event_date");
                        d_2<ArrayList<UserEventAttribute>> attributesByEventId = new d_2<>();
                        // First pass: collects the distinct event ids. Rows with a null id get no
                        // attribute lookup.
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(idIndex)) {
                                long id = cursor.getLong(idIndex);
                                if (attributesByEventId.h(id) == null) {
                                    attributesByEventId.n(id, new ArrayList<>());
                                }
                            }
                        }
                        // Rewinds the cursor so the second pass starts again at the first row.
                        cursor.moveToPosition(-1);
                        RoomUserEventDao.this.loadAttributes(attributesByEventId);
                        UserEventWithAttributes userEventWithAttributes = null;
                        if (cursor.moveToFirst()) {
                            // Builds the event as null only when all three columns are null. A
                            // null event_date would still read as 0 through getLong.
                            UserEventEmbedded userEventEmbedded = (cursor.isNull(idIndex) && cursor.isNull(nameIndex) && cursor.isNull(dateIndex)) ? null : new UserEventEmbedded(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getLong(dateIndex));
                            ArrayList<UserEventAttribute> attributes = cursor.isNull(idIndex) ? null : attributesByEventId.h(cursor.getLong(idIndex));
                            // An event with no attributes, or with a null id, gets an empty list,
                            // never null.
                            if (attributes == null) {
                                attributes = new ArrayList<>();
                            }
                            userEventWithAttributes = new UserEventWithAttributes(userEventEmbedded, attributes);
                        }
                        RoomUserEventDao.this.database.C();
                        return userEventWithAttributes;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    RoomUserEventDao.this.database.i();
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
        QueryStatement query = QueryStatement.acquire("SELECT * FROM SCUserEventEmbedded WHERE event_name=?", 1);
        if (eventName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, eventName);
        }
        // The query runs inside a Single, built through Room's helper.
        return k0_2.c(new Callable<List<UserEventWithAttributes>>() {
            @Override
            public List<UserEventWithAttributes> call() {
                UserEventEmbedded userEventEmbedded;
                ArrayList<UserEventAttribute> attributes;
                String name;
                RoomUserEventDao.this.database.e();
                try {
                    Cursor cursor = c_2.b(RoomUserEventDao.this.database, query, true, null);
                    try {
                        int idIndex = b_2.d(cursor, "id");
                        int nameIndex = b_2.d(cursor, "event_name");
                        int dateIndex = b_2.d(cursor, "event_date");
                        d_2<ArrayList<UserEventAttribute>> attributesByEventId = new d_2<>();
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(idIndex)) {
                                long id = cursor.getLong(idIndex);
                                if (attributesByEventId.h(id) == null) {
                                    attributesByEventId.n(id, new ArrayList<>());
                                }
                            }
                        }
                        cursor.moveToPosition(-1);
                        RoomUserEventDao.this.loadAttributes(attributesByEventId);
                        // The result list is sized to the row count. It is empty, not null, when
                        // no event matches.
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
                                attributes = attributesByEventId.h(cursor.getLong(idIndex));
                            }
                            if (attributes == null) {
                                attributes = new ArrayList<>();
                            }
                            events.add(new UserEventWithAttributes(userEventEmbedded, attributes));
                        }
                        RoomUserEventDao.this.database.C();
                        return events;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    RoomUserEventDao.this.database.i();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * Wraps the base insert of events and their attributes in one transaction, so a failure part
     * way through rolls all of them back.
     */
    @Override
    protected List<Long> insertTransaction(UserEventWithAttributes... userEventsWithAttributes) {
        this.database.e();
        try {
            List<Long> ids = super.insertTransaction(userEventsWithAttributes);
            this.database.C();
            return ids;
        } finally {
            this.database.i();
        }
    }
}
