/*
 * Gives fragments a shared way to set up the toolbar, swap fragments into containers and load
 * images into views. setNavigationAndToolBar installs the fragment's toolbar as the activity's
 * action bar, picks a title from the fragment's concrete type and turns on the Up arrow for most
 * screens. addFragment and startFragment both replace whatever sits in a container and can push
 * that change onto the back stack. The image helpers read bitmaps from a file path, from the
 * assets folder or from a drawable resource, and hand the result to an ImageView.
 */
package com.cytania.myapplication.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cytania.myapplication.R;
import com.cytania.myapplication.fragments.HomeFragment;
import com.cytania.myapplication.fragments.download.DownloadListFragment;
import com.cytania.myapplication.fragments.profile.ProfileFragment;
import com.cytania.myapplication.fragments.profileslist.ProfilesListFragment;
import com.cytania.myapplication.fragments.sections.PersonalDetailsFragment;
import com.cytania.myapplication.fragments.sections.achievements.AchievementsFragment;
import com.cytania.myapplication.fragments.sections.education.EducationFragment;
import com.cytania.myapplication.fragments.sections.experience.ExperienceFragment;
import com.cytania.myapplication.fragments.sections.language.LanguageFragment;
import com.cytania.myapplication.fragments.sections.objective.ObjectiveFragment;
import com.cytania.myapplication.fragments.sections.projects.ProjectsFragment;
import com.cytania.myapplication.fragments.sections.skills.SkillsFragment;

import java.io.IOException;
import java.io.InputStream;

public class UiUtils {

    static String TAG = "UiUtils";

    /**
     * The view must contain R.id.toolbar, and the fragment's activity must be an
     * AppCompatActivity, because it is cast without a check; the toolbar becomes the support
     * action bar before its title is set.
     */
    public static void setNavigationAndToolBar(View view, Fragment fragment) {
        Toolbar toolbar =  view.findViewById(R.id.toolbar);

        AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
        activity.setSupportActionBar(toolbar);

        boolean isHomeFragment = false;

        // The type tests run in order and the first match sets the title; a fragment matching none
        // of them keeps the toolbar's current title.
        if(fragment instanceof HomeFragment)
        {
            isHomeFragment = true;
            toolbar.setTitle(activity.getString(R.string.toolbar_bahr_cv));
        }
        else if(fragment instanceof DownloadListFragment){
            toolbar.setTitle(activity.getString(R.string.downloads));
        }
        else if(fragment instanceof ProfilesListFragment){
            toolbar.setTitle(activity.getString(R.string.profiles_list));
        }
        else if(fragment instanceof ProfileFragment){
            toolbar.setTitle(activity.getString(R.string.cv_sections));
        }
        else if(fragment instanceof PersonalDetailsFragment){
            toolbar.setTitle(activity.getString(R.string.personal_details));
        }
        else if(fragment instanceof EducationFragment){
            toolbar.setTitle(activity.getString(R.string.education));
        }
        else if(fragment instanceof ExperienceFragment){
            toolbar.setTitle(activity.getString(R.string.experience));
        }
        else if(fragment instanceof SkillsFragment){
            toolbar.setTitle(activity.getString(R.string.skills));
        }
        else if(fragment instanceof ObjectiveFragment){
            toolbar.setTitle(activity.getString(R.string.objective));
        }
        else if(fragment instanceof AchievementsFragment){
            toolbar.setTitle(activity.getString(R.string.achievements));
        }
        else if(fragment instanceof LanguageFragment){
            toolbar.setTitle(activity.getString(R.string.language));
        }
        else if(fragment instanceof ProjectsFragment){
            toolbar.setTitle(activity.getString(R.string.projects));
        }

        // Only HomeFragment and ProfilesListFragment skip this step; for them the Up arrow is left
        // as it was, since it is never switched off here.
        if(!isHomeFragment && !(fragment instanceof ProfilesListFragment)){
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The context must be an AppCompatActivity. replace removes whatever fragment is in container
     * id; when added to the back stack, Back undoes the transaction and brings the previous
     * fragment back.
     */
    public static void addFragment(Context context, int id, Fragment fragment, boolean allowToAddToBackstack) {
        FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.replace(id, fragment);

        if (allowToAddToBackstack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Same as addFragment, but it always targets R.id.fragment_main_holder and uses the fragment
     * manager it is given.
     */
    public static void startFragment(
            Fragment fragment, FragmentManager fragmentManager, boolean allowAddingToBackStack){

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_main_holder, fragment);
        if (allowAddingToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public static void setImageSrc(ImageView imageView, String imageSrc) {
        Log.d(TAG, "setImageSrc: imageSrc: " + imageSrc);
        // A null or empty path leaves the ImageView unchanged; a file BitmapFactory cannot decode
        // yields null, which clears the image.
        if (imageSrc != null && !imageSrc.isEmpty()){
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            // A sample size of 1 decodes at full resolution.
            bitmapOptions.inSampleSize = 1;

            final Bitmap myBitmap = BitmapFactory.decodeFile(imageSrc, bitmapOptions);

            imageView.setImageBitmap(myBitmap);
        }
    }

    public static void setImageSrcFromAssets(Context context, ImageView imageView, String imageSrc) {
        Log.d(TAG, "setImageSrc: imageSrc: " + imageSrc);
        // The path is relative to the assets folder; a null bitmap from a failed load is still
        // set, clearing the view.
        if (imageSrc != null && !imageSrc.isEmpty()){

            Bitmap myBitmap = getBitmapFromAssets(context, imageSrc);
            Log.d(TAG, "setImageSrcFromAssets: bitmap: " + myBitmap);
            imageView.setImageBitmap(myBitmap);
        }
    }

    /**
     * Returns null if the asset cannot be opened or the stream cannot be rewound; once opened, the
     * stream is closed in the finally block on every path.
     */
    public static Bitmap getBitmapFromAssets(Context context, String file) {
        AssetManager am = context.getAssets();
        InputStream bitmap;
        try {
            bitmap = am.open(file);
        } catch (IOException e) {
            Log.d(TAG, "getBitmapFromAssets: e: " + e.getMessage());
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the image bounds into options and produces no bitmap.
        options.inJustDecodeBounds = true;

        options.inSampleSize = 1;

        BitmapFactory.decodeStream(bitmap, null, options);
        try {
            // Rewinds the stream to its start so the full decode below reads the whole image
            // again; an IOException here returns null.
            bitmap.reset();
            options.inJustDecodeBounds = false;

            return BitmapFactory.decodeStream(bitmap,null,options);
        } catch (IOException e) {
            return null;
        } finally {
            try {
                bitmap.close();
            } catch (IOException e) {
                Log.d(TAG, "getBitmapFromAssets: e: " + e.getMessage());
            }
        }
    }

    public static void setImageSrcFromRes(Context context, ImageView imageView, int drawableID) {
        // On API 21 and above, the drawable is resolved against the application's theme; older
        // versions use the one-argument form.
        if(Build.VERSION.SDK_INT >= 21) imageView.setImageDrawable(context.getResources().
                getDrawable(drawableID, context.getApplicationContext().getTheme()) );
        else imageView.setImageDrawable(context.getResources().getDrawable(drawableID));
    }
}
