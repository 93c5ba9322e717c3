/*
 * Wraps the achievements DAO obtained from the shared DataBase so callers can read one CV's
 * achievements and write them off the calling thread. Reads return straight from the DAO. Insert,
 * update and delete each launch a fresh AsyncTask, while batch deletes run on the repository's own
 * single-thread executor.
 */
package com.cytania.myapplication.repository;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.cytania.myapplication.DataBase.DataBase;
import com.cytania.myapplication.DataBase.daos.AchievementsDao;
import com.cytania.myapplication.model.Achievements;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AchievementsRepository {
	static String TAG="Repository";
	private AchievementsDao achievementsDao;
	private Executor mExecutor = Executors.newSingleThreadExecutor();

	public AchievementsRepository(Application application){
		DataBase dataBase=  DataBase.getDatabase(application);
		achievementsDao=dataBase.achievementsDao();
	}
	public LiveData<List<Achievements>> getAchievementsData(int cvId){
		return  achievementsDao.getAchievemants(cvId);
	}
	public List<Achievements> getAchievemantsNoLive(int cvId){
		return  achievementsDao.getAchievemantsNoLive(cvId);
	}

	// insert data asynchronously in background
	public void insert(Achievements data,int id){
		// The id argument, not the method name, picks the DAO call: zero inserts and any other
		// value updates, so insert(a, 5) actually runs an update.
		new insertAsyncTask(achievementsDao,id).execute(data);

	}

	// update data asynchronously in background
	public void update(Achievements data,int id){
		// Uses the same task as insert, so update(a, 0) ends in a DAO insert.
		new insertAsyncTask(achievementsDao,id).execute(data);

	}

	/**
	 * delete achievement from database
	 * @param data
	 */
	public void delete(Achievements data){
		new AchievementsRepository.DeleteAsyncTask(achievementsDao).execute(data);
	}

	private class DeleteAsyncTask extends AsyncTask<Achievements, Void, Void> {
		private AchievementsDao mAsyncTaskDao;

		DeleteAsyncTask(AchievementsDao dao) {mAsyncTaskDao = dao;}

		@Override
		protected Void doInBackground(final Achievements... params) {
			mAsyncTaskDao.delete(params[0]);
			return null;}
	}

	private static  class insertAsyncTask extends AsyncTask<Achievements, Void, Void> {

		private AchievementsDao mAsyncTaskDao;
		private int id;

		insertAsyncTask(AchievementsDao dao,int id) {
			mAsyncTaskDao = dao;
			this.id=id;
		}

		@Override
		protected Void doInBackground(final Achievements... params) {
			if (id==0){
				mAsyncTaskDao.insert(params[0]);

			}else {
				mAsyncTaskDao.update(params[0]);

			}
			return null;
		}

	}

	public void deleteByIn( ArrayList<Integer> ids) {

		// Batch deletes run one at a time, in the order they were submitted, on the executor's
		// thread, apart from the AsyncTask writes. The caller's list is then cleared on that
		// thread, so the caller must not read or refill it until the delete has run.
		mExecutor.execute(new Runnable() {
			@Override
			public void run() {
				int deletedRows = achievementsDao.deleteByIn( ids);
				Log.d(TAG, "run: deletedRows: "+ deletedRows + " , ids: " + ids.size());
				ids.clear();
			}
		});


	}


}
