/*
 * Exposes a CV's achievements to the UI by forwarding every call to one AchievementsRepository
 * built from the Application. Inserts and reads are keyed by the owning CV's id, and updates by
 * the achievement's own id. The three overridden methods let generic section code insert, observe
 * and bulk-delete rows without knowing the concrete type.
 */
package com.cytania.myapplication.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cytania.myapplication.fragments.sections.base.SectionViewModelInterface;
import com.cytania.myapplication.model.Achievements;
import com.cytania.myapplication.model.Education;
import com.cytania.myapplication.repository.AchievementsRepository;

import java.util.ArrayList;
import java.util.List;

public class AchievementsViewModel extends AndroidViewModel implements SectionViewModelInterface<Achievements> {
    private AchievementsRepository achievementsRepository ;
    private LiveData<List<Education>> EducationModel ;

    public AchievementsViewModel(@NonNull Application application) {
        super(application);
        achievementsRepository = new AchievementsRepository(application);
    }

    public void insert(Achievements achievements , int cvid) {
        achievementsRepository.insert(achievements,cvid);
    }

    /**
     * The second argument is the achievement's id, not the CV id that insert takes.
     */
    public void update(Achievements achievements , int achiveid) {
        achievementsRepository.update(achievements,achiveid);
    }

    public void delete(Achievements achievements) {
        achievementsRepository.delete(achievements);
    }

    public  LiveData<List<Achievements>> getAchievementsData(int cvid){
        return achievementsRepository.getAchievementsData(cvid);
    }

    public  List<Achievements> getAchievemantsNoLive(int cvid){
        return achievementsRepository.getAchievemantsNoLive(cvid);
    }

    @Override
    public void insertRow(Achievements item, int id) {
        this.insert(item,id);
    }

    @Override
    public LiveData<List<Achievements>> getDataById(int id) {
        return this.getAchievementsData(id);
    }

    @Override
    public void deleteByIn(ArrayList<Integer> ids) {
        this.achievementsRepository.deleteByIn(ids);
    }
}
