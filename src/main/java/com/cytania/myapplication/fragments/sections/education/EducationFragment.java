/*
 * Shows a user's education entries as editable blocks in a RecyclerView inside the shared section
 * layout and saves them through EducationViewModel. setVars builds the view model and an adapter
 * over an empty list. setRecyclerData swaps in the list the view model delivers for userId.
 * insertOrUpdateRows reads each row's current text back out of its holder and hands it to the view
 * model along with the row's id.
 */
package com.cytania.myapplication.fragments.sections.education;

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
import com.cytania.myapplication.model.Education;
import com.cytania.myapplication.viewModels.EducationViewModel;

import java.util.ArrayList;
import java.util.List;

public class EducationFragment  extends SectionFragment {

    String TAG = "EducationFragment";

    public static Fragment newInstance() {
        return new EducationFragment();
    }


    @Override
    public void setVars() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
        // configuration changes but not the fragment.
        viewModel = ViewModelProviders.of(this).get( EducationViewModel.class );
        main_arrlst = new ArrayList<>();
        blocksAdapter = new EducationListAdapter(getActivity());
        blocksAdapter.setListAndNotifyChanged(main_arrlst);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_section, container, false);
    }


    @Override
    public void setRecyclerData() {
        // Observing with the view's lifecycle owner detaches this observer when the fragment's
        // view is destroyed.
        viewModel.getDataById(userId).observe(getViewLifecycleOwner(), new Observer<List<Education>>() {
            @Override
            public void onChanged(List<Education> arrlst) {
                Log.d(TAG, "onChanged: cccc" +  arrlst);
                // Null or empty results are ignored, so the list from setVars stays in place and
                // showSaveButton is not called.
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
     * The new entry takes the current list size in the slot that getLiveModel fills with the item
     * position, so with three entries it gets 3. All of its text fields start empty.
     */
    @Override
    public void addItemToList() {
        ((ArrayList)main_arrlst).add(new Education(userId, main_arrlst.size(), "","","","",""));
    }

    @Override
    public void insertOrUpdateRows() {
        // Every row of the list is visited, each through the holder bound to its position. Its
        // title tag, set in bindViewHolder, is the row id passed to insertRow.
        int childCount = blocksAdapter.getItemCount();
        for (int i = 0; i < childCount; i++)
        {
            EducationListAdapter.ModelViewHolder modelViewHolder = (EducationListAdapter.ModelViewHolder) blocks_rcylr.findViewHolderForAdapterPosition(i);
            Education row =(Education) blocksAdapter.getLiveModel(modelViewHolder, i);
            int rowId = (int) modelViewHolder.title_txt.getTag();
            viewModel.insertRow(row, rowId);
        }
    }


}
