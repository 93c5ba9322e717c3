/*
 * Room entity for the personal_details table, one row per profile. It has no userId. As
 * CvOutputTest shows, the id Room assigns here is the value the other section tables store as
 * their userId.
 */
package com.cytania.myapplication.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "personal_details")
public class PersonalDetails {
    /**
     * Room assigns the key on insert because the constructor leaves id at 0, and insert returns
     * it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String postionName;
    private String name;
    private String address;
    private String email;
    private String phone;
    /**
     * CvOutputTest stores a file path here (a PNG in the cache folder).
     */
    private String image;

    /**
     * The constructor takes name before postionName, the reverse of the field order, so callers
     * must pass the person's name first.
     */
    public PersonalDetails(String name, String postionName, String address, String email, String phone, String image) {
        this.name = name;
        this.postionName = postionName;
        this.address = address;
        this.email = email;
        this.phone = phone;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPostionName() {
        return postionName;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getImage() {
        return image;
    }
}
