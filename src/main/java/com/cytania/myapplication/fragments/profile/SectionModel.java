package com.cytania.myapplication.fragments.profile;

/**
 * One row of the profile's section list: its icon text, its name and the profile's id.
 */
public class SectionModel {
    private String icon;
    private String name;
    private int userId;

    public SectionModel(String icon, String name, int userId) {
        this.icon = icon;
        this.name = name;
        this.userId = userId;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getUserId() {
        return userId;
    }
}
