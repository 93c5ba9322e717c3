/*
 * Binds each Experience in main_arrlst to an inflated experience row and turns an edited row back
 * into a fresh Experience. bindViewHolder writes the numbered title, the five text fields and the
 * remove and arrange listeners, and it stores the model's id as the title's tag. getLiveModel
 * reads that tag with the fields' current text, so the id set at bind time decides which stored
 * record a row's edits belong to.
 */
package com.cytania.myapplication.fragments.sections.experience;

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
import com.cytania.myapplication.model.Experience;
import com.cytania.myapplication.widgets.bperin.ButtonAwesome;

import java.util.ArrayList;

public class ExperienceListAdapter extends SectionListAdapter<ExperienceListAdapter.ModelViewHolder> {


    public ExperienceListAdapter(Context context) {
        super(context);
    }


    @Override
    public void initMainArrlst() {
        main_arrlst = new ArrayList<>();
    }


    @NonNull
    @Override
    public ModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_experience_item,parent,false);
        ModelViewHolder evh = new ModelViewHolder(view);
        return evh;
    }

    @Override
    public void bindViewHolder(final ModelViewHolder holder, final int position) {
        Log.d(TAG, "onBindViewHolder: ");
        if(main_arrlst != null){
            Experience model = ( Experience ) main_arrlst.get( position );


            // The title counts from one: position 2 shows the section label followed by 3.
            holder.title_txt.setText(context.getString(R.string.section_experience) + " " + (position + 1));
            // The fragment's insertOrUpdateRows and getLiveModel both cast this tag back to int.
            holder.title_txt.setTag(model.getId());
            holder.remove_btn.setTag(model.getId());
            // The position captured at this bind is what removeClick receives. The arrange button
            // hands the same value to swapClick.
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

            holder.company_edt.setText(model.getCompanyName());
            holder.job_edt.setText(model.getJobTitle());
            holder.startDate_edt.setText(model.getStartDate());
            holder.endDate_edt.setText(model.getEndDate());
            holder.details_edt.setText(model.getDetails());
        }

    }




    @Override
    public Object getLiveModel(ModelViewHolder holder, int itemPosition) {
        // The row id is taken from the title tag rather than from the stored model.
        int rowId = (int) holder.title_txt.getTag();
        Experience  model = ( Experience ) main_arrlst.get(itemPosition);
        Log.d(TAG, "getLiveModel: itemPosition: "+ itemPosition);
        Log.d(TAG, "getLiveModel: userId : "+ model.getUserId() + " , id: " + rowId );

        // The text comes from the company, job, start date, end date and details fields in that
        // order. userId is copied from the stored model, and itemPosition becomes the entry's
        // position. Edits are captured in a new object, and main_arrlst is left unchanged.
        Experience arrangedModel = new Experience(model.getUserId(),itemPosition,
                holder.company_edt.getText().toString(),
                holder.job_edt.getText().toString(),
                holder.startDate_edt.getText().toString(),
                holder.endDate_edt.getText().toString(),
                holder.details_edt.getText().toString());
        arrangedModel.setId(rowId);
        return arrangedModel;
    }



    /**
     * Caches one row's views when the row is inflated, so each bind avoids repeating the
     * findViewById lookups.
     */
    class ModelViewHolder extends SectionListAdapter.ModelViewHolder {

        TextView title_txt;
        ButtonAwesome remove_btn;
        ButtonAwesome arrange_btn;

        EditText company_edt;
        EditText job_edt;
        EditText startDate_edt;
        EditText endDate_edt;
        EditText details_edt;

        private ModelViewHolder(@NonNull View itemView) {
            super(itemView);

            title_txt =itemView.findViewById(R.id.title_txt);

            remove_btn = itemView.findViewById(R.id.remove_btn);
            arrange_btn = itemView.findViewById(R.id.arrange_btn);

            company_edt = itemView.findViewById(R.id.company_edt);
            job_edt = itemView.findViewById(R.id.job_edt);
            startDate_edt = itemView.findViewById(R.id.startDate_edt);
            endDate_edt = itemView.findViewById(R.id.endDate_edt);
            details_edt = itemView.findViewById(R.id.details_edt);

        }
    }



}
