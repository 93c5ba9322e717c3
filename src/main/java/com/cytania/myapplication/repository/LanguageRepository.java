/*
 * Serves as the data layer for a CV's languages, wrapping the language DAO from the shared
 * DataBase. Reads are plain DAO calls, single-row writes run in freshly created AsyncTasks, and
 * deleteByIn queues a batch delete on the repository's single-thread executor.
 */
package com.cytania.myapplication.repository;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.cytania.myapplication.DataBase.DataBase;
import com.cytania.myapplication.DataBase.daos.LanguageDao;
import com.cytania.myapplication.model.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class LanguageRepository {

	static String TAG="Repository";
	private LanguageDao languageDao;
	private Executor mExecutor = Executors.newSingleThreadExecutor();

	public LanguageRepository(Application application){
		DataBase dataBase=  DataBase.getDatabase(application);
		languageDao=dataBase.languageDao();
	}
	public LiveData<List<Language>> getLanguageData(int cvId){
		return  languageDao.getLanguage(cvId);
	}
	public List<Language> getLanguageDataNoLive(int cvId){
		return  languageDao.getLanguageDataNoLive(cvId);
	}

	// insert data asynchronously in background
	public void insert(Language data,int id){
		// Both insert and update build the same task: only id 0 leads to a DAO insert, and every
		// other id leads to an update.
		new insertAsyncTask(languageDao,id).execute(data);

	}

	// update data asynchronously in background
	public void update(Language data,int id){
		new insertAsyncTask(languageDao,id).execute(data);

	}

	/**
	 * delete language from database
	 * @param data
	 */
	public void delete(Language data){
		new LanguageRepository.DeleteAsyncTask(languageDao).execute(data);
	}

	private class DeleteAsyncTask extends AsyncTask<Language, Void, Void> {
		private LanguageDao mAsyncTaskDao;

		DeleteAsyncTask(LanguageDao dao) {mAsyncTaskDao = dao;}

		@Override
		protected Void doInBackground(final Language... params) {
			mAsyncTaskDao.delete(params[0]);
			return null;}
	}

	private static  class insertAsyncTask extends AsyncTask<Language, Void, Void> {

		private LanguageDao mAsyncTaskDao;
		private int id;

		insertAsyncTask(LanguageDao dao,int id) {
			mAsyncTaskDao = dao;
			this.id=id;
		}

		@Override
		protected Void doInBackground(final Language... params) {
			// For example, a language passed with id 4 is updated, while id 0 adds a new row.
			if (id==0){
				mAsyncTaskDao.insert(params[0]);

			}else {
				mAsyncTaskDao.update(params[0]);

			}
			return null;
		}

	}
	public void deleteByIn( ArrayList<Integer> ids) {

		// Runs after any earlier batch delete from this repository, but in no set order against
		// pending AsyncTask writes. The log reports the list size before the list is cleared, and
		// the caller should not touch the list until then.
		mExecutor.execute(new Runnable() {
			@Override
			public void run() {
				int deletedRows = languageDao.deleteByIn( ids);
				Log.d(TAG, "run: deletedRows: "+ deletedRows + " , ids: " + ids.size());
				ids.clear();
			}
		});


	}


}
