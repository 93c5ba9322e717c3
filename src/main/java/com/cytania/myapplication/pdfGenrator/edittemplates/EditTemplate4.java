/*
 * Fills a résumé HTML template, held in the inherited mainDoc, from the inherited lists of
 * personal details, objectives, experiences, projects, skills, educations, achievements and
 * languages. Each edit method first hides its section by element id, and calls showElement only
 * when its list is non-null and non-empty. Single values are written straight into elements of
 * mainDoc. List sections parse a small row fragment with Jsoup, refill that one row for each
 * entry, concatenate the serialized rows and append the whole string to the section's list element
 * in a single call.
 */
package com.cytania.myapplication.pdfGenrator.edittemplates;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Targets the layout whose ids include nameHeader, col2, pubs and social; construction is passed
 * unchanged to EditTemplate.
 */
public class EditTemplate4 extends EditTemplate {
    public EditTemplate4(Context context, HashMap resumeDataMap , String filePath ) {
        super(context, resumeDataMap , filePath );
    }

    /**
     * Every personal field is hidden before any data is read, so with a null or empty
     * personalDetails list all of them stay hidden; when data exists, only entry 0 is used.
     */
    @Override
    void editPersonalDetails()
    {
        Element profileImageElement = mainDoc.getElementById( "profile_image");
        EditTemplateUtils.hideElement(profileImageElement);

        Element nameHeaderElement = mainDoc.getElementById( "nameHeader");
        EditTemplateUtils.hideElement(nameHeaderElement);

        Element nameElement = mainDoc.getElementById( "name");
        EditTemplateUtils.hideElement(nameElement);

        Element jobPosition = mainDoc.getElementById( "jobPosition");
        EditTemplateUtils.hideElement(jobPosition);

        Element phoneElement = mainDoc.getElementById( "phone");
        EditTemplateUtils.hideElement(phoneElement);

        // The email is hidden through its col2 container rather than the email element itself, and
        // col2 is handed to setLinkElement together with the mailto scheme and the email element.
        Element emailElement = mainDoc.getElementById( "email");
        Element emailContainerElement = mainDoc.getElementById( "col2");
        EditTemplateUtils.hideElement(emailContainerElement);

        Element addressElement = mainDoc.getElementById("address");
        EditTemplateUtils.hideElement(addressElement);

        if(personalDetails!=null && personalDetails.size()>0) {
            String imageUrl = personalDetails.get(0).getImage();
            // The image is shown only for a non-null, non-empty URL; otherwise it stays hidden
            // from the step above and its src is not touched.
            if(imageUrl!=null && !imageUrl.isEmpty())
            {
                EditTemplateUtils.showElement(profileImageElement);
                profileImageElement.attr("src" , imageUrl);
            }
            String nameValue = personalDetails.get(0).getName();
            // The same name is written to both the name element and the nameHeader element, so the
            // two always show the same text.
            EditTemplateUtils.setElementHtml(nameElement, null, nameValue);
            EditTemplateUtils.setElementHtml(nameHeaderElement, null, nameValue);
            EditTemplateUtils.setElementHtml(jobPosition, null, personalDetails.get(0).getPostionName());
            // Unlike the email, the phone is passed with a null container, so only phoneElement
            // itself reaches the helper.
            EditTemplateUtils.setElementHtml(phoneElement, null, personalDetails.get(0).getPhone());
            String email = personalDetails.get(0).getEmail();
            EditTemplateUtils.setLinkElement("mailto", emailElement, emailContainerElement, email);

            EditTemplateUtils.setElementHtml(addressElement, null, personalDetails.get(0).getAddress());

            Log.d(TAG ,"edit: personalDetails nameValue: "+ nameValue);
            Log.d(TAG ,"edit: name.html"+ nameElement.html());
        }
        // The social block and its three link elements are hidden here, and nothing in this method
        // shows them again, so they stay hidden whatever the personal data holds.
        Element mSocalDiv = mainDoc.getElementById("social");
        Element mSocalDivLinkdin = mainDoc.getElementById("linkedin");
        Element mSocalDivfacebook = mainDoc.getElementById("facebook");
        Element mSocalDivgoogleplus = mainDoc.getElementById("googleplus");

        EditTemplateUtils.hideElement(mSocalDiv);
        EditTemplateUtils.hideElement(mSocalDivLinkdin);
        EditTemplateUtils.hideElement(mSocalDivfacebook);
        EditTemplateUtils.hideElement(mSocalDivgoogleplus);


    }

    /**
     * Only the first objective entry is used. objectiveCont is hidden up front and no showElement
     * call follows, so whether it appears once a value is written rests on setElementHtml, which
     * receives it as the container.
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

        // The ids in this fragment are looked up again on every pass of the loop below, so they
        // must match those lookups exactly.
        String row="<li>" +
                "                       <p class=\"custompheight\" id=\"jobTitle\"></p>" +
                "                        <p class=\"custompheight\" id=\"companyName\"></p>" +
                "                       <p class=\"custompheight\" id=\"jobDate\"></p>" +
                "                       <p class=\"custompheight\" id=\"jobDetails\"></p>" +
                "                    </li>";

        // the single row template is refilled and serialized for every entry
        Document rowDocument = Jsoup.parse(row);

        // Rows build up in this string and are appended once at the end. With no experiences it
        // stays empty, the append adds nothing and the section stays hidden.
        String fullExperienceDocument="";
        if(experiences!=null && experiences.size()>0) {
            EditTemplateUtils.showElement(experienceCont);

            // The same rowDocument is reused for every entry, so each field must be rewritten on
            // every pass. A field skipped for one entry would carry the previous entry's content
            // into this row.
            for (int i = 0; i < experiences.size(); i++) {
                Element jobTitle =  rowDocument.getElementById( "jobTitle");
                Element jobDate =  rowDocument.getElementById( "jobDate");
                Element companyName = rowDocument.getElementById( "companyName");
                Element jobDetails =  rowDocument.getElementById( "jobDetails");
                String jobTitleValue= experiences.get(i).getJobTitle() ;
                String jobCompany = experiences.get(i).getCompanyName();
                // The two dates are joined with a spaced dash, for example start 2019 and end 2021
                // give "2019 - 2021".
                String jobTime = experiences.get(i).getStartDate()+ " - "+experiences.get(i).getEndDate();
                EditTemplateUtils.setElementHtml(jobTitle, null, jobTitleValue);
                EditTemplateUtils.setElementHtml(companyName, null, jobCompany);
                EditTemplateUtils.setElementHtml(jobDate, null, jobTime);

                EditTemplateUtils.setElementHtml(jobDetails, null, experiences.get(i).getDetails());
                // toString serializes the row in its current state, taking a snapshot of this
                // entry before the next pass overwrites the same elements.
                fullExperienceDocument += rowDocument.toString();
            }
        }
        experience.append(fullExperienceDocument);
    }
    @Override
    void editProjects() {

        Element projectsCont = mainDoc.getElementById( "projectCont");
        EditTemplateUtils.hideElement(projectsCont);
        Element projects = mainDoc.getElementById("pubs");

        String projectRow = "<li>\n" +
                "                        <strong id=\"projectName\"></strong>" +
                "                        <em id=\"projectDetails\"></em>" +
                "                    </li>";

        Document rowDocument = Jsoup.parse(projectRow);
        // Despite its name, fullEductionDocument collects project rows here.
        String fullEductionDocument="";
        if(this.projects!=null && this.projects.size()>0) {

            EditTemplateUtils.showElement(projectsCont);
            for (int i = 0; i < this.projects.size(); i++) {
                Element projectName =  rowDocument.getElementById( "projectName");
                Element projectDetails =  rowDocument.getElementById( "projectDetails");
                // Jsoup's html() replaces the element's content and parses the title as HTML, so
                // markup inside a title or description is rendered rather than shown as text.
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

                // This local variable named skills shadows the list field, which is why the next
                // line must read the list through this.skills.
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

        // Both em elements sit on their own line after a br, so the year and the grade each appear
        // below the faculty line.
        String educationRow = " <li>\n" +
                "                        <span id=\"facultyAndUniversity\"></span>" +
                "                        <br>" +
                "                        <em id=\"year\"></em>" +
                "                        <br>" +
                "                        <em id=\"grade\"></em>" +
                "                    </li>";

        Document rowDocument = Jsoup.parse(educationRow);
        String fullEductionDocument="";
        if(this.educations!=null && this.educations.size()>0) {

            EditTemplateUtils.showElement(educationCont);
            for (int i = 0; i < this.educations.size(); i++) {
                Element facultyAndUniversity =  rowDocument.getElementById( "facultyAndUniversity");
                Element grade =  rowDocument.getElementById( "grade");
                Element year =  rowDocument.getElementById( "year");

                // The faculty is written first. It is then overwritten with "faculty, university"
                // only when a university is present, for example Physics and State University give
                // "Physics, State University".
                facultyAndUniversity.html(educations.get(i).getFaculaty());

                if(educations.get(i).getUniversity()!=null && !educations.get(i).getUniversity().isEmpty())
                    facultyAndUniversity.html(educations.get(i).getFaculaty() + ", "+ educations.get(i).getUniversity());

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

        String rowHtml ="<li id=\"achievement\" ></li>";

        Document rowDocument = Jsoup.parse(rowHtml);
        String fullEAchievementDocument="";
        if(this.achievements!=null && this.achievements.size()>0) {
            EditTemplateUtils.showElement(achievementsCont);

            for (int i = 0; i < this.achievements.size(); i++) {
                // The local achievements element shadows the list field, so the list is read
                // through this.achievements.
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
