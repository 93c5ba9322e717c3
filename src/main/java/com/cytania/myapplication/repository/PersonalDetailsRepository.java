/*
 * Wraps the personal-details DAO, returning its LiveData or plain-list reads and running writes
 * through AsyncTask subclasses. insert, update and deleteById call get() on their task, so the
 * calling thread waits for the background work and receives its result. delete returns at once.
 * insertAsyncTask chooses between insert and update using its id flag.
 */
package com.cytania.myapplication.repository;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.cytania.myapplication.DataBase.DataBase;
import com.cytania.myapplication.DataBase.daos.PersonalDetailsDao;
import com.cytania.myapplication.model.PersonalDetails;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class PersonalDetailsRepository {

    private PersonalDetailsDao personalDetailsDao;
    static String TAG = "Repository";

    public PersonalDetailsRepository(Application app) {
        DataBase mroomDatabase = DataBase.getDatabase(app);
        personalDetailsDao = mroomDatabase.personalDetailsDao();

    }

    public LiveData<PersonalDetails> getPersonalData(int personalDetailsID) {
        return personalDetailsDao.getPersonalData(personalDetailsID);
    }

    public LiveData<List<PersonalDetails>> getPersonalDataAsList(int personalDetailsID) {
        return personalDetailsDao.getPersonalDataAsList(personalDetailsID);
    }

    /**
     * Runs the query synchronously on the calling thread.
     */
    public List<PersonalDetails> getPersonalDataNoLive(int personalDetailsID) {
        return personalDetailsDao.getPersonalDataNoLive(personalDetailsID);
    }

    /**
     * Blocks until the background delete finishes, then returns the integer that the DAO's
     * deleteById reports. An exception thrown by the DAO arrives here as an ExecutionException.
     */
    public int deleteById(int id) throws ExecutionException, InterruptedException {
        return new deleteByIdAsyncTask(personalDetailsDao).execute(id).get();
    }

    public LiveData<List<PersonalDetails>> getAllPersonalData() {
        LiveData<List<PersonalDetails>> getAllPesonaletails = personalDetailsDao.getAllPesonaletails();
        return getAllPesonaletails;
    }

    /**
     * Waits for the task to finish. With id 0 the result is the value returned by the DAO insert;
     * with any other id the row is updated and null comes back. update below is the same call.
     */
    public Long insert(PersonalDetails personalDetails, int id) throws ExecutionException, InterruptedException {

        return new insertAsyncTask(personalDetailsDao, id).execute(personalDetails).get();
    }

    public Long update(PersonalDetails personalDetails, int id) throws ExecutionException, InterruptedException {

        return new insertAsyncTask(personalDetailsDao, id).execute(personalDetails).get();
    }

    public void delete(PersonalDetails personalDetails) {
        new DeleteAsyncTask(personalDetailsDao).execute(personalDetails);
    }


    /**
     * A new task is built for every call because an AsyncTask instance can only be executed once.
     */
    private static class insertAsyncTask extends AsyncTask<PersonalDetails, Void, Long> {

        private PersonalDetailsDao mAsyncTaskDao;
        private int id;

        insertAsyncTask(PersonalDetailsDao dao, int id) {
            mAsyncTaskDao = dao;
            this.id = id;
        }

        @Override
        protected Long doInBackground(final PersonalDetails... params) {
            // Zero marks an object that is not yet stored. For example, insert(details, 0) returns
            // the DAO's insert result, while insert(details, 5) updates the row and returns null.
            if (id == 0) {
                return mAsyncTaskDao.insert(params[0]);
            } else {
                mAsyncTaskDao.update(params[0]);
            }
            return null;
        }
    }
    private class DeleteAsyncTask extends AsyncTask<PersonalDetails, Void, Void> {
        private PersonalDetailsDao mAsyncTaskDao;

        DeleteAsyncTask(PersonalDetailsDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final PersonalDetails... params) {
            mAsyncTaskDao.delete(params[0]);

            return null;
        }
    }

    private class deleteByIdAsyncTask extends AsyncTask<Integer, Void, Integer> {
        private PersonalDetailsDao mAsyncTaskDao;

        deleteByIdAsyncTask(PersonalDetailsDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Integer doInBackground(final Integer... integers) {

            return mAsyncTaskDao.deleteById(integers[0]);
        }
    }


}
