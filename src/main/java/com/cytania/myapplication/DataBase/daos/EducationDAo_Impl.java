package com.cytania.myapplication.DataBase.daos;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cytania.myapplication.model.Education;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class EducationDAo_Impl implements EducationDAo {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Education> __insertionAdapterOfEducation;

  private final EntityDeletionOrUpdateAdapter<Education> __deletionAdapterOfEducation;

  private final EntityDeletionOrUpdateAdapter<Education> __updateAdapterOfEducation;

  public EducationDAo_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEducation = new EntityInsertionAdapter<Education>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `education` (`id`,`userId`,`orderPosition`,`name`,`university`,`faculaty`,`grade`,`year`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Education value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getOrderPosition());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getUniversity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUniversity());
        }
        if (value.getFaculaty() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFaculaty());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGrade());
        }
        if (value.getYear() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getYear());
        }
      }
    };
    this.__deletionAdapterOfEducation = new EntityDeletionOrUpdateAdapter<Education>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `education` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Education value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEducation = new EntityDeletionOrUpdateAdapter<Education>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `education` SET `id` = ?,`userId` = ?,`orderPosition` = ?,`name` = ?,`university` = ?,`faculaty` = ?,`grade` = ?,`year` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Education value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getOrderPosition());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getUniversity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUniversity());
        }
        if (value.getFaculaty() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFaculaty());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGrade());
        }
        if (value.getYear() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getYear());
        }
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public void insert(final Education row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEducation.insert(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Education row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEducation.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Education row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEducation.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Education>> getEducation(final int userId) {
    final String _sql = "SELECT * FROM education WHERE userId = ? ORDER BY orderPosition";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"education"}, false, new Callable<List<Education>>() {
      @Override
      public List<Education> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOrderPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPosition");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "university");
          final int _cursorIndexOfFaculaty = CursorUtil.getColumnIndexOrThrow(_cursor, "faculaty");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final List<Education> _result = new ArrayList<Education>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Education _item;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpOrderPosition;
            _tmpOrderPosition = _cursor.getInt(_cursorIndexOfOrderPosition);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUniversity;
            _tmpUniversity = _cursor.getString(_cursorIndexOfUniversity);
            final String _tmpFaculaty;
            _tmpFaculaty = _cursor.getString(_cursorIndexOfFaculaty);
            final String _tmpGrade;
            _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
            final String _tmpYear;
            _tmpYear = _cursor.getString(_cursorIndexOfYear);
            _item = new Education(_tmpUserId,_tmpOrderPosition,_tmpName,_tmpUniversity,_tmpFaculaty,_tmpGrade,_tmpYear);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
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
  public List<Education> getEducationDataNoLive(final int userId) {
    final String _sql = "SELECT * FROM education WHERE userId = ? ORDER BY orderPosition";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOrderPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPosition");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUniversity = CursorUtil.getColumnIndexOrThrow(_cursor, "university");
      final int _cursorIndexOfFaculaty = CursorUtil.getColumnIndexOrThrow(_cursor, "faculaty");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final List<Education> _result = new ArrayList<Education>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Education _item;
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpOrderPosition;
        _tmpOrderPosition = _cursor.getInt(_cursorIndexOfOrderPosition);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpUniversity;
        _tmpUniversity = _cursor.getString(_cursorIndexOfUniversity);
        final String _tmpFaculaty;
        _tmpFaculaty = _cursor.getString(_cursorIndexOfFaculaty);
        final String _tmpGrade;
        _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        _item = new Education(_tmpUserId,_tmpOrderPosition,_tmpName,_tmpUniversity,_tmpFaculaty,_tmpGrade,_tmpYear);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteByIn(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM education WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
