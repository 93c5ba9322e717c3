/*
 * Room entity for the experience table: one job of a profile, linked through userId to a
 * PersonalDetails id. Dates are plain strings, so "2016" and "2020" are stored exactly as typed,
 * and nothing checks that endDate follows startDate.
 */
package com.cytania.myapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "experience")
public class Experience {
    /**
     * Room assigns the key on insert because the constructor leaves id at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int userId;
    private int orderPosition;
    private String companyName;
    private String jobTitle;
    private String startDate;
    private String endDate;
    private String details;

    /**
     * Argument order is company, job title, start, end, details. For example, CvOutputTest passes
     * ("Acme Corp", "Developer", "2016", "2020", "Built tools").
     */
    public Experience(int userId, int orderPosition, String companyName, String jobTitle, String startDate, String endDate, String details) {
        this.userId = userId;
        this.orderPosition = orderPosition;
        this.companyName = companyName;
        this.jobTitle = jobTitle;
        this.startDate = startDate;
        this.endDate = endDate;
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

    public String getCompanyName() {
        return companyName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getDetails() {
        return details;
    }
}
