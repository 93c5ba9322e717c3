/*
 * Gives the UI access to the education entries of a CV, passing each call through to an
 * EducationRepository created once in the constructor. The named methods take the CV id for insert
 * and reads, and the entry's id for update. The overridden section methods map onto them so shared
 * section screens can work with education like any other section.
 */
package com.cytania.myapplication.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cytania.myapplication.fragments.sections.base.SectionViewModelInterface;
import com.cytania.myapplication.model.Education;
import com.cytania.myapplication.repository.EducationRepository;

import java.util.ArrayList;
import java.util.List;

public class EducationViewModel extends AndroidViewModel implements SectionViewModelInterface<Education> {
    private EducationRepository educationRepository;
    private LiveData<List<Education>> EducationModel;

    public EducationViewModel(@NonNull Application application) {
        super(application);
        educationRepository = new EducationRepository(application);
    }

    public void insert(Education education,int cvid) {
        educationRepository.insert(education,cvid);
    }

    public void update(Education education,int eduid) {
        educationRepository.update(education,eduid);
    }

    public void delete(Education education) {
        educationRepository.delete(education);
    }

    public  LiveData<List<Education>> getEducationData(int cvid){
        return educationRepository.getEducationData(cvid);
    }
    /**
     * Returns a plain list instead of LiveData, for callers that read the rows once rather than
     * observing them.
     */
    public  List<Education> getEducationDataNoLive(int cvid){
        return educationRepository.getEducationDataNoLive(cvid);
    }

    ////////////////// ... implements interface .....////
    @Override
    public void insertRow(Education item, int id) {
        this.insert(item,id);
    }

    /**
     * The id is the CV id, because it is forwarded unchanged to getEducationData.
     */
    @Override
    public LiveData<List<Education>> getDataById(int id) {
        return this.getEducationData(id);
    }

    @Override
    public void deleteByIn(ArrayList<Integer> ids) {
        this.educationRepository.deleteByIn(ids);
    }
}
