/*
 * Binds achievement rows to item views that have a title, a details box, a remove button and a
 * move-up button, and rebuilds a row's model from what is currently typed. Each row's id is stored
 * as the tag of its title and of its remove button. The base adapter reads the remove tag to
 * record deletions, and getLiveModel reads the title tag so that a saved row keeps its id.
 */
package com.cytania.myapplication.fragments.sections.achievements;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cytania.myapplication.R;
import com.cytania.myapplication.fragments.sections.base.SectionListAdapter;
import com.cytania.myapplication.model.Achievements;
import com.cytania.myapplication.widgets.bperin.ButtonAwesome;

import java.util.ArrayList;

public class AchievementsListAdapter extends SectionListAdapter<AchievementsListAdapter.ModelViewHolder> {

    public AchievementsListAdapter(Context context) {
        super(context);
    }

    @Override
    public void initMainArrlst() {
        main_arrlst = new ArrayList<>();
    }


    @Override
    public ModelViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View listItem= LayoutInflater.from(context).inflate(R.layout.recyclerview_achievement_item, viewGroup, false);
        return new ModelViewHolder(listItem);
    }


    @Override
    public void bindViewHolder(ModelViewHolder viewHolder, final int position) {
        Log.d(TAG, "onBindViewHolder: ");
        if (main_arrlst != null) {
            final Achievements rowModel = (Achievements) main_arrlst.get(position);
            // Titles number rows from one by position, so position 0 shows the
            // section_achievements string followed by 1; the numbers change when rows are rebound
            // after a move or removal.
            viewHolder.title_txt.setText(context.getString(R.string.section_achievements)+" "+(position + 1));
            viewHolder.title_txt.setTag(rowModel.getId());
            viewHolder.remove_btn.setTag(rowModel.getId());
            // The listener keeps the position from this bind; the base adapter rebinds rows after
            // removing or swapping so that it matches again.
            viewHolder.remove_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeClick(view,position);
                }
            });

            viewHolder.arrange_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    swapClick(view,position);
                }
            });

            viewHolder.details_edt.setText(rowModel.getDetails());
        }
    }



    /**
     * Builds a fresh model rather than changing the stored one. It keeps the stored row's user id,
     * takes the given position as its second value and the text in the details box, and gets the
     * id back from the title tag.
     */
    @Override
    public Object getLiveModel(ModelViewHolder viewHolder, int itemPosition){
        int currId = (int)viewHolder.title_txt.getTag();

        Achievements model = (Achievements) main_arrlst.get(itemPosition);

        Log.d(TAG, "getLiveModel: itemPosition: "+itemPosition);
        Log.d(TAG, "getLiveModel: userId : "+model.getUserId() +" , id: "+currId);
        Achievements liveModel = new Achievements(model.getUserId(),itemPosition,viewHolder.details_edt.getText().toString());
        liveModel.setId(currId);

        return liveModel;
    }


    class ModelViewHolder extends SectionListAdapter.ModelViewHolder {
        TextView title_txt;
        ButtonAwesome remove_btn;
        ButtonAwesome arrange_btn;
        EditText details_edt;
        private ModelViewHolder(View itemView) {
            super(itemView);
            title_txt = itemView.findViewById(R.id.title_txt);
            remove_btn = itemView.findViewById(R.id.remove_btn);
            arrange_btn = itemView.findViewById(R.id.arrange_btn);
            details_edt = itemView.findViewById(R.id.details_edt);
        }
    }
}
