/*
 * Room DAO for education rows. Each read filters by userId and sorts by orderPosition, either
 * observed through LiveData or fetched once.
 */
package com.cytania.myapplication.DataBase.daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cytania.myapplication.model.Education;

import java.util.List;

@Dao
public interface EducationDAo {
    @Insert
    void insert(Education row);

    @Update
    void update(Education row);

    @Delete
    void delete(Education row);

    /**
     * Returns the number of rows removed. Each id gets its own placeholder, and a null entry
     * matches no row.
     */
    @Query("DELETE FROM education WHERE id IN (:ids)")
    int deleteByIn(List<Integer> ids);

    @Query("SELECT * FROM education WHERE userId = :userId ORDER BY orderPosition")
    LiveData<List<Education>> getEducation(int userId);

    @Query("SELECT * FROM education WHERE userId = :userId ORDER BY orderPosition")
    List<Education> getEducationDataNoLive(int userId);
}
