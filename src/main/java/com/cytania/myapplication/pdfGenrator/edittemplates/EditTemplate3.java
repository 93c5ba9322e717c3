/*
 * Fills a second HTML resume layout in the inherited mainDoc, following the same
 * section-by-section pattern as EditTemplate2 but with this layout's ids. Here each repeating
 * section hides and shows an outer card element, and appends its items to a separate list element
 * inside that card. Items are built by reusing one parsed item document per section: each entry is
 * written into its placeholders, serialized, and the results are concatenated and appended once.
 * Personal details also build a footer that joins the name, a mailto link for the email, and the
 * phone.
 */
package com.cytania.myapplication.pdfGenrator.edittemplates;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * The layout keeps cards and lists apart, so every repeating section touches two ids: a card named
 * like "...Cont" and a list named like "...List".
 */
public class EditTemplate3 extends EditTemplate {
    public EditTemplate3(Context context, HashMap beanResumeLinkedHashMap, String mPath) {
        super(context, beanResumeLinkedHashMap, mPath);
    }

    @Override
    void editPersonalDetails() {
        Element nameElement = mainDoc.getElementById("name");
        EditTemplateUtils.hideElement(nameElement);
        Element positionNameElement = mainDoc.getElementById("jobPosition");
        EditTemplateUtils.hideElement(positionNameElement);
        Element phoneElement = mainDoc.getElementById("phone");
        EditTemplateUtils.hideElement(phoneElement);
        Element emailElement = mainDoc.getElementById("email");
        EditTemplateUtils.hideElement(emailElement);
        Element personalFooterElement = mainDoc.getElementById("personalFooter");
        EditTemplateUtils.hideElement(emailElement);

        // Only the first personal-details entry is used, and the footer is written only when that
        // entry exists.
        if (personalDetails != null && personalDetails.size() > 0) {

            String emailValue = personalDetails.get(0).getEmail();
            String phoneValue = personalDetails.get(0).getPhone();
            String personalFooterStr;
            String nameValue = personalDetails.get(0).getName();

            EditTemplateUtils.setElementHtml(nameElement, null, nameValue);
            EditTemplateUtils.setElementHtml(positionNameElement, null, personalDetails.get(0).getPostionName());
            EditTemplateUtils.setElementHtml(phoneElement, null, phoneValue);
            // The email is handed to setLinkElement with the "mailto" scheme instead of being set
            // as plain text like the other fields.
            EditTemplateUtils.setLinkElement("mailto", emailElement, null, emailValue);

            // Name "N", email "e" and phone "p" give N-<a href="mailto:e">e</a>-p. The email is
            // inserted raw into both the href and the link text.
            personalFooterStr = nameValue + "-<a href=\"mailto:" + emailValue + "\">" + emailValue + "</a>-" + phoneValue;
            // html() parses the string, so the anchor becomes a real link element inside the
            // footer.
            personalFooterElement.html(personalFooterStr);
            Log.d(TAG, "edit: personalDetails personalFooterStr: " + personalFooterStr);
            Log.d(TAG, "edit: personalDetails nameValue: " + nameValue);
            Log.d(TAG, "edit: name.html" + nameElement.html());
        }
    }

    @Override
    void editObjective() {
        Element cardElement = mainDoc.getElementById("objectiveCont");
        // The card is hidden before the lookup. The objective text and its card are then passed
        // together to setElementHtml.
        EditTemplateUtils.hideElement(cardElement);
        Element mainObjectiveElement = mainDoc.getElementById("objective");
        if (objectives != null && objectives.size() > 0) {
            String objectiveValue = objectives.get(0).getDetails();
            EditTemplateUtils.setElementHtml(mainObjectiveElement, cardElement, objectiveValue);
        }
    }

    @Override
    void editExperience() {
        Element mainExperienceElement = mainDoc.getElementById("experienceCont");
        // The experienceCont card is hidden, while entries go into experienceList. Both ids must
        // exist in the layout for the section to render.
        EditTemplateUtils.hideElement(mainExperienceElement);
        Element experienceListElement = mainDoc.getElementById("experienceList");
        Document experienceItemDocument = Jsoup.parse("<div class=\"job\">\n" +
                "\t\t\t\t\t\t\t\t<h2 id=\"companyName\"></h2>\n" +
                "\t\t\t\t\t\t\t\t<h3 id=\"jobTitle\"></h3>\n" +
                "\t\t\t\t\t\t\t\t<h4 id=\"companyDate\"></h4>\n" +
                "\t\t\t\t\t\t\t\t<p id=\"details\"></p>\n" +
                "\t\t\t\t\t\t\t</div>");
        String experienceItemsStr = "";
        if (experiences != null && experiences.size() > 0) {
            EditTemplateUtils.showElement(mainExperienceElement);
            // The shared item document is rewritten and snapshotted on each pass, so entries
            // appear in list order. The dates combine as start " - " end, exactly as in
            // EditTemplate2.
            for (int i = 0; i < experiences.size(); i++) {
                Element jobTitleElement = experienceItemDocument.getElementById("jobTitle");
                Element companyDateElement = experienceItemDocument.getElementById("companyDate");
                Element companyNameElement = experienceItemDocument.getElementById("companyName");
                Element detailsElement = experienceItemDocument.getElementById("details");

                String jobTitleValue = experiences.get(i).getJobTitle();
                String companyNameValue = experiences.get(i).getCompanyName();
                String companyDateValue = experiences.get(i).getStartDate() + " - " + experiences.get(i).getEndDate();
                String detailsValue = experiences.get(i).getDetails();

                EditTemplateUtils.setElementHtml(jobTitleElement, null, jobTitleValue);
                EditTemplateUtils.setElementHtml(companyNameElement, null, companyNameValue);
                EditTemplateUtils.setElementHtml(companyDateElement, null, companyDateValue);
                EditTemplateUtils.setElementHtml(detailsElement, null, detailsValue);

                experienceItemsStr += experienceItemDocument.toString();
            }
        }
        // When the list is empty, an empty string is appended and the card stays hidden.
        experienceListElement.append(experienceItemsStr);
    }

    @Override
    void editProjects() {
        Element mainProjectElement = mainDoc.getElementById("projectsCont");
        EditTemplateUtils.hideElement(mainProjectElement);
        Element projectListElement = mainDoc.getElementById("projectsList");
        // Each project becomes one div.talent holding an h2 title and a p description. Both are
        // set with html(), so markup in the values is parsed.
        Document projectItemDocument = Jsoup.parse("<div class=\"talent\">\n" +
                "\t\t\t\t\t\t\t\t\t<h2 id=\"projectName\"></h2>\n" +
                "\t\t\t\t\t\t\t\t\t<p id=\"projectDetails\"></p>\n" +
                "\t\t\t\t\t\t\t\t</div>");
        String projectItemsStr = "";
        if (projects != null && projects.size() > 0) {
            EditTemplateUtils.showElement(mainProjectElement);
            for (int i = 0; i < projects.size(); i++) {
                Element projectNameElement = projectItemDocument.getElementById("projectName");
                Element projectDetailsElement = projectItemDocument.getElementById("projectDetails");
                String nameValue = projects.get(i).getTitle();
                String detailsValue = projects.get(i).getDescription();
                projectNameElement.html(nameValue);
                projectDetailsElement.html(detailsValue);

                projectItemsStr += projectItemDocument.toString();
            }
        }
        projectListElement.append(projectItemsStr);
    }


    @Override
    void editSkills() {
        Element skillsCardElement = mainDoc.getElementById("skillsCont");
        EditTemplateUtils.hideElement(skillsCardElement);
        Element skillsListElement = mainDoc.getElementById("skillsList");
        // Each snapshot is a whole ul.talent containing one li. For example, three skills give
        // three separate one-item lists rather than one list of three.
        Document skillItemDocument = Jsoup.parse("<ul class=\"talent\">\n" +
                "\t\t\t\t\t\t\t\t<li id=\"skill\"></li>\n" +
                "\t\t\t\t\t\t\t</ul>");
        String skillsItemsStr = "";
        if (skills != null && skills.size() > 0) {
            EditTemplateUtils.showElement(skillsCardElement);
            for (int i = 0; i < skills.size(); i++) {
                String detailsValue = skills.get(i).getDetails();
                skillItemDocument.getElementById("skill").html(detailsValue);
                skillsItemsStr += skillItemDocument.toString();
            }
        }
        skillsListElement.append(skillsItemsStr);
    }


    @Override
    void editEducation() {
        Element mainEducationsElement = mainDoc.getElementById("educationsCont");
        EditTemplateUtils.hideElement(mainEducationsElement);
        Element educationsListElement = mainDoc.getElementById("educationsList");
        // The heading's preset text is always replaced on each pass before the snapshot. The
        // trailing br follows the second h3, so consecutive entries are separated.
        Document educationItemDocument = Jsoup.parse("<h2 id=\"facultyAndUniversity\">Indiana University - Bloomington, Indiana</h2>\n" +
                "<h3 id=\"year\"></h3><h3><strong id=\"grade\"></strong> </h3>\t\t\t\t\t\t\t<br>");
        String educationItemsStr = "";
        if (educations != null && educations.size() > 0) {
            EditTemplateUtils.showElement(mainEducationsElement);
            for (int i = 0; i < educations.size(); i++) {
                String valueFacultyAndUniversity;
                Element facultyAndUniversityElement = educationItemDocument.getElementById("facultyAndUniversity");
                Element gradeElement = educationItemDocument.getElementById("grade");
                Element yearElement = educationItemDocument.getElementById("year");

                String facultyValue = educations.get(i).getFaculaty();
                // Written first so that an entry without a university does not inherit the
                // previous entry's combined "faculty, university" text.
                facultyAndUniversityElement.html(facultyValue);
                // Faculty "Science" with university "X" becomes "Science, X". A null or empty
                // university leaves just the faculty.
                if (educations.get(i).getUniversity() != null && !educations.get(i).getUniversity().isEmpty()) {
                    String universityValue = educations.get(i).getUniversity();
                    valueFacultyAndUniversity = facultyValue + ", " + universityValue;
                    facultyAndUniversityElement.html(valueFacultyAndUniversity);
                }

                String gradeValue = educations.get(i).getGrade();
                gradeElement.html(gradeValue);

                String yearValue = educations.get(i).getYear();
                // Year and grade are overwritten on every pass because the same template nodes are
                // reused for all entries.
                yearElement.html(yearValue);
                educationItemsStr += educationItemDocument.toString();
            }
        }
        educationsListElement.append(educationItemsStr);
    }

    @Override
    void editAchievements() {
        Element achievementsCardElement = mainDoc.getElementById("achievementsCont");
        EditTemplateUtils.hideElement(achievementsCardElement);
        Element achievementsListElement = mainDoc.getElementById("achievementsList");
        // Each achievement is stamped as a div.job wrapping a single paragraph, so every entry
        // gets its own block.
        Document achievementItemDocument = Jsoup.parse("<div class=\"job\">\n" +
                "\t\t\t\t\t\t\t\t<p id=\"achievement\"></p>\n" +
                "\t\t\t\t\t\t\t</div>");
        String achievementItemsStr = "";
        if (achievements != null && achievements.size() > 0) {
            EditTemplateUtils.showElement(achievementsCardElement);
            for (int i = 0; i < achievements.size(); i++) {
                String detailsValue = achievements.get(i).getDetails();
                achievementItemDocument.getElementById("achievement").html(detailsValue);
                achievementItemsStr += achievementItemDocument.toString();
            }
        }
        achievementsListElement.append(achievementItemsStr);
    }

    @Override
    void editLanguage() {
        Element mainLanguageCardElement = mainDoc.getElementById("languageCont");
        EditTemplateUtils.hideElement(mainLanguageCardElement);
        Element languageListElement = mainDoc.getElementById("languageList");
        // Each language gets its own ul.talent with one li. Name "English" and level "Fluent"
        // render as "English  (Fluent)".
        Document languageItemDocument = Jsoup.parse("<ul class=\"talent\">\n" +
                "\t\t\t\t\t\t\t\t<li id=\"name\"></li>\n" +
                "\t\t\t\t\t\t\t</ul>");
        String languageItemsStr = "";
        if (languages != null && languages.size() > 0) {
            EditTemplateUtils.showElement(mainLanguageCardElement);
            for (int i = 0; i < languages.size(); i++) {
                String valueLanguage = languages.get(i).getName() + "  ("
                        + languages.get(i).getLevel() + ")";
                languageItemDocument.getElementById("name").html(valueLanguage);
                languageItemsStr += languageItemDocument.toString();
            }
        }
        // The concatenated language items are appended once, after the loop, into languageList.
        // The languageCont card around it is shown only when at least one language exists.
        languageListElement.append(languageItemsStr);
    }
}
