/*
 * Room entity for the achievements table: one free-text achievement belonging to a profile. As
 * CvOutputTest shows, userId holds the id returned when the PersonalDetails row was inserted.
 * orderPosition is stored exactly as given.
 */
package com.cytania.myapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "achievements")
public class Achievements {
    /**
     * Room assigns the key on insert because the constructor leaves id at 0, which autoGenerate
     * treats as unset.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int userId;
    private int orderPosition;
    private String details;

    public Achievements(int userId, int orderPosition, String details) {
        this.userId = userId;
        this.orderPosition = orderPosition;
        this.details = details;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public int getOrderPosition() {
        return orderPosition;
    }

    public String getDetails() {
        return details;
    }
}
