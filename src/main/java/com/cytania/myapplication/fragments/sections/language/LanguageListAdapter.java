/*
 * Binds Language rows to recyclerview_language_item views and reads edits back out of them.
 * bindViewHolder numbers each title from its position, stores the row id as a tag on the title and
 * remove button, fills the name and level fields, and routes the remove and arrange buttons to
 * removeClick and swapClick with the bound position. getLiveModel later rebuilds a Language from
 * the same holder: id from the title tag, user id from the list, position from the index, and name
 * and level from the edit texts. Ids thus travel between binding and saving through view tags.
 */
package com.cytania.myapplication.fragments.sections.language;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cytania.myapplication.R;
import com.cytania.myapplication.fragments.sections.base.SectionListAdapter;
import com.cytania.myapplication.model.Language;
import com.cytania.myapplication.widgets.bperin.ButtonAwesome;

import java.util.ArrayList;

public class LanguageListAdapter extends SectionListAdapter<LanguageListAdapter.ModelViewHolder> {

    public LanguageListAdapter(Context context) {
        super(context);
    }

    @Override
    public void initMainArrlst() {
        // Replaces whatever list the adapter held with a new empty ArrayList.
        main_arrlst = new ArrayList<>();
    }

    @Override
    public LanguageListAdapter.ModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_language_item, parent, false);
        LanguageListAdapter.ModelViewHolder holder = new LanguageListAdapter.ModelViewHolder(view);
        return holder;
    }

    @Override
    public void bindViewHolder(ModelViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: ");
        // With a null list the holder keeps whatever it showed before.
        if (main_arrlst != null) {
            Language data = ((Language) main_arrlst.get(position));
            // Titles count from one, e.g. position 2 shows the section_language text followed by "
            // 3".
            holder.title_txt.setText(context.getString(R.string.section_language) + " " + (position + 1));
            // The tag is later read back with an (int) cast, so it must hold an Integer or that
            // cast throws ClassCastException.
            holder.title_txt.setTag(data.getId());

            // remove button
            holder.remove_btn.setTag(data.getId());
            holder.remove_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound, so the click reports that bound
                    // position.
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

            holder.name_edt.setText(data.getName());
            holder.level_edt.setText(data.getLevel());
        }
    }

    @Override
    public Object getLiveModel(LanguageListAdapter.ModelViewHolder holder, int itemPosition) {
        // The id comes from the tag, so it is whatever this holder was last bound with.
        int id = (int) holder.title_txt.getTag();
        int userId = ((Language) main_arrlst.get(itemPosition)).getUserId();

        Log.d(TAG, "getLiveModel: itemPosition: " + itemPosition);
        Log.d(TAG, "getLiveModel: userId : " + userId + " , id: " + id);

        // itemPosition becomes the saved position, so rows are renumbered by their current order
        // in the adapter.
        Language languageModel = new Language(userId, itemPosition, holder.name_edt.getText().toString(), holder.level_edt.getText().toString());
        ((Language) languageModel).setId(id);
        return languageModel;
    }


    //ViewHolder
    class ModelViewHolder extends SectionListAdapter.ModelViewHolder {

        TextView title_txt;
        ButtonAwesome remove_btn;
        ButtonAwesome arrange_btn;
        EditText name_edt;
        EditText level_edt;

        /**
         * Child views are looked up once per inflated row so binding can reuse them without
         * searching again.
         */
        private ModelViewHolder(View itemView) {
            super(itemView);
            title_txt = itemView.findViewById(R.id.title_txt);
            remove_btn = itemView.findViewById(R.id.remove_btn);
            arrange_btn = itemView.findViewById(R.id.arrange_btn);
            name_edt = itemView.findViewById(R.id.name_edt);
            level_edt = itemView.findViewById(R.id.level_edt);
        }
    }
}
