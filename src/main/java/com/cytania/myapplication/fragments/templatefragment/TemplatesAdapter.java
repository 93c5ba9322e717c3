/*
 * Binds the template list to a RecyclerView grid. Each item shows a preview image loaded from
 * assets and two buttons, and their clicks go to the OnItemClickListener given at construction,
 * along with the item's position and template name. The list arrives later through
 * setTemplateList, and until then the adapter reports no items. Item size comes from the
 * screen-dimension map passed in by the fragment.
 */
package com.cytania.myapplication.fragments.templatefragment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cytania.myapplication.R;
import com.cytania.myapplication.utils.Constants;
import com.cytania.myapplication.utils.UiUtils;
import com.cytania.myapplication.widgets.bperin.ButtonAwesome;

import java.util.HashMap;
import java.util.List;

public class TemplatesAdapter extends RecyclerView.Adapter<TemplatesAdapter.TemplateViewHolder> {
    private final LayoutInflater layoutInflater;
    private Context mContext ;
    /**
     * Screen dimensions; only the Constants.width entry is read, to size each preview image.
     */
    private HashMap<String, Integer> hashMap ;
    private OnItemClickListener onItemClickListener ;
    List<TemplateModel> templateModels ;

    public TemplatesAdapter(Context context , OnItemClickListener onItemClickListener , HashMap<String, Integer> hashMap) {
        layoutInflater = LayoutInflater.from(context);
        this.onItemClickListener = onItemClickListener ;
        this.mContext = context ;
        this.hashMap = hashMap ;

    }


    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_template, viewGroup , false);
        return new TemplateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder templateViewHolder, int position) {
        // A fresh params object is built on each bind, and both WRAP_CONTENT values are
        // overwritten just below.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT , ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Height is the width entry minus 50 and width is half the height, so a 1080 width gives
        // 1030 by 515. A missing entry becomes the string "null", and parseInt then throws
        // NumberFormatException.
        params.height =  Integer.parseInt(""+hashMap.get(Constants.width)) - 50;
        params.width = params.height / 2;
        Log.d("paramsheight", "" + params.height);
        templateViewHolder.image.setLayoutParams(params);
        if(templateModels!=null){
            TemplateModel templateModel = templateModels.get(position);
            templateViewHolder.setData(templateModel.getPreviewImagePath() , position , templateModel.getTemplateName());

        }

    }

    @Override
    public int getItemCount() {

        if(templateModels!=null)
        return templateModels.size();
        else return 0 ;
    }



    /**
     * Replaces the whole list and redraws every item; passing null empties the grid.
     */
    public void setTemplateList(List<TemplateModel> templates){
        this.templateModels = templates;
        notifyDataSetChanged();
    }



    class TemplateViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ButtonAwesome preview, downLoad;
        View itemView ;

        public TemplateViewHolder(View itemView) {
            super(itemView);

            this.itemView =itemView ;
            image = itemView.findViewById(R.id.image);
            downLoad = itemView.findViewById(R.id.download);
            preview = itemView.findViewById(R.id.preview);

        }



        /**
         * Listeners are set again on each bind, so a recycled holder reports the position and name
         * it now shows rather than those of its previous item.
         */
        public void setData(String previewImage, int position, String templateName) {
            UiUtils.setImageSrcFromAssets(mContext , image , previewImage );
            downLoad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClickDownload(position, v , templateName);
                }
            });

            preview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClickPreview(position, v , templateName);
                }
            });

        }
    }

    /**
     * Implemented by TemplatesFragment, which starts a preview or a download from these calls.
     */
    public interface OnItemClickListener {
        void onItemClickDownload(int position, View v , String templateName);
        void onItemClickPreview(int position, View v , String templateName);
    }
}
