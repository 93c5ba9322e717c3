/*
 * Room access to a user's project rows: insert, update and delete single rows, delete many by id,
 * and read them sorted by orderPosition, either observed or at once.
 */
package com.cytania.myapplication.DataBase.daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cytania.myapplication.model.Projects;

import java.util.List;

@Dao
public interface ProjectsDao {
    /**
     * An id of 0 is bound as NULL, so the database assigns a new id.
     */
    @Insert
    void insert(Projects row);

    @Update
    void update(Projects row);

    @Delete
    void delete(Projects row);

    /**
     * Returns how many rows were deleted.
     */
    @Query("DELETE FROM projects WHERE id IN (:ids)")
    int deleteByIn(List<Integer> ids);

    @Query("SELECT * FROM projects WHERE userId = :userId ORDER BY orderPosition")
    LiveData<List<Projects>> getProjects(int userId);

    @Query("SELECT * FROM projects WHERE userId = :userId ORDER BY orderPosition")
    List<Projects> getProjectsDataNoLive(int userId);
}
