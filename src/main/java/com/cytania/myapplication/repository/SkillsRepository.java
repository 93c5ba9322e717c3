/*
 * Reads and writes the Skills rows for one personal-details id. Reads are either LiveData from the
 * DAO or a list fetched synchronously. insert, update and delete start an AsyncTask and return at
 * once. deleteByIn hands a batch of ids to a single-thread executor. The id argument given to
 * insert or update, not the method chosen, decides whether the DAO inserts (0) or updates.
 */
package com.cytania.myapplication.repository;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.cytania.myapplication.DataBase.DataBase;
import com.cytania.myapplication.DataBase.daos.SkillsDao;
import com.cytania.myapplication.model.Skills;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SkillsRepository {
    private SkillsDao skillsDao;
    /**
     * With one background thread, batch deletes issued through this instance never overlap and
     * finish in the order they were queued.
     */
    private Executor mExecutor = Executors.newSingleThreadExecutor();
    static String TAG = "Repository";

    public SkillsRepository(Application app) {
        DataBase mroomDatabase = DataBase.getDatabase(app);
        skillsDao = mroomDatabase.skillsDao();

    }

    public LiveData<List<Skills>> getSkillsData(int personalDetailsID) {
        return skillsDao.getSkills(personalDetailsID);
    }
    /**
     * Runs the query synchronously on the calling thread, unlike getSkillsData, which returns
     * LiveData.
     */
    public List<Skills> getSkillsDataNoLive(int personalDetailsID) {
        return skillsDao.getSkillsDataNoLive(personalDetailsID);
    }

    public void insert(Skills skills, int id) {
        new insertAsyncTask(skillsDao,id).execute(skills);
    }

    public void update(Skills skills, int id) {
        new insertAsyncTask(skillsDao,id).execute(skills);
    }

    public void delete(Skills skills) {
        new DeleteAsyncTask(skillsDao).execute(skills);
    }
    /**
     * After the DAO deletes the matching rows, the passed list is cleared, so the caller's list
     * ends up empty.
     */
    public void deleteByIn(final ArrayList<Integer> ids) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int deletedRows = skillsDao.deleteByIn(ids);
                Log.d(TAG, "run: deletedRows: " + deletedRows + " , ids: " + ids.size());
                ids.clear();
            }
        });
    }

    private static class insertAsyncTask extends AsyncTask<Skills, Void, Void> {

        private SkillsDao mAsyncTaskDao;
        private int id;

        insertAsyncTask(SkillsDao dao, int id) {
            mAsyncTaskDao = dao;
            this.id = id;
        }

        @Override
        protected Void doInBackground(final Skills... params) {
            // Example: id 0 inserts params[0]; any non-zero id updates it instead.
            if (id == 0) {
                mAsyncTaskDao.insert(params[0]);
            } else {
                mAsyncTaskDao.update(params[0]);
            }
            return null;
        }
    }

    private class DeleteAsyncTask extends AsyncTask<Skills, Void, Void> {
        private SkillsDao mAsyncTaskDao;

        DeleteAsyncTask(SkillsDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Skills... params) {
            mAsyncTaskDao.delete(params[0]);

            return null;
        }
    }
}
