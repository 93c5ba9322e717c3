/*
 * Runs the shared screen for a user's editable section list, while subclasses supply the view
 * model, adapter, layout, data loading, row creation and row saving. onCreate calls setVars before
 * onCreateView, and this order must hold because setOnCreateViewVars attaches blocksAdapter to the
 * list view. The save button stays hidden until a row is added or data arrives. A save first
 * writes every current row and then deletes the rows the adapter recorded as removed.
 */
package com.cytania.myapplication.fragments.sections.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytania.myapplication.R;
import com.cytania.myapplication.fragments.profile.SectionsListAdapter;
import com.cytania.myapplication.utils.UiUtils;
import com.cytania.myapplication.widgets.bperin.ButtonAwesome;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionFragment extends Fragment {
    String TAG = "SectionFragment";

    public List<?> main_arrlst;
    public SectionListAdapter blocksAdapter;
    public RecyclerView blocks_rcylr;
    public SectionViewModelInterface viewModel;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    public int userId = 0;

    public ButtonAwesome add_btn;
    public ButtonAwesome save_btn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before userId is read from the arguments, so userId is still 0 while setVars runs.
        setVars();
        if (getArguments() != null) {
            userId = getArguments().getInt(SectionsListAdapter.USER_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(inflater,container,savedInstanceState);
        setOnCreateViewVars(view);
        // Observing data comes after setOnCreateViewVars, since a loaded result may call
        // showSaveButton, which needs the save_btn found there.
        setRecyclerData();
        setAddAndSaveListener();
        return view;
    }

    public void setOnCreateViewVars(View view){

        UiUtils.setNavigationAndToolBar(view, this);

        blocks_rcylr = view.findViewById(R.id.blocks_rcylr);
        add_btn = view.findViewById(R.id.add_btn);
        save_btn = view.findViewById(R.id.save_btn);
        save_btn.setVisibility(View.GONE);

        blocks_rcylr.setAdapter(blocksAdapter);

    }


    public void setAddAndSaveListener(){
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onCreate: userid 2: "+userId);
                addItemToList();
                // notifyAdded announces the adapter's last position, so addItemToList must append
                // to the end of the list the adapter holds.
                blocksAdapter.notifyAdded();
                Log.d(TAG, "onClick: main_arrlst: "+main_arrlst.size());
                showSaveButton();
            }
        });

        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveClick();
                Toast.makeText(getActivity(),"Item Saved", Toast.LENGTH_SHORT).show();
            }
        });
    }


    public void showSaveButton(){
        if (save_btn.getVisibility() == View.GONE) {
            save_btn.setVisibility(View.VISIBLE);
        }
    }

    public void saveClick(){
        insertOrUpdateRows();
        deleteRows();
    }

    public void deleteRows(){

        ArrayList<Integer> deletedIds = blocksAdapter.getDeletedIds();
        Log.d(TAG, "deleteRows: deletedIds : "+deletedIds.size());
        // An empty list of removed ids sends nothing to the view model.
        if(deletedIds.size()>0){
            viewModel.deleteByIn(deletedIds);
        }
    }


    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    public abstract void setRecyclerData();
    public abstract void addItemToList();
    public abstract void insertOrUpdateRows();
    public abstract void setVars();

}
