/*
 * Room DAO for experience rows belonging to one userId, ordered by orderPosition. Rows are written
 * one at a time and can be deleted in bulk by id.
 */
package com.cytania.myapplication.DataBase.daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cytania.myapplication.model.Experience;

import java.util.List;

@Dao
public interface ExperienceDao {
    @Insert
    void insert(Experience row);

    @Update
    void update(Experience row);

    @Delete
    void delete(Experience row);

    @Query("DELETE FROM experience WHERE id IN (:ids)")
    int deleteByIn(List<Integer> ids);

    @Query("SELECT * FROM experience WHERE userId = :userId ORDER BY orderPosition")
    LiveData<List<Experience>> getExperience(int userId);

    /**
     * Runs on the calling thread, so it must be called off the main thread. The LiveData variant
     * above runs its query for the caller.
     */
    @Query("SELECT * FROM experience WHERE userId = :userId ORDER BY orderPosition")
    List<Experience> getExperienceDataNoLive(int userId);
}
