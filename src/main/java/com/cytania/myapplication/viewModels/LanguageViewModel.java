/*
 * Serves a CV's language entries to the UI, with every method handing its work to a
 * LanguageRepository made in the constructor. Insert and the two read methods use the CV id,
 * update uses the language entry's id, and delete takes the entity itself. The interface overrides
 * reuse these so section-agnostic code can drive languages.
 */
package com.cytania.myapplication.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cytania.myapplication.fragments.sections.base.SectionViewModelInterface;
import com.cytania.myapplication.model.Education;
import com.cytania.myapplication.model.Language;
import com.cytania.myapplication.repository.LanguageRepository;

import java.util.ArrayList;
import java.util.List;

public class LanguageViewModel extends AndroidViewModel implements SectionViewModelInterface<Language> {
    private LanguageRepository languageRepository;
    private LiveData<List<Education>> EducationModel;

    public LanguageViewModel(@NonNull Application application) {
        super(application);
        languageRepository = new LanguageRepository(application);
    }

    public void insert(Language language , int cvid) {
        languageRepository.insert(language,cvid);
    }

    public void update(Language language,int langid) {
        languageRepository.update(language,langid);
    }

    public void delete(Language language) {
        languageRepository.delete(language);
    }

    public  LiveData<List<Language>> getLanguageData(int cvid){
        return languageRepository.getLanguageData(cvid);
    }

    /**
     * Non-observable read: the caller gets a list once and is not notified of later changes.
     */
    public  List<Language> getLanguageDataNoLive(int cvid){
        return languageRepository.getLanguageDataNoLive(cvid);
    }

    /**
     * Same as insert, so id must be the CV the language belongs to.
     */
    @Override
    public void insertRow(Language item, int id) {
        this.insert(item,id);
    }

    @Override
    public LiveData<List<Language>> getDataById(int id) {
        return this.getLanguageData(id);
    }

    @Override
    public void deleteByIn(ArrayList<Integer> ids) {
        this.languageRepository.deleteByIn(ids);
    }
}
