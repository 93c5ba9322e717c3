/*
 * Robolectric test of the seven résumé-section repositories and the personal-details repository
 * against the app's real storage. Each section test hands its repository's insert, plain read,
 * LiveData read and bulk delete to checkSection as functions, so one scenario covers all seven.
 * The personal-details test checks insert ids, update, and delete counts. Every section call is
 * followed by flushAsyncTasks, idleUntil or valueOf before any read, because writes complete
 * asynchronously.
 */
package com.cytania.myapplication.repository;

import static com.cytania.myapplication.TestSupport.app;
import static com.cytania.myapplication.TestSupport.flushAsyncTasks;
import static com.cytania.myapplication.TestSupport.idleUntil;
import static com.cytania.myapplication.TestSupport.offMain;
import static com.cytania.myapplication.TestSupport.valueOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.cytania.myapplication.TestSupport;
import com.cytania.myapplication.model.Achievements;
import com.cytania.myapplication.model.Education;
import com.cytania.myapplication.model.Experience;
import com.cytania.myapplication.model.Language;
import com.cytania.myapplication.model.Objective;
import com.cytania.myapplication.model.PersonalDetails;
import com.cytania.myapplication.model.Projects;
import com.cytania.myapplication.model.Skills;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {

    /**
     * Runs after every test so the next one starts from whatever TestSupport.resetAppState
     * restores, not from rows left by this one.
     */
    @After
    public void resetAppState() throws Exception {
        TestSupport.resetAppState();
    }

    /**
     * Builds a row of any section type from its owner, order position and the one text field the
     * test reads back; constructor references such as Skills::new fit it directly.
     */
    interface RowFactory<T> {
        T row(int userId, int orderPosition, String text);
    }

    /**
     * Two rows for profile 1, inserted out of order, and one for profile 2: profile 1 reads back
     * its two in order, an update by id changes one, and deleteByIn removes profile 1's alone.
     */
    private <T> void checkSection(RowFactory<T> factory, Function<T, String> text, Function<T, Integer> id,
                                  BiConsumer<T, Integer> insertOrUpdate, Function<Integer, List<T>> noLive,
                                  Function<Integer, LiveData<List<T>>> live, Consumer<ArrayList<Integer>> deleteByIn) {
        // Inserted with position 1 before position 0, so reading back "first", "second" proves the
        // read sorts by orderPosition, not by insertion order; the 0 passed as id marks a new row.
        insertOrUpdate.accept(factory.row(1, 1, "second"), 0);
        insertOrUpdate.accept(factory.row(1, 0, "first"), 0);
        insertOrUpdate.accept(factory.row(2, 0, "other"), 0);
        // The inserts run asynchronously, so they must be flushed before any read sees them.
        flushAsyncTasks();

        List<T> rows = offMain(() -> noLive.apply(1));
        assertEquals(Arrays.asList("first", "second"), rows.stream().map(text).collect(Collectors.toList()));
        // A predicate of true takes the first value the LiveData emits, which must already hold
        // both profile-1 rows.
        assertEquals(2, valueOf(live.apply(1), list -> true).size());

        // The id is assigned on insert, so it is read back from the stored row rather than known
        // in advance.
        int firstId = id.apply(rows.get(0));
        T changed = factory.row(1, 0, "changed");
        // The factory sets only owner, position and text, so the existing id is put on the
        // replacement row by reflection.
        setId(changed, firstId);
        insertOrUpdate.accept(changed, firstId);
        flushAsyncTasks();
        assertEquals("changed", text.apply(offMain(() -> noLive.apply(1)).get(0)));
        // Still two rows: the write replaced row firstId instead of adding a third.
        assertEquals(2, offMain(() -> noLive.apply(1)).size());

        // Both profile-1 ids go in one list, leaving profile 2's row out of it.
        deleteByIn.accept(new ArrayList<>(Arrays.asList(firstId, id.apply(rows.get(1)))));
        // The delete is not flushed here; the test instead polls until the profile-1 query comes
        // back empty.
        idleUntil(() -> offMain(() -> noLive.apply(1)).isEmpty());
        assertEquals(Arrays.asList("other"), offMain(() -> noLive.apply(2)).stream().map(text).collect(Collectors.toList()));
    }

    /**
     * Calls the row's public setId(int) by reflection; any failure, such as a missing method,
     * becomes an IllegalStateException that fails the test.
     */
    private static void setId(Object row, int id) {
        try {
            row.getClass().getMethod("setId", int.class).invoke(row, id);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void education() {
        EducationRepository repository = new EducationRepository(app());
        // Only the university field carries the test text; the other constructor arguments are
        // fixed filler.
        checkSection((user, order, text) -> new Education(user, order, "", text, "faculty", "A", "2020"),
                Education::getUniversity, Education::getId, repository::insert,
                repository::getEducationDataNoLive, repository::getEducationData, repository::deleteByIn);
    }

    @Test
    public void experience() {
        ExperienceRepository repository = new ExperienceRepository(app());
        checkSection((user, order, text) -> new Experience(user, order, text, "Engineer", "2018", "2020", "details"),
                Experience::getCompanyName, Experience::getId, repository::insert,
                repository::getExperienceDataNoLive, repository::getExperienceData, repository::deleteByIn);
    }

    @Test
    public void skills() {
        SkillsRepository repository = new SkillsRepository(app());
        checkSection(Skills::new, Skills::getDetails, Skills::getId, repository::insert,
                repository::getSkillsDataNoLive, repository::getSkillsData, repository::deleteByIn);
    }

    @Test
    public void objective() {
        ObjectiveRepository repository = new ObjectiveRepository(app());
        checkSection(Objective::new, Objective::getDetails, Objective::getId, repository::insert,
                repository::getObjectivesDataNoLive, repository::getObjectiveData, repository::deleteByIn);
    }

    @Test
    public void achievements() {
        AchievementsRepository repository = new AchievementsRepository(app());
        checkSection(Achievements::new, Achievements::getDetails, Achievements::getId, repository::insert,
                repository::getAchievemantsNoLive, repository::getAchievementsData, repository::deleteByIn);
    }

    @Test
    public void language() {
        LanguageRepository repository = new LanguageRepository(app());
        checkSection((user, order, text) -> new Language(user, order, text, "fluent"),
                Language::getName, Language::getId, repository::insert,
                repository::getLanguageDataNoLive, repository::getLanguageData, repository::deleteByIn);
    }

    @Test
    public void projects() {
        ProjectsRpository repository = new ProjectsRpository(app());
        checkSection((user, order, text) -> new Projects(user, order, text, "description"),
                Projects::getTitle, Projects::getId, repository::insert,
                repository::getProjectsDataNoLive, repository::getProjectsData, repository::deleteByIn);
    }

    @Test
    public void personalDetailsInsertReturnsTheIdUpdateKeepsItAndDeleteByIdCounts() throws Exception {
        PersonalDetailsRepository repository = new PersonalDetailsRepository(app());
        // Taken before any insert, so the later valueOf calls see the inserts and the delete reach
        // this one LiveData.
        LiveData<List<PersonalDetails>> all = repository.getAllPersonalData();

        // Unlike the section repositories, insert here hands back the new row's id, and the second
        // id must be larger than the first.
        Long id = repository.insert(new PersonalDetails("Ann", "Engineer", "Street 1", "ann@x.org", "123", ""), 0);
        Long other = repository.insert(new PersonalDetails("Bob", "Cook", "Street 2", "bob@x.org", "456", ""), 0);
        assertTrue(id > 0 && other > id);
        // Waits for an emission that holds both rows, not just the first one emitted.
        assertEquals(2, valueOf(all, list -> list.size() == 2).size());

        PersonalDetails edited = new PersonalDetails("Ann B", "Engineer", "Street 1", "ann@x.org", "123", "/photo.png");
        edited.setId(id.intValue());
        // update returns null rather than an id or count, and the test pins that.
        assertNull(repository.update(edited, id.intValue()));
        PersonalDetails saved = offMain(() -> repository.getPersonalDataNoLive(id.intValue())).get(0);
        assertEquals("Ann B", saved.getName());
        assertEquals("/photo.png", saved.getImage());
        assertEquals("Ann B", valueOf(repository.getPersonalData(id.intValue()), row -> true).getName());

        // deleteById returns the number of rows removed: 1 the first time, 0 when repeated because
        // the row is already gone.
        assertEquals(1, repository.deleteById(id.intValue()));
        assertEquals(0, repository.deleteById(id.intValue()));
        // Waits for the LiveData to shrink to one row and checks that only Ann's was removed.
        assertEquals("Bob", valueOf(all, list -> list.size() == 1).get(0).getName());
    }
}
