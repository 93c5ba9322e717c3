/*
 * Robolectric tests of the seven list-style section editors, each run through the one scenario in
 * edit(): rows are added, typed, reordered, removed and saved. After each save the rows stored for
 * the profile are read back in order and compared. Each test seeds one profile in the before hook
 * and keeps its id in userId, which both opens the editor and keys the database reads. The tests
 * differ only in the editor factory, the text field typed into, the query that reads rows without
 * live data, and the getter that turns a row into the compared text.
 */
package com.cytania.myapplication.fragments;

import static com.cytania.myapplication.TestSupport.db;
import static com.cytania.myapplication.TestSupport.idleMain;
import static com.cytania.myapplication.TestSupport.idleUntil;
import static com.cytania.myapplication.TestSupport.offMain;
import static com.cytania.myapplication.TestSupport.shown;
import static com.cytania.myapplication.TestSupport.startApp;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytania.myapplication.MainActivity;
import com.cytania.myapplication.R;
import com.cytania.myapplication.TestSupport;
import com.cytania.myapplication.fragments.profile.SectionsListAdapter;
import com.cytania.myapplication.fragments.sections.achievements.AchievementsFragment;
import com.cytania.myapplication.fragments.sections.education.EducationFragment;
import com.cytania.myapplication.fragments.sections.experience.ExperienceFragment;
import com.cytania.myapplication.fragments.sections.language.LanguageFragment;
import com.cytania.myapplication.fragments.sections.objective.ObjectiveFragment;
import com.cytania.myapplication.fragments.sections.projects.ProjectsFragment;
import com.cytania.myapplication.fragments.sections.skills.SkillsFragment;
import com.cytania.myapplication.model.Achievements;
import com.cytania.myapplication.model.Education;
import com.cytania.myapplication.model.Experience;
import com.cytania.myapplication.model.Language;
import com.cytania.myapplication.model.Objective;
import com.cytania.myapplication.model.PersonalDetails;
import com.cytania.myapplication.model.Projects;
import com.cytania.myapplication.model.Skills;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * The scenario waits for four laid-out rows, so all four must fit on this phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SectionEditorsTest {
    private MainActivity activity;
    private int userId;

    @Before
    public void start() {
        activity = startApp();
        // The new profile's id, used to open each editor and to read back its rows.
        userId = offMain(() -> db().personalDetailsDao().insert(
                new PersonalDetails("Ann", "Engineer", "Street 1", "ann@x.org", "123", ""))).intValue();
    }

    @After
    public void resetAppState() throws Exception {
        TestSupport.resetAppState();
    }

    /** Lets the screen take in what the database sends back after a save. */
    private static void settle() {
        // Waits half a second of wall time while idling, so what the database sends after a save
        // reaches the screen before the next edits.
        long end = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /**
     * Runs the query through offMain and maps each row to its text in the query's order, so the
     * comparisons check order too.
     */
    private <T> List<String> saved(IntFunction<List<T>> rows, Function<T, String> text) {
        return offMain(() -> {
            List<String> texts = new ArrayList<>();
            for (T row : rows.apply(userId)) {
                texts.add(text.apply(row));
            }
            return texts;
        });
    }

    private RecyclerView blocks() {
        // Idling first lets pending clicks and layout finish before the list is looked up.
        idleMain();
        return activity.findViewById(R.id.blocks_rcylr);
    }

    private RecyclerView blocks(int count) {
        RecyclerView blocks = blocks();
        // Waits until exactly count row views are laid out, as after an add or a remove.
        idleUntil(() -> blocks.getChildCount() == count);
        return blocks;
    }

    private void click(int row, int button) {
        blocks().getChildAt(row).findViewById(button).performClick();
        // Idling lets the adapter redraw after the click, so the next lookup sees the new order.
        idleMain();
    }

    private String typed(int row, int field) {
        return ((EditText) blocks().getChildAt(row).findViewById(field)).getText().toString();
    }

    /**
     * On a phone's screen, add four rows and type them, move the third up keeping the typed text,
     * remove the row it passed and save; then edit a saved row, move it up, remove the first row
     * and save: the database follows each step.
     */
    private <T> void edit(Supplier<Fragment> screen, int field, IntFunction<List<T>> rows, Function<T, String> text) {
        Bundle bundle = new Bundle();
        // The editor is opened with the profile id under USER_ID, the key every section screen
        // reads.
        bundle.putInt(SectionsListAdapter.USER_ID, userId);
        SectionsListAdapter.setBundleAndStartFragment(activity, screen.get(), bundle);
        shown(activity);
        View save = activity.findViewById(R.id.save_btn);
        // Save stays hidden while the editor has no rows and is shown once a row exists.
        assertEquals(View.GONE, save.getVisibility());

        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.add_btn).performClick();
        }
        RecyclerView blocks = blocks(4);
        assertEquals(View.VISIBLE, save.getVisibility());
        // Rows get "A", "B", "C", "D" from the letters at positions 0 to 3.
        for (int i = 0; i < 4; i++) {
            ((EditText) blocks.getChildAt(i).findViewById(field)).setText("ABCD".substring(i, i + 1));
        }
        // Arrange on row 2 moves it above the row before it: A, C, B, D.
        click(2, R.id.arrange_btn);
        assertEquals("C", typed(1, field));
        assertEquals("B", typed(2, field));
        // Removing row 2 drops B, leaving A, C, D.
        click(2, R.id.remove_btn);
        blocks(3);
        assertEquals("D", typed(2, field));
        save.performClick();
        idleUntil(() -> saved(rows, text).equals(Arrays.asList("A", "C", "D")));
        settle();

        ((EditText) blocks(3).getChildAt(2).findViewById(field)).setText("D, edited");
        click(2, R.id.arrange_btn);
        click(0, R.id.remove_btn);
        blocks(2);
        save.performClick();
        // The stored rows must then be exactly these two in this order, so A is gone from the
        // database too.
        idleUntil(() -> saved(rows, text).equals(Arrays.asList("D, edited", "C")));
    }

    @Test
    public void education() {
        // Each test only supplies the pieces edit() varies on.
        edit(EducationFragment::newInstance, R.id.university_edt,
                id -> db().educationDAo().getEducationDataNoLive(id), Education::getUniversity);
    }

    @Test
    public void experience() {
        edit(ExperienceFragment::newInstance, R.id.company_edt,
                id -> db().experienceDao().getExperienceDataNoLive(id), Experience::getCompanyName);
    }

    @Test
    public void skills() {
        edit(SkillsFragment::newInstance, R.id.details_edt,
                id -> db().skillsDao().getSkillsDataNoLive(id), Skills::getDetails);
    }

    @Test
    public void objective() {
        edit(ObjectiveFragment::newInstance, R.id.details_edt,
                id -> db().objectiveDAo().getObjectivesDataNoLive(id), Objective::getDetails);
    }

    @Test
    public void achievements() {
        edit(AchievementsFragment::newInstance, R.id.details_edt,
                id -> db().achievementsDao().getAchievemantsNoLive(id), Achievements::getDetails);
    }

    @Test
    public void language() {
        edit(LanguageFragment::newInstance, R.id.name_edt,
                id -> db().languageDao().getLanguageDataNoLive(id), Language::getName);
    }

    @Test
    public void projects() {
        edit(ProjectsFragment::newInstance, R.id.projTitle_edt,
                id -> db().projectsDao().getProjectsDataNoLive(id), Projects::getTitle);
    }
}
