/*
 * Robolectric tests that fill each of the eight HTML templates from a map of section lists, parse
 * the resulting HTML with Jsoup and check what it shows. data() builds the map with one personal
 * details entry and either one entry per section, taken from ENTRIES, or empty lists. edit()
 * passes the map to EditTemplate under the name template_N. sections() gives, per template, the
 * element id of each section in the same order as ENTRIES, so the tests can pair each id with the
 * text it must hold and check its inline display style.
 */
package com.cytania.myapplication.pdfGenrator.edittemplates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cytania.myapplication.TestSupport;
import com.cytania.myapplication.model.Achievements;
import com.cytania.myapplication.model.Education;
import com.cytania.myapplication.model.Experience;
import com.cytania.myapplication.model.Language;
import com.cytania.myapplication.model.Objective;
import com.cytania.myapplication.model.PersonalDetails;
import com.cytania.myapplication.model.Projects;
import com.cytania.myapplication.model.Skills;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditTemplatesTest {
    /**
     * One text per section, in the order sections() lists them: education, experience, skills,
     * objective, projects, language, achievements.
     */
    private static final String[] ENTRIES = {"Oxford University", "Acme Corp", "Java programming",
            "Write good software", "Route planner", "French", "Award winner"};

    /** Per template, the element of each section that its editor hides when the section is empty. */
    private static List<String> sections(int template) {
        // Templates 1 and 6 share ids, and the default serves templates 4, 5, 7 and 8; the ids
        // differ by template, so each must match that template's HTML.
        switch (template) {
            case 1:
            case 6:
                return Arrays.asList("educationCont", "experience", "skillsCont", "objective", "projects", "languageCont", "achievementsCont");
            case 2:
                return Arrays.asList("educationElement", "experienceElement", "skillsCont", "objectiveCont", "projectElement", "languageCont", "achievementsCont");
            case 3:
                return Arrays.asList("educationsCont", "experienceCont", "skillsCont", "objectiveCont", "projectsCont", "languageCont", "achievementsCont");
            default:
                return Arrays.asList("educationCont", "experienceCont", "skillsCont", "objectiveCont", "projectCont", "languageCont", "achievementsCont");
        }
    }

    private static HashMap<String, List<?>> data(boolean withSections) {
        // Every section key is present; with withSections false each list but personal details is
        // empty.
        HashMap<String, List<?>> data = new HashMap<>();
        data.put("PersonalDetails", Collections.singletonList(
                new PersonalDetails("Ann Lee", "Engineer", "Street 1", "ann@x.org", "123", "")));
        data.put("Education", withSections ? Collections.singletonList(new Education(1, 0, "", ENTRIES[0], "Physics", "A", "2015")) : Collections.emptyList());
        data.put("Experience", withSections ? Collections.singletonList(new Experience(1, 0, ENTRIES[1], "Developer", "2016", "2020", "Built tools")) : Collections.emptyList());
        data.put("Skills", withSections ? Collections.singletonList(new Skills(1, 0, ENTRIES[2])) : Collections.emptyList());
        data.put("Objective", withSections ? Collections.singletonList(new Objective(1, 0, ENTRIES[3])) : Collections.emptyList());
        data.put("Projects", withSections ? Collections.singletonList(new Projects(1, 0, ENTRIES[4], "Plans routes")) : Collections.emptyList());
        data.put("Language", withSections ? Collections.singletonList(new Language(1, 0, ENTRIES[5], "Fluent")) : Collections.emptyList());
        data.put("Achievements", withSections ? Collections.singletonList(new Achievements(1, 0, ENTRIES[6])) : Collections.emptyList());
        return data;
    }

    private static Document edit(int template, boolean withSections) throws Exception {
        return edit(template, data(withSections));
    }

    private static Document edit(int template, HashMap<String, List<?>> data) throws Exception {
        // editHtmlFile returns HTML text, which Jsoup parses so elements can be found by id.
        return Jsoup.parse(EditTemplate.getEditTemplate(TestSupport.app(), data, "template_" + template).editHtmlFile());
    }

    @Test
    public void everyTemplateShowsEachFilledSectionAndHidesEachEmptyOne() throws Exception {
        for (int template = 1; template <= 8; template++) {
            Document filled = edit(template, true);
            Document empty = edit(template, false);
            assertTrue("template_" + template, filled.text().contains("Ann Lee"));
            assertTrue("template_" + template, empty.text().contains("Ann Lee"));
            for (int section = 0; section < ENTRIES.length; section++) {
                String id = sections(template).get(section);
                assertTrue("template_" + template + " " + id, filled.getElementById(id).text().contains(ENTRIES[section]));
                // The style attribute must equal display:block; or display:none; exactly, so other
                // spacing or extra rules fail the test.
                assertEquals("template_" + template + " " + id, "display:block;", filled.getElementById(id).attr("style"));
                assertEquals("template_" + template + " " + id, "display:none;", empty.getElementById(id).attr("style"));
            }
        }
    }

    @Test
    public void anEntryWithAnEmptyFieldShowsNoTextOfTheEntryBefore() throws Exception {
        HashMap<String, List<?>> data = data(false);
        // Two experiences, the second with an empty last field.
        data.put("Experience", Arrays.asList(new Experience(1, 0, "Acme Corp", "Developer", "2016", "2020", "Built tools"),
                new Experience(1, 1, "Driftwood Charts", "Chart Runner", "2020", "2022", "")));
        for (int template = 1; template <= 8; template++) {
            String text = edit(template, data).text();
            assertTrue("template_" + template, text.contains("Driftwood Charts") && text.contains("Built tools"));
            // "Built tools" must appear once: if the second entry's empty field showed the first
            // entry's text, indexOf and lastIndexOf would differ.
            assertEquals("template_" + template, text.indexOf("Built tools"), text.lastIndexOf("Built tools"));
        }
    }
}
