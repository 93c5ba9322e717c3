/*
 * Runs the objective section screen: it loads a user's Objective rows through an
 * ObjectiveViewModel, shows them in an ObjectiveListAdapter, lets blank rows be appended and saves
 * each row back through the view model. setVars has to run first, because the other overrides use
 * the view model, list and adapter it creates. main_arrlst is shared with the adapter: observed
 * lists replace it and are handed on to the adapter. Saving rebuilds each row from the details
 * text in its views rather than from the list.
 */
package com.cytania.myapplication.fragments.sections.objective;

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
import com.cytania.myapplication.model.Objective;
import com.cytania.myapplication.viewModels.ObjectiveViewModel;

import java.util.ArrayList;
import java.util.List;

public class ObjectiveFragment extends SectionFragment {

    String TAG = "ObjectiveFragment";

    public static Fragment newInstance() {
        ObjectiveFragment fragment = new ObjectiveFragment();
        return fragment;
    }

    //override
    @Override
    public void setVars() {
        // The view model is scoped to this fragment, so repeated calls return the same instance
        // while it lives.
        viewModel = ViewModelProviders.of(this).get(ObjectiveViewModel.class);
        // An empty starting list gives the adapter zero rows until data is observed.
        main_arrlst = new ArrayList<>();
        blocksAdapter = new ObjectiveListAdapter(getActivity());
        blocksAdapter.setListAndNotifyChanged(main_arrlst);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_section, container, false);
        return view;
    }

    @Override
    public void setRecyclerData() {
        // Observing with the view lifecycle owner stops callbacks once the fragment's view is
        // destroyed.
        viewModel.getDataById(userId).observe(getViewLifecycleOwner(), new Observer<List<Objective>>() {
            @Override
            public void onChanged(List<Objective> list) {
                Log.d(TAG, "onChanged: cccc" + list);
                // A null or empty result changes nothing, so the starting list stays and the save
                // button is not shown from here.
                if (list != null && list.size() > 0) {
                    Log.d(TAG, "onChanged: eeee");
                    // The observed list itself becomes main_arrlst, so later additions land in it.
                    main_arrlst = list;
                    blocksAdapter.setListAndNotifyChanged(main_arrlst);
                    showSaveButton();

                }
            }
        });
    }

    /**
     * The new row's position is the current size, e.g. 2 for a list of two rows, with empty
     * details.
     */
    @Override
    public void addItemToList() {
        ((ArrayList) main_arrlst).add(new Objective(userId, main_arrlst.size(), ""));
    }

    @Override
    public void insertOrUpdateRows() {
        int totalChildCount = blocksAdapter.getItemCount();
        // Every row of the list is visited, each through the holder bound to its position.
        for (int i = 0; i < totalChildCount; i++) {
            ObjectiveListAdapter.ModelViewHolder holder = (ObjectiveListAdapter.ModelViewHolder) blocks_rcylr.findViewHolderForAdapterPosition(i);
            Objective data = (Objective) blocksAdapter.getLiveModel(holder, i);
            // The title tag carries the row id from bindViewHolder, which getLiveModel also set on
            // data.
            int currentId = (int) holder.title_txt.getTag();
            viewModel.insertRow(data, currentId);
        }
    }

}
