/*
 * Builds the template list from the folders under the assets templates directory, one
 * TemplateModel per entry, and supplies the path strings used to find a template and its preview
 * image.
 */
package com.cytania.myapplication.fragments.templatefragment;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TemplatesHelper {
    static String TAG = "TemplatesHelper";
    public static String assetsDir = "file:///android_asset" ;
    public static String templatesDir = "templates" ;
    public  static String templatesPath = assetsDir + File.separator + templatesDir ;
    public static String previewImgName="preview.png" ;

    public static List<TemplateModel> getTemplateModels(Context context)
    {
        List<TemplateModel> templateModels = new ArrayList<>();
        String []  files =  getTemplatesNames(context);

        for (int i = 0; i < files.length; i++) {
            String file = files[i];
            String templatePath = templatesPath + File.separator + file ;
            String previewImagePath = templatesDir + File.separator + file + File.separator + previewImgName ;
            Log.d(TAG, "getTemplateModels: i: "+ i+ " , templatePath: "+templatePath);
            Log.d(TAG, "getTemplateModels: previewImagePath: "+previewImagePath);

            templateModels.add(new TemplateModel( templatePath, file, previewImagePath) );
        }
        Log.d(TAG, "getTemplateModels size: "+templateModels.size());

        return  templateModels ;
    }


    /**
     * Lists only the top-level entries of the templates asset folder; on IOException the empty
     * array is returned, so callers get zero templates instead of an error.
     */
    public static String[] getTemplatesNames(Context context){
        AssetManager assetManager = context.getAssets();
        String [] files = new String[0];

        try {
            files = assetManager.list("templates");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "getTemplatesNames: files: "+ files.length);

        return files ;
    }


    public static String getTemplatesPath(){
        Log.d(TAG, "getTemplatesPath: templatesPath: "+templatesPath);

        return  templatesPath ;
    }

    /**
     * Appends the name to templatesPath, giving the same URL form as a model's templatePath.
     */
    public static String getThisTemplatePath(String templateName){
        String templatePath = getTemplatesPath() + File.separator + templateName ;
        Log.d(TAG, "getTemplatesPath: templatePath: "+templatePath);

        return  templatePath ;
    }

    /**
     * Ignores the context and always returns the fixed name index.html.
     */
    public static String getIndexFile(Context context){
                return "index.html" ;

    }

}
