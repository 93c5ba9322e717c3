/*
 * Robolectric tests that drive the real main activity through the profile screens: the profiles
 * list, the new-profile form, the per-profile section list, the personal details editor with its
 * photo picker, and the path lookup for picked documents. Each test starts the app in the before
 * hook and seeds profiles straight into the database through saveProfile. It then clicks views and
 * reads back both what is shown and what the database holds through profiles(). Views are looked
 * up on the activity afresh after each navigation. List rows are read only after rows() has waited
 * for the adapter and the laid-out children to agree, and app state is reset after every test.
 */
package com.cytania.myapplication.fragments;

import static com.cytania.myapplication.TestSupport.clickMenuItem;
import static com.cytania.myapplication.TestSupport.db;
import static com.cytania.myapplication.TestSupport.idleMain;
import static com.cytania.myapplication.TestSupport.idleUntil;
import static com.cytania.myapplication.TestSupport.offMain;
import static com.cytania.myapplication.TestSupport.shown;
import static com.cytania.myapplication.TestSupport.startApp;
import static com.cytania.myapplication.TestSupport.valueOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytania.myapplication.MainActivity;
import com.cytania.myapplication.R;
import com.cytania.myapplication.TestSupport;
import com.cytania.myapplication.fragments.profile.ProfileFragment;
import com.cytania.myapplication.fragments.profile.SectionsListAdapter;
import com.cytania.myapplication.fragments.profileslist.ProfilesListFragment;
import com.cytania.myapplication.fragments.sections.PersonalDetailsFragment;
import com.cytania.myapplication.fragments.sections.achievements.AchievementsFragment;
import com.cytania.myapplication.fragments.sections.education.EducationFragment;
import com.cytania.myapplication.fragments.sections.experience.ExperienceFragment;
import com.cytania.myapplication.fragments.sections.language.LanguageFragment;
import com.cytania.myapplication.fragments.sections.objective.ObjectiveFragment;
import com.cytania.myapplication.fragments.sections.projects.ProjectsFragment;
import com.cytania.myapplication.fragments.sections.skills.SkillsFragment;
import com.cytania.myapplication.fragments.templatefragment.TemplatesFragment;
import com.cytania.myapplication.model.PersonalDetails;
import com.cytania.myapplication.utils.PathUtil;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * The tall 1000dp screen lets every list row be laid out at once. rows() waits for the child count
 * to equal the item count, which could not happen for rows out of view, such as the last of the
 * eight section rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ProfilesTest {
    /**
     * Replaced in the photo test after the app is recreated, so the helpers that look up views
     * read the activity now on screen.
     */
    private MainActivity activity;

    @Before
    public void start() {
        activity = startApp();
    }

    @After
    public void resetAppState() throws Exception {
        TestSupport.resetAppState();
    }

    private int saveProfile(String name) {
        return offMain(() -> db().personalDetailsDao().insert(
                new PersonalDetails(name, "Engineer", "Street 1", name + "@x.org", "123", ""))).intValue();
    }

    private List<PersonalDetails> profiles() {
        // The condition given to valueOf accepts any list, an empty one included.
        return valueOf(db().personalDetailsDao().getAllPesonaletails(), all -> true);
    }

    private RecyclerView rows(int id, int count) {
        // Idling first lets a pending fragment change finish, so findViewById finds the list of
        // the screen now shown.
        idleMain();
        RecyclerView list = activity.findViewById(id);
        // Both counts must match: the adapter can hold its items before layout has made the row
        // views that getChildAt returns.
        idleUntil(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    private Fragment openProfilesList() {
        // The profiles button opens the list screen, and shown hands back the fragment now
        // displayed.
        activity.findViewById(R.id.profiles_btn).performClick();
        return shown(activity);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void profilesListShowsEachProfileAndItsButtons() {
        saveProfile("Ann");
        // Bob is saved second, so he is the second row; his image is empty, yet his row still
        // shows a drawable.
        int bob = saveProfile("Bob");
        assertTrue(openProfilesList() instanceof ProfilesListFragment);
        RecyclerView list = rows(R.id.profiles_rcylr, 2);
        View second = list.getChildAt(1);
        assertEquals("Bob", ((TextView) second.findViewById(R.id.name_txt)).getText().toString());
        assertEquals("Bob@x.org", ((TextView) second.findViewById(R.id.email_txt)).getText().toString());
        assertNotNull(((ImageView) second.findViewById(R.id.person_img)).getDrawable());

        // The view-CV button opens the templates screen with the profile id under "param1".
        // Navigating up returns to the list, whose rows are waited for again before the row itself
        // is clicked.
        second.findViewById(R.id.viewCv_btn).performClick();
        Fragment templates = shown(activity);
        assertTrue(templates instanceof TemplatesFragment);
        assertEquals(bob, templates.getArguments().getInt("param1"));
        activity.onSupportNavigateUp();

        rows(R.id.profiles_rcylr, 2).getChildAt(1).performClick();
        Fragment profile = shown(activity);
        assertTrue(profile instanceof ProfileFragment);
        // The profile screen gets the id as a string inside a serialized HashMap, not as an int
        // argument.
        assertEquals(String.valueOf(bob), ((java.util.HashMap<?, ?>) profile.getArguments()
                .getSerializable(ProfileFragment.INTENT_MAP)).get(ProfileFragment.USER_ID));
    }

    @Test
    public void newProfileNeedsEveryFieldThenIsSavedAndOpened() {
        openProfilesList();
        activity.findViewById(R.id.add_fab).performClick();
        assertTrue(shown(activity) instanceof PersonalDetailsFragment);

        // Saving the untouched form marks the name as required.
        activity.findViewById(R.id.save_btn).performClick();
        assertEquals("required field", ((EditText) activity.findViewById(R.id.name_edt)).getError().toString());
        type(R.id.name_edt, "Ann Lee");
        type(R.id.positionName_edt, "Engineer");
        type(R.id.address_edt, "Street 1");
        type(R.id.phone_edt, "123");
        // With only the email left empty, the error moves to the email field, the phone field
        // carries none, and nothing is stored.
        activity.findViewById(R.id.save_btn).performClick();
        assertEquals("required field", ((EditText) activity.findViewById(R.id.email_edt)).getError().toString());
        assertNull(((EditText) activity.findViewById(R.id.phone_edt)).getError());
        assertTrue(profiles().isEmpty());

        type(R.id.email_edt, "ann@x.org");
        // A profile saved without a photo stores an empty image path, and the app moves on to the
        // profile screen with its eight section rows.
        activity.findViewById(R.id.save_btn).performClick();
        List<PersonalDetails> saved = profiles();
        assertEquals(1, saved.size());
        assertEquals("Ann Lee", saved.get(0).getName());
        assertEquals("", saved.get(0).getImage());
        Fragment profile = shown(activity);
        assertTrue(profile instanceof ProfileFragment);
        assertEquals(8, rows(R.id.sections_rclr, 8).getAdapter().getItemCount());
    }

    @Test
    public void profileScreenOpensEachSectionForThatProfile() {
        int ann = saveProfile("Ann");
        openProfilesList();
        rows(R.id.profiles_rcylr, 1).getChildAt(0).performClick();
        // Position in this list must match the row position on the profile screen.
        List<Class<?>> screens = Arrays.asList(PersonalDetailsFragment.class, EducationFragment.class,
                ExperienceFragment.class, SkillsFragment.class, ObjectiveFragment.class, AchievementsFragment.class,
                LanguageFragment.class, ProjectsFragment.class);
        for (int row = 0; row < screens.size(); row++) {
            // The section list is looked up again each pass, since a view found before navigating
            // may belong to a screen no longer shown.
            rows(R.id.sections_rclr, 8).getChildAt(row).performClick();
            Fragment section = shown(activity);
            assertEquals(screens.get(row), section.getClass());
            // Every section screen gets the profile id as an int under the adapter's USER_ID key.
            assertEquals(ann, section.getArguments().getInt(SectionsListAdapter.USER_ID));
            activity.onSupportNavigateUp();
            assertTrue(shown(activity) instanceof ProfileFragment);
        }
    }

    @Test
    public void editingLoadsTheSavedValuesAndSavingUpdatesThem() {
        int ann = saveProfile("Ann");
        openProfilesList();
        rows(R.id.profiles_rcylr, 1).getChildAt(0).performClick();
        rows(R.id.sections_rclr, 8).getChildAt(0).performClick();
        shown(activity);
        EditText email = activity.findViewById(R.id.email_edt);
        // The form fills its saved values after it appears, so the test waits for the email before
        // reading the other fields.
        idleUntil(() -> email.getText().toString().equals("Ann@x.org"));
        assertEquals("Street 1", ((EditText) activity.findViewById(R.id.address_edt)).getText().toString());

        type(R.id.email_edt, "ann@new.org");
        // Saving edits the existing row: still one profile, same id, new email, and the editor
        // stays on screen.
        activity.findViewById(R.id.save_btn).performClick();
        List<PersonalDetails> saved = profiles();
        assertEquals(1, saved.size());
        assertEquals(ann, saved.get(0).getId());
        assertEquals("ann@new.org", saved.get(0).getEmail());
        assertTrue(shown(activity) instanceof PersonalDetailsFragment);
    }

    @Test
    public void deleteFromTheRowMenuRemovesTheProfile() {
        saveProfile("Ann");
        saveProfile("Bob");
        openProfilesList();
        // Deleting through the first row's menu removes Ann, leaving only Bob in the database and
        // one row on screen.
        rows(R.id.profiles_rcylr, 2).getChildAt(0).findViewById(R.id.menu_img).performClick();
        assertTrue(clickMenuItem(R.id.delete_mnu));
        assertEquals(Arrays.asList("Bob"), names(profiles()));
        assertEquals(1, rows(R.id.profiles_rcylr, 1).getAdapter().getItemCount());

        rows(R.id.profiles_rcylr, 1).getChildAt(0).findViewById(R.id.menu_img).performClick();
        // The duplicate item on the remaining row leaves the stored profiles as they were, just
        // Bob.
        assertTrue(clickMenuItem(R.id.duplicate_mnu));
        assertEquals(Arrays.asList("Bob"), names(profiles()));
    }

    private static List<String> names(List<PersonalDetails> rows) {
        // Keeps the list's order, so comparisons check order as well as contents.
        java.util.List<String> names = new java.util.ArrayList<>();
        for (PersonalDetails row : rows) {
            names.add(row.getName());
        }
        return names;
    }

    private File image(String name) throws Exception {
        // The 8x8 PNG is written beside the cache directory, in the app's data directory; its file
        // name is what the cropped output later keeps.
        File file = new File(activity.getCacheDir().getParentFile(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the crop screen that the form started, writing the cropped picture it asked for. */
    private Uri answerCrop(ShadowActivity shadow, Uri expectedSource) throws Exception {
        // Takes the next activity started for a result, so this must run right after the form
        // asked for a crop and before anything else is started.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(new ComponentName(activity, CropImageActivity.class), crop.getComponent());
        assertEquals(expectedSource, crop.getData());
        // The output uri comes from the form; a small PNG is written at its path, and the result
        // returns OK with that same uri.
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100,
                new FileOutputStream(output.getPath()));
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        // Idling lets the form handle the result and show the picture before the caller checks it.
        idleMain();
        return output;
    }

    /** The media provider, as far as the gallery pick needs it: the picked file's path. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by the test before the provider is created; each query answers with this file's
         * path.
         */
        static File picked;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Each row holds one value, so the cursor fits only a one-column projection; a wider
            // one makes addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{picked.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A picker may answer with a document on another storage volume, or in the downloads. */
    @Test
    public void pickedDocumentsResolveToTheirFiles() throws Exception {
        // Each authority is registered as a provider of this package that answers the documents
        // provider interface, which is how the platform tells a document uri from a plain content
        // uri.
        for (String authority : new String[]{"com.android.externalstorage.documents",
                "com.android.providers.downloads.documents"}) {
            ProviderInfo provider = new ProviderInfo();
            provider.authority = authority;
            provider.packageName = activity.getPackageName();
            provider.name = authority;
            shadowOf(activity.getPackageManager()).addOrUpdateProvider(provider);
            shadowOf(activity.getPackageManager()).addIntentFilterForProvider(
                    new ComponentName(provider.packageName, authority), new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        }
        // An external-storage document id names the volume before the colon and the path after it:
        // "1234-ABCD:DCIM/a.png" becomes /storage/1234-ABCD/DCIM/a.png.
        assertEquals("/storage/1234-ABCD/DCIM/a.png", PathUtil.getPath(activity, DocumentsContract.buildDocumentUri(
                "com.android.externalstorage.documents", "1234-ABCD:DCIM/a.png")));
        // A downloads id with the raw: prefix already holds the full path, which comes back
        // without the prefix.
        assertEquals("/sdcard/Download/a.png", PathUtil.getPath(activity, DocumentsContract.buildDocumentUri(
                "com.android.providers.downloads.documents", "raw:/sdcard/Download/a.png")));
    }

    @Test
    public void photoFromGalleryOrCameraIsCroppedShownAndSavedAndRemoveRestoresThePlaceholder() throws Exception {
        int ann = saveProfile("Ann");
        openProfilesList();
        rows(R.id.profiles_rcylr, 1).getChildAt(0).performClick();
        rows(R.id.sections_rclr, 8).getChildAt(0).performClick();
        shown(activity);
        ShadowActivity shadow = shadowOf(activity);
        ImageView photo = activity.findViewById(R.id.person_img);

        // Gallery: the picked content uri is resolved to its file through the media provider.
        File picked = image("picked.png");
        // The authority "media" matches the provider created below, so resolving this uri queries
        // Gallery and gets picked.png's path.
        Uri pickedUri = Uri.parse("content://media/external/images/media/7");
        Gallery.picked = picked;
        Robolectric.buildContentProvider(Gallery.class).create("media");
        // The change button asks for a pick; once the picked uri is answered, the crop screen
        // receives that same uri as its source.
        activity.findViewById(R.id.change_btn).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(pickedUri));
        Uri cropped = answerCrop(shadow, pickedUri);
        // The cropped file keeps the picked file's name, and saving stores the cropped path as the
        // profile image.
        assertEquals("picked.png", new File(cropped.getPath()).getName());
        assertTrue(photo.getDrawable() instanceof BitmapDrawable);
        activity.findViewById(R.id.save_btn).performClick();
        assertEquals(cropped.getPath(), profiles().get(0).getImage());

        // An item that resolves to no file is still cropped, read through its uri.
        Uri unresolved = Uri.parse("content://other/images/8");
        activity.findViewById(R.id.change_btn).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(unresolved));
        answerCrop(shadow, unresolved);

        // Camera: the photo goes to a file shared through the FileProvider, then is cropped.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        // Registering an activity for the capture action lets the take-photo button find a camera
        // to start.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        activity.findViewById(R.id.takePhoto_btn).performClick();
        ShadowActivity.IntentForResult captureRequest = shadow.getNextStartedActivityForResult();
        Intent capture = captureRequest.intent;
        // The capture intent carries a FileProvider uri whose last segment names a file already
        // created in the app's external Pictures directory before the camera runs.
        Uri photoUri = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.cytania.myapplication.GenericFileProvider", photoUri.getAuthority());
        File taken = new File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES),
                photoUri.getLastPathSegment());
        assertTrue(taken.exists());
        // The camera returns to the screen made anew meanwhile.
        activity = TestSupport.recreateApp();
        shadow = shadowOf(activity);
        // The result reaches the new activity with null data, and the crop source expected is the
        // file uri of the photo file, so nothing is taken from the result intent.
        shadow.callOnActivityResult(captureRequest.requestCode, Activity.RESULT_OK, null);
        idleMain();
        answerCrop(shadow, Uri.fromFile(taken));
        // Looked up again because the earlier ImageView belonged to the activity before
        // recreation.
        photo = activity.findViewById(R.id.person_img);

        activity.findViewById(R.id.remove_btn).performClick();
        assertTrue(!(photo.getDrawable() instanceof BitmapDrawable) || photo.getDrawable().getIntrinsicWidth() == 96);
        // Saving after remove clears the stored image to an empty path and keeps the same profile
        // id.
        activity.findViewById(R.id.save_btn).performClick();
        assertEquals("", profiles().get(0).getImage());
        assertEquals(ann, profiles().get(0).getId());
    }
}
