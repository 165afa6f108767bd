/*
 * Implements the SCRoomDatabase contract on Room: it hands out lazily built DAOs, creates and
 * validates a four-table SQLite schema, and wipes all data on request. createOpenHelper wires a
 * RoomOpenHelper delegate whose callbacks create or drop the tables, switch on foreign keys when a
 * connection opens, and compare the live schema with the expected one. The table names used in
 * createAllTables, clearAllTables, createInvalidationTracker and onValidateSchema must stay
 * identical, because change tracking and validation key on them. Every DAO accessor locks the same
 * monitor (this database object), and getRequiredTypeConverters keys its converter lists by the
 * same interfaces those accessors return.
 */
package com.stepstone.base.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.dao.AttachmentDao;
import app.db.dao.AttachmentDaoImpl;
import app.db.dao.SkillDao;
import app.db.dao.SkillDaoImpl;

import app.events.dao.BaseEventDao;
import app.events.dao.EventDao;
import app.events.dao.EventWriter;
import app.events.dao.RoomEmbeddedEventDao;
import app.events.dao.RoomEventAttributeDao;
import app.events.dao.RoomUserEventDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCRoomDatabase_Impl extends SCRoomDatabase {
  // Each DAO field is volatile so that the unlocked null check in its accessor sees a fully built
  // instance published by another thread; null means the DAO has not been built yet.
  private volatile SkillDao skillDao;

  private volatile AttachmentDao attachmentDao;

  private volatile EventDao userEventDao;

  private volatile BaseEventDao userEventAttributeDao;

  private volatile EventWriter userEventEmbeddedDao;

  @Override
  public AttachmentDao attachmentsDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock. The check is
    // repeated inside synchronized(this) because two threads may both see null, and only the first
    // one in constructs the DAO, so every caller gets one shared instance per database object.
    if (attachmentDao != null) {
      return attachmentDao;
    } else {
      synchronized(this) {
        if(attachmentDao == null) {
          attachmentDao = new AttachmentDaoImpl(this);
        }
        return attachmentDao;
      }
    }
  }

  @Override
  public SkillDao skillDao() {
    // Same pattern as attachmentsDao; all five accessors lock on this, so building one DAO briefly
    // blocks first-time callers of the others.
    if (skillDao != null) {
      return skillDao;
    } else {
      synchronized(this) {
        if(skillDao == null) {
          skillDao = new SkillDaoImpl(this);
        }
        return skillDao;
      }
    }
  }

  @Override
  public EventDao eventDao() {
    if (userEventDao != null) {
      return userEventDao;
    } else {
      synchronized(this) {
        if(userEventDao == null) {
          // Returned as EventDao from eventDao even though the class is named for
          // attributes. getRequiredTypeConverters repeats this pairing, so keep both in step.
          userEventDao = new RoomEventAttributeDao(this);
        }
        return userEventDao;
      }
    }
  }

  @Override
  public BaseEventDao userEventDao() {
    // The field named for attributes holds a RoomUserEventDao exposed as BaseEventDao, and
    // getRequiredTypeConverters registers RoomUserEventDao's converters under BaseEventDao to
    // match.
    if (userEventAttributeDao != null) {
      return userEventAttributeDao;
    } else {
      synchronized(this) {
        if(userEventAttributeDao == null) {
          userEventAttributeDao = new RoomUserEventDao(this);
        }
        return userEventAttributeDao;
      }
    }
  }

  @Override
  public EventWriter eventIdDao() {
    // Exposed as EventWriter; RoomEmbeddedEventDao is also the class whose converters
    // getRequiredTypeConverters registers under EventWriter.
    if (userEventEmbeddedDao != null) {
      return userEventEmbeddedDao;
    } else {
      synchronized(this) {
        if(userEventEmbeddedDao == null) {
          userEventEmbeddedDao = new RoomEmbeddedEventDao(this);
        }
        return userEventEmbeddedDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries,
    // since the deletes, checkpoint and VACUUM below block on disk work.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks until commit, so deleting SCUserEventEmbedded before its child
      // table cannot fail halfway. The ON DELETE CASCADE on user_event_id also removes child rows,
      // and the later delete clears attributes whose user_event_id is null.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `SCSkill`");
      _db.execSQL("DELETE FROM `SCAttachment`");
      _db.execSQL("DELETE FROM `SCUserEventEmbedded`");
      _db.execSQL("DELETE FROM `SCUserEventAttribute`");
      // This only marks success; if any DELETE throws, endTransaction in the finally block rolls
      // back and all four tables keep their rows.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended: the checkpoint copies the write-ahead log back into
      // the main file, and its cursor is closed at once because only the side effect matters.
      // VACUUM is skipped while an outer transaction is still open, because SQLite rejects VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The four names listed
    // are the tables whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "SCSkill","SCAttachment","SCUserEventEmbedded","SCUserEventAttribute");
  }

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 5 is the schema version. The first hash string must equal the value
    // createAllTables writes into room_master_table, so that an opened file can be recognised as
    // built from this schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run on a file that already has the table. id has no NOT NULL, so
        // onValidateSchema expects not-null false for it. The unique server_id index still allows
        // many rows with a NULL server_id, because SQLite treats NULLs as distinct.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SCSkill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `server_id` TEXT, `skill_name` TEXT NOT NULL, `marked_as_deleted` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SCSkill_server_id` ON `SCSkill` (`server_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SCAttachment` (`uid` TEXT NOT NULL, `server_id` TEXT NOT NULL, `name` TEXT NOT NULL, `attachment_type` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `size` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `date_added` INTEGER NOT NULL, `uri` TEXT NOT NULL, `marked_as_deleted` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SCAttachment_uid` ON `SCAttachment` (`uid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SCUserEventEmbedded` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `event_name` TEXT NOT NULL, `event_date` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SCUserEventEmbedded_id` ON `SCUserEventEmbedded` (`id`)");
        // user_event_id is nullable, so an attribute may have no parent. When it does point to a
        // parent, deleting or renumbering that SCUserEventEmbedded row cascades here, but only on
        // connections where onOpen has switched foreign keys on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SCUserEventAttribute` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_event_id` INTEGER, `attribute_name` TEXT NOT NULL, `attribute_value` TEXT NOT NULL, FOREIGN KEY(`user_event_id`) REFERENCES `SCUserEventEmbedded`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SCUserEventAttribute_id` ON `SCUserEventAttribute` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SCUserEventAttribute_user_event_id` ON `SCUserEventAttribute` (`user_event_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row holding the identity hash. It must stay equal to
        // the first hash passed to RoomOpenHelper below, or opening the file fails the identity
        // check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b86984fd30ef29302645fa8becaeb091')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Used for destructive migration: drops the four data tables (room_master_table is left,
        // and createAllTables rewrites its row), then lets each registered callback react to the
        // lost data.
        _db.execSQL("DROP TABLE IF EXISTS `SCSkill`");
        _db.execSQL("DROP TABLE IF EXISTS `SCAttachment`");
        _db.execSQL("DROP TABLE IF EXISTS `SCUserEventEmbedded`");
        _db.execSQL("DROP TABLE IF EXISTS `SCUserEventAttribute`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The tables already exist by this point (createAllTables builds them), so only the user
        // callbacks run here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Stores the connection first so the invalidation tracker and the callbacks that follow
        // can use the database. Foreign keys are enabled per connection because SQLite leaves them
        // off by default, and the cascade from SCUserEventAttribute depends on them.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Removes the triggers Room keeps for FTS tables before migrations run; this schema
        // declares no FTS tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Builds the expected TableInfo for each table and compares it with what TableInfo.read
        // finds in the file. Tables are checked in order, and the first mismatch is returned with
        // both descriptions. Column arguments start with name, type, not-null flag, primary-key
        // position and default value. For example, id is (INTEGER, false, 1), matching 'INTEGER
        // PRIMARY KEY AUTOINCREMENT' with no NOT NULL, while skill_name is (TEXT, true, 0).
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSCSkill = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsSCSkill.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSCSkill.put("server_id", new androidx.room.util.TableInfo.Column("server_id", "TEXT", false, 0, null, 1));
        _columnsSCSkill.put("skill_name", new androidx.room.util.TableInfo.Column("skill_name", "TEXT", true, 0, null, 1));
        _columnsSCSkill.put("marked_as_deleted", new androidx.room.util.TableInfo.Column("marked_as_deleted", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSCSkill = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSCSkill = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesSCSkill.add(new androidx.room.util.TableInfo.Index("index_SCSkill_server_id", true, Arrays.asList("server_id"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoSCSkill = new androidx.room.util.TableInfo("SCSkill", _columnsSCSkill, _foreignKeysSCSkill, _indicesSCSkill);
        final androidx.room.util.TableInfo _existingSCSkill = androidx.room.util.TableInfo.read(_db, "SCSkill");
        if (! _infoSCSkill.equals(_existingSCSkill)) {
          return new RoomOpenHelper.ValidationResult(false, "SCSkill(com.stepstone.base.db.entity.SCSkill).\n"
                  + " Expected:\n" + _infoSCSkill + "\n"
                  + " Found:\n" + _existingSCSkill);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSCAttachment = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
        _columnsSCAttachment.put("uid", new androidx.room.util.TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        _columnsSCAttachment.put("server_id", new androidx.room.util.TableInfo.Column("server_id", "TEXT", true, 0, null, 1));
        _columnsSCAttachment.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSCAttachment.put("attachment_type", new androidx.room.util.TableInfo.Column("attachment_type", "INTEGER", true, 0, null, 1));
        _columnsSCAttachment.put("mime_type", new androidx.room.util.TableInfo.Column("mime_type", "TEXT", true, 0, null, 1));
        _columnsSCAttachment.put("size", new androidx.room.util.TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsSCAttachment.put("selected", new androidx.room.util.TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsSCAttachment.put("date_added", new androidx.room.util.TableInfo.Column("date_added", "INTEGER", true, 0, null, 1));
        _columnsSCAttachment.put("uri", new androidx.room.util.TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        _columnsSCAttachment.put("marked_as_deleted", new androidx.room.util.TableInfo.Column("marked_as_deleted", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSCAttachment = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSCAttachment = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesSCAttachment.add(new androidx.room.util.TableInfo.Index("index_SCAttachment_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoSCAttachment = new androidx.room.util.TableInfo("SCAttachment", _columnsSCAttachment, _foreignKeysSCAttachment, _indicesSCAttachment);
        final androidx.room.util.TableInfo _existingSCAttachment = androidx.room.util.TableInfo.read(_db, "SCAttachment");
        if (! _infoSCAttachment.equals(_existingSCAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "SCAttachment(com.stepstone.base.db.entity.SCAttachment).\n"
                  + " Expected:\n" + _infoSCAttachment + "\n"
                  + " Found:\n" + _existingSCAttachment);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSCUserEventEmbedded = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsSCUserEventEmbedded.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSCUserEventEmbedded.put("event_name", new androidx.room.util.TableInfo.Column("event_name", "TEXT", true, 0, null, 1));
        _columnsSCUserEventEmbedded.put("event_date", new androidx.room.util.TableInfo.Column("event_date", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSCUserEventEmbedded = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSCUserEventEmbedded = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesSCUserEventEmbedded.add(new androidx.room.util.TableInfo.Index("index_SCUserEventEmbedded_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoSCUserEventEmbedded = new androidx.room.util.TableInfo("SCUserEventEmbedded", _columnsSCUserEventEmbedded, _foreignKeysSCUserEventEmbedded, _indicesSCUserEventEmbedded);
        final androidx.room.util.TableInfo _existingSCUserEventEmbedded = androidx.room.util.TableInfo.read(_db, "SCUserEventEmbedded");
        if (! _infoSCUserEventEmbedded.equals(_existingSCUserEventEmbedded)) {
          return new RoomOpenHelper.ValidationResult(false, "SCUserEventEmbedded(com.stepstone.base.db.entity.SCUserEventEmbedded).\n"
                  + " Expected:\n" + _infoSCUserEventEmbedded + "\n"
                  + " Found:\n" + _existingSCUserEventEmbedded);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSCUserEventAttribute = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsSCUserEventAttribute.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSCUserEventAttribute.put("user_event_id", new androidx.room.util.TableInfo.Column("user_event_id", "INTEGER", false, 0, null, 1));
        _columnsSCUserEventAttribute.put("attribute_name", new androidx.room.util.TableInfo.Column("attribute_name", "TEXT", true, 0, null, 1));
        _columnsSCUserEventAttribute.put("attribute_value", new androidx.room.util.TableInfo.Column("attribute_value", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSCUserEventAttribute = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // Must mirror the FOREIGN KEY clause in createAllTables: parent table, ON DELETE action,
        // ON UPDATE action, child columns and parent columns. Any drift makes validation fail.
        _foreignKeysSCUserEventAttribute.add(new androidx.room.util.TableInfo.ForeignKey("SCUserEventEmbedded", "CASCADE", "CASCADE", Arrays.asList("user_event_id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSCUserEventAttribute = new HashSet<androidx.room.util.TableInfo.Index>(2);
        _indicesSCUserEventAttribute.add(new androidx.room.util.TableInfo.Index("index_SCUserEventAttribute_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        // false marks the user_event_id index as non-unique, matching the plain CREATE INDEX in
        // createAllTables.
        _indicesSCUserEventAttribute.add(new androidx.room.util.TableInfo.Index("index_SCUserEventAttribute_user_event_id", false, Arrays.asList("user_event_id"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoSCUserEventAttribute = new androidx.room.util.TableInfo("SCUserEventAttribute", _columnsSCUserEventAttribute, _foreignKeysSCUserEventAttribute, _indicesSCUserEventAttribute);
        final androidx.room.util.TableInfo _existingSCUserEventAttribute = androidx.room.util.TableInfo.read(_db, "SCUserEventAttribute");
        if (! _infoSCUserEventAttribute.equals(_existingSCUserEventAttribute)) {
          return new RoomOpenHelper.ValidationResult(false, "SCUserEventAttribute(com.stepstone.base.db.entity.SCUserEventAttribute).\n"
                  + " Expected:\n" + _infoSCUserEventAttribute + "\n"
                  + " Found:\n" + _existingSCUserEventAttribute);
        }
        // Reached only when all four tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b86984fd30ef29302645fa8becaeb091", "dcbc50cd8107c5beab8b04944f1dbffa");
    // Combines the caller's context and file name with the callback above, then lets the factory
    // from the configuration build the real helper, so the SQLite implementation is chosen outside
    // this class.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys must be the interfaces the DAO accessors return, and each value comes from the class
    // that accessor instantiates. For example, EventDao maps to RoomEventAttributeDao because
    // eventDao builds that class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SkillDao.class, SkillDaoImpl.requiredConverters());
    _typeConvertersMap.put(AttachmentDao.class, AttachmentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BaseEventDao.class, RoomUserEventDao.getRequiredConverters());
    _typeConvertersMap.put(EventWriter.class, RoomEmbeddedEventDao.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, RoomEventAttributeDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so the specs map goes unused.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration is declared that would need a spec class; keep this in step
    // with getAutoMigrations.
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

}
