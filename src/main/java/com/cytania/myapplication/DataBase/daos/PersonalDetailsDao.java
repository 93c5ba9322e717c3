/*
 * Room access to personal_details rows keyed by id: writes, delete by id, and lookups by id as one
 * observed value, an observed list or a one-time list, plus an observed list of all rows.
 */
package com.cytania.myapplication.DataBase.daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.cytania.myapplication.model.PersonalDetails;

import java.util.List;

@Dao
public interface PersonalDetailsDao {
    /**
     * Returns the new row id; an id of 0 lets SQLite assign one.
     */
    @Insert
    long insert(PersonalDetails personalDetails);

    @Update
    void update(PersonalDetails personalDetails);

    @Delete
    void delete(PersonalDetails personalDetails);

    @Query("DELETE FROM personal_details WHERE id = :id")
    int deleteById(int id);

    /**
     * Emits null when no row has the id.
     */
    @Query("SELECT * FROM personal_details WHERE id = :id")
    LiveData<PersonalDetails> getPersonalData(int id);

    @Query("SELECT * FROM personal_details WHERE id = :id")
    LiveData<List<PersonalDetails>> getPersonalDataAsList(int id);

    @Query("SELECT * FROM personal_details WHERE id = :id")
    List<PersonalDetails> getPersonalDataNoLive(int id);

    @Query("SELECT * FROM personal_details")
    LiveData<List<PersonalDetails>> getAllPesonaletails();
}
