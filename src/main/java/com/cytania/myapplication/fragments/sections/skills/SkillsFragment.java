/*
 * Shows and edits the user's skill entries as rows of a list, each with a single details field.
 * setVars builds the view model, an empty list and the adapter. setRecyclerData observes the
 * stored skills for userId and fills the list when there are any. addItemToList appends a blank
 * entry. insertOrUpdateRows reads each row back through the adapter and passes the model and its
 * row id to the view model.
 */
package com.cytania.myapplication.fragments.sections.skills;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.cytania.myapplication.R;
import com.cytania.myapplication.fragments.sections.base.SectionFragment;
import com.cytania.myapplication.model.Skills;
import com.cytania.myapplication.viewModels.SkillsViewModels;

import java.util.ArrayList;
import java.util.List;

public class SkillsFragment extends SectionFragment {

    String TAG = "SkillsFragment";

    public SkillsFragment() {
        // Required empty public constructor
    }

    public static Fragment newInstance() {
        return new SkillsFragment();
    }


    @Override
    public void setVars() {
        // The view model is scoped to this fragment through ViewModelProviders.of(this).
        viewModel = ViewModelProviders.of(this).get(SkillsViewModels.class);
        main_arrlst = new ArrayList<>();
        blocksAdapter = new SkillsListAdapter(getActivity());
        blocksAdapter.setListAndNotifyChanged(main_arrlst);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_section, container, false);
    }

    @Override
    public void setRecyclerData() {
        // The view lifecycle owner stops updates once the fragment's view is destroyed.
        viewModel.getDataById(userId).observe(getViewLifecycleOwner(), new Observer<List<Skills>>() {
            @Override
            public void onChanged(List<Skills> realmResults) {
                Log.d(TAG, "onChanged: cccc" + realmResults);
                // Null or empty results are ignored, keeping the current list and leaving the save
                // button as it is; a non-empty result replaces the list and shows the button.
                if (realmResults != null && realmResults.size() > 0) {
                    Log.d(TAG, "onChanged: eeee");
                    main_arrlst = realmResults;
                    blocksAdapter.setListAndNotifyChanged(main_arrlst);
                    showSaveButton();
                }

            }
        });
    }

    @Override
    public void addItemToList() {
        // Order is the current list size, so a list of two rows gives the new blank skill order 2.
        Skills item = new Skills(userId, main_arrlst.size(), "");
        ((ArrayList) main_arrlst).add(item);
    }

    @Override
    public void insertOrUpdateRows() {
        // Every row of the list is visited, each through the holder bound to its position, and is
        // saved from the text in its edit field.
        int childrenCount = blocksAdapter.getItemCount();

        for (int itemPosition = 0; itemPosition < childrenCount; itemPosition++) {
            RecyclerView.ViewHolder childRow = blocks_rcylr.findViewHolderForAdapterPosition(itemPosition);
            SkillsListAdapter.ModelViewHolder holder = (SkillsListAdapter.ModelViewHolder) childRow;

            Skills model = (Skills) blocksAdapter.getLiveModel(holder, itemPosition);
            // The same tag value getLiveModel already set as the model's id is passed to insertRow
            // alongside it.
            int id = (int) holder.title_txt.getTag(); //id Not Null, added When bind viewHolders
            viewModel.insertRow(model, id);
        }
    }

}
