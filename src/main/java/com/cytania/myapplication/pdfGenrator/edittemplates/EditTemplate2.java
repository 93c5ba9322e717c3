/*
 * Fills an HTML resume layout held in the inherited mainDoc with resume data, one overridden
 * method per section. Each method first hides the section's element or card, and shows it again
 * only when its data list is non-null and non-empty, so empty sections stay hidden. Repeating
 * sections share one pattern. A small jsoup document is parsed from an inline item layout and
 * reused for every entry. Its placeholders are overwritten, its serialized text is added to a
 * string, and that string is appended once to the section's container. Personal details and
 * objective read only the first list entry.
 */
package com.cytania.myapplication.pdfGenrator.edittemplates;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Binds each section method to the element ids of one layout, where each repeating section's items
 * are appended directly into the same element that is hidden and shown.
 */
public class EditTemplate2 extends EditTemplate {

    public EditTemplate2(Context context, HashMap beanResumeLinkedHashMap, String mPath) {
        super(context, beanResumeLinkedHashMap, mPath);
    }

    @Override
    void editPersonalDetails() {
        //----------------------------- Image -------------------------------//
        Element profileImage = mainDoc.getElementById("profile_image");
        EditTemplateUtils.hideElement(profileImage);
        Element nameElement = mainDoc.getElementById("name");
        EditTemplateUtils.hideElement(nameElement);
        Element positionNameElement = mainDoc.getElementById("jobPosition");
        EditTemplateUtils.hideElement(positionNameElement);
        Element phoneElement = mainDoc.getElementById("phone");
        EditTemplateUtils.hideElement(phoneElement);
        Element emailElement = mainDoc.getElementById("email");
        EditTemplateUtils.hideElement(emailElement);
        Element addressElement = mainDoc.getElementById("address");
        EditTemplateUtils.hideElement(addressElement);

        // Only the first personal-details entry is read; any further entries are ignored.
        if (personalDetails != null && personalDetails.size() > 0) {

            String imageName = personalDetails.get(0).getImage();
            // The src is set only for a non-null, non-empty image name. Otherwise the image stays
            // hidden, and the value is used as-is as the path.
            if (imageName != null && !imageName.isEmpty()) {
                EditTemplateUtils.showElement(profileImage);
                profileImage.attr("src", imageName);
            }

            String nameValue = personalDetails.get(0).getName();
            EditTemplateUtils.setElementHtml(nameElement, null, nameValue);
            EditTemplateUtils.setElementHtml(positionNameElement, null, personalDetails.get(0).getPostionName());
            EditTemplateUtils.setElementHtml(phoneElement, null, personalDetails.get(0).getPhone());
            EditTemplateUtils.setElementHtml(emailElement, null, personalDetails.get(0).getEmail());
            EditTemplateUtils.setElementHtml(addressElement, null, personalDetails.get(0).getAddress());
            Log.d(TAG, "edit: personalDetails nameValue: " + nameValue);
            Log.d(TAG, "edit: name.html" + nameElement.html());
        }
        // Twitter and facebook are hidden unconditionally, even when details exist, because no
        // data is written to them here.
        EditTemplateUtils.hideElement(mainDoc.getElementById("twitter"));
        EditTemplateUtils.hideElement(mainDoc.getElementById("facebook"));
    }

    @Override
    void editObjective() {
        Element mainObjectiveElement = mainDoc.getElementById("objective");
        // Unlike the header fields, the objective text is passed together with its card, and the
        // card is the element hidden beforehand.
        Element cardElement = mainDoc.getElementById("objectiveCont");
        EditTemplateUtils.hideElement(cardElement);
        if (objectives != null && objectives.size() > 0) {
            String objectiveValue = objectives.get(0).getDetails();
            EditTemplateUtils.setElementHtml(mainObjectiveElement, cardElement, objectiveValue);
        }
    }

    @Override
    void editExperience() {
        Element experienceMainElement = mainDoc.getElementById("experienceElement");
        EditTemplateUtils.hideElement(experienceMainElement);
        // Parsed once, outside the loop, and reused as a stamp. Its ids are unique within this
        // small document, so getElementById always finds the placeholders of the current copy.
        Document experienceItemDocument = Jsoup.parse("<div class=\"content\">\n" +
                "            <h3 id=\"companyDate\"></h3>\n" +
                "            <p id=\"companyName\"></p>\n" +
                "            <p> <em id=\"jobTitle\"></em></p>\n" +
                "            <p> <em id=\"details\"></em></p>\n" +
                "          </div>");
        String experienceItemsStr = "";
        if (experiences != null && experiences.size() > 0) {
            EditTemplateUtils.showElement(experienceMainElement);
            // Each pass overwrites the same four placeholders and then snapshots the item with
            // toString. Later writes therefore never change earlier entries. For example, two
            // experiences give two content blocks in list order.
            for (int i = 0; i < experiences.size(); i++) {
                Element jobTitleElement = experienceItemDocument.getElementById("jobTitle");
                Element companyDateElement = experienceItemDocument.getElementById("companyDate");
                Element companyNameElement = experienceItemDocument.getElementById("companyName");
                Element detailsElement = experienceItemDocument.getElementById("details");

                String jobTitleValue = experiences.get(i).getJobTitle();
                String companyNameValue = experiences.get(i).getCompanyName();
                // A start date "A" and end date "B" give "A - B". String concatenation turns a
                // null date into the text null.
                String companyDateValue = experiences.get(i).getStartDate() + " - " + experiences.get(i).getEndDate();
                String detailsValue = experiences.get(i).getDetails();

                EditTemplateUtils.setElementHtml(jobTitleElement, null, jobTitleValue);
                EditTemplateUtils.setElementHtml(companyNameElement, null, companyNameValue);
                EditTemplateUtils.setElementHtml(companyDateElement, null, companyDateValue);
                EditTemplateUtils.setElementHtml(detailsElement, null, detailsValue);

                // toString serializes the whole parsed document, including the html, head and body
                // wrapper that jsoup builds around a fragment.
                experienceItemsStr += experienceItemDocument.toString();
            }
        }
        // Runs even when the list is empty. Appending "" adds nothing, and the section stays
        // hidden.
        experienceMainElement.append(experienceItemsStr);
    }

    @Override
    void editProjects() {
        Element mainProjectElement = mainDoc.getElementById("projectElement");
        EditTemplateUtils.hideElement(mainProjectElement);
        Document projectItemDocument = Jsoup.parse("<div class=\"content\">\n" +
                "            <p id=\"projectName\"></p>\n" +
                "            <p> <em id=\"projectDetails\"></em></p>\n" +
                "          </div>");
        String projectItemsStr = "";
        if (projects != null && projects.size() > 0) {
            EditTemplateUtils.showElement(mainProjectElement);
            for (int i = 0; i < projects.size(); i++) {
                Element projectNameElement = projectItemDocument.getElementById("projectName");
                Element projectDetailsElement = projectItemDocument.getElementById("projectDetails");
                String nameValue = projects.get(i).getTitle();
                String detailsValue = projects.get(i).getDescription();
                // Element.html parses the value as HTML, so markup in a title or description
                // becomes real elements. This section writes directly rather than through
                // setElementHtml.
                projectNameElement.html(nameValue);
                projectDetailsElement.html(detailsValue);

                projectItemsStr += projectItemDocument.toString();
            }
        }
        mainProjectElement.append(projectItemsStr);
    }


    @Override
    void editSkills() {
        Element skillsCardElement = mainDoc.getElementById("skillsCont");
        EditTemplateUtils.hideElement(skillsCardElement);
        Element skillsMainElement = mainDoc.getElementById("skillsList");
        // Visibility is toggled on the skillsCont card, while the li items go into the separate
        // skillsList element.
        Document skillItemDocument = Jsoup.parse("<li id=\"skill\"></li>\n");
        String skillsItemsStr = "";
        if (skills != null && skills.size() > 0) {
            EditTemplateUtils.showElement(skillsCardElement);
            for (int i = 0; i < skills.size(); i++) {
                String detailsValue = skills.get(i).getDetails();
                skillItemDocument.getElementById("skill").html(detailsValue);
                skillsItemsStr += skillItemDocument.toString();
            }
        }
        skillsMainElement.append(skillsItemsStr);
    }


    @Override
    void editEducation() {
        Element educationMainElement = mainDoc.getElementById("educationElement");
        EditTemplateUtils.hideElement(educationMainElement);
        Document educationItemDocument = Jsoup.parse("<div class=\"content\">\n" +
                "            <h3 id=\"year\"></h3>\n" +
                "            <p id=\"facultyAndUniversity\"></p>\n" +
                "            <p><em id=\"grade\"></em></p>\n" +
                "          </div>");
        String educationItemsStr = "";
        if (educations != null && educations.size() > 0) {
            EditTemplateUtils.showElement(educationMainElement);
            for (int i = 0; i < educations.size(); i++) {
                String valueFacultyAndUniversity;
                Element facultyAndUniversityElement = educationItemDocument.getElementById("facultyAndUniversity");
                Element gradeElement = educationItemDocument.getElementById("grade");
                Element yearElement = educationItemDocument.getElementById("year");

                String facultyValue = educations.get(i).getFaculaty();
                // The faculty is written first on every pass so that an entry without a university
                // does not keep the previous entry's combined text.
                facultyAndUniversityElement.html(facultyValue);
                // The university is added only when it is non-null and non-empty. For example,
                // faculty "Science" and university "X" give "Science, X"; otherwise the faculty is
                // shown alone.
                if (educations.get(i).getUniversity() != null && !educations.get(i).getUniversity().isEmpty()) {
                    String universityValue = educations.get(i).getUniversity();
                    valueFacultyAndUniversity = facultyValue + ", " + universityValue;
                    facultyAndUniversityElement.html(valueFacultyAndUniversity);
                }

                String gradeValue = educations.get(i).getGrade();
                // Grade and year are overwritten on every pass for the same reason: the template
                // document is shared across entries.
                gradeElement.html(gradeValue);

                String yearValue = educations.get(i).getYear();
                yearElement.html(yearValue);
                educationItemsStr += educationItemDocument.toString();
            }
        }
        educationMainElement.append(educationItemsStr);
    }

    @Override
    void editAchievements() {
        Element achievementsCardElement = mainDoc.getElementById("achievementsCont");
        EditTemplateUtils.hideElement(achievementsCardElement);
        Element achievementsMainElement = mainDoc.getElementById("achievementsList");
        Document achievementItemDocument = Jsoup.parse("<li id=\"achievement\" ></li>");
        String achievementItemsStr = "";
        if (achievements != null && achievements.size() > 0) {
            EditTemplateUtils.showElement(achievementsCardElement);
            for (int i = 0; i < achievements.size(); i++) {
                String detailsValue = achievements.get(i).getDetails();
                achievementItemDocument.getElementById("achievement").html(detailsValue);
                achievementItemsStr += achievementItemDocument.toString();
            }
        }
        achievementsMainElement.append(achievementItemsStr);
    }

    @Override
    void editLanguage() {
        Element mainLanguageCardElement = mainDoc.getElementById("languageCont");
        EditTemplateUtils.hideElement(mainLanguageCardElement);
        Element languageListElement = mainDoc.getElementById("languageList");
        // The li id "name" lives in its own parsed document, so it does not collide with mainDoc's
        // personal name element.
        Document languageItemDocument = Jsoup.parse("<li id=\"name\"></li>\n");
        String languageItemsStr = "";
        if (languages != null && languages.size() > 0) {
            EditTemplateUtils.showElement(mainLanguageCardElement);
            for (int i = 0; i < languages.size(); i++) {
                // Name "English" and level "Fluent" give "English  (Fluent)", with two spaces
                // before the parenthesis.
                String valueLanguage = languages.get(i).getName() + "  ("
                        + languages.get(i).getLevel() + ")";
                languageItemDocument.getElementById("name").html(valueLanguage);
                languageItemsStr += languageItemDocument.toString();
            }
        }
        languageListElement.append(languageItemsStr);
    }
}
