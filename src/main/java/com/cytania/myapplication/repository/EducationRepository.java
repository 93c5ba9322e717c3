/*
 * Gives callers one access point to the education DAO taken from the shared DataBase. Queries by
 * CV id pass straight through, single-row writes each start a new AsyncTask, and batch deletes go
 * through a single-thread executor owned by this repository.
 */
package com.cytania.myapplication.repository;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.cytania.myapplication.DataBase.DataBase;
import com.cytania.myapplication.DataBase.daos.EducationDAo;
import com.cytania.myapplication.model.Education;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class EducationRepository {
	static String TAG="Repository";
	private EducationDAo educationDAo;
	private Executor mExecutor = Executors.newSingleThreadExecutor();

	public EducationRepository(Application application){
		DataBase dataBase=  DataBase.getDatabase(application);
		educationDAo=dataBase.educationDAo();
	}
	public LiveData<List<Education>> getEducationData(int cvId){
		return  educationDAo.getEducation(cvId);
	}
	/**
	 * Runs the DAO query on the calling thread and hands back the plain list, not an observable
	 * one.
	 */
	public List<Education> getEducationDataNoLive(int cvId){
		return  educationDAo.getEducationDataNoLive(cvId);
	}

	// insert data asynchronously in background
	public void insert(Education data, int id){
		// insertAsyncTask decides by id, not by which method was called: id 0 inserts and any
		// other id updates.
		new insertAsyncTask(educationDAo,id).execute(data);

	}

	// update data asynchronously in background
	public void update(Education data, int id){
		// Passing id 0 here still inserts, because this method shares insertAsyncTask with insert.
		new insertAsyncTask(educationDAo,id).execute(data);

	}

	/**
	 * delete education from database
	 * @param data
	 */
	public void delete(Education data){
		new EducationRepository.DeleteAsyncTask(educationDAo).execute(data);
	}

	private class DeleteAsyncTask extends AsyncTask<Education, Void, Void> {
		private EducationDAo mAsyncTaskDao;

		DeleteAsyncTask(EducationDAo dao) {mAsyncTaskDao = dao;}

		@Override
		protected Void doInBackground(final Education... params) {
			mAsyncTaskDao.delete(params[0]);
			return null;}
	}

	private static  class insertAsyncTask extends AsyncTask<Education, Void, Void> {

		private EducationDAo mAsyncTaskDao;
		private int id;

		insertAsyncTask(EducationDAo dao,int id) {
			mAsyncTaskDao = dao;
			this.id=id;
		}

		@Override
		protected Void doInBackground(final Education... params) {
			if (id==0){
				mAsyncTaskDao.insert(params[0]);

			}else {
				mAsyncTaskDao.update(params[0]);

			}
			return null;
		}

	}
	/**
	 * Runs deleteByIn on the first list given to execute and yields the number of deleted rows as
	 * the task result.
	 */
	private class deleteByIdAsyncTask extends AsyncTask<ArrayList<Integer>, Void, Integer> {
		private EducationDAo dao;

		deleteByIdAsyncTask(EducationDAo dao) {this.dao = dao;}

		@Override
		protected Integer doInBackground(final ArrayList<Integer>... params) {
			return dao.deleteByIn(params[0]);
		}
	}

	public void deleteByIn( ArrayList<Integer> ids) {

		// The executor runs batch deletes one at a time in submission order, with no ordering
		// against the AsyncTask writes. The list is cleared afterwards on that thread, so the
		// caller must leave it untouched until the delete has run.
		mExecutor.execute(new Runnable() {
			@Override
			public void run() {
				int deletedRows = educationDAo.deleteByIn( ids);
				Log.d(TAG, "run: deletedRows: "+ deletedRows + " , ids: " + ids.size());
				ids.clear();
			}
		});


	}



}
