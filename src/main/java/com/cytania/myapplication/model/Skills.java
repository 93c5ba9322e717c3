/*
 * Room entity for the skills table: one free-text skill belonging to a profile. userId links it to
 * a PersonalDetails id.
 */
package com.cytania.myapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "skills")
public class Skills {
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * The fields declare orderPosition before userId, but the constructor takes userId first.
     */
    private int orderPosition;
    private int userId;
    private String details;

    public Skills(int userId, int orderPosition, String details) {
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

    public int getOrderPosition() {
        return orderPosition;
    }

    public int getUserId() {
        return userId;
    }

    public String getDetails() {
        return details;
    }
}
