/*
 * Binds project entries to list rows and reads them back from the rows for saving. Each bound row
 * shows a numbered heading and puts the entry's title and description in edit fields. It also
 * stores the entry id in the tags of its heading and remove button. getLiveModel later combines
 * that id with the typed text to build a fresh model. Remove and reorder taps are passed to the
 * base class together with the row's bound position.
 */
package com.cytania.myapplication.fragments.sections.projects;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cytania.myapplication.R;
import com.cytania.myapplication.fragments.sections.base.SectionListAdapter;
import com.cytania.myapplication.model.Projects;
import com.cytania.myapplication.widgets.bperin.ButtonAwesome;

import java.util.ArrayList;

public class ProjectsListAdapter extends SectionListAdapter<ProjectsListAdapter.ModelViewHolder> {

    public ProjectsListAdapter(Context context) {
        super(context);
    }

    @Override
    public void initMainArrlst() {
        // Gives the adapter an empty list of its own before any entries are handed to it.
        main_arrlst = new ArrayList<>();
    }

    @NonNull
    @Override
    public ModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_project_item, parent, false);
        return new ProjectsListAdapter.ModelViewHolder(view);
    }

    @Override
    public void bindViewHolder(@NonNull ModelViewHolder holder, final int position) {
        Log.d(TAG, "onBindViewHolder: ");
        if (main_arrlst != null) {

            final Projects item = (Projects) main_arrlst.get(position);
            // The heading is the section label followed by the one-based position, so the row at
            // position 0 shows the label then 1.
            holder.title_txt.setText(context.getString(R.string.section_projects) + " " + (position + 1));

            // the row id is kept in the tags to identify the row on save and remove
            holder.title_txt.setTag(item.getId());
            holder.remove_btn.setTag(item.getId());

            // The listener keeps the position this holder was bound at; rebinding the holder
            // replaces it with a listener for the new position.
            holder.remove_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeClick(v, position);
                }
            });

            holder.arrange_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swapClick(v, position);
                }
            });

            holder.projTitle_edt.setText(item.getTitle());
            holder.description_edt.setText(item.getDescription());
        }
    }

    @Override
    public Object getLiveModel(ModelViewHolder item, int itemPosition) {

        // The id comes from the tag set in bindViewHolder and the text from the edit fields, so
        // typing that has not been saved yet is captured. Only userId is taken from the backing
        // entry. For a row at position 1 tagged 7, the result is a new Projects with that userId,
        // order 1, the typed title and description, and id 7.
        int id = (int) item.title_txt.getTag();
        Projects backModel = (Projects) main_arrlst.get(itemPosition);
        Log.d(TAG, "getLiveModel: itemPosition: " + itemPosition);
        Log.d(TAG, "getLiveModel: userId : " + backModel.getUserId() + " , id: " + id);

        Projects model = new Projects(
                backModel.getUserId(),
                itemPosition,
                item.projTitle_edt.getText().toString(),
                item.description_edt.getText().toString());

        model.setId(id);

        return model;
    }

    /**
     * The views are looked up once, when the holder is created, from the project row layout and
     * then reused on every bind.
     */
    class ModelViewHolder extends SectionListAdapter.ModelViewHolder {
        TextView title_txt;
        ButtonAwesome remove_btn, arrange_btn;
        EditText projTitle_edt, description_edt;

        private ModelViewHolder(@NonNull View itemView) {
            super(itemView);

            title_txt = itemView.findViewById(R.id.title_txt);
            remove_btn = itemView.findViewById(R.id.remove_btn);
            arrange_btn = itemView.findViewById(R.id.arrange_btn);

            projTitle_edt = itemView.findViewById(R.id.projTitle_edt);
            description_edt = itemView.findViewById(R.id.description_edt);
        }
    }
}
