/*
 * Connects callers to the experience DAO from the shared DataBase. Lookups by CV id return
 * straight from the DAO. Insert, update and delete each post a new AsyncTask, while deleteByIn
 * hands a batch to this repository's single-thread executor.
 */
package com.cytania.myapplication.repository;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.cytania.myapplication.DataBase.DataBase;
import com.cytania.myapplication.DataBase.daos.ExperienceDao;
import com.cytania.myapplication.model.Experience;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExperienceRepository {
	static String TAG="Repository";
	private ExperienceDao experienceDao;
	private Executor mExecutor = Executors.newSingleThreadExecutor();

	public ExperienceRepository(Application application){
		DataBase dataBase=  DataBase.getDatabase(application);
		experienceDao=dataBase.experienceDao();
	}
	public LiveData<List<Experience>> getExperienceData(int cvId){
		return  experienceDao.getExperience(cvId);
	}
	public List<Experience> getExperienceDataNoLive(int cvId){
		return  experienceDao.getExperienceDataNoLive(cvId);
	}

	// insert data asynchronously in background
	public void insert(Experience data, int id){
		// The id passed in chooses the DAO call inside insertAsyncTask: 0 means insert and
		// anything else means update, so id 7 updates.
		new insertAsyncTask(experienceDao,id).execute(data);

	}

	// update data asynchronously in background
	public void update(Experience data, int id){
		// Identical to insert, so update(e, 0) performs a DAO insert.
		new insertAsyncTask(experienceDao,id).execute(data);

	}

	/**
	 * delete experience from database
	 * @param data
	 */
	public void delete(Experience data){
		new ExperienceRepository.DeleteAsyncTask(experienceDao).execute(data);
	}

	/**
	 * Because this class is not static, each task holds a reference to this repository until it
	 * finishes.
	 */
	private class DeleteAsyncTask extends AsyncTask<Experience, Void, Void> {
		private ExperienceDao mAsyncTaskDao;

		DeleteAsyncTask(ExperienceDao dao) {mAsyncTaskDao = dao;}

		@Override
		protected Void doInBackground(final Experience... params) {
			mAsyncTaskDao.delete(params[0]);
			return null;}
	}

	private static  class insertAsyncTask extends AsyncTask<Experience, Void, Void> {

		private ExperienceDao mAsyncTaskDao;
		private int id;

		insertAsyncTask(ExperienceDao dao,int id) {
			mAsyncTaskDao = dao;
			this.id=id;
		}

		@Override
		protected Void doInBackground(final Experience... params) {
			if (id==0){
				mAsyncTaskDao.insert(params[0]);

			}else {
				mAsyncTaskDao.update(params[0]);

			}
			return null;
		}

	}
	public void deleteByIn( ArrayList<Integer> ids) {

		// Batch deletes run one after another on a single background thread, with no ordering
		// against the AsyncTask writes. The ids list is emptied after the delete, so callers must
		// not read or change it in the meantime.
		mExecutor.execute(new Runnable() {
			@Override
			public void run() {
				int deletedRows = experienceDao.deleteByIn( ids);
				Log.d(TAG, "run: deletedRows: "+ deletedRows + " , ids: " + ids.size());
				ids.clear();
			}
		});


	}



}
