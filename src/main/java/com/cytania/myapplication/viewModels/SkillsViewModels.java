/*
 * Connects the UI to a CV's skills through a SkillsRepository created in the constructor, with
 * each method a direct pass-through. CV ids key inserts and reads, the skill's id keys updates,
 * and delete takes the entity. The section interface overrides expose these operations to shared
 * section code.
 */
package com.cytania.myapplication.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cytania.myapplication.fragments.sections.base.SectionViewModelInterface;
import com.cytania.myapplication.model.Education;
import com.cytania.myapplication.model.Skills;
import com.cytania.myapplication.repository.SkillsRepository;

import java.util.ArrayList;
import java.util.List;

public class SkillsViewModels extends AndroidViewModel implements SectionViewModelInterface<Skills> {
    private SkillsRepository skillsRepository;
    private LiveData<List<Education>> EducationModel;

    public SkillsViewModels(@NonNull Application application) {
        super(application);
        skillsRepository = new SkillsRepository(application);
    }

    public void insert(Skills skills,  int cvid) {
        skillsRepository.insert(skills,cvid);
    }

    /**
     * skillid is the skill row's id; the owning CV is not passed.
     */
    public void update(Skills skills,int skillid) {
        skillsRepository.update(skills,skillid);
    }

    public void delete(Skills skills) {
        skillsRepository.delete(skills);
    }

    public  LiveData<List<Skills>> getSkillsData(int cvid){
        return skillsRepository.getSkillsData(cvid);
    }
    /**
     * Returns a plain list once instead of an observable LiveData.
     */
    public  List<Skills> getSkillsDataNoLive(int cvid){
        return skillsRepository.getSkillsDataNoLive(cvid);
    }


    @Override
    public void insertRow(Skills item, int id) {
        this.insert(item,id);
    }

    @Override
    public LiveData<List<Skills>> getDataById(int id) {
        return this.getSkillsData(id);
    }

    /**
     * Hands the id list to the repository in one call for bulk removal.
     */
    @Override
    public void deleteByIn(ArrayList<Integer> ids) {
        this.skillsRepository.deleteByIn(ids);
    }
}
