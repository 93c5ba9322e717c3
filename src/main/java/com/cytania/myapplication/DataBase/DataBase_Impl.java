/*
 * Builds the Room SQLite database that stores the records for a personal-details profile and its
 * per-user sections: education, experience, skills, objective, projects, languages and
 * achievements. createOpenHelper wires schema creation, dropping, opening and post-migration
 * checks into a RoomOpenHelper, and Room invokes those hooks when the file is first created or
 * upgraded. createInvalidationTracker lists the same eight tables so observers learn of writes to
 * them. clearAllTables empties every table in one transaction and then compacts the file. Each DAO
 * accessor builds its implementation once on first call and returns that same instance to every
 * later caller.
 */
package com.cytania.myapplication.DataBase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cytania.myapplication.DataBase.daos.AchievementsDao;
import com.cytania.myapplication.DataBase.daos.AchievementsDao_Impl;
import com.cytania.myapplication.DataBase.daos.EducationDAo;
import com.cytania.myapplication.DataBase.daos.EducationDAo_Impl;
import com.cytania.myapplication.DataBase.daos.ExperienceDao;
import com.cytania.myapplication.DataBase.daos.ExperienceDao_Impl;
import com.cytania.myapplication.DataBase.daos.LanguageDao;
import com.cytania.myapplication.DataBase.daos.LanguageDao_Impl;
import com.cytania.myapplication.DataBase.daos.ObjectiveDAo;
import com.cytania.myapplication.DataBase.daos.ObjectiveDAo_Impl;
import com.cytania.myapplication.DataBase.daos.PersonalDetailsDao;
import com.cytania.myapplication.DataBase.daos.PersonalDetailsDao_Impl;
import com.cytania.myapplication.DataBase.daos.ProjectsDao;
import com.cytania.myapplication.DataBase.daos.ProjectsDao_Impl;
import com.cytania.myapplication.DataBase.daos.SkillsDao;
import com.cytania.myapplication.DataBase.daos.SkillsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBase_Impl extends DataBase {
  // One lazily created DAO per table group, each handed this database and reused; volatile makes
  // an instance written inside the synchronized block visible to threads that read the field
  // without taking the lock.
  private volatile PersonalDetailsDao _personalDetailsDao;

  private volatile EducationDAo _educationDAo;

  private volatile ExperienceDao _experienceDao;

  private volatile SkillsDao _skillsDao;

  private volatile ObjectiveDAo _objectiveDAo;

  private volatile ProjectsDao _projectsDao;

  private volatile LanguageDao _languageDao;

  private volatile AchievementsDao _achievementsDao;

  // Wraps the schema hooks below in a RoomOpenHelper, then asks the configured open-helper factory
  // for a helper bound to the database name; Room uses the returned helper for every later read or
  // write.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1, and the two hash strings are passed to
    // RoomOpenHelper, which checks them against the value stored in room_master_table when an
    // existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a fresh database file; IF NOT EXISTS lets it run over tables that already exist
      // without failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // personal_details has no userId or orderPosition columns, unlike every other table here,
        // which each carry both as NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `personal_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postionName` TEXT, `name` TEXT, `address` TEXT, `email` TEXT, `phone` TEXT, `image` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `education` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `orderPosition` INTEGER NOT NULL, `name` TEXT, `university` TEXT, `faculaty` TEXT, `grade` TEXT, `year` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `experience` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `orderPosition` INTEGER NOT NULL, `companyName` TEXT, `jobTitle` TEXT, `startDate` TEXT, `endDate` TEXT, `details` TEXT)");
        // skills declares orderPosition before userId; the validation below compares columns by
        // name through a map, so this order does not affect the schema check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `skills` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderPosition` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `details` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `objective` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `orderPosition` INTEGER NOT NULL, `details` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `projects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `orderPosition` INTEGER NOT NULL, `title` TEXT, `description` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `orderPosition` INTEGER NOT NULL, `name` TEXT, `level` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `achievements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `orderPosition` INTEGER NOT NULL, `details` TEXT)");
        // room_master_table is not one of the entity tables and is left out of dropAllTables,
        // clearAllTables and the invalidation tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed primary key keeps exactly one row in room_master_table,
        // overwriting the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e0920b8cfcadb300d6dc602e1e44ff78\")");
      }

      // Drops only the eight entity tables; the master table row stays until createAllTables
      // replaces it.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `personal_details`");
        _db.execSQL("DROP TABLE IF EXISTS `education`");
        _db.execSQL("DROP TABLE IF EXISTS `experience`");
        _db.execSQL("DROP TABLE IF EXISTS `skills`");
        _db.execSQL("DROP TABLE IF EXISTS `objective`");
        _db.execSQL("DROP TABLE IF EXISTS `projects`");
        _db.execSQL("DROP TABLE IF EXISTS `language`");
        _db.execSQL("DROP TABLE IF EXISTS `achievements`");
      }

      // mCallbacks is null when no callbacks were registered on the builder, so the null check
      // must stay before the loop.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The order matters here: mDatabase and the invalidation tracker are set up before any user
      // onOpen callback runs, so a callback that queries through this database sees a ready
      // instance.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Prepares the tracker's bookkeeping on this connection; without it, writes to the tables
        // listed in createInvalidationTracker would not reach observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Run by RoomOpenHelper after a migration. For each of the eight tables it builds the
      // expected TableInfo, reads the actual schema with TableInfo.read and throws
      // IllegalStateException on any mismatch, so the first differing table stops the open. For
      // example, a migration that adds a column to skills without a matching entry in
      // _columnsSkills makes the two column maps differ, and opening fails with both schemas
      // printed.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Initial capacity 7 matches the seven columns put into this map.
        final HashMap<String, TableInfo.Column> _columnsPersonalDetails = new HashMap<String, TableInfo.Column>(7);
        // The arguments are name, SQL type, NOT NULL flag and primary-key position; id is the only
        // key column (position 1), and 0 marks a column outside the key.
        _columnsPersonalDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPersonalDetails.put("postionName", new TableInfo.Column("postionName", "TEXT", false, 0));
        _columnsPersonalDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPersonalDetails.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsPersonalDetails.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsPersonalDetails.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsPersonalDetails.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        // Empty foreign-key and index sets mean the check also fails if a migration leaves any
        // foreign key or index on this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalDetails = new TableInfo("personal_details", _columnsPersonalDetails, _foreignKeysPersonalDetails, _indicesPersonalDetails);
        // Reads the table's real columns, foreign keys and indices from the open database; the
        // comparison below needs every part to match.
        final TableInfo _existingPersonalDetails = TableInfo.read(_db, "personal_details");
        if (! _infoPersonalDetails.equals(_existingPersonalDetails)) {
          // The message carries both the expected and the found schema, so the exception text
          // alone shows which column or constraint differs.
          throw new IllegalStateException("Migration didn't properly handle personal_details(com.cytania.myapplication.model.PersonalDetails).\n"
                  + " Expected:\n" + _infoPersonalDetails + "\n"
                  + " Found:\n" + _existingPersonalDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsEducation = new HashMap<String, TableInfo.Column>(8);
        _columnsEducation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // userId and orderPosition are NOT NULL here and in each table that follows, matching the
        // CREATE statements in createAllTables; a migration that makes them nullable fails this
        // check.
        _columnsEducation.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsEducation.put("orderPosition", new TableInfo.Column("orderPosition", "INTEGER", true, 0));
        _columnsEducation.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsEducation.put("university", new TableInfo.Column("university", "TEXT", false, 0));
        _columnsEducation.put("faculaty", new TableInfo.Column("faculaty", "TEXT", false, 0));
        _columnsEducation.put("grade", new TableInfo.Column("grade", "TEXT", false, 0));
        _columnsEducation.put("year", new TableInfo.Column("year", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEducation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEducation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEducation = new TableInfo("education", _columnsEducation, _foreignKeysEducation, _indicesEducation);
        final TableInfo _existingEducation = TableInfo.read(_db, "education");
        if (! _infoEducation.equals(_existingEducation)) {
          throw new IllegalStateException("Migration didn't properly handle education(com.cytania.myapplication.model.Education).\n"
                  + " Expected:\n" + _infoEducation + "\n"
                  + " Found:\n" + _existingEducation);
        }
        final HashMap<String, TableInfo.Column> _columnsExperience = new HashMap<String, TableInfo.Column>(8);
        _columnsExperience.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsExperience.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsExperience.put("orderPosition", new TableInfo.Column("orderPosition", "INTEGER", true, 0));
        _columnsExperience.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0));
        _columnsExperience.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0));
        _columnsExperience.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0));
        _columnsExperience.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0));
        _columnsExperience.put("details", new TableInfo.Column("details", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExperience = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExperience = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExperience = new TableInfo("experience", _columnsExperience, _foreignKeysExperience, _indicesExperience);
        final TableInfo _existingExperience = TableInfo.read(_db, "experience");
        if (! _infoExperience.equals(_existingExperience)) {
          throw new IllegalStateException("Migration didn't properly handle experience(com.cytania.myapplication.model.Experience).\n"
                  + " Expected:\n" + _infoExperience + "\n"
                  + " Found:\n" + _existingExperience);
        }
        // Capacity 4 matches the four skills columns; the map has no insertion order, so declaring
        // orderPosition before userId here changes nothing in the comparison.
        final HashMap<String, TableInfo.Column> _columnsSkills = new HashMap<String, TableInfo.Column>(4);
        _columnsSkills.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSkills.put("orderPosition", new TableInfo.Column("orderPosition", "INTEGER", true, 0));
        _columnsSkills.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsSkills.put("details", new TableInfo.Column("details", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkills = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkills = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkills = new TableInfo("skills", _columnsSkills, _foreignKeysSkills, _indicesSkills);
        final TableInfo _existingSkills = TableInfo.read(_db, "skills");
        if (! _infoSkills.equals(_existingSkills)) {
          throw new IllegalStateException("Migration didn't properly handle skills(com.cytania.myapplication.model.Skills).\n"
                  + " Expected:\n" + _infoSkills + "\n"
                  + " Found:\n" + _existingSkills);
        }
        final HashMap<String, TableInfo.Column> _columnsObjective = new HashMap<String, TableInfo.Column>(4);
        _columnsObjective.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsObjective.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsObjective.put("orderPosition", new TableInfo.Column("orderPosition", "INTEGER", true, 0));
        _columnsObjective.put("details", new TableInfo.Column("details", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysObjective = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesObjective = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoObjective = new TableInfo("objective", _columnsObjective, _foreignKeysObjective, _indicesObjective);
        final TableInfo _existingObjective = TableInfo.read(_db, "objective");
        if (! _infoObjective.equals(_existingObjective)) {
          throw new IllegalStateException("Migration didn't properly handle objective(com.cytania.myapplication.model.Objective).\n"
                  + " Expected:\n" + _infoObjective + "\n"
                  + " Found:\n" + _existingObjective);
        }
        final HashMap<String, TableInfo.Column> _columnsProjects = new HashMap<String, TableInfo.Column>(5);
        _columnsProjects.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProjects.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsProjects.put("orderPosition", new TableInfo.Column("orderPosition", "INTEGER", true, 0));
        _columnsProjects.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsProjects.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjects = new TableInfo("projects", _columnsProjects, _foreignKeysProjects, _indicesProjects);
        final TableInfo _existingProjects = TableInfo.read(_db, "projects");
        if (! _infoProjects.equals(_existingProjects)) {
          throw new IllegalStateException("Migration didn't properly handle projects(com.cytania.myapplication.model.Projects).\n"
                  + " Expected:\n" + _infoProjects + "\n"
                  + " Found:\n" + _existingProjects);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(5);
        _columnsLanguage.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLanguage.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsLanguage.put("orderPosition", new TableInfo.Column("orderPosition", "INTEGER", true, 0));
        _columnsLanguage.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsLanguage.put("level", new TableInfo.Column("level", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguage = new TableInfo("language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
        final TableInfo _existingLanguage = TableInfo.read(_db, "language");
        if (! _infoLanguage.equals(_existingLanguage)) {
          throw new IllegalStateException("Migration didn't properly handle language(com.cytania.myapplication.model.Language).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        final HashMap<String, TableInfo.Column> _columnsAchievements = new HashMap<String, TableInfo.Column>(4);
        _columnsAchievements.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAchievements.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsAchievements.put("orderPosition", new TableInfo.Column("orderPosition", "INTEGER", true, 0));
        _columnsAchievements.put("details", new TableInfo.Column("details", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAchievements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAchievements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAchievements = new TableInfo("achievements", _columnsAchievements, _foreignKeysAchievements, _indicesAchievements);
        final TableInfo _existingAchievements = TableInfo.read(_db, "achievements");
        // Last table checked; if all eight match, validateMigration returns normally and opening
        // continues.
        if (! _infoAchievements.equals(_existingAchievements)) {
          throw new IllegalStateException("Migration didn't properly handle achievements(com.cytania.myapplication.model.Achievements).\n"
                  + " Expected:\n" + _infoAchievements + "\n"
                  + " Found:\n" + _existingAchievements);
        }
      }
    }, "e0920b8cfcadb300d6dc602e1e44ff78", "9e99c588a706906998606f9f17a4c368");
    // The SQLite configuration carries only the context, file name and the callback above; a null
    // name would normally give an in-memory database under the Android helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These table names must match the CREATE statements exactly, or writes to a table missing
    // from this list will not notify observers watching it.
    return new InvalidationTracker(this, "personal_details","education","experience","skills","objective","projects","language","achievements");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes and VACUUM below block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETE statements share one transaction, so a failure partway rolls back and no
      // table is left half-cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `personal_details`");
      _db.execSQL("DELETE FROM `education`");
      _db.execSQL("DELETE FROM `experience`");
      _db.execSQL("DELETE FROM `skills`");
      _db.execSQL("DELETE FROM `objective`");
      _db.execSQL("DELETE FROM `projects`");
      _db.execSQL("DELETE FROM `language`");
      _db.execSQL("DELETE FROM `achievements`");
      // Marks the transaction as successful only if every DELETE above succeeded; otherwise
      // endTransaction in the finally block rolls it back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a DELETE throws, so the transaction is never left open on
      // this connection.
      super.endTransaction();
      // The full WAL checkpoint copies committed changes from the write-ahead log into the main
      // file before VACUUM rebuilds it; the cursor is closed immediately because only the side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unsynchronized read handles the common case without a lock, and
  // the second check inside the lock stops two threads that both saw null from each building an
  // instance.
  @Override
  public PersonalDetailsDao personalDetailsDao() {
    if (_personalDetailsDao != null) {
      return _personalDetailsDao;
    } else {
      synchronized(this) {
        // A second thread may have created the DAO while this one waited for the lock, so the
        // field is tested again before building.
        if(_personalDetailsDao == null) {
          _personalDetailsDao = new PersonalDetailsDao_Impl(this);
        }
        // Returns the field rather than a local variable, so every caller, even one that lost the
        // race, gets the single stored instance.
        return _personalDetailsDao;
      }
    }
  }

  // Same lazy single-instance pattern as personalDetailsDao, storing the EducationDAo in its own
  // field.
  @Override
  public EducationDAo educationDAo() {
    if (_educationDAo != null) {
      return _educationDAo;
    } else {
      synchronized(this) {
        if(_educationDAo == null) {
          _educationDAo = new EducationDAo_Impl(this);
        }
        return _educationDAo;
      }
    }
  }

  // Same lazy single-instance pattern, storing the experience DAO in its own field.
  @Override
  public ExperienceDao experienceDao() {
    if (_experienceDao != null) {
      return _experienceDao;
    } else {
      synchronized(this) {
        if(_experienceDao == null) {
          _experienceDao = new ExperienceDao_Impl(this);
        }
        return _experienceDao;
      }
    }
  }

  // Same lazy single-instance pattern, storing the skills DAO in its own field.
  @Override
  public SkillsDao skillsDao() {
    if (_skillsDao != null) {
      return _skillsDao;
    } else {
      synchronized(this) {
        if(_skillsDao == null) {
          _skillsDao = new SkillsDao_Impl(this);
        }
        return _skillsDao;
      }
    }
  }

  // Same lazy single-instance pattern, storing the ObjectiveDAo in its own field.
  @Override
  public ObjectiveDAo objectiveDAo() {
    if (_objectiveDAo != null) {
      return _objectiveDAo;
    } else {
      synchronized(this) {
        if(_objectiveDAo == null) {
          _objectiveDAo = new ObjectiveDAo_Impl(this);
        }
        return _objectiveDAo;
      }
    }
  }

  // Same lazy single-instance pattern, storing the projects DAO in its own field.
  @Override
  public ProjectsDao projectsDao() {
    if (_projectsDao != null) {
      return _projectsDao;
    } else {
      synchronized(this) {
        if(_projectsDao == null) {
          _projectsDao = new ProjectsDao_Impl(this);
        }
        return _projectsDao;
      }
    }
  }

  // Same lazy single-instance pattern, storing the language DAO in its own field.
  @Override
  public LanguageDao languageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  // Same lazy single-instance pattern, storing the achievements DAO in its own field; every getter
  // locks on this same database object, so creating one DAO briefly blocks first-time creation of
  // the others.
  @Override
  public AchievementsDao achievementsDao() {
    if (_achievementsDao != null) {
      return _achievementsDao;
    } else {
      synchronized(this) {
        if(_achievementsDao == null) {
          _achievementsDao = new AchievementsDao_Impl(this);
        }
        return _achievementsDao;
      }
    }
  }
}
