/*
 * Gives callers the stored Objective rows for one personal-details id, and moves writes onto
 * background threads. Reads come back either as the DAO's LiveData or as a plain list fetched
 * synchronously on the calling thread. Both insert and update pass the object to insertAsyncTask,
 * whose id flag picks insert or update. delete uses DeleteAsyncTask, and deleteByIn runs a batch
 * delete on the class's single-thread executor.
 */
package com.cytania.myapplication.repository;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.cytania.myapplication.DataBase.DataBase;
import com.cytania.myapplication.DataBase.daos.ObjectiveDAo;
import com.cytania.myapplication.model.Objective;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ObjectiveRepository {
    private ObjectiveDAo objectiveDAo;
    /**
     * There is only one worker thread, so batch deletes from this repository run one at a time, in
     * the order they were submitted.
     */
    private Executor mExecutor = Executors.newSingleThreadExecutor();
    static String TAG = "Repository";

    public ObjectiveRepository(Application app) {
        DataBase mroomDatabase = DataBase.getDatabase(app);
        objectiveDAo = mroomDatabase.objectiveDAo();

    }

    public LiveData<List<Objective>> getObjectiveData(int personalDetailsID) {
        return objectiveDAo.getObjective(personalDetailsID);
    }

    public List<Objective> getObjectivesDataNoLive(int personalDetailsID) {
        return objectiveDAo.getObjectivesDataNoLive(personalDetailsID);
    }

    /**
     * The id decides the action, not the method name: 0 inserts and any other value updates.
     * update below behaves exactly the same way.
     */
    public void insert(Objective objective, int id) {
        new insertAsyncTask(objectiveDAo,id).execute(objective);
    }

    public void update(Objective objective, int id) {
        new insertAsyncTask(objectiveDAo,id).execute(objective);
    }

    public void delete(Objective objective) {
        new DeleteAsyncTask(objectiveDAo).execute(objective);
    }
    /**
     * The caller's list is cleared on the worker thread once the delete has run, so the caller
     * must not reuse or change the list after this call.
     */
    public void deleteByIn(final ArrayList<Integer> ids) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int deletedRows = objectiveDAo.deleteByIn(ids);
                Log.d(TAG, "run: deletedRows: " + deletedRows + " , ids: " + ids.size());
                ids.clear();
            }
        });
    }

    private static class insertAsyncTask extends AsyncTask<Objective, Void, Void> {

        private ObjectiveDAo mAsyncTaskDao;
        private int id;

        insertAsyncTask(ObjectiveDAo dao, int id) {
            mAsyncTaskDao = dao;
            this.id = id;
        }

        @Override
        protected Void doInBackground(final Objective... params) {
            if (id == 0) {
                mAsyncTaskDao.insert(params[0]);
            } else {
                mAsyncTaskDao.update(params[0]);
            }
            return null;
        }
    }

    private class DeleteAsyncTask extends AsyncTask<Objective, Void, Void> {
        private ObjectiveDAo mAsyncTaskDao;

        DeleteAsyncTask(ObjectiveDAo dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final Objective... params) {
            mAsyncTaskDao.delete(params[0]);

            return null;
        }
    }
}
