/*
 * Implements SkillDao over the SCSkill table of one RoomDatabase, and tracks sync state in two
 * columns: a null server_id marks a skill not yet synced, and marked_as_deleted flags rows waiting
 * for removal. The constructor builds the insert adapters and the shared write statements once;
 * each write acquires a statement, binds it, runs it in a transaction and releases it. The reads
 * turn cursor rows into SkillEntity objects the same way each time. Some methods run at once on
 * the calling thread; the Single, Completable and Observable ones run their work only when
 * subscribed.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import entity.SkillEntity;

public final class SkillDaoImpl implements SkillDao {
  private final RoomDatabase database;

  /**
   * Insert that replaces any row with the same key; used by saveSkills and insertSkill.
   */
  private final androidx.room.EntityInsertionAdapter<SkillEntity> replaceAdapter;

  /**
   * Insert that skips rows that conflict with a stored key; used by insertSkills.
   */
  private final androidx.room.EntityInsertionAdapter<SkillEntity> insertIgnoreAdapter;

  /**
   * Shared by deleteSkill and deleteByLocalId, which bind the same local id parameter.
   */
  private final androidx.room.SharedSQLiteStatement deleteByIdStatement;

  private final androidx.room.SharedSQLiteStatement deleteAllStatement;

  /**
   * Used by deleteByServerIdAndName.
   */
  private final androidx.room.SharedSQLiteStatement updateNameStatement;

  private final androidx.room.SharedSQLiteStatement updateServerIdStatement;

  /**
   * Shared statement for markDeleted; parameter 1 is the 0/1 flag, parameter 2 the local id.
   */
  private final androidx.room.SharedSQLiteStatement updateDeletedStatement;

  /**
   * Only builds the statement holders; the SQL text is compiled when a statement is first
   * acquired.
   */
  public SkillDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.replaceAdapter = new androidx.room.EntityInsertionAdapter<SkillEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SCSkill` (`id`,`server_id`,`skill_name`,`marked_as_deleted`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SkillEntity entity) {
        // Parameters follow the column order of the INSERT: id, server_id, skill_name,
        // marked_as_deleted. Nulls must be bound with bindNull because the long and string binders
        // take no null.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocalId());
        }
        if (entity.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServerId());
        }
        if (entity.getSkillName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSkillName());
        }
        // The boolean is stored as an integer, true as 1 and false as 0, which is what the
        // marked_as_deleted = 0 and = 1 queries below depend on.
        final int _tmp = entity.getMarkedAsDeleted() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.insertIgnoreAdapter = new androidx.room.EntityInsertionAdapter<SkillEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SCSkill` (`id`,`server_id`,`skill_name`,`marked_as_deleted`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SkillEntity entity) {
        // Same binding as the replace adapter; only the conflict rule in the SQL differs.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocalId());
        }
        if (entity.getServerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getServerId());
        }
        if (entity.getSkillName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSkillName());
        }
        final int _tmp = entity.getMarkedAsDeleted() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.deleteByIdStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SCSkill WHERE id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SCSkill";
        return _query;
      }
    };
    this.updateNameStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SCSkill SET skill_name = ? WHERE server_id = ?";
        return _query;
      }
    };
    this.updateServerIdStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SCSkill SET server_id = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateDeletedStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SCSkill SET marked_as_deleted = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns every row, including those marked as deleted and those not yet synced.
   */
  @Override
  public Single<List<SkillEntity>> getAll() {
    final String _sql = "SELECT * FROM SCSkill";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The list is read once per subscription. Unlike observeSkills, it does not emit again when
    // the table changes.
    return RxRoom.createSingle(new Callable<List<SkillEntity>>() {
      @Override
      public List<SkillEntity> call() {
        // Each subscription runs this Callable, so the query runs again on each subscribe, on the
        // subscriber's thread.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up once per cursor, not per row; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "skill_name");
          final int _cursorIndexOfMarkedAsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marked_as_deleted");
          // The list is sized from the cursor's row count, so an empty table yields an empty list,
          // never null.
          final List<SkillEntity> _result = new ArrayList<SkillEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SkillEntity _item;
            final Long _tmpId;
            // A NULL id gives a null Long rather than 0, so the entity can tell a missing key from
            // key 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final boolean _tmpMarkedAsDeleted;
            final int _tmp;
            // marked_as_deleted is read without a null check; getInt yields 0 for a NULL value, so
            // such a row reads as not deleted.
            _tmp = _cursor.getInt(_cursorIndexOfMarkedAsDeleted);
            _tmpMarkedAsDeleted = _tmp != 0;
            _item = new SkillEntity(_tmpId,_tmpServerId,_tmpName,_tmpMarkedAsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      // The pooled query object is released only when this Callable is garbage collected, which
      // lets every subscription reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int deleteSkill(final long id) {
    // Room check that throws if this blocking call is made inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    // The statement is shared, so it is released in finally below; without that, later calls could
    // not reuse it.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
    _stmt.bindLong(1, id);
    this.database.beginTransaction();
    try {
      // Returns the number of rows deleted: 0 if no row has this id, 1 if one does.
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      this.deleteByIdStatement.release(_stmt);
    }
  }

  /**
   * Sets server_id on the row whose local id is oldId and returns the number of rows changed; 0
   * means no such row.
   */
  @Override
  public int updateServerId(final long oldId, final String newId) {
    this.database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.updateServerIdStatement.acquire();
    // A null newId is bound as NULL, which moves the row back into the getAllOutOfSync set.
    if (newId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, newId);
    }
    _stmt.bindLong(2, oldId);
    this.database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      this.updateServerIdStatement.release(_stmt);
    }
  }

  /**
   * Rows with a NULL server_id, the ones updateServerId has not yet linked. Deleted-flagged rows
   * are included.
   */
  @Override
  public Single<List<SkillEntity>> getAllOutOfSync() {
    final String _sql = "SELECT * FROM SCSkill WHERE server_id is null";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SkillEntity>>() {
      @Override
      public List<SkillEntity> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "skill_name");
          final int _cursorIndexOfMarkedAsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marked_as_deleted");
          final List<SkillEntity> _result = new ArrayList<SkillEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SkillEntity _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final boolean _tmpMarkedAsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMarkedAsDeleted);
            _tmpMarkedAsDeleted = _tmp != 0;
            _item = new SkillEntity(_tmpId,_tmpServerId,_tmpName,_tmpMarkedAsDeleted);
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

  /**
   * Runs at once on the calling thread, and all rows go in under one transaction.
   */
  @Override
  public List<Long> insertSkills(final List<SkillEntity> entities) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The id list has one entry per input entity, in order; a conflicting row is skipped and not
      // updated.
      final List<Long> _result = this.insertIgnoreAdapter.insertAndReturnIdsList(entities);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Rows with the flag set to 1, as written by markDeleted or the insert adapters.
   */
  @Override
  public Single<List<SkillEntity>> getAllToDelete() {
    final String _sql = "SELECT * FROM SCSkill WHERE marked_as_deleted = 1";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SkillEntity>>() {
      @Override
      public List<SkillEntity> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "skill_name");
          final int _cursorIndexOfMarkedAsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marked_as_deleted");
          final List<SkillEntity> _result = new ArrayList<SkillEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SkillEntity _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final boolean _tmpMarkedAsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMarkedAsDeleted);
            _tmpMarkedAsDeleted = _tmp != 0;
            _item = new SkillEntity(_tmpId,_tmpServerId,_tmpName,_tmpMarkedAsDeleted);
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

  /**
   * Only rows not flagged as deleted.
   */
  @Override
  public io.reactivex.Observable<List<SkillEntity>> observeSkills() {
    final String _sql = "SELECT * FROM SCSkill WHERE marked_as_deleted = 0";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Listens for changes to SCSkill and re-runs the query after each change, so subscribers get a
    // new list after every write to the table.
    return RxRoom.createObservable(this.database, false, new String[]{"SCSkill"}, new Callable<List<SkillEntity>>() {
      @Override
      public List<SkillEntity> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "skill_name");
          final int _cursorIndexOfMarkedAsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marked_as_deleted");
          final List<SkillEntity> _result = new ArrayList<SkillEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SkillEntity _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final boolean _tmpMarkedAsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMarkedAsDeleted);
            _tmpMarkedAsDeleted = _tmp != 0;
            _item = new SkillEntity(_tmpId,_tmpServerId,_tmpName,_tmpMarkedAsDeleted);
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

  /**
   * Rows that already have a server_id; the query does not check the deleted flag.
   */
  @Override
  public Single<List<SkillEntity>> getDirtySkills() {
    final String _sql = "SELECT * FROM SCSkill WHERE server_id is not null";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SkillEntity>>() {
      @Override
      public List<SkillEntity> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "skill_name");
          final int _cursorIndexOfMarkedAsDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marked_as_deleted");
          final List<SkillEntity> _result = new ArrayList<SkillEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SkillEntity _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final boolean _tmpMarkedAsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMarkedAsDeleted);
            _tmpMarkedAsDeleted = _tmp != 0;
            _item = new SkillEntity(_tmpId,_tmpServerId,_tmpName,_tmpMarkedAsDeleted);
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

  /**
   * Sets skill_name to name on every row whose server_id equals id, and returns the number of rows
   * changed. A null id matches no row, since server_id = NULL is never true.
   */
  @Override
  public int deleteByServerIdAndName(final String id, final String name) {
    this.database.assertNotSuspendingTransaction();
    // Parameter 1 is the new name and parameter 2 the server id, in the order of the UPDATE text.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.updateNameStatement.acquire();
    if (name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, name);
    }
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    this.database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      this.updateNameStatement.release(_stmt);
    }
  }

  /**
   * The empty list means SkillDaoImpl needs no type converters; every column maps to a long,
   * string or int.
   */
  public static List<Class<?>> requiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  /**
   * Deferred: nothing is deleted until the Single is subscribed. It emits the number of rows
   * removed, 0 for an empty table.
   */
  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        // The Rx variants acquire the statement inside call(), so each subscription binds and
        // releases its own use of it.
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

  /**
   * Completes once all entities are written with replace semantics in one transaction; if one
   * insert throws, endTransaction without success rolls back the whole batch.
   */
  @Override
  public io.reactivex.Completable saveSkills(final List<SkillEntity> entities) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        database.beginTransaction();
        try {
          replaceAdapter.insert(entities);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Sets or clears the deletion flag for one local id, emitting 1 if the row exists and 0
   * otherwise.
   */
  @Override
  public Single<Integer> markDeleted(final long skillId, final boolean markedAsDeleted) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = updateDeletedStatement.acquire();
        // true is bound as 1 and false as 0, matching the adapters and the flag queries above.
        final int _tmp = markedAsDeleted ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        _stmt.bindLong(2, skillId);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateDeletedStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Deferred version of deleteSkill: the same statement and the same count, but run on subscribe.
   */
  @Override
  public Single<Integer> deleteByLocalId(final long id) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        _stmt.bindLong(1, id);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteByIdStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Emits the row id of the inserted or replaced entity; an existing row with the same key is
   * replaced, not kept.
   */
  @Override
  public Single<Long> insertSkill(final SkillEntity entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() {
        database.beginTransaction();
        try {
          // The transaction wraps one insert so it commits as a whole and matches the other
          // writes.
          final Long _result = replaceAdapter.insertAndReturnId(entity);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }
}
