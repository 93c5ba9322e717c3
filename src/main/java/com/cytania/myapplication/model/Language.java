/*
 * Room entity for the language table: one language name and its level as free text, such as
 * "French" and "Fluent". userId links it to a PersonalDetails id, and orderPosition is stored as
 * given.
 */
package com.cytania.myapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "language")
public class Language {
    /**
     * Room assigns the key on insert because the constructor leaves id at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int userId;
    private int orderPosition;
    private String name;
    private String level;

    public Language(int userId, int orderPosition, String name, String level) {
        this.userId = userId;
        this.orderPosition = orderPosition;
        this.name = name;
        this.level = level;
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

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }
}
