/*
 * Room access to a user's skill rows: insert, update and delete single rows, delete many by id,
 * and read them sorted by orderPosition, either observed or at once.
 */
package com.cytania.myapplication.DataBase.daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cytania.myapplication.model.Skills;

import java.util.List;

@Dao
public interface SkillsDao {
    /**
     * An id of 0 is bound as NULL, so the database assigns a new id.
     */
    @Insert
    void insert(Skills row);

    @Update
    void update(Skills row);

    @Delete
    void delete(Skills row);

    @Query("DELETE FROM skills WHERE id IN (:ids)")
    int deleteByIn(List<Integer> ids);

    /**
     * Re-runs the query whenever the skills table changes.
     */
    @Query("SELECT * FROM skills WHERE userId = :userId ORDER BY orderPosition")
    LiveData<List<Skills>> getSkills(int userId);

    @Query("SELECT * FROM skills WHERE userId = :userId ORDER BY orderPosition")
    List<Skills> getSkillsDataNoLive(int userId);
}
