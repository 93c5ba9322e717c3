/*
 * Reads and writes the Projects rows tied to one personal-details id. Reads return the DAO's
 * LiveData or a list fetched synchronously on the calling thread. Single-object writes run in
 * AsyncTasks without waiting, and batch deletes run on a single-thread executor. The id argument
 * to insert and update selects insert (0) or update (non-zero), whichever method is called.
 */
package com.cytania.myapplication.repository;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.cytania.myapplication.DataBase.DataBase;
import com.cytania.myapplication.DataBase.daos.ProjectsDao;
import com.cytania.myapplication.model.Projects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ProjectsRpository {
    private ProjectsDao projectsDao;
    /**
     * Serialises the deleteByIn calls from this instance so they run in submission order on one
     * background thread.
     */
    private Executor mExecutor = Executors.newSingleThreadExecutor();
    static String TAG = "Repository";

    public ProjectsRpository(Application app) {
        DataBase mroomDatabase = DataBase.getDatabase(app);
        projectsDao = mroomDatabase.projectsDao();

    }

    public LiveData<List<Projects>> getProjectsData(int personalDetailsID) {
        return projectsDao.getProjects(personalDetailsID);
    }
    public List<Projects> getProjectsDataNoLive(int personalDetailsID) {
        return projectsDao.getProjectsDataNoLive(personalDetailsID);
    }

    public void insert(Projects projects, int id) {
        new insertAsyncTask(projectsDao,id).execute(projects);
    }

    public void update(Projects projects, int id) {
        new insertAsyncTask(projectsDao,id).execute(projects);
    }

    public void delete(Projects projects) {
        new DeleteAsyncTask(projectsDao).execute(projects);
    }

    /**
     * The list goes to the DAO and is then emptied on the worker thread, after the logged size is
     * taken. Callers should pass a list they no longer need.
     */
    public void deleteByIn(final ArrayList<Integer> ids) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int deletedRows = projectsDao.deleteByIn(ids);
                Log.d(TAG, "run: deletedRows: " + deletedRows + " , ids: " + ids.size());
                ids.clear();
            }
        });
    }

    private static class insertAsyncTask extends AsyncTask<Projects, Void, Void> {

        private ProjectsDao mAsyncTaskDao;
        private int id;

        insertAsyncTask(ProjectsDao dao, int id) {
            mAsyncTaskDao = dao;
            this.id = id;
        }

        @Override
        protected Void doInBackground(final Projects... params) {
            // For example, id 0 calls the DAO insert, while id 7 calls the DAO update with the
            // same object.
            if (id == 0) {
                mAsyncTaskDao.insert(params[0]);
            } else {
                mAsyncTaskDao.update(params[0]);
            }
            return null;
        }
    }

    private class DeleteAsyncTask extends AsyncTask<Projects, Void, Void> {
        private ProjectsDao mAsyncTaskDao;

        DeleteAsyncTask(ProjectsDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Projects... params) {
            mAsyncTaskDao.delete(params[0]);

            return null;
        }
    }
}
