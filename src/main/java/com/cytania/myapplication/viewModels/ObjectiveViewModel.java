/*
 * Hands a CV's objective records to the UI through an ObjectiveRepository created with the
 * Application. Each public method is a one-line pass-through: insert and reads take the CV id,
 * update takes the objective's id, and delete takes the entity. The section interface overrides
 * route generic calls to these same methods, with bulk deletion going straight to the repository.
 */
package com.cytania.myapplication.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cytania.myapplication.fragments.sections.base.SectionViewModelInterface;
import com.cytania.myapplication.model.Objective;
import com.cytania.myapplication.repository.ObjectiveRepository;

import java.util.ArrayList;
import java.util.List;

public class ObjectiveViewModel extends AndroidViewModel implements SectionViewModelInterface<Objective> {
    private ObjectiveRepository objectiveRepository;

    public ObjectiveViewModel(@NonNull Application application) {
        super(application);
        objectiveRepository = new ObjectiveRepository(application);
    }

    public void insert(Objective objective,int cvid) {
        objectiveRepository.insert(objective,cvid);
    }

    public void update(Objective objective,int ObjId) {
        objectiveRepository.update(objective,ObjId);
    }

    public void delete(Objective objective) {
        objectiveRepository.delete(objective);
    }

    /**
     * Returns the repository's LiveData for this CV unchanged.
     */
    public  LiveData<List<Objective>> getObjectivesData(int cvid){
        return objectiveRepository.getObjectiveData(cvid);
    }

    public  List<Objective> getObjectivesDataNoLive(int cvid){
        return objectiveRepository.getObjectivesDataNoLive(cvid);
    }

    // implements methods of interface Section Methods ...

    @Override
    public void insertRow(Objective item, int id) {
        this.insert(item,id);
    }

    @Override
    public LiveData<List<Objective>> getDataById(int id) {
        return this.getObjectivesData(id);
    }

    /**
     * Takes a list of ids rather than entities, unlike delete.
     */
    @Override
    public void deleteByIn(ArrayList<Integer> ids) {
        this.objectiveRepository.deleteByIn(ids);
    }
}
