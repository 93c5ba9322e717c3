/*
 * Room database over eight entity tables at schema version 1, stored in the file "cv_database",
 * with schema export turned off. Room generates a DAO implementation behind each abstract
 * accessor. All callers share one lazily built instance.
 */
package com.cytania.myapplication.DataBase;

import android.app.Application;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cytania.myapplication.DataBase.daos.AchievementsDao;
import com.cytania.myapplication.DataBase.daos.EducationDAo;
import com.cytania.myapplication.DataBase.daos.ExperienceDao;
import com.cytania.myapplication.DataBase.daos.LanguageDao;
import com.cytania.myapplication.DataBase.daos.ObjectiveDAo;
import com.cytania.myapplication.DataBase.daos.PersonalDetailsDao;
import com.cytania.myapplication.DataBase.daos.ProjectsDao;
import com.cytania.myapplication.DataBase.daos.SkillsDao;
import com.cytania.myapplication.model.Achievements;
import com.cytania.myapplication.model.Education;
import com.cytania.myapplication.model.Experience;
import com.cytania.myapplication.model.Language;
import com.cytania.myapplication.model.Objective;
import com.cytania.myapplication.model.PersonalDetails;
import com.cytania.myapplication.model.Projects;
import com.cytania.myapplication.model.Skills;

/**
 * The app's Room database; DataBase_Impl is its generated implementation.
 */
@Database(entities = {PersonalDetails.class, Education.class, Experience.class, Skills.class,
        Objective.class, Projects.class, Language.class, Achievements.class}, version = 1, exportSchema = false)
public abstract class DataBase extends RoomDatabase {
    // Volatile so the double-checked lock in getDatabase never shows another thread a half-built
    // instance.
    private static volatile DataBase INSTANCE;

    public abstract PersonalDetailsDao personalDetailsDao();

    public abstract EducationDAo educationDAo();

    public abstract ExperienceDao experienceDao();

    public abstract SkillsDao skillsDao();

    public abstract ObjectiveDAo objectiveDAo();

    public abstract ProjectsDao projectsDao();

    public abstract LanguageDao languageDao();

    public abstract AchievementsDao achievementsDao();

    // The first call builds the database from the application context, so no Activity is held.
    // Later calls return the same instance and ignore their argument.
    public static DataBase getDatabase(Application app) {
        if (INSTANCE == null) {
            synchronized (DataBase.class) {
                if (INSTANCE == null) {
                    // The database is built without allowing main-thread queries, so Room rejects
                    // DAO calls on the main thread.
                    INSTANCE = Room.databaseBuilder(app.getApplicationContext(), DataBase.class, "cv_database").build();
                }
            }
        }
        return INSTANCE;
    }
}
