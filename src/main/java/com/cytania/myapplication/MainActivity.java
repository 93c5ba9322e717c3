/*
 * Shows the home screen on first launch and asks for external storage write access if it is not
 * yet granted, so later downloads can be saved.
 */
package com.cytania.myapplication;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cytania.myapplication.fragments.HomeFragment;
import com.cytania.myapplication.fragments.templatefragment.TemplatesFragment;
import com.cytania.myapplication.utils.UiUtils;

/**
 * The launcher activity: holds every screen's fragment in fragment_main_holder.
 */
public class MainActivity extends AppCompatActivity implements TemplatesFragment.OnFragmentInteractionListener {

    /**
     * Request code that tags the storage permission request.
     */
    static final int STORAGE_PERMISSION_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment that was showing, and adding HomeFragment again would stack a second copy.
        if (savedInstanceState == null) {
            UiUtils.startFragment(HomeFragment.newInstance(), getSupportFragmentManager(), false);
            // DownloadPdf copies each CV into the public Downloads folder.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // The request is asynchronous, so onCreate returns before the user answers.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation pops one fragment off the back stack instead of finishing the activity.
        getSupportFragmentManager().popBackStack();
        return true;
    }

    /**
     * Required by the TemplatesFragment listener interface, and the activity takes no action on
     * the URI.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
