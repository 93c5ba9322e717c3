/*
 * Connects the UI to work-experience records by delegating each operation to an
 * ExperienceRepository that the constructor creates from the Application. Create and read calls
 * identify records by their CV id, while update names the experience's own id. Generic section
 * code reaches the same operations through the interface overrides, which call the named methods
 * or, for bulk deletion, the repository.
 */
package com.cytania.myapplication.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cytania.myapplication.fragments.sections.base.SectionViewModelInterface;
import com.cytania.myapplication.model.Education;
import com.cytania.myapplication.model.Experience;
import com.cytania.myapplication.repository.ExperienceRepository;

import java.util.ArrayList;
import java.util.List;

public class ExperienceViewModel extends AndroidViewModel implements SectionViewModelInterface<Experience> {
    private ExperienceRepository experienceRepository;
    private LiveData<List<Education>> EducationModel;

    public ExperienceViewModel(@NonNull Application application) {
        super(application);
        experienceRepository = new ExperienceRepository(application);
    }

    public void insert(Experience experience,  int cvid) {
        experienceRepository.insert(experience,cvid);
    }

    /**
     * expid selects which experience row the repository updates; the CV id is not passed here.
     */
    public void update(Experience experience , int expid) {
        experienceRepository.update(experience,expid);
    }

    public void delete(Experience experience) {
        experienceRepository.delete(experience);
    }

    public  LiveData<List<Experience>> getExperienceData(int cvid){
        return experienceRepository.getExperienceData(cvid);
    }
    public  List<Experience> getExperienceDataNoLive(int cvid){
        return experienceRepository.getExperienceDataNoLive(cvid);
    }

    @Override
    public void insertRow(Experience item, int id) {
        this.insert(item,id);
    }

    @Override
    public LiveData<List<Experience>> getDataById(int id) {
        return this.getExperienceData(id);
    }

    /**
     * Hands the whole id list to the repository in a single call instead of deleting one entity at
     * a time.
     */
    @Override
    public void deleteByIn(ArrayList<Integer> ids) {
        this.experienceRepository.deleteByIn(ids);
    }
}
