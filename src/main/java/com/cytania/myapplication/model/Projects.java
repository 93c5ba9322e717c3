/*
 * Room entity for the projects table: a project title and description belonging to a profile.
 * userId links it to a PersonalDetails id, and orderPosition is stored as given.
 */
package com.cytania.myapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "projects")
public class Projects {
    /**
     * Room assigns the key on insert because the constructor leaves id at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int userId;
    private int orderPosition;
    private String title;
    private String description;

    public Projects(int userId, int orderPosition, String title, String description) {
        this.userId = userId;
        this.orderPosition = orderPosition;
        this.title = title;
        this.description = description;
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

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
