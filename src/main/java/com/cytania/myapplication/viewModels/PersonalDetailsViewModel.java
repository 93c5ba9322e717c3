/*
 * Gives the UI access to personal-details records through a PersonalDetailsRepository made in the
 * constructor. It does not implement the section interface. Its insert, update and deleteById
 * return the repository's results and declare ExecutionException and InterruptedException, which
 * callers must handle. The LiveData of all records is fetched once at construction, and the same
 * instance is handed out afterwards.
 */
package com.cytania.myapplication.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cytania.myapplication.model.PersonalDetails;
import com.cytania.myapplication.repository.PersonalDetailsRepository;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class PersonalDetailsViewModel extends AndroidViewModel {
    private PersonalDetailsRepository personalDetailsRepository;
    private LiveData<List<PersonalDetails>> personalDtailsModel ;

    public PersonalDetailsViewModel(@NonNull Application application) {
        super(application);
        personalDetailsRepository = new PersonalDetailsRepository(application);
        // Fetched once here so that getAllPersonalData returns the same LiveData to every caller
        // instead of asking the repository each time.
        personalDtailsModel = personalDetailsRepository.getAllPersonalData();
    }

    public Long insert(PersonalDetails personalDetails , int cvid) throws ExecutionException, InterruptedException {
        return personalDetailsRepository.insert(personalDetails,cvid);
    }

    /**
     * Takes the CV id rather than a row id, and returns the repository's Long result.
     */
    public Long update(PersonalDetails personalDetails,int cvid)  throws ExecutionException, InterruptedException{
        return  personalDetailsRepository.update(personalDetails,cvid);
    }

    public void delete(PersonalDetails personalDetails) {
        personalDetailsRepository.delete(personalDetails);
    }

    public LiveData<List<PersonalDetails>> getAllPersonalData(){
        return personalDtailsModel;
    }

    public LiveData<PersonalDetails> getPersonalData(int cvid){
        return personalDetailsRepository.getPersonalData(cvid);
    }

    public LiveData<List<PersonalDetails>> getPersonalDataAsList(int cvid){return personalDetailsRepository.getPersonalDataAsList(cvid);}
    public List<PersonalDetails> getPersonalDataNoLive(int cvid){
        return personalDetailsRepository.getPersonalDataNoLive(cvid);
    }

    public  int deleteById(int cvid) throws ExecutionException, InterruptedException{
        return personalDetailsRepository.deleteById(cvid);
    }

}
