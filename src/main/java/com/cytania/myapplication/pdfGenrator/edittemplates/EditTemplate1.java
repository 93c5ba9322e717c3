/*
 * Fills the template_1 layout, which is also used for unrecognised template names, from the
 * section lists. Each multi-entry section first hides its container in mainDoc and shows it again
 * only when its list has entries, so a null or empty section stays hidden. Those sections fill a
 * small jsoup fragment once per entry, serialize it, concatenate the results and append them to a
 * list element in mainDoc. Personal details and the objective use only the first entry. The
 * template HTML must contain every id looked up here, since several lookups are used without a
 * null check.
 */
package com.cytania.myapplication.pdfGenrator.edittemplates;

import android.content.Context;
import android.util.Log;

import com.cytania.myapplication.model.Achievements;
import com.cytania.myapplication.model.Education;
import com.cytania.myapplication.model.Experience;
import com.cytania.myapplication.model.Language;
import com.cytania.myapplication.model.Projects;
import com.cytania.myapplication.model.Skills;

import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class EditTemplate1 extends EditTemplate {
    public EditTemplate1(Context context, HashMap data, String templateName) {
        super(context, data, templateName);
    }

    @Override
    void editPersonalDetails() {
        // Every personal field starts hidden; phone, email and address are hidden through their
        // Cont wrappers, which are also passed to the helpers below.
        Element profile_image = mainDoc.getElementById("profile_image");
        EditTemplateUtils.hideElement(profile_image);
        Element name = mainDoc.getElementById("name");
        EditTemplateUtils.hideElement(name);
        Element postion_title = mainDoc.getElementById("postion_title");
        EditTemplateUtils.hideElement(postion_title);
        Element phone = mainDoc.getElementById("phone");
        Element phoneCont = mainDoc.getElementById("phoneCont");
        EditTemplateUtils.hideElement(phoneCont);
        Element email = mainDoc.getElementById("email");
        Element emailCont = mainDoc.getElementById("emailCont");
        EditTemplateUtils.hideElement(emailCont);
        Element address = mainDoc.getElementById("address");
        Element addressCont = mainDoc.getElementById("addressCont");
        EditTemplateUtils.hideElement(addressCont);

        if (personalDetails != null && personalDetails.size() > 0) {
            String profile_imageName = personalDetails.get(0).getImage();
            // The photo is shown only for a non-empty image name, which goes into src unchanged.
            if (profile_imageName != null && !profile_imageName.isEmpty()) {
                EditTemplateUtils.showElement(profile_image);
                profile_image.attr("src", "" + profile_imageName);
            }
            String nameValue = personalDetails.get(0).getName();
            // Name and title have no wrapper, so null is passed as the container.
            EditTemplateUtils.setElementHtml(name, null, nameValue);
            EditTemplateUtils.setElementHtml(postion_title, null, personalDetails.get(0).getPostionName());
            // tel and mailto are the link schemes handed to the helper with each value.
            EditTemplateUtils.setLinkElement("tel", phone, phoneCont, personalDetails.get(0).getPhone());
            EditTemplateUtils.setLinkElement("mailto", email, emailCont, personalDetails.get(0).getEmail());
            EditTemplateUtils.setElementHtml(address, addressCont, personalDetails.get(0).getAddress());
            Log.d(TAG, "edit: personalDetails nameValue: " + nameValue);
            Log.d(TAG, "edit: name.html" + name.html());
        }
    }
    @Override
    void editObjective() {

        Element objective = mainDoc.getElementById("objective");
        EditTemplateUtils.hideElement(objective);
        if (objectives != null && objectives.size() > 0) {
            // Only the first objective is used; later entries are ignored.
            EditTemplateUtils.setElementHtml(objective,null,objectives.get(0).getDetails());
        }
    }
    @Override
    void editExperience() {
        Element experience = mainDoc.getElementById("experience");
        EditTemplateUtils.hideElement(experience);
        // Markup for one job; the ids inside it are looked up in this fragment, not in mainDoc.
        String template_experience = "<div class=\"item mb-3\">\n" +
                "\t\t\t\t\t\t\t\t\t<div class=\"item-heading row align-items-center mb-2\">\n" +
                "\t\t\t\t\t\t\t\t\t\t<h4 id = \"job_title\"  class=\"item-title col-12 col-md-6 col-lg-8 mb-2 mb-md-0\"></h4>\n" +
                "\t\t\t\t\t\t\t\t\t\t<div id = \"com_date\" class=\"item-meta col-12 col-md-6 col-lg-4 text-muted text-left text-md-right \"></div>\n" +
                "\t\t\t\t\t\t\t\t\t\t\n" +
                "\t\t\t\t\t\t\t\t\t</div>\n" +
                "\t\t\t\t\t\t\t\t\t<div  class=\"item-content\">\n" +
                "\t\t\t\t\t\t\t\t\t\t<p id = \"details\"></p>\n" +
                "\t\t\t\t\t\t\t\t\t\t<ul id=\"resumeList\" class=\"resume-list\">\n" +
                "\t\t\t\t\t\t\t\t\t\t\t<li></li>\n" +
                "\t\t\t\t\t\t\t\t\t\t\t<li></li>\n" +
                "\t\t\t\t\t\t\t\t\t\t\t<li></li>\n" +
                "\t\t\t\t\t\t\t\t\t\t</ul>\n" +
                "\t\t\t\t\t\t\t\t\t</div>\n" +
                "\t\t\t\t\t\t\t\t</div>";
        // Jsoup.parse wraps the fragment in html, head and body, and doc.toString() below
        // serializes those wrappers too.
        Document doc = Jsoup.parse(template_experience);

        String experienceHtml = "";
        if (experiences != null && experiences.size() > 0) {
            EditTemplateUtils.showElement(experience);
            // The same small document is reused for every entry. Each value is overwritten (an
            // empty one empties its element) and then the whole document is serialized.
            for (int i = 0; i < experiences.size(); i++) {
                // The lookups repeat on each pass but find the same elements, since the fragment
                // is never rebuilt.
                Element jobTitle = doc.getElementById("job_title");
                Element comDate = doc.getElementById("com_date");
                Element details = doc.getElementById("details");

                EditTemplateUtils.setElementHtml(jobTitle, null, experiences.get(i).getJobTitle());
                // Example: Acme, 2019 and 2021 give Acme | 2019 - 2021; string concatenation turns
                // a null part into the text null.
                EditTemplateUtils.setElementHtml(comDate, null, experiences.get(i).getCompanyName() + " | " + experiences.get(i).getStartDate() + " - " + experiences.get(i).getEndDate());
                EditTemplateUtils.setElementHtml(details, null, experiences.get(i).getDetails());
                // The bullet list is hidden in every entry, so only the title, the date line and
                // the details show.
                EditTemplateUtils.hideElement(doc.getElementById("resumeList"));

                experienceHtml += doc.toString();
            }
        }
        // With no entries this appends an empty string, leaving the hidden container unchanged.
        experience.append(experienceHtml);
    }

    @Override
    void editSkills() {
        // skillsCont controls visibility, while the items go into skillsList.
        Element skillsCont = mainDoc.getElementById("skillsCont");
        EditTemplateUtils.hideElement(skillsCont);
        Element skillsList = mainDoc.getElementById("skillsList");
        // Every appended item carries the same id, skill, because one fragment is reused.
        String template_skills = "<li id=\"skill\" ></li>";
        Document doc = Jsoup.parse(template_skills);

        String skillsHtml = "";
        if (skills != null && skills.size() > 0) {
            EditTemplateUtils.showElement(skillsCont);
            for (int i = 0; i < skills.size(); i++) {
                Element skill = doc.getElementById("skill");
                // html() parses the details as markup and replaces the item's previous content.
                skill.html(skills.get(i).getDetails());
                skillsHtml += doc.toString();
            }
        }
        skillsList.append(skillsHtml);
    }

    @Override
    void editProjects() {
        // This local element shadows the projects list field, which is why the list is read
        // through this.projects.
        Element projects = mainDoc.getElementById("projects");
        EditTemplateUtils.hideElement(projects);
        String template_projects = "<div class=\"item mb-3\">\n" +
                "\t\t\t\t\t\t\t\t\t<div class=\"item-heading row align-items-center mb-2\">\n" +
                "\t\t\t\t\t\t\t\t\t\t<h4 id = \"project_name\" class=\"item-title col-12 col-md-6 col-lg-8 mb-2 mb-md-0\"></h4>\n" +
                "\t\t\t\t\t\t\t\t\t\t\n" +
                "\t\t\t\t\t\t\t\t\t</div>\n" +
                "\t\t\t\t\t\t\t\t\t<div class=\"item-content\">\n" +
                "\t\t\t\t\t\t\t\t\t\t<p id=\"project_details\"><a href=\"#\" class=\"theme-link\"></a></p>\n" +
                "\t\t\t\t\t\t\t\t\t\t\n" +
                "\t\t\t\t\t\t\t\t\t\t\n" +
                "\t\t\t\t\t\t\t\t\t</div>\n" +
                "\t\t\t\t\t\t\t\t</div>";
        Document doc = Jsoup.parse(template_projects);

        String projectsHtml = "";
        if (this.projects != null && this.projects.size() > 0) {
            // Shown as soon as the list has entries, even if every title and description is empty.
            EditTemplateUtils.showElement(projects);
            for (int i = 0; i < this.projects.size(); i++) {
                Element project_name = doc.getElementById("project_name");
                Element project_details = doc.getElementById("project_details");
                project_name.html(this.projects.get(i).getTitle());
                // html() replaces the p element's children, so the placeholder theme-link anchor
                // is dropped on the first entry and never appears in the output.
                project_details.html(this.projects.get(i).getDescription());
                projectsHtml += doc.toString();
            }
        }
        projects.append(projectsHtml);

    }

    @Override
    void editEducation() {
        Element educationCont = mainDoc.getElementById("educationCont");
        EditTemplateUtils.hideElement(educationCont);
        Element educationList = mainDoc.getElementById("educationList");
        // One li per degree, appended to educationList while educationCont controls visibility.
        String template_educations = "<li>\n" +
                "\t\t\t\t\t\t\t\t\t\t\t\t<div id = \"name\" class=\"resume-degree font-weight-bold\"></div>\n" +
                "\t\t\t\t\t\t\t\t\t\t\t\t<div id = \"university\" class=\"resume-degree-org text-muted\"></div>\n" +
                "\t\t\t\t\t\t\t\t\t\t\t\t<div id = \"grade\" class=\"resume-degree-org text-muted\"></div>\n" +
                "\t\t\t\t\t\t\t\t\t\t\t\t<div id = \"year\"  class=\"resume-degree-time text-muted\"></div>\n" +
                "\t\t\t\t\t\t\t\t\t\t\t</li>";
        Document doc = Jsoup.parse(template_educations);

        String educationsHtml = "";
        if (educations != null && educations.size() > 0) {
            EditTemplateUtils.showElement(educationCont);
            for (int i = 0; i < educations.size(); i++) {
                // These ids belong to the fragment, so name here does not clash with the name
                // element in mainDoc.
                Element name = doc.getElementById("name");
                Element university = doc.getElementById("university");
                Element grade = doc.getElementById("grade");
                Element year = doc.getElementById("year");
                // getFaculaty fills the bold degree line; university, grade and year fill the
                // muted lines below it.
                name.html(educations.get(i).getFaculaty());
                university.html(educations.get(i).getUniversity());
                grade.html(educations.get(i).getGrade());
                // Each pass overwrites all four fields before serializing, so no value carries
                // over from the previous degree.
                year.html(educations.get(i).getYear());
                educationsHtml += doc.toString();
            }
        }
        educationList.append(educationsHtml);
    }

    @Override
    void editAchievements() {
        Element achievementsCont = mainDoc.getElementById("achievementsCont");
        EditTemplateUtils.hideElement(achievementsCont);
        // Items go into achievementsList, while achievementsCont is the element hidden and shown.
        Element achievementsList = mainDoc.getElementById("achievementsList");
        String template_achievements = "<li id=\"achievement\" ></li>";
        Document doc = Jsoup.parse(template_achievements);

        String achievementsHtml = "";
        if (achievements != null && achievements.size() > 0) {
            EditTemplateUtils.showElement(achievementsCont);
            for (int i = 0; i < achievements.size(); i++) {

                // Same pattern as skills: one item is reused, so each appended item carries the id
                // achievement.
                Element achievement = doc.getElementById("achievement");

                achievement.html(achievements.get(i).getDetails());

                achievementsHtml += doc.toString();
            }
        }
        achievementsList.append(achievementsHtml);
    }

    @Override
    void editLanguage() {

        Element languageCont = mainDoc.getElementById("languageCont");
        EditTemplateUtils.hideElement(languageCont);
        Element languageList = mainDoc.getElementById("languageList");
        // Same reused-fragment pattern; here the item id is name, which is separate from mainDoc's
        // name element.
        String template_language = "<li id=\"name\"  class=\"mb-2\"></li>";
        Document doc = Jsoup.parse(template_language);

        String languagesHtml = "";
        if (languages != null && languages.size() > 0) {
            EditTemplateUtils.showElement(languageCont);
            for (int i = 0; i < languages.size(); i++) {
                Element name = doc.getElementById("name");
                // Example: Spanish at level Native gives Spanish  (Native), with two spaces before
                // the bracket.
                name.html(languages.get(i).getName() + "  (" + languages.get(i).getLevel() + ")");
                languagesHtml += doc.toString();
            }
        }
        languageList.append(languagesHtml);
    }
}
