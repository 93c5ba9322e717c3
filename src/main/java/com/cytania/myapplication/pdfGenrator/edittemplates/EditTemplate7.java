package com.cytania.myapplication.pdfGenrator.edittemplates;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Fills template 7's mainDoc section by section. Each section is hidden first and shown again only
 * when it has data, so empty sections leave no heading in the output.
 */
public class EditTemplate7 extends EditTemplate {



    // constructor
    public EditTemplate7(Context context, HashMap htmlTemplate, String cvType) {
        super(context, htmlTemplate, cvType);
    }



    /**
     * Only the first personal details entry is used. The image, name, title, phone, email and
     * address elements start hidden, and each is shown again only for a non-empty value.
     */
    @Override
    void editPersonalDetails() {
        Element profileImageContElement = mainDoc.getElementById("profileImageCont");
        Element profile_image = mainDoc.getElementById("profile_image");
        EditTemplateUtils.hideElement(profileImageContElement);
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

        // With no personal details, every field stays hidden.
        if (personalDetails != null && personalDetails.size() > 0) {
            String imageValue = personalDetails.get(0).getImage();
            // The image container is shown and src is set only for a non-empty image value.
            if (imageValue != null && !imageValue.isEmpty()) {
                EditTemplateUtils.showElement(profileImageContElement);
                profile_image.attr("src", imageValue);
            }
            String nameValue = personalDetails.get(0).getName();
            // A null parent means the name element itself is shown when the value is non-empty.
            EditTemplateUtils.setElementHtml(name, null, nameValue);
            EditTemplateUtils.setElementHtml(postion_title, null, personalDetails.get(0).getPostionName());
            // Phone and email become links, with "tel:" or "mailto:" put before the value. Their
            // containers are shown rather than the elements themselves.
            EditTemplateUtils.setLinkElement("tel", phone, phoneCont, personalDetails.get(0).getPhone());
            EditTemplateUtils.setLinkElement("mailto", email, emailCont, personalDetails.get(0).getEmail());
            EditTemplateUtils.setElementHtml(address, addressCont, personalDetails.get(0).getAddress());
            Log.d(TAG, "edit: personalDetails nameValue: " + nameValue);
            Log.d(TAG, "edit: name.html" + name.html());

        }
    }

    @Override
    void editObjective() {
        Element objectiveCont = mainDoc.getElementById("objectiveCont");
        EditTemplateUtils.hideElement(objectiveCont);
        Element objective = mainDoc.getElementById("objective");
        if (objectives != null && objectives.size() > 0) {
            EditTemplateUtils.setElementHtml(objective, objectiveCont, objectives.get(0).getDetails());
        }
    }

    /**
     * Builds one card per experience from a small template that is parsed once and reused. Each
     * pass fills the card and adds a snapshot of the whole card document to a string, and that
     * string is appended to experienceList after the loop. With no experiences, an empty string is
     * appended and the section stays hidden.
     */
    @Override
    void editExperience() {
        Element experienceCont = mainDoc.getElementById("experienceCont");
        EditTemplateUtils.hideElement(experienceCont);
        Element experienceList = mainDoc.getElementById("experienceList");

        // Experience card element section for append each experience details to it
        String jobCardHtml = "<h4><span id=\"jobTitle\"></span><span id=\"companyName\"></span></h4>\n" +
                "                     <h4 id=\"jobDate\"></h4>\n" +
                "                              <p id=\"jobDetails\"></p>";
        Document jobCardDocument = Jsoup.parse(jobCardHtml);

        // loop on each experience and append its html to the experience card
        String oneCardDetails = "";
        if (experiences != null && experiences.size() > 0) {
            EditTemplateUtils.showElement(experienceCont);
            for (int i = 0; i < experiences.size(); i++) {
                Element jobTitleEl = jobCardDocument.getElementById("jobTitle");
                Element jobDetailsEl = jobCardDocument.getElementById("jobDate");
                Element companyNameEl = jobCardDocument.getElementById("companyName");
                Element details = jobCardDocument.getElementById("jobDetails");

                // reset the card so values of the previous job don't carry over
                jobTitleEl.html("");
                jobDetailsEl.html("");
                companyNameEl.html("");
                details.html("");

                String jobTitle = experiences.get(i).getJobTitle();
                EditTemplateUtils.setElementHtml(jobTitleEl, null, jobTitle);

                String companyName = experiences.get(i).getCompanyName();
                // " At " is added only between a non-empty job title and a non-empty company name.
                // For example, title "Developer" and company "Acme" render as "Developer At Acme".
                // With no title, the company name stands alone.
                if (jobTitle != null && !jobTitle.isEmpty() && companyName != null && !companyName.isEmpty()) {
                    companyName = " At " + companyName;
                }
                EditTemplateUtils.setElementHtml(companyNameEl, null, companyName);

                // This text is never empty because of the " - " separator, so the date line is
                // always shown, for example "2019 - 2021".
                String jobDetailsText = experiences.get(i).getStartDate() + " - " + experiences.get(i).getEndDate();
                EditTemplateUtils.setElementHtml(jobDetailsEl, null, jobDetailsText);

                // set job details value to the element
                String jobDetails = experiences.get(i).getDetails();
                EditTemplateUtils.setElementHtml(details, null, jobDetails);

                // append the html of the card that has the new job data
                oneCardDetails += jobCardDocument.toString();

            }

        }
        // append the html of all cards to the parent
        experienceList.append(oneCardDetails);


    }

    /**
     * Uses the same card pattern as experience. Here the fields are not cleared first, because
     * each pass overwrites both of them with html().
     */
    @Override
    void editProjects() {
        Element projectCont = mainDoc.getElementById("projectCont");
        EditTemplateUtils.hideElement(projectCont);
        Element projectList = mainDoc.getElementById("projectList");
        // Project card element section for append each project details to it
        String projectCardHtml =
                "<h4 id=\"projectName\"></h4>\n" +
                        "              <p id=\"projectDetails\"></p>";
        Document projectCardDocument = Jsoup.parse(projectCardHtml);

        // loop on each projects and append it html to project card
        String oneCardDetails = "";
        if (projects != null && projects.size() > 0) {
            EditTemplateUtils.showElement(projectCont);
            for (int i = 0; i < projects.size(); i++) {
                Element projectNmeEl = projectCardDocument.getElementById("projectName");
                Element projectDetailsEl = projectCardDocument.getElementById("projectDetails");

                projectNmeEl.html(projects.get(i).getTitle());
                projectDetailsEl.html(projects.get(i).getDescription());

                // append the html of the card that has the new project data
                oneCardDetails += projectCardDocument.toString();

            }

        }
        // append the html of all cards to the parent
        projectList.append(oneCardDetails);

    }

    /**
     * Builds one list item per skill; the same item document is refilled and serialised on each
     * pass.
     */
    @Override
    void editSkills() {
        Element skillsCont = mainDoc.getElementById("skillsCont");
        EditTemplateUtils.hideElement(skillsCont);
        Element skillsList = mainDoc.getElementById("skillsList");
        String skillItem = "<li style='background-color:#ec7263!important; color:#fff !important;' id=\"skill\" ></li>";
        Document skillDoc = Jsoup.parse(skillItem);

        String allSkills = "";
        if (skills != null && skills.size() > 0) {
            EditTemplateUtils.showElement(skillsCont);
            for (int i = 0; i < skills.size(); i++) {
                Element skill = skillDoc.getElementById("skill");
                skill.html(skills.get(i).getDetails());
                allSkills += skillDoc.toString();
            }

        }
        // append the html of all cards to the parent
        skillsList.append(allSkills);
    }

    /**
     * Builds one card per education entry; all three fields are overwritten on each pass.
     */
    @Override
    void editEducation() {
        Element educationCont = mainDoc.getElementById("educationCont");
        EditTemplateUtils.hideElement(educationCont);
        Element educationList = mainDoc.getElementById("educationList");
        String educationCard = "<p>\n" +
                "\t\t\t\t\t<h4 id=\"facultyAndUniversity\"></h4>\n" +
                "\t\t\t\t\t<h5 id=\"year\" class=\"subDetails\"></h5>\n" +
                "\t\t\t\t\t<h5 id=\"grade\"></h5>\n" +
                "\t\t\t\t</p>";
        Document educationCardDocument = Jsoup.parse(educationCard);

        // loop on each educations and append it html to education card
        String allEducationInCard = "";
        if (educations != null && educations.size() > 0) {
            EditTemplateUtils.showElement(educationCont);

            for (int i = 0; i < educations.size(); i++) {
                Element facultyAndUniversityEl = educationCardDocument.getElementById("facultyAndUniversity");
                Element gradeEl = educationCardDocument.getElementById("grade");
                Element yearEl = educationCardDocument.getElementById("year");


                facultyAndUniversityEl.html(educations.get(i).getFaculaty());

                // When a university is given, the heading becomes the faculty and university
                // joined by "/", for example "Science/Example University". Otherwise it is the
                // faculty alone.
                if (educations.get(i).getUniversity() != null && !educations.get(i).getUniversity().isEmpty()) {
                    facultyAndUniversityEl.html(educations.get(i).getFaculaty() + "/" + educations.get(i).getUniversity());
                }

                gradeEl.html(educations.get(i).getGrade());
                yearEl.html(educations.get(i).getYear());

                // append the html of the card that has the new education data
                allEducationInCard += educationCardDocument.toString();
            }
        }
        // append the html of all cards to the parent
        educationList.append(allEducationInCard);

    }


    /**
     * Builds one paragraph per achievement, in the same way as the other sections.
     */
    @Override
    void editAchievements() {
        Element achievementsCont = mainDoc.getElementById("achievementsCont");
        EditTemplateUtils.hideElement(achievementsCont);
        Element achievementsList = mainDoc.getElementById("achievementsList");
        // achievement card element section for append each achievement details to it
        String achievementCardHtml = "<p id=\"achievement\"></p>\n";

        Document achievementCardDocument = Jsoup.parse(achievementCardHtml);

        // loop on each achievement and append it html to achievement card
        String allAchievementsInCard = "";
        if (achievements != null && achievements.size() > 0) {
            EditTemplateUtils.showElement(achievementsCont);
            for (int i = 0; i < achievements.size(); i++) {

                Element achieveDetails = achievementCardDocument.getElementById("achievement");
                achieveDetails.html(achievements.get(i).getDetails());

                // append the html of the card that has the new achievement data
                allAchievementsInCard += achievementCardDocument.toString();
            }


        }
        // append the html of all cards to the parent
        achievementsList.append(allAchievementsInCard);


    }

    /**
     * Builds one progress-bar card per language, with the name first and the level floated left.
     */
    @Override
    void editLanguage() {
        Element languageCont = mainDoc.getElementById("languageCont");
        EditTemplateUtils.hideElement(languageCont);
        Element languageList = mainDoc.getElementById("languageList");
        String languageCard = "<div class=\"progbar\" style=\"background-color:#ec7263!important; color:#fff !important;\"><span id=\"name\"></span><span id=\"level\" style=\"float:left;\"></span></div>";
        Document languageCardDocument = Jsoup.parse(languageCard);

        String allLanguagesInCard = "";
        if (languages != null && languages.size() > 0) {
            EditTemplateUtils.showElement(languageCont);
            for (int i = 0; i < languages.size(); i++) {
                // These lookups search the card document, not mainDoc, so the "name" id here does
                // not find the personal name element.
                Element nameEl = languageCardDocument.getElementById("name");
                Element levelEl = languageCardDocument.getElementById("level");
                nameEl.html(languages.get(i).getName());
                levelEl.html(languages.get(i).getLevel());
                allLanguagesInCard += languageCardDocument.toString();

            }
        }

        languageList.append(allLanguagesInCard);
    }



}
