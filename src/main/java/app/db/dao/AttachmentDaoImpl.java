/*
 * Stores Attachment objects in the SCAttachment table on a Room database and reads them back,
 * mapping each object to a ten-column row and back. The constructor builds the write statements
 * once: an insert, an update and a delete adapter, plus a shared delete-all statement. Each
 * adapter binds the entity's fields by position. Each write method wraps its adapter call in a
 * begin, mark-successful, end transaction block inside a Completable or Single, so nothing touches
 * the database until subscription. Reads run a SELECT and turn each cursor row into an Attachment
 * field by field, decoding the stored integers into the attachment type and booleans through the
 * same converter the writes used.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import app.model2.Attachment;
import app.model2.AttachmentTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentDaoImpl implements AttachmentDao {
  // Runs every transaction and query in this class, and every adapter and the shared statement is
  // tied to it in the constructor.
  private final RoomDatabase database;

  // Used only by insertAll. Because of INSERT OR REPLACE, a row that breaks a uniqueness
  // constraint replaces the existing row instead of failing the batch.
  private final androidx.room.EntityInsertionAdapter<Attachment> insertionAdapter;

  // Used only by delete, and it matches rows on uid alone, so every other field of the passed
  // Attachment is ignored.
  private final androidx.room.EntityDeletionOrUpdateAdapter<Attachment> deletionAdapter;

  // Used only by update. Its UPDATE OR ABORT makes a constraint violation fail the statement,
  // which rolls back the surrounding transaction.
  private final androidx.room.EntityDeletionOrUpdateAdapter<Attachment> updateAdapter;

  // One compiled DELETE statement is reused across calls through acquire and release rather than
  // being rebuilt each time.
  private final androidx.room.SharedSQLiteStatement deleteAllStatement;

  // Encodes the attachment type to an integer on write and decodes it on read. Existing rows
  // decode correctly only while both directions keep the same numbering.
  private final AttachmentTypeConverter typeConverter = new AttachmentTypeConverter();

  public AttachmentDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Attachment>(database) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions 1 to 10 used in bind, so adding or
        // reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `SCAttachment` (`uid`,`server_id`,`name`,`attachment_type`,`mime_type`,`size`,`selected`,`date_added`,`uri`,`marked_as_deleted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Attachment value) {
        // Nullable string fields are bound as SQL NULL instead of calling bindString with null.
        // The same pattern repeats for server_id, name, mime_type and uri.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // The type column is always bound as a number with no null branch, so the converter's
        // toOrdinal result alone decides the stored value.
        stmt.bindLong(4, typeConverter.toOrdinal(value.getAttachmentType()));
        if (value.getMimeType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMimeType());
        }
        // Size and date_added are primitive longs and are bound as they are, with no null
        // handling.
        stmt.bindLong(6, value.getSize());
        final int _tmp;
        // Booleans are stored as 1 or 0. getAllSelected depends on this, because it matches
        // selected = 1 exactly.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getDateAdded());
        if (value.getUri() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUri());
        }
        final int _tmp_1;
        // marked_as_deleted uses the same 1/0 encoding; reads treat any nonzero value as true.
        _tmp_1 = value.getMarkedAsDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Attachment>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SCAttachment` WHERE `uid` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Attachment value) {
        // A null uid binds NULL, and in SQL "uid = NULL" never matches, so deleting an Attachment
        // without a uid removes no rows.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Attachment>(database) {
      @Override
      public String createQuery() {
        // There are eleven placeholders: 1 to 10 carry the new column values and 11 is the uid in
        // the WHERE clause. Both uid slots are filled from the same getUid(), so this update can
        // never change a row's uid; it can only rewrite the other columns of the row with that
        // uid.
        return "UPDATE OR ABORT `SCAttachment` SET `uid` = ?,`server_id` = ?,`name` = ?,`attachment_type` = ?,`mime_type` = ?,`size` = ?,`selected` = ?,`date_added` = ?,`uri` = ?,`marked_as_deleted` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Attachment value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, typeConverter.toOrdinal(value.getAttachmentType()));
        if (value.getMimeType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMimeType());
        }
        stmt.bindLong(6, value.getSize());
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getDateAdded());
        if (value.getUri() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUri());
        }
        final int _tmp_1;
        _tmp_1 = value.getMarkedAsDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // As in delete, a null uid leaves the WHERE clause matching no row, so update then reports
        // 0.
        if (value.getUid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUid());
        }
      }
    };
    this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every attachment row is removed whatever its selected or
        // marked_as_deleted value.
        final String _query = "DELETE FROM SCAttachment";
        return _query;
      }
    };
  }

  // Completes normally even when no row had the given uid, because the affected-row count from
  // handle is discarded here.
  @Override
  public Completable delete(final Attachment attachment) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // The write runs in an explicit transaction; if the adapter throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        database.beginTransaction();
        try {
          deletionAdapter.handle(attachment);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  // The whole list is inserted inside one transaction, so a failure on any element rolls back the
  // rows already inserted from it. An empty list commits a transaction that writes nothing.
  @Override
  public Completable insertAll(final List<Attachment> attachment) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        database.beginTransaction();
        try {
          insertionAdapter.insert(attachment);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final Attachment attachment) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        int _total = 0;
        database.beginTransaction();
        try {
          // The count is the number of rows updated, 0 when no row has that uid.
          _total +=updateAdapter.handle(attachment);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  // Emits the number of rows removed; for example, a table with 3 attachments gives 3, and an
  // empty table gives 0.
  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        // The shared statement is acquired before the transaction starts and released after
        // endTransaction in the finally block. This returns it for reuse even when the delete
        // throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Attachment>> getAll() {
    // Returns every row, whether selected or marked as deleted; no filtering happens in SQL or in
    // the mapping loop.
    final String _sql = "SELECT * FROM SCAttachment";
    // The count 0 says this query has no bind arguments.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription runs call() again, so the emitted list reflects the table at subscription
    // time rather than at the getAll() call.
    return RxRoom.createSingle(new Callable<List<Attachment>>() {
      @Override
      public List<Attachment> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, instead of per row.
          // getColumnIndexOrThrow fails the whole read if any expected column is absent from the
          // result.
          final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfServerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAttachmentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_type");
          final int _cursorIndexOfMimeType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
          final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfDateAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
          final int _cursorIndexOfUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfMarkedAsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marked_as_deleted");
          // The list is sized to the cursor's row count up front; zero rows gives an empty list,
          // never null.
          final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Attachment _item;
            final String _tmpUid;
            // Nullable text columns are checked with isNull first so SQL NULL becomes a Java null
            // instead of whatever getString would return.
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Attachment.AttachmentType _tmpAttachmentType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAttachmentType);
            // Reverses the toOrdinal mapping used by both write adapters, turning the stored
            // integer back into an AttachmentType.
            _tmpAttachmentType = typeConverter.fromOrdinal(_tmp);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            // Any nonzero stored value reads as true, although the writers only ever store 1 for
            // true.
            _tmpSelected = _tmp_1 != 0;
            final long _tmpDateAdded;
            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final boolean _tmpMarkedAsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMarkedAsDeleted);
            _tmpMarkedAsDeleted = _tmp_2 != 0;
            // The constructor arguments follow the table's column order, from uid to
            // marked_as_deleted.
            _item = new Attachment(_tmpUid,_tmpServerId,_tmpName,_tmpAttachmentType,_tmpMimeType,_tmpSize,_tmpSelected,_tmpDateAdded,_tmpUri,_tmpMarkedAsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a mapping failure part-way through the rows still
          // frees it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is returned only when this callable is finalized, not after each
        // call, so one query object serves every subscription of the returned Single.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Attachment>> getAllSelected() {
    // Only rows whose selected column is exactly 1 match, which is the value both write adapters
    // store for true. The mapping below is the same as in getAll().
    final String _sql = "SELECT * FROM SCAttachment WHERE selected = 1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Attachment>>() {
      @Override
      public List<Attachment> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfServerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAttachmentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_type");
          final int _cursorIndexOfMimeType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
          final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfDateAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
          final int _cursorIndexOfUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfMarkedAsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marked_as_deleted");
          final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Attachment _item;
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Attachment.AttachmentType _tmpAttachmentType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAttachmentType);
            _tmpAttachmentType = typeConverter.fromOrdinal(_tmp);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            final long _tmpDateAdded;
            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final boolean _tmpMarkedAsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMarkedAsDeleted);
            _tmpMarkedAsDeleted = _tmp_2 != 0;
            _item = new Attachment(_tmpUid,_tmpServerId,_tmpName,_tmpAttachmentType,_tmpMimeType,_tmpSize,_tmpSelected,_tmpDateAdded,_tmpUri,_tmpMarkedAsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Attachment>> getAll(final Attachment.AttachmentType type) {
    final String _sql = "SELECT * FROM SCAttachment WHERE attachment_type = ?";
    // The count 1 reserves the single bind argument that the attachment_type placeholder needs.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    // The type argument is bound at call time, so each subscription queries the type given when
    // getAll(type) was called.
    _statement.bindLong(1, typeConverter.toOrdinal(type));
    return RxRoom.createSingle(new Callable<List<Attachment>>() {
      @Override
      public List<Attachment> call() {
        // Apart from the WHERE on attachment_type, this read and its row mapping are the same as
        // in getAll().
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfServerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAttachmentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_type");
          final int _cursorIndexOfMimeType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
          final int _cursorIndexOfSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfSelected = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfDateAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
          final int _cursorIndexOfUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfMarkedAsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marked_as_deleted");
          final List<Attachment> _result = new ArrayList<Attachment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Attachment _item;
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpServerId;
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Attachment.AttachmentType _tmpAttachmentType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAttachmentType);
            _tmpAttachmentType = typeConverter.fromOrdinal(_tmp);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            final long _tmpDateAdded;
            _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final boolean _tmpMarkedAsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMarkedAsDeleted);
            _tmpMarkedAsDeleted = _tmp_2 != 0;
            _item = new Attachment(_tmpUid,_tmpServerId,_tmpName,_tmpAttachmentType,_tmpMimeType,_tmpSize,_tmpSelected,_tmpDateAdded,_tmpUri,_tmpMarkedAsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converter classes as required; the type converter this DAO uses is created directly
  // in the field initializer instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
