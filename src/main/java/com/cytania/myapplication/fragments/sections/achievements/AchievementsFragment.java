/*
 * Lets a user edit a list of achievement rows. setVars makes the view model and an adapter that
 * holds this fragment's own list instance, and setRecyclerData fills both from the view model's
 * live data for userId. Saving reads each row back from its views and passes it to the view model
 * with the id tagged on its title.
 */
package com.cytania.myapplication.fragments.sections.achievements;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cytania.myapplication.R;
import com.cytania.myapplication.fragments.sections.base.SectionFragment;
import com.cytania.myapplication.model.Achievements;
import com.cytania.myapplication.viewModels.AchievementsViewModel;

import java.util.ArrayList;
import java.util.List;

public class AchievementsFragment extends SectionFragment {

    String TAG = "AchievementsFragment";
    public static Fragment newInstance(){
        return new AchievementsFragment();
    }

    @Override
    public void setVars() {
        viewModel = ViewModelProviders.of(this).get(AchievementsViewModel.class);
        main_arrlst = new ArrayList<Achievements>();
        blocksAdapter = new AchievementsListAdapter(getActivity());
        // The adapter keeps this very list, so rows added here are the ones it counts.
        blocksAdapter.setListAndNotifyChanged(main_arrlst);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_section, container, false);
    }




    @Override
    public void setRecyclerData(){
        viewModel.getDataById(userId).observe(getViewLifecycleOwner(), new Observer<List<Achievements>>() {
            @Override
            public void onChanged(List<Achievements> main_arrlst) {
                Log.d(TAG, "onChanged: cccc"+main_arrlst);
                // A null or empty result leaves the current rows as they are; only a non-empty one
                // replaces them and reveals the save button.
                if(main_arrlst != null && main_arrlst.size() > 0){
                    Log.d(TAG, "onChanged: eeee");
                    AchievementsFragment.this.main_arrlst = main_arrlst;
                    blocksAdapter.setListAndNotifyChanged(AchievementsFragment.this.main_arrlst);
                    showSaveButton();
                }
            }
        });
    }


    /**
     * The second value is the current size, which is the index the new row takes: with three rows
     * it gets 3.
     */
    @Override
    public void addItemToList() {
        ((ArrayList<Achievements>)main_arrlst).add(new Achievements(userId,main_arrlst.size(),""));
    }


    @Override
    public void insertOrUpdateRows() {
        // Every row of the list is visited, each through the holder bound to its position.
        int count = blocksAdapter.getItemCount();

        for(int i=0;i<count;i++){
            AchievementsListAdapter.ModelViewHolder rowVH = (AchievementsListAdapter.ModelViewHolder)
                    blocks_rcylr.findViewHolderForAdapterPosition(i);
            Achievements rowModel = (Achievements) blocksAdapter.getLiveModel(rowVH, i);



            // The title's tag holds the id the adapter stored when it bound this row.
            int currRowId = (int) rowVH.title_txt.getTag();

            viewModel.insertRow(rowModel, currRowId);
        }
    }
}
