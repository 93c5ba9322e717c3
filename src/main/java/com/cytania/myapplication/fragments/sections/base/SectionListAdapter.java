/*
 * Base RecyclerView adapter for editable section lists: it holds the rows, removes and moves them,
 * and collects the ids of removed rows for the fragment to delete on save. Typed text lives only
 * in the item views. Before a removal or move shifts rows, copyDataFromViews stores the affected
 * rows' current text into the list through the subclass's getLiveModel.
 */
package com.cytania.myapplication.fragments.sections.base;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SectionListAdapter<T extends SectionListAdapter.ModelViewHolder> extends RecyclerView.Adapter<SectionListAdapter.ModelViewHolder> {

    public String TAG = "SectionListAdapter";

    public Context context;


    public List<?> main_arrlst = new ArrayList<>();
    public List<?> getMain_arrlst(){
        return main_arrlst;
    }
    public ArrayList<Integer> getDeletedIds(){
        return deletedIds;
    }
    /**
     * Filled by removeClick from the remove button's tag.
     */
    ArrayList<Integer> deletedIds = new ArrayList<>();

    public SectionListAdapter(Context context) {
        this.context = context;
    }


    RecyclerView mRecyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so copyDataFromViews can find the holder bound to a position.
        mRecyclerView = recyclerView;
    }




    public void setListAndNotifyChanged(List<Object> main_arrlst) {
        this.main_arrlst = main_arrlst;
        notifyDataSetChanged();
    }

    public void removeAndNotifyRemoved(int position) {
        main_arrlst.remove(position);
        notifyItemRemoved(position);
        // Rebinding from the removed position on refreshes the numbering and the positions the
        // click listeners hold. Removing index 1 of four rows marks positions 1 to 3 as changed,
        // which covers the rows now at 1 and 2.
        notifyItemRangeChanged(position, main_arrlst.size());
    }

    public void swap(int i, int j) {
        Collections.swap(main_arrlst, i, j);
        notifyItemChanged(i);
        notifyItemChanged(j);
        notifyItemMoved(i, j);
    }


    public <E> void swap(List<E> list, int i, int j) {
        Log.d(TAG, "swap: i");
        E item = list.get(i);
        Log.d(TAG, "swap: i: "+i);
        Log.d(TAG, "swap: j: "+j);
        list.set(i, list.get(j));
        list.set(j, item);
    }


    public void notifyAdded(){
        // Assumes the new row was appended: with four rows it announces position 3.
        notifyItemInserted(main_arrlst.size()-1);
    }


    @Override
    public void onBindViewHolder(SectionListAdapter.ModelViewHolder viewHolder, int position) {
        bindViewHolder((T)viewHolder,position);
    }

    public abstract void bindViewHolder(T viewHolder, int position);

    @Override
    public int getItemCount() {
            return (main_arrlst != null ? main_arrlst.size() : 0);
    }



    public abstract void initMainArrlst();

    public abstract Object getLiveModel(T viewHolder, int itemPosition);


    public class ModelViewHolder extends RecyclerView.ViewHolder{

        public ModelViewHolder(View itemView) {
            super(itemView);
        }
    }






    public void removeClick(View view, int position){

        Log.d(TAG, "onClick: currIdDeleted: "+(int)view.getTag());
        deletedIds.add((int)view.getTag());
        // The rows below are rebound after the removal, so their typed text is kept first.
        for (int i = position + 1; i < main_arrlst.size(); i++) {
            copyDataFromViews(i);
        }
        // For example, removing position 1 of four rows copies rows 2 and 1, then rows 3 and 2,
        // before row 1 is dropped.
        removeAndNotifyRemoved(position);
    }


    // Moves the row one place up, keeping the text typed into both rows
    public void swapClick(View view, int position){
        // The top row has nowhere to move; position 2, for example, is saved together with row 1
        // and then swapped with it.
        if(position != 0) {
            copyDataFromViews(position);
            Log.d(TAG, "swapClick: currItemPosition: " + position);
            swap(position, position - 1);
        }
    }


    // Stores the current contents of the row views into the list before they are rebound
    public void copyDataFromViews(int position){
        // Each row is reached through the holder bound to its position: fragment_section lays out
        // every row, so each position has one.
        int[] positions = new int[]{position,position-1};

        // position is at least 1 in every call from removeClick and swapClick, so position - 1 is
        // a valid index there.
        for(int i : positions){
            T modelVH = (T)mRecyclerView.findViewHolderForAdapterPosition(i);
            Object rowModel = getLiveModel(modelVH, i);
            ((List)main_arrlst).set(i,rowModel);

        }
    }


}
