/*
 * Drives the CV output path with real clicks under Robolectric. It stores a profile with an entry
 * in every section, opens the templates screen, previews a template as a PDF, downloads one to the
 * public Downloads folder, and shares and deletes from the downloads list. PDFBox reads each PDF
 * back: its text must contain every saved entry, and its first page must hold an XObject. @Before
 * starts the app and @After calls TestSupport.resetAppState, so each test begins with an empty
 * database.
 */
package com.cytania.myapplication.fragments;

import static com.cytania.myapplication.TestSupport.clickMenuItem;
import static com.cytania.myapplication.TestSupport.db;
import static com.cytania.myapplication.TestSupport.idleMain;
import static com.cytania.myapplication.TestSupport.idleUntil;
import static com.cytania.myapplication.TestSupport.offMain;
import static com.cytania.myapplication.TestSupport.shown;
import static com.cytania.myapplication.TestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytania.myapplication.MainActivity;
import com.cytania.myapplication.PdfActivity;
import com.cytania.myapplication.R;
import com.cytania.myapplication.TestSupport;
import com.cytania.myapplication.fragments.download.DownloadListFragment;
import com.cytania.myapplication.fragments.templatefragment.TemplatesFragment;
import com.cytania.myapplication.model.Achievements;
import com.cytania.myapplication.model.Education;
import com.cytania.myapplication.model.Experience;
import com.cytania.myapplication.model.Language;
import com.cytania.myapplication.model.Objective;
import com.cytania.myapplication.model.PersonalDetails;
import com.cytania.myapplication.model.Projects;
import com.cytania.myapplication.model.Skills;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class CvOutputTest {
    private MainActivity activity;

    /** A profile with a photo and one entry in every section, saved as the screens save it. */
    public static int saveFullProfile() throws Exception {
        // A 20x20 blank PNG whose path becomes the profile image, so the generated PDF has a
        // picture for hasPicture to find.
        File photo = new File(TestSupport.app().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Room refuses the main thread, so the inserts run on a worker and the id is returned from
        // it.
        return offMain(() -> {
            // insert returns the new row id as a long. Cast to int, it becomes the userId of every
            // section row below.
            int id = (int) db().personalDetailsDao().insert(
                    new PersonalDetails("Ann Lee", "Engineer", "Street 1", "ann@x.org", "123", photo.getPath()));
            // The education name is left empty, so the PDF text check below looks only for the
            // university.
            db().educationDAo().insert(new Education(id, 0, "", "Oxford University", "Physics", "A", "2015"));
            db().experienceDao().insert(new Experience(id, 0, "Acme Corp", "Developer", "2016", "2020", "Built tools"));
            db().skillsDao().insert(new Skills(id, 0, "Java programming"));
            db().objectiveDAo().insert(new Objective(id, 0, "Write good software"));
            db().projectsDao().insert(new Projects(id, 0, "Route planner", "Plans routes"));
            db().languageDao().insert(new Language(id, 0, "French", "Fluent"));
            db().achievementsDao().insert(new Achievements(id, 0, "Award winner"));
            return id;
        });
    }

    @Before
    public void openTemplates() {
        activity = startApp();
    }

    @After
    public void resetAppState() throws Exception {
        TestSupport.resetAppState();
    }

    /**
     * Saves the profile, opens the profiles list, and waits until its single row is laid out (the
     * database is fresh, so the count is exactly 1). It then opens that profile's templates and
     * waits for template rows. Loading happens off the main thread, hence idleUntil rather than a
     * single idle.
     */
    private RecyclerView templates() throws Exception {
        saveFullProfile();
        activity.findViewById(R.id.profiles_btn).performClick();
        idleMain();
        RecyclerView profiles = activity.findViewById(R.id.profiles_rcylr);
        idleUntil(() -> profiles.getChildCount() == 1);
        profiles.getChildAt(0).findViewById(R.id.viewCv_btn).performClick();
        assertTrue(shown(activity) instanceof TemplatesFragment);
        RecyclerView templates = activity.findViewById(R.id.tempalte_recycle);
        idleUntil(() -> templates.getChildCount() > 0);
        return templates;
    }

    /**
     * Returns the text of every page.
     */
    private static String text(File pdf) throws Exception {
        try (PDDocument document = PDDocument.load(pdf)) {
            return new PDFTextStripper().getText(document);
        }
    }

    /**
     * True when page 0's resources name any XObject, image or form. A page with only text returns
     * false.
     */
    private static boolean hasPicture(File pdf) throws Exception {
        try (PDDocument document = PDDocument.load(pdf)) {
            return document.getPage(0).getResources().getXObjectNames().iterator().hasNext();
        }
    }

    /**
     * Same folder with ".pdf" replaced by ".png": downloads/Ann_Lee_template_3.pdf maps to
     * downloads/Ann_Lee_template_3.png.
     */
    private static File thumbnail(File pdf) {
        return new File(pdf.getParent(), pdf.getName().replace(".pdf", ".png"));
    }

    @Test
    public void templatesScreenShowsTheEightBundledTemplates() throws Exception {
        RecyclerView templates = templates();
        // The adapter holds all eight templates, even if fewer rows are laid out.
        assertEquals(8, templates.getAdapter().getItemCount());
        ImageView preview = templates.getChildAt(0).findViewById(R.id.image);
        assertNotNull(((BitmapDrawable) preview.getDrawable()).getBitmap());
    }

    @Test
    public void previewPrintsTheFilledTemplateToPdfAndShowsIt() throws Exception {
        RecyclerView templates = templates();
        // Drops earlier started activities so the next one recorded is the PDF viewer.
        shadowOf(activity).clearNextStartedActivities();
        templates.getChildAt(0).findViewById(R.id.preview).performClick();
        // The PDF is printed in the background; the viewer intent only appears once it is done.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, PdfActivity.class), shown.getComponent());
        File pdf = new File(shown.getStringExtra("destnation"));
        assertEquals(new File(activity.getCacheDir(), "downloads"), pdf.getParentFile());
        // The space in "Ann Lee" is replaced by an underscore, followed by "_template_".
        assertTrue(pdf.getName().startsWith("Ann_Lee_template_"));
        String text = text(pdf);
        // One string from each section, so a section missing from the template fails with its own
        // entry as the message.
        for (String entry : new String[]{"Ann Lee", "Oxford University", "Acme Corp", "Java programming",
                "Write good software", "Route planner", "French", "Award winner"}) {
            assertTrue(entry, text.contains(entry));
        }
        assertTrue(hasPicture(pdf));
        // The thumbnail is written after the PDF, so the test waits for a non-empty file before
        // checking the progress overlay.
        idleUntil(() -> thumbnail(pdf).length() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_layout).getVisibility());

        // Starts the viewer with the very intent the app sent, so it renders the real PDF.
        PdfActivity viewer = Robolectric.buildActivity(PdfActivity.class, shown).setup().get();
        LinearLayout pages = viewer.findViewById(R.id.pages_lnr);
        assertTrue(pages.getChildCount() >= 1);
        assertNotNull(((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap());
        viewer.onSupportNavigateUp();
        // Up finishes the viewer.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void downloadCopiesThePdfToDownloadsAndRegistersIt() throws Exception {
        // Makes sure the public Downloads folder exists for the copy to land in.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        templates().getChildAt(1).findViewById(R.id.download).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // The shadow DownloadManager counts completed downloads the app registers. One means the
        // copy was registered.
        idleUntil(() -> downloads.getCompletedDownloadsCount() == 1);
        idleMain();
        File[] copies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        // Exactly one file, since the folder holds nothing but this copy.
        assertEquals(1, copies.length);
        assertTrue(text(copies[0]).contains("Ann Lee"));
        // The copy keeps the cached PDF's name, which locates the cached PDF and its thumbnail.
        File cached = new File(new File(activity.getCacheDir(), "downloads"), copies[0].getName());
        assertTrue(thumbnail(cached).length() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_layout).getVisibility());
        // Downloading does not leave the templates screen or start the viewer.
        assertTrue(shown(activity) instanceof TemplatesFragment);
    }

    /**
     * Writes a three-byte file that is not a real PDF. The downloads list only looks at file
     * names.
     */
    private static File write(File folder, String name) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    @Test
    public void downloadsListShowsPdfsWithThumbnailsSharesAndDeletes() throws Exception {
        File folder = new File(activity.getCacheDir(), "downloads");
        folder.mkdirs();
        File pdf = write(folder, "Ann_template_1.pdf");
        File png = write(folder, "Ann_template_1.png");
        // A PDF with no matching PNG. The list is expected to show only the pair above, so its
        // count is 1.
        write(folder, "Half_template_2.pdf");

        activity.findViewById(R.id.downloads_btn).performClick();
        assertTrue(shown(activity) instanceof DownloadListFragment);
        RecyclerView rows = activity.findViewById(R.id.downloads_rcylr);
        idleUntil(() -> rows.getChildCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Ann_template_1.pdf", ((TextView) rows.getChildAt(0).findViewById(R.id.fileName_txt)).getText().toString());

        // Opens the row's popup menu; clickMenuItem then invokes the item as a tap on it would.
        rows.getChildAt(0).findViewById(R.id.menu_img).performClick();
        assertTrue(clickMenuItem(R.id.share_mnu));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.cytania.myapplication.GenericFileProvider", stream.getAuthority());
        // Reading through the content resolver reaches the three bytes written above.
        assertEquals(3, activity.getContentResolver().openInputStream(stream).available());

        // The menu is opened again because the share click closed it.
        rows.getChildAt(0).findViewById(R.id.menu_img).performClick();
        assertTrue(clickMenuItem(R.id.delete_mnu));
        assertFalse(pdf.exists());
        // Delete removes the PNG thumbnail with the PDF, and the adapter drops the row.
        assertFalse(png.exists());
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
