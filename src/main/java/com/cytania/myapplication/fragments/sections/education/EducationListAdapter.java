/*
 * Binds each Education in main_arrlst to an inflated education row and reads edited rows back into
 * new Education objects. bindViewHolder fills the title, the four text fields and both button
 * listeners, and it tags the title with the model's id. getLiveModel later reads that tag along
 * with the current field text, so the tag links a row on screen to its stored record.
 */
package com.cytania.myapplication.fragments.sections.education;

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
import com.cytania.myapplication.model.Education;
import com.cytania.myapplication.widgets.bperin.ButtonAwesome;

import java.util.ArrayList;

public class EducationListAdapter extends SectionListAdapter<EducationListAdapter.ModelViewHolder> {


    public EducationListAdapter(Context context) {
        super(context);
    }


    @Override
    public void initMainArrlst() {
        main_arrlst = new ArrayList<>();
    }


    @NonNull
    @Override
    public ModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_education_item,parent,false);
        ModelViewHolder evh = new ModelViewHolder(view);
        return evh;
    }

    @Override
    public void bindViewHolder(final ModelViewHolder holder, final int position) {
        Log.d(TAG, "onBindViewHolder: ");
        if(main_arrlst != null){
            Education model = ( Education ) main_arrlst.get( position );


            // Titles are numbered from one, so the entry at position 0 shows the section label
            // followed by 1.
            holder.title_txt.setText(context.getString(R.string.settion_education) + " " + (position + 1));
            // This id is read back as an int by getLiveModel and by the fragment's
            // insertOrUpdateRows.
            holder.title_txt.setTag(model.getId());
            holder.remove_btn.setTag(model.getId());
            // The listener keeps the position from this bind and passes it to removeClick. The
            // arrange button passes it to swapClick the same way.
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

            holder.faculty_edt.setText(model.getFaculaty());
            holder.university_edt.setText(model.getUniversity());
            holder.grade_edt.setText(model.getGrade());
            holder.year_edt.setText(model.getYear());
        }

    }




    @Override
    public Object getLiveModel(ModelViewHolder holder, int itemPosition) {
        // The id comes from the holder's title tag, not from the stored model.
        int rowId = (int) holder.title_txt.getTag();
        Education  model = ( Education ) main_arrlst.get(itemPosition);
        Log.d(TAG, "getLiveModel: itemPosition: "+ itemPosition);
        Log.d(TAG, "getLiveModel: userId : "+ model.getUserId() + " , id: " + rowId );

        // The first text argument is always empty. The rest come from the university, faculty,
        // grade and year fields in that order. userId is kept from the stored model, and
        // itemPosition becomes the entry's position. Edits are captured in a new object, and
        // main_arrlst is left unchanged.
        Education arrangedModel = new Education(model.getUserId(),itemPosition,
                "",
                holder.university_edt.getText().toString(),
                holder.faculty_edt.getText().toString(),
                holder.grade_edt.getText().toString(),
                holder.year_edt.getText().toString());
        arrangedModel.setId(rowId);

        return arrangedModel;
    }



    /**
     * Looks up each row's views once, when the row is inflated, so every later bind reuses them.
     */
    class ModelViewHolder extends SectionListAdapter.ModelViewHolder {

        TextView title_txt;
        ButtonAwesome remove_btn;
        ButtonAwesome arrange_btn;

        EditText university_edt;
        EditText faculty_edt;
        EditText grade_edt;
        EditText year_edt;

        private ModelViewHolder(@NonNull View itemView) {
            super(itemView);

            title_txt =itemView.findViewById(R.id.title_txt);

            remove_btn = itemView.findViewById(R.id.remove_btn);
            arrange_btn = itemView.findViewById(R.id.arrange_btn);

            university_edt = itemView.findViewById(R.id.university_edt);
            faculty_edt = itemView.findViewById(R.id.faculty_edt);
            grade_edt = itemView.findViewById(R.id.grade_edt);
            year_edt = itemView.findViewById(R.id.year_edt);

        }
    }



}
