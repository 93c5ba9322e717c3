/*
 * Room DAO for the achievements table. Reads are scoped to one userId and sorted by orderPosition,
 * returned either as LiveData or as a plain list.
 */
package com.cytania.myapplication.DataBase.daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cytania.myapplication.model.Achievements;

import java.util.List;

@Dao
public interface AchievementsDao {
    /**
     * The generated insert stores an id of 0 as NULL, so SQLite assigns a new id.
     */
    @Insert
    void insert(Achievements row);

    @Update
    void update(Achievements row);

    @Delete
    void delete(Achievements row);

    @Query("DELETE FROM achievements WHERE id IN (:ids)")
    int deleteByIn(List<Integer> ids);

    @Query("SELECT * FROM achievements WHERE userId = :userId ORDER BY orderPosition")
    LiveData<List<Achievements>> getAchievemants(int userId);

    @Query("SELECT * FROM achievements WHERE userId = :userId ORDER BY orderPosition")
    List<Achievements> getAchievemantsNoLive(int userId);
}
