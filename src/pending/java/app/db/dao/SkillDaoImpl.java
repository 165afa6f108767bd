package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import app.model2.Skill;

/**
 * This implements SkillDao over the SCSkill table. Each write statement is acquired, run inside a
 * transaction and released in a finally block.
 */
public final class SkillDaoImpl implements SkillDao {
  private final RoomDatabase database;

  private final t0.h_2<Skill> replaceAdapter;

  private final t0.h_2<Skill> insertIgnoreAdapter;

  private final t0.n_2 deleteByIdStatement;

  private final t0.n_2 deleteAllStatement;

  private final t0.n_2 updateNameStatement;

  private final t0.n_2 updateServerIdStatement;

  private final t0.n_2 updateDeletedStatement;

  /**
   * Every statement below is built once here and reused. Its SQL is fixed when the object is
   * created.
   */
  public SkillDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.replaceAdapter = new t0.h_2<Skill>(__db) {
      @Override
      public String d() {
        // REPLACE deletes any row that conflicts on a unique key and inserts the new one. A
        // matching id therefore overwrites the whole row.
        return "INSERT OR REPLACE INTO `SCSkill` (`id`,`server_id`,`skill_name`,`marked_as_deleted`) VALUES (?,?,?,?)";
      }

      @Override
      public void g(v0.k_2 statement, Skill entity) {
        // A null id is bound as SQL NULL, so SQLite can assign a new rowid if id is the integer
        // primary key.
        if (entity.a() == null) {
          statement.D0(1);
        } else {
          statement.d0(1, entity.a());
        }
        if (entity.c() == null) {
          statement.D0(2);
        } else {
          statement.B(2, entity.c());
        }
        if (entity.d() == null) {
          statement.D0(3);
        } else {
          statement.B(3, entity.d());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0. Readers below treat any
        // nonzero value as true.
        final int _tmp = entity.b() ? 1 : 0;
        statement.d0(4, _tmp);
      }
    };
    this.insertIgnoreAdapter = new t0.h_2<Skill>(__db) {
      @Override
      public String d() {
        // IGNORE skips a row that conflicts instead of failing the whole batch.
        return "INSERT OR IGNORE INTO `SCSkill` (`id`,`server_id`,`skill_name`,`marked_as_deleted`) VALUES (?,?,?,?)";
      }

      @Override
      public void g(v0.k_2 statement, Skill entity) {
        if (entity.a() == null) {
          statement.D0(1);
        } else {
          statement.d0(1, entity.a());
        }
        if (entity.c() == null) {
          statement.D0(2);
        } else {
          statement.B(2, entity.c());
        }
        if (entity.d() == null) {
          statement.D0(3);
        } else {
          statement.B(3, entity.d());
        }
        final int _tmp = entity.b() ? 1 : 0;
        statement.d0(4, _tmp);
      }
    };
    this.deleteByIdStatement = new t0.n_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM SCSkill WHERE id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new t0.n_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM SCSkill";
        return _query;
      }
    };
    this.updateNameStatement = new t0.n_2(__db) {
      @Override
      public String d() {
        // This update matches on server_id, not local id. Rows with a null server_id are never
        // matched, because "= NULL" is never true in SQL.
        final String _query = "UPDATE SCSkill SET skill_name = ? WHERE server_id = ?";
        return _query;
      }
    };
    this.updateServerIdStatement = new t0.n_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE SCSkill SET server_id = ? WHERE id = ?";
        return _query;
      }
    };
    this.updateDeletedStatement = new t0.n_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE SCSkill SET marked_as_deleted = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Skill>> observeAll() {
    final String _sql = "SELECT * FROM SCSkill";
    // The second argument, 0, is the number of bind arguments. This query takes none.
    final t0.m_2 _statement = t0.m_2.e(_sql, 0);
    // The list is read once per subscription. Unlike observeActive, it does not emit again when
    // the table changes.
    return RxRoom.createSingle(new Callable<List<Skill>>() {
      @Override
      public List<Skill> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.d(_cursor, "id");
          final int _cursorIndexOfServerId = androidx.room.util.CursorUtil.d(_cursor, "server_id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.d(_cursor, "skill_name");
          final int _cursorIndexOfMarkedAsDeleted = androidx.room.util.CursorUtil.d(_cursor, "marked_as_deleted");
          // The list is sized to the row count up front. An empty table gives an empty list, not
          // null.
          final List<Skill> _result = new ArrayList<Skill>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Skill _item;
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
            // The deleted flag is read without a null check, so a NULL in that column reads as 0
            // and maps to false.
            _tmp = _cursor.getInt(_cursorIndexOfMarkedAsDeleted);
            _tmpMarkedAsDeleted = _tmp != 0;
            _item = new Skill(_tmpId,_tmpServerId,_tmpName,_tmpMarkedAsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query statement is released only when this callable is garbage collected, so it stays
      // held for as long as the returned Single is reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int deleteById(final long id) {
    // This runs on the calling thread. This check presumably guards against use on a thread the
    // database forbids.
    this.database.d();
    final v0.k_2 _stmt = this.deleteByIdStatement.a();
    _stmt.d0(1, id);
    this.database.e();
    // The result is committed only when execution gets past the statement. The finally block ends
    // the transaction either way and returns the statement for reuse.
    try {
      final int _result = _stmt.E();
      this.database.C();
      return _result;
    } finally {
      this.database.i();
      this.deleteByIdStatement.f(_stmt);
    }
  }

  @Override
  public int updateServerId(final long oldId, final String newId) {
    this.database.d();
    final v0.k_2 _stmt = this.updateServerIdStatement.a();
    // A null newId is bound as NULL, which moves the row back into the findUnsynced set.
    if (newId == null) {
      _stmt.D0(1);
    } else {
      _stmt.B(1, newId);
    }
    _stmt.d0(2, oldId);
    this.database.e();
    try {
      final int _result = _stmt.E();
      this.database.C();
      return _result;
    } finally {
      this.database.i();
      this.updateServerIdStatement.f(_stmt);
    }
  }

  @Override
  public Single<List<Skill>> findUnsynced() {
    // Rows with no server_id are ones never confirmed by the server. IS NULL is required, because
    // "= NULL" would match nothing.
    final String _sql = "SELECT * FROM SCSkill WHERE server_id is null";
    final t0.m_2 _statement = t0.m_2.e(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Skill>>() {
      @Override
      public List<Skill> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.d(_cursor, "id");
          final int _cursorIndexOfServerId = androidx.room.util.CursorUtil.d(_cursor, "server_id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.d(_cursor, "skill_name");
          final int _cursorIndexOfMarkedAsDeleted = androidx.room.util.CursorUtil.d(_cursor, "marked_as_deleted");
          final List<Skill> _result = new ArrayList<Skill>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Skill _item;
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
            _item = new Skill(_tmpId,_tmpServerId,_tmpName,_tmpMarkedAsDeleted);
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
  public List<Long> insertIgnoreAll(final List<Skill> entities) {
    this.database.d();
    this.database.e();
    try {
      // All entities are inserted in one transaction, so a failure part way through commits none
      // of them.
      final List<Long> _result = this.insertIgnoreAdapter.k(entities);
      this.database.C();
      return _result;
    } finally {
      this.database.i();
    }
  }

  @Override
  public Single<List<Skill>> findDeleted() {
    final String _sql = "SELECT * FROM SCSkill WHERE marked_as_deleted = 1";
    final t0.m_2 _statement = t0.m_2.e(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Skill>>() {
      @Override
      public List<Skill> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.d(_cursor, "id");
          final int _cursorIndexOfServerId = androidx.room.util.CursorUtil.d(_cursor, "server_id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.d(_cursor, "skill_name");
          final int _cursorIndexOfMarkedAsDeleted = androidx.room.util.CursorUtil.d(_cursor, "marked_as_deleted");
          final List<Skill> _result = new ArrayList<Skill>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Skill _item;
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
            _item = new Skill(_tmpId,_tmpServerId,_tmpName,_tmpMarkedAsDeleted);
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
  public io.reactivex.Observable<List<Skill>> observeActive() {
    final String _sql = "SELECT * FROM SCSkill WHERE marked_as_deleted = 0";
    final t0.m_2 _statement = t0.m_2.e(_sql, 0);
    // The table-name array tells Room which table changes trigger a fresh query, so this stream
    // emits again after any write to SCSkill.
    return RxRoom.a(this.database, false, new String[]{"SCSkill"}, new Callable<List<Skill>>() {
      @Override
      public List<Skill> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.d(_cursor, "id");
          final int _cursorIndexOfServerId = androidx.room.util.CursorUtil.d(_cursor, "server_id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.d(_cursor, "skill_name");
          final int _cursorIndexOfMarkedAsDeleted = androidx.room.util.CursorUtil.d(_cursor, "marked_as_deleted");
          final List<Skill> _result = new ArrayList<Skill>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Skill _item;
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
            _item = new Skill(_tmpId,_tmpServerId,_tmpName,_tmpMarkedAsDeleted);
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
  public Single<List<Skill>> findSynced() {
    final String _sql = "SELECT * FROM SCSkill WHERE server_id is not null";
    final t0.m_2 _statement = t0.m_2.e(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Skill>>() {
      @Override
      public List<Skill> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.d(_cursor, "id");
          final int _cursorIndexOfServerId = androidx.room.util.CursorUtil.d(_cursor, "server_id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.d(_cursor, "skill_name");
          final int _cursorIndexOfMarkedAsDeleted = androidx.room.util.CursorUtil.d(_cursor, "marked_as_deleted");
          final List<Skill> _result = new ArrayList<Skill>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Skill _item;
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
            _item = new Skill(_tmpId,_tmpServerId,_tmpName,_tmpMarkedAsDeleted);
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
  public int updateName(final String id, final String name) {
    this.database.d();
    final v0.k_2 _stmt = this.updateNameStatement.a();
    if (name == null) {
      _stmt.D0(1);
    } else {
      _stmt.B(1, name);
    }
    if (id == null) {
      _stmt.D0(2);
    } else {
      _stmt.B(2, id);
    }
    this.database.e();
    try {
      final int _result = _stmt.E();
      this.database.C();
      return _result;
    } finally {
      this.database.i();
      this.updateNameStatement.f(_stmt);
    }
  }

  public static List<Class<?>> requiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public Single<Integer> deleteAll() {
    // The work is deferred until subscription and runs on whatever scheduler the caller subscribes
    // on.
    return Single.u(new Callable<Integer>() {
      @Override
      public Integer call() {
        final v0.k_2 _stmt = deleteAllStatement.a();
        database.e();
        try {
          final Integer _result = _stmt.E();
          database.C();
          return _result;
        } finally {
          database.i();
          deleteAllStatement.f(_stmt);
        }
      }
    });
  }

  @Override
  public io.reactivex.Completable replaceAll(final List<Skill> entities) {
    return io.reactivex.Completable.u(new Callable<Void>() {
      @Override
      public Void call() {
        database.e();
        try {
          // Despite the name, this does not clear the table first. Existing rows not in the list
          // are kept.
          replaceAdapter.h(entities);
          database.C();
          return null;
        } finally {
          database.i();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateMarkedAsDeleted(final long skillId, final boolean markedAsDeleted) {
    return Single.u(new Callable<Integer>() {
      @Override
      public Integer call() {
        final v0.k_2 _stmt = updateDeletedStatement.a();
        // The boolean is stored with the same 1/0 encoding the readers decode.
        final int _tmp = markedAsDeleted ? 1 : 0;
        _stmt.d0(1, _tmp);
        _stmt.d0(2, skillId);
        database.e();
        try {
          final Integer _result = _stmt.E();
          database.C();
          return _result;
        } finally {
          database.i();
          updateDeletedStatement.f(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteByIdAsync(final long id) {
    return Single.u(new Callable<Integer>() {
      @Override
      public Integer call() {
        final v0.k_2 _stmt = deleteByIdStatement.a();
        _stmt.d0(1, id);
        database.e();
        try {
          final Integer _result = _stmt.E();
          database.C();
          return _result;
        } finally {
          database.i();
          deleteByIdStatement.f(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Long> insertAndGetId(final Skill entity) {
    return Single.u(new Callable<Long>() {
      @Override
      public Long call() {
        database.e();
        try {
          // With REPLACE, saving an entity whose id already exists overwrites that row. The value
          // returned is the new row id.
          final Long _result = replaceAdapter.j(entity);
          database.C();
          return _result;
        } finally {
          database.i();
        }
      }
    });
  }
}
