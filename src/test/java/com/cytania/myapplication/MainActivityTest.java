/*
 * Robolectric test of the app's top-level navigation. It checks that the app opens on HomeFragment
 * with the app title and no up arrow. The profiles button opens ProfilesListFragment and Back
 * returns home; the downloads button opens DownloadListFragment and the toolbar's up arrow returns
 * home.
 */
package com.cytania.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cytania.myapplication.fragments.HomeFragment;
import com.cytania.myapplication.fragments.download.DownloadListFragment;
import com.cytania.myapplication.fragments.profileslist.ProfilesListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Idles the main looper first so pending fragment transactions commit before the holder is
     * read.
     */
    private static Fragment shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_main_holder);
    }

    @Test
    public void startsOnHomeWhoseButtonsOpenProfilesAndDownloads() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity) instanceof HomeFragment);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.toolbar_bahr_cv), toolbar.getTitle().toString());

        // No navigation icon means the home screen shows no up arrow.
        assertNull(toolbar.getNavigationIcon());

        activity.findViewById(R.id.profiles_btn).performClick();
        assertTrue(shown(activity) instanceof ProfilesListFragment);
        // Back pops the transaction added by the button, bringing HomeFragment back.
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof HomeFragment);

        activity.findViewById(R.id.downloads_btn).performClick();
        assertTrue(shown(activity) instanceof DownloadListFragment);
        upArrow(activity.findViewById(R.id.toolbar)).performClick();
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    /**
     * Returns the toolbar's first ImageButton child, which the test treats as the up arrow. If
     * there is none it throws AssertionError, so the test fails rather than clicking nothing.
     */
    private static View upArrow(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no up arrow");
    }
}
