/*
 * Runs the language section screen: it loads a user's Language rows through a LanguageViewModel,
 * shows them in a LanguageListAdapter, lets blank rows be appended and saves every row back
 * through the view model. setVars must run before setRecyclerData, addItemToList and
 * insertOrUpdateRows, because they use the view model, list and adapter it creates. The fragment
 * and adapter share main_arrlst: the fragment swaps in the observed list and hands it to the
 * adapter. Saving rebuilds each row from the text currently in its views, not from the list.
 */
package com.cytania.myapplication.fragments.sections.language;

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
import com.cytania.myapplication.model.Language;
import com.cytania.myapplication.viewModels.LanguageViewModel;

import java.util.ArrayList;
import java.util.List;

public class LanguageFragment extends SectionFragment {

    String TAG = "LanguageFragment";

    //static
    public static Fragment newInstance() {
        LanguageFragment fragment = new LanguageFragment();
        return fragment;
    }


    //override
    @Override
    public void setVars() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // is returned while the fragment lives.
        viewModel = ViewModelProviders.of(this).get(LanguageViewModel.class);
        // The adapter starts with an empty list so it can report zero rows before any data has
        // been observed.
        main_arrlst = new ArrayList<>();
        blocksAdapter = new LanguageListAdapter(getActivity());
        blocksAdapter.setListAndNotifyChanged(main_arrlst);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_section, container, false);
        return view;
    }

    @Override
    public void setRecyclerData() {
        // Tying the observer to the view lifecycle stops callbacks once the fragment's view is
        // destroyed.
        viewModel.getDataById(userId).observe(getViewLifecycleOwner(), new Observer<List<Language>>() {
            @Override
            public void onChanged(List<Language> list) {
                Log.d(TAG, "onChanged: cccc" + list);
                // A null or empty result leaves the current list untouched, so a user with no
                // saved languages keeps the starting list and the save button is not shown here.
                if (list != null && list.size() > 0) {
                    Log.d(TAG, "onChanged: eeee");
                    // main_arrlst now points at the observed list itself, so rows added later go
                    // into that same list.
                    main_arrlst = list;
                    blocksAdapter.setListAndNotifyChanged(main_arrlst);
                    showSaveButton();

                }
            }
        });
    }

    /**
     * A new row takes the current size as its position, e.g. with 3 rows it gets position 3, with
     * empty name and level.
     */
    @Override
    public void addItemToList() {
        ((ArrayList) main_arrlst).add(new Language(userId, main_arrlst.size(), "", ""));
    }

    @Override
    public void insertOrUpdateRows() {
        int totalChildCount = blocksAdapter.getItemCount();
        // Every row of the list is visited, each through the holder bound to its position.
        for (int i = 0; i < totalChildCount; i++) {
            LanguageListAdapter.ModelViewHolder holder = (LanguageListAdapter.ModelViewHolder) blocks_rcylr.findViewHolderForAdapterPosition(i);
            Language data = (Language) blocksAdapter.getLiveModel(holder, i);
            // The title tag holds the row id set in bindViewHolder, the same id getLiveModel
            // copied into data.
            int currentId = (int) holder.title_txt.getTag();
            viewModel.insertRow(data, currentId);
        }
    }

}
