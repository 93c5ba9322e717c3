/*
 * Lets the UI read and change the project entries of a CV, forwarding every call to a
 * ProjectsRpository constructed from the Application. Inserts and reads take the CV id, updates
 * take the project's own id, and deletes take the entity. The section interface methods wrap these
 * so common section screens can handle projects generically.
 */
package com.cytania.myapplication.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cytania.myapplication.fragments.sections.base.SectionViewModelInterface;
import com.cytania.myapplication.model.Education;
import com.cytania.myapplication.model.Projects;
import com.cytania.myapplication.repository.ProjectsRpository;

import java.util.ArrayList;
import java.util.List;

public class ProjectsViewModel extends AndroidViewModel implements SectionViewModelInterface<Projects> {
    private ProjectsRpository projectsRpository;
    private LiveData<List<Education>> EducationModel;

    public ProjectsViewModel(@NonNull Application application) {
        super(application);
        projectsRpository = new ProjectsRpository(application);
    }

    public void insert(Projects projects, int cvid) {
        projectsRpository.insert(projects,cvid);
    }

    /**
     * pro_id identifies the project row, not the CV.
     */
    public void update(Projects projects,int pro_id) {
        projectsRpository.update(projects,pro_id);
    }

    public void delete(Projects projects) {
        projectsRpository.delete(projects);
    }

    public  LiveData<List<Projects>> getProjectsData(int cvid){
        return projectsRpository.getProjectsData(cvid);
    }
    /**
     * Returns a plain List rather than LiveData, for one-off reads.
     */
    public  List<Projects> getProjectsDataNoLive(int cvid){
        return projectsRpository.getProjectsDataNoLive(cvid);
    }

    ///...........implements abstract method of interface ...//

    @Override
    public void insertRow(Projects item, int id) {
        // The interface id is passed on as the CV id.
        this.insert(item,id);
    }

    /**
     * Generic section screens follow a CV's projects by observing this LiveData.
     */
    @Override
    public LiveData<List<Projects>> getDataById(int id) {
        return this.getProjectsData(id);
    }

    @Override
    public void deleteByIn(ArrayList<Integer> ids) {
        this.projectsRpository.deleteByIn(ids);
    }
}
