/*
 * Shows a user's work experience entries as editable blocks in a RecyclerView inside the shared
 * section layout and saves them through ExperienceViewModel. setVars creates the view model and an
 * adapter over an empty list. setRecyclerData replaces that list with what the view model delivers
 * for userId. insertOrUpdateRows collects each row's edited text from its holder and passes it to
 * the view model along with the row's id.
 */
package com.cytania.myapplication.fragments.sections.experience;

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
import com.cytania.myapplication.model.Experience;
import com.cytania.myapplication.viewModels.ExperienceViewModel;

import java.util.ArrayList;
import java.util.List;

public class ExperienceFragment  extends SectionFragment {

    String TAG = "ExperienceFragment";

    public static Fragment newInstance() {
        return new ExperienceFragment();
    }


    @Override
    public void setVars() {
        // ViewModelProviders.of(this) ties the view model to this fragment, so it survives
        // configuration changes but not the fragment.
        viewModel = ViewModelProviders.of(this).get( ExperienceViewModel.class );
        main_arrlst = new ArrayList<>();
        blocksAdapter = new ExperienceListAdapter(getActivity());
        blocksAdapter.setListAndNotifyChanged(main_arrlst);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_section, container, false);
    }


    @Override
    public void setRecyclerData() {
        // Using the view lifecycle owner removes this observer once the fragment's view is
        // destroyed.
        viewModel.getDataById(userId).observe(getViewLifecycleOwner(), new Observer<List<Experience>>() {
            @Override
            public void onChanged(List<Experience> arrlst) {
                Log.d(TAG, "onChanged: cccc" +  arrlst);
                // A null or empty list leaves the list from setVars in place, and showSaveButton
                // is not called.
                if(arrlst != null && arrlst.size() > 0 ){
                    Log.d(TAG, "onChanged: eeee");
                    main_arrlst = arrlst;
                    blocksAdapter.setListAndNotifyChanged(main_arrlst);
                    showSaveButton();
                }

            }
        });
    }

    /**
     * The new blank entry gets the list size in the slot that getLiveModel fills with the item
     * position. For example, after two entries it gets 2, one past the last index.
     */
    @Override
    public void addItemToList() {
        ((ArrayList)main_arrlst).add(new Experience(userId, main_arrlst.size(), "","","","",""));
    }

    @Override
    public void insertOrUpdateRows() {
        // Every row of the list is visited, each through the holder bound to its position. Its
        // title tag, set in bindViewHolder, is the row id passed to insertRow.
        int childCount = blocksAdapter.getItemCount();
        for (int i = 0; i < childCount; i++)
        {
            ExperienceListAdapter.ModelViewHolder modelViewHolder = (ExperienceListAdapter.ModelViewHolder) blocks_rcylr.findViewHolderForAdapterPosition(i);
            Experience row =(Experience) blocksAdapter.getLiveModel(modelViewHolder, i);
            int rowId = (int) modelViewHolder.title_txt.getTag();
            viewModel.insertRow(row, rowId);
        }
    }


}
