/*
 * Binds Objective rows to recyclerview_objective_item views and reads edits back out.
 * bindViewHolder numbers each title from its position, tags the title and remove button with the
 * row id, fills the details field, and sends remove and arrange clicks to removeClick and
 * swapClick with the bound position. getLiveModel rebuilds an Objective from the holder: id from
 * the title tag, user id from the list, position from the index and details from the edit text.
 * Ids move from binding to saving through those view tags.
 */
package com.cytania.myapplication.fragments.sections.objective;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cytania.myapplication.R;
import com.cytania.myapplication.fragments.sections.base.SectionListAdapter;
import com.cytania.myapplication.model.Objective;
import com.cytania.myapplication.widgets.bperin.ButtonAwesome;

import java.util.ArrayList;

public class ObjectiveListAdapter extends SectionListAdapter<ObjectiveListAdapter.ModelViewHolder> {

    public ObjectiveListAdapter(Context context) {
        super(context);
    }

    @Override
    public void initMainArrlst() {
        // Drops the current list in favour of a new empty ArrayList.
        main_arrlst = new ArrayList<>();
    }

    @Override
    public ObjectiveListAdapter.ModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, attaches the row while
        // parent still supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_objective_item, parent, false);
        ObjectiveListAdapter.ModelViewHolder holder = new ObjectiveListAdapter.ModelViewHolder(view);
        return holder;
    }

    @Override
    public void bindViewHolder(ModelViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: ");
        // A null list leaves the holder showing its previous content.
        if (main_arrlst != null) {
            Objective data = ((Objective) main_arrlst.get(position));
            // Numbering starts at one: position 0 shows the section_objective text followed by "
            // 1".
            holder.title_txt.setText(context.getString(R.string.section_objective) + " " + (position + 1));
            // This tag is cast back with (int) when saving, so it has to be an Integer.
            holder.title_txt.setTag(data.getId());

            // remove button
            holder.remove_btn.setTag(data.getId());
            holder.remove_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener keeps the position from bind time and passes it on click.
                    removeClick(v, position);
                }
            });

            // arrange button
            holder.arrange_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swapClick(v, position);
                }
            });

            holder.details_edt.setText(data.getDetails());
        }
    }

    @Override
    public Object getLiveModel(ModelViewHolder holder, int itemPosition) {
        // The id is taken from the tag, so it matches this holder's last binding.
        int id = (int) holder.title_txt.getTag();
        int userId = ((Objective) main_arrlst.get(itemPosition)).getUserId();

        Log.d(TAG, "getLiveModel: itemPosition: " + itemPosition);
        Log.d(TAG, "getLiveModel: userId : " + userId + " , id: " + id);

        // itemPosition becomes the saved position, renumbering rows by their order in the adapter.
        Objective objectiveModel = new Objective(userId, itemPosition, holder.details_edt.getText().toString());
        objectiveModel.setId(id);
        return objectiveModel;
    }


    //ViewHolder
    class ModelViewHolder extends SectionListAdapter.ModelViewHolder {

        TextView title_txt;
        ButtonAwesome remove_btn;
        ButtonAwesome arrange_btn;
        EditText details_edt;

        /**
         * Each view is found once per inflated row and reused on every bind.
         */
        private ModelViewHolder(View itemView) {
            super(itemView);
            title_txt = itemView.findViewById(R.id.title_txt);
            remove_btn = itemView.findViewById(R.id.remove_btn);
            arrange_btn = itemView.findViewById(R.id.arrange_btn);
            details_edt = itemView.findViewById(R.id.details_edt);
        }
    }
}
