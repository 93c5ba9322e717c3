/*
 * Fills a second résumé HTML layout, held in the inherited mainDoc, from the same inherited résumé
 * lists, using the same hide-then-fill pattern as EditTemplate4. Each section is hidden first and
 * shown only when its list has entries. List sections refill one parsed row per entry and append
 * the concatenated rows to the section's list element in one call. This layout wraps experience,
 * project, education and achievement rows in article elements. It passes wrapper containers for
 * phone, email and address, joins faculty and university with a slash, and prefixes the company
 * with " At " when a job title is present.
 */
package com.cytania.myapplication.pdfGenrator.edittemplates;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Targets the layout whose name id is person-name and whose phone, email and address each sit
 * inside their own container; construction is passed unchanged to EditTemplate.
 */
public class EditTemplate5 extends EditTemplate{
    public EditTemplate5(Context context, HashMap resumeDataMap , String filePath ) {
        super(context, resumeDataMap , filePath );
    }

    /**
     * Phone, email and address are hidden through their Cont wrappers, not the fields themselves,
     * and each wrapper is passed to its setter together with the field. Only entry 0 of
     * personalDetails is read, and this layout has no nameHeader or social elements to handle.
     */
    @Override
    void editPersonalDetails() {

        Element profileImageElement = mainDoc.getElementById( "profile_image");
        EditTemplateUtils.hideElement(profileImageElement);

        Element nameElement = mainDoc.getElementById( "person-name");
        EditTemplateUtils.hideElement(nameElement);

        Element jobPosition = mainDoc.getElementById( "jobPosition");
        EditTemplateUtils.hideElement(jobPosition);

        Element phoneElement = mainDoc.getElementById( "phone");
        Element phoneContainerElement = mainDoc.getElementById( "phoneCont");
        EditTemplateUtils.hideElement(phoneContainerElement);

        Element emailElement = mainDoc.getElementById( "email");
        Element emailContainerElement = mainDoc.getElementById( "emailCont");
        EditTemplateUtils.hideElement(emailContainerElement);

        Element addressElement = mainDoc.getElementById("address");
        Element addressContainerElement = mainDoc.getElementById("addressCont");
        EditTemplateUtils.hideElement(addressContainerElement);

        if(personalDetails!=null && personalDetails.size()>0) {
            String imageUrl = personalDetails.get(0).getImage();
            // The image becomes visible only for a non-null, non-empty URL; otherwise it stays
            // hidden and its src is not touched.
            if(imageUrl!=null && !imageUrl.isEmpty())
            {
                EditTemplateUtils.showElement(profileImageElement);
                profileImageElement.attr("src" , imageUrl);
            }
            String nameValue = personalDetails.get(0).getName();
            EditTemplateUtils.setElementHtml(nameElement, null, nameValue);
            EditTemplateUtils.setElementHtml(jobPosition, null, personalDetails.get(0).getPostionName());
            // Unlike EditTemplate4, the phone passes phoneContainerElement, so the helper receives
            // the hidden wrapper along with the value.
            EditTemplateUtils.setElementHtml(phoneElement, phoneContainerElement, personalDetails.get(0).getPhone());
            String email = personalDetails.get(0).getEmail();
            EditTemplateUtils.setLinkElement("mailto", emailElement, emailContainerElement, email);

            EditTemplateUtils.setElementHtml(addressElement, addressContainerElement, personalDetails.get(0).getAddress());

            Log.d(TAG ,"edit: personalDetails nameValue: "+ nameValue);
            Log.d(TAG ,"edit: name.html"+ nameElement.html());
        }

    }

    /**
     * Only the first objective is read, and objectiveCont reaches setElementHtml as the container;
     * no showElement call here makes it visible.
     */
    @Override
    void editObjective() {
        Element objectiveCont = mainDoc.getElementById( "objectiveCont");
        EditTemplateUtils.hideElement(objectiveCont);
        Element objective = mainDoc.getElementById("objective");
        if(objectives!=null && objectives.size()>0) {
            String objectiveValue= objectives.get(0).getDetails();
            EditTemplateUtils.setElementHtml(objective, objectiveCont, objectiveValue);

        }
    }

    @Override
    void editExperience() {
        Element experienceCont = mainDoc.getElementById( "experienceCont");
        EditTemplateUtils.hideElement(experienceCont);
        Element experience = mainDoc.getElementById("experienceList");

        // Title and company are two spans inside one h2, and the date paragraph carries the
        // subDetails class.
        String row = "<article>\n" +
                "\t\t\t\t\t<h2><span id=\"jobTitle\"></span><span id=\"companyName\"></span></h2>\n" +
                "\t\t\t\t\t<p id=\"jobDate\" class=\"subDetails\"></p>\n" +
                "\t\t\t\t\t<p id=\"jobDetails\"></p>\n" +
                "\t\t\t\t</article>";

        // the single row template is refilled and serialized for every entry
        Document rowDocument = Jsoup.parse(row);

        // Rows build up here and are appended once after the loop; with no experiences the string
        // stays empty and the section stays hidden.
        String fullExperienceDocument="";
        if(experiences!=null && experiences.size()>0) {
            EditTemplateUtils.showElement(experienceCont);

            // The single rowDocument is refilled on each pass, so every field must be rewritten
            // for every entry, or text from the previous entry would remain in its row.
            for (int i = 0; i < experiences.size(); i++) {
                Element jobTitle =  rowDocument.getElementById( "jobTitle");
                Element jobDate =  rowDocument.getElementById( "jobDate");
                Element companyName = rowDocument.getElementById( "companyName");
                Element jobDetails =  rowDocument.getElementById( "jobDetails");

                String jobTitleValue= experiences.get(i).getJobTitle() ;
                EditTemplateUtils.setElementHtml(jobTitle, null, jobTitleValue);

                // the company reads as "<title> At <company>" when both are present
                String jobCompany = experiences.get(i).getCompanyName();
                // The leading space is needed because the title and company spans sit side by side
                // in the h2 with no whitespace between them; with no title or no company the
                // company is written without the prefix.
                jobCompany = (jobTitleValue!=null && !jobTitleValue.isEmpty() && jobCompany!=null && !jobCompany.isEmpty())?" At "+jobCompany:jobCompany;
                EditTemplateUtils.setElementHtml(companyName, null, jobCompany);

                // Dates are joined as start, spaced dash, end, for example "2019 - 2021".
                String jobTime = experiences.get(i).getStartDate()+ " - "+experiences.get(i).getEndDate();
                EditTemplateUtils.setElementHtml(jobDate, null, jobTime);

                EditTemplateUtils.setElementHtml(jobDetails, null, experiences.get(i).getDetails());
                // Serializing now captures this entry before the next pass overwrites the shared
                // row elements.
                fullExperienceDocument += rowDocument.toString();
            }
        }
        experience.append(fullExperienceDocument);
    }

    @Override
    void editProjects() {
// projectCont stays hidden unless the projects list has entries; fullEductionDocument below
// collects project rows despite its name.
Element projectCont = mainDoc.getElementById( "projectCont");
EditTemplateUtils.hideElement(projectCont);
        Element projects = mainDoc.getElementById("projectList");
        String projectRow = "<article>\n" +
                "\t\t\t\t\t<h2 id=\"projectName\"></h2>\n" +
                "\t\t\t\t\t<p id=\"projectDetails\"></p>\n" +
                "\t\t\t\t</article>";

        Document rowDocument = Jsoup.parse(projectRow);
        String fullEductionDocument="";
        if(this.projects!=null && this.projects.size()>0) {
            EditTemplateUtils.showElement(projectCont);

            for (int i = 0; i < this.projects.size(); i++) {
                Element projectName =  rowDocument.getElementById( "projectName");
                Element projectDetails =  rowDocument.getElementById( "projectDetails");
                // html() parses the title and description as HTML and replaces the elements'
                // previous content, which clears the last entry's text.
                projectName.html(this.projects.get(i).getTitle());
                projectDetails.html(this.projects.get(i).getDescription());
                fullEductionDocument += rowDocument.toString();
            }
        }

        projects.append(fullEductionDocument);
    }

    @Override
    void editSkills() {
        Element skillsCont = mainDoc.getElementById( "skillsCont");
        EditTemplateUtils.hideElement(skillsCont);
        Element skillsList = mainDoc.getElementById("skillsList");

        String rowHtml ="<li id=\"skill\"></li>\n";
        Document rowDocument = Jsoup.parse(rowHtml);

        String fullSkillsDocument="";
        if(skills!=null && skills.size()>0) {
            EditTemplateUtils.showElement(skillsCont);

            for (int i = 0; i < skills.size(); i++) {

                // This local variable skills shadows the list field, so the list must be reached
                // as this.skills.
                Element skills = rowDocument.getElementById("skill");
                String skillsValue = this.skills.get(i).getDetails();
                skills.html(skillsValue);
                fullSkillsDocument += rowDocument.toString();


            }
        }
        skillsList.append(fullSkillsDocument);
    }

    @Override
    void editEducation() {
        Element educationCont = mainDoc.getElementById( "educationCont");
        EditTemplateUtils.hideElement(educationCont);
        Element educationList = mainDoc.getElementById("educationList");

        // The year paragraph uses the subDetails class, matching the date line in the experience
        // rows.
        String educationRow = "<article>\n" +
                "\t\t\t\t\t<h2 id=\"facultyAndUniversity\"></h2>\n" +
                "\t\t\t\t\t<p id=\"year\" class=\"subDetails\"></p>\n" +
                "\t\t\t\t\t<p id=\"grade\"></p>\n" +
                "\t\t\t\t</article>";

        Document rowDocument = Jsoup.parse(educationRow);
        String fullEductionDocument="";
        if(this.educations!=null && this.educations.size()>0) {

            EditTemplateUtils.showElement(educationCont);
            for (int i = 0; i < this.educations.size(); i++) {
                Element facultyAndUniversity =  rowDocument.getElementById( "facultyAndUniversity");
                Element grade =  rowDocument.getElementById( "grade");
                Element year =  rowDocument.getElementById( "year");

                // The faculty is written first and replaced by "faculty/university" only when a
                // university is present, for example Physics and State University give
                // "Physics/State University".
                facultyAndUniversity.html(educations.get(i).getFaculaty());

                if(educations.get(i).getUniversity()!=null && !educations.get(i).getUniversity().isEmpty())
                    facultyAndUniversity.html(educations.get(i).getFaculaty() + "/"+ educations.get(i).getUniversity());

                grade.html(educations.get(i).getGrade());
                year.html(educations.get(i).getYear());
                fullEductionDocument += rowDocument.toString();
            }
        }
        educationList.append(fullEductionDocument);
    }

    @Override
    void editAchievements() {
        Element achievementsCont = mainDoc.getElementById( "achievementsCont");
        EditTemplateUtils.hideElement(achievementsCont);
        Element achievementsList = mainDoc.getElementById("achievementsList");
        // Each achievement gets its own article wrapper, unlike the plain list items EditTemplate4
        // uses.
        String rowHtml ="<article>\n" +
                "\t\t\t\t\t<p id=\"achievement\"></p>\n" +
                "\t\t\t\t</article>";

        Document rowDocument = Jsoup.parse(rowHtml);
        String fullEAchievementDocument="";
        if(this.achievements!=null && this.achievements.size()>0) {
            EditTemplateUtils.showElement(achievementsCont);

            for (int i = 0; i < this.achievements.size(); i++) {
                // The local achievements element shadows the list field, hence this.achievements
                // on the next line.
                Element achievements =  rowDocument.getElementById( "achievement");
                String achievementsValue= this.achievements.get(i).getDetails();
                achievements.html(achievementsValue);
                fullEAchievementDocument += rowDocument.toString();
            }
        }
        achievementsList.append(fullEAchievementDocument);
    }

    @Override
    void editLanguage() {
        Element LanCont = mainDoc.getElementById("languageCont");
        EditTemplateUtils.hideElement(LanCont);
        Element languageList = mainDoc.getElementById("languageList");
        String RowHtml = "<li id=\"languageName\"></li>";

        Document rowDocument = Jsoup.parse(RowHtml);
        String fullCourcesDocument="";

        if(this.languages!=null&& this.languages.size()>0) {

            EditTemplateUtils.showElement(LanCont);
            for (int i = 0; i < this.languages.size(); i++) {
                Element languageName =  rowDocument.getElementById( "languageName");

                // Name and level are joined with two spaces and the level in brackets, for example
                // English and Fluent give "English  (Fluent)".
                String listElement = this.languages.get(i).getName()+"  ("+this.languages.get(i).getLevel()+")";
                languageName.html(listElement);
                fullCourcesDocument += rowDocument.toString();
            }
        }
        languageList.append(fullCourcesDocument);
    }
}
