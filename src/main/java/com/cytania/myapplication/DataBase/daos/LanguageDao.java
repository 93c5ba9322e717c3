/*
 * Room access to a user's language rows: single-row writes matched by id, bulk delete by an id
 * list, and reads sorted by orderPosition.
 */
package com.cytania.myapplication.DataBase.daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cytania.myapplication.model.Language;

import java.util.List;

@Dao
public interface LanguageDao {
    /**
     * An id of 0 is stored as NULL, so SQLite assigns a new id.
     */
    @Insert
    void insert(Language row);

    @Update
    void update(Language row);

    @Delete
    void delete(Language row);

    /**
     * Returns how many rows were removed.
     */
    @Query("DELETE FROM language WHERE id IN (:ids)")
    int deleteByIn(List<Integer> ids);

    @Query("SELECT * FROM language WHERE userId = :userId ORDER BY orderPosition")
    LiveData<List<Language>> getLanguage(int userId);

    @Query("SELECT * FROM language WHERE userId = :userId ORDER BY orderPosition")
    List<Language> getLanguageDataNoLive(int userId);
}
