/*
 * Room access to a user's objective rows, in the same shape as the language access: writes matched
 * by id, a bulk delete that returns the removed count, and reads sorted by orderPosition.
 */
package com.cytania.myapplication.DataBase.daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cytania.myapplication.model.Objective;

import java.util.List;

@Dao
public interface ObjectiveDAo {
    @Insert
    void insert(Objective row);

    @Update
    void update(Objective row);

    @Delete
    void delete(Objective row);

    @Query("DELETE FROM objective WHERE id IN (:ids)")
    int deleteByIn(List<Integer> ids);

    /**
     * Emits a fresh list after each change to the objective table.
     */
    @Query("SELECT * FROM objective WHERE userId = :userId ORDER BY orderPosition")
    LiveData<List<Objective>> getObjective(int userId);

    @Query("SELECT * FROM objective WHERE userId = :userId ORDER BY orderPosition")
    List<Objective> getObjectivesDataNoLive(int userId);
}
