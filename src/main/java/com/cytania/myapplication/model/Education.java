/*
 * Room entity for the education table, one row per education entry of a profile. userId links it
 * to a PersonalDetails id, and orderPosition is stored as given. All other fields are free text
 * with no checks.
 */
package com.cytania.myapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "education")
public class Education {
    /**
     * Room assigns the key on insert because the constructor leaves id at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int userId;
    private int orderPosition;
    private String name;
    private String university;
    private String faculaty;
    private String grade;
    private String year;

    /**
     * Arguments follow the field order. For example, CvOutputTest's Education(id, 0, "", "Oxford
     * University", "Physics", "A", "2015") leaves name empty, and year stays the string "2015".
     */
    public Education(int userId, int orderPosition, String name, String university, String faculaty, String grade, String year) {
        this.userId = userId;
        this.orderPosition = orderPosition;
        this.name = name;
        this.university = university;
        this.faculaty = faculaty;
        this.grade = grade;
        this.year = year;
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

    public String getUniversity() {
        return university;
    }

    public String getFaculaty() {
        return faculaty;
    }

    public String getGrade() {
        return grade;
    }

    public String getYear() {
        return year;
    }
}
