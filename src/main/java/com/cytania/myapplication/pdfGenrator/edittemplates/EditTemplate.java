/*
 * Base for the template fillers. edit() loads a template's index HTML from the app assets, parses
 * it with jsoup into mainDoc and takes each section list out of the data map. It then calls the
 * eight section editors, each written by a subclass to hide, show and fill parts of that shared
 * document. getEditTemplate picks the subclass by template name, and editHtmlFile returns the
 * filled document as HTML text. The section list fields are assigned only inside edit(), so the
 * editors must be reached through it.
 */
package com.cytania.myapplication.pdfGenrator.edittemplates;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.cytania.myapplication.fragments.templatefragment.TemplatesHelper;
import com.cytania.myapplication.model.Achievements;
import com.cytania.myapplication.model.Education;
import com.cytania.myapplication.model.Experience;
import com.cytania.myapplication.model.Language;
import com.cytania.myapplication.model.Objective;
import com.cytania.myapplication.model.PersonalDetails;
import com.cytania.myapplication.model.Projects;
import com.cytania.myapplication.model.Skills;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public abstract class EditTemplate {
    Context context;
    /**
     * Raw map from a model class's simple name to a list of that model.
     */
    HashMap data;
    Document mainDoc;
    String templateName;
    List<PersonalDetails> personalDetails;
    List <Objective> objectives;
    List <Experience> experiences;
    List <Skills> skills;
    List <Projects> projects;
    List <Education> educations;
    List <Achievements> achievements;
    List <Language> languages;

    String TAG = "EditTemplate";
    public EditTemplate(Context context, HashMap data,String templateName) {
        this.context = context;
        this.data = data;
        this.templateName = templateName;
    }
    public Document edit() throws IOException {
        // Asset-relative path: the templates folder, then the template's own folder, then its
        // index file.
        String htmlFileName =  TemplatesHelper.templatesDir+ File.separator+templateName+File.separator+ TemplatesHelper.getIndexFile(context);
        // Jsoup resolves relative URLs in the parsed document against this path.
        String baseUri = TemplatesHelper.getThisTemplatePath(templateName);
        AssetManager assetManager = context.getAssets();
        InputStream input;

        try {
            input = assetManager.open(htmlFileName);
        } catch (IOException e) {
            Log.d(TAG, "edit: e: "+e.getMessage());
            return null;
        }
        mainDoc = Jsoup.parse(input,"UTF-8",baseUri);



        // A section whose key is absent becomes null; the casts are unchecked, so a wrongly typed
        // list only fails when an editor reads one of its elements.
        personalDetails = (List<PersonalDetails>) data.get(PersonalDetails.class.getSimpleName());
        objectives = (List<Objective>) data.get(Objective.class.getSimpleName());
        experiences = (List<Experience>) data.get(Experience.class.getSimpleName());
        projects = (List<Projects>) data.get(Projects.class.getSimpleName());
        skills = (List<Skills>) data.get(Skills.class.getSimpleName());
        educations = (List<Education>) data.get(Education.class.getSimpleName());
        achievements = (List<Achievements>) data.get(Achievements.class.getSimpleName());
        languages = (List<Language>) data.get(Language.class.getSimpleName());

        editPersonalDetails();
        editObjective();
        editExperience();
        editSkills();
        editProjects();
        editEducation();
        editAchievements();
        editLanguage();



        return mainDoc;
    }
    /**
     * Any other name, such as template_9, falls back to EditTemplate1, which still loads that
     * name's own asset folder in edit().
     */
    public static EditTemplate getEditTemplate(Context context, HashMap data, String templateName){
        switch (templateName){
            case "template_1":
                return new EditTemplate1(context,data,templateName);
            case "template_2":
                return new EditTemplate2(context,data,templateName);
            case "template_3":

                return new EditTemplate3(context,data,templateName);

            case "template_4":
                return new EditTemplate4(context,data,templateName);

                case "template_5":
                return new EditTemplate5(context,data,templateName);
                    case "template_6":
                return new EditTemplate6(context,data,templateName);
                        case "template_7":
                return new EditTemplate7(context,data,templateName);
                            case "template_8":
                return new EditTemplate8(context,data,templateName);
                    default:
                return new EditTemplate1(context,data,templateName);
        }
    }

    public String editHtmlFile() throws Exception {
        Document document = edit();
        if (document == null) {
            // edit gives null when the template's index file can't be opened.
            throw new FileNotFoundException(templateName);
        }
        // Serializes the whole document, including the html and head elements.
        return document.toString();
    }
    /**
     * Each editor runs after the lists are set and must cope with a null or empty list.
     */
    abstract void editPersonalDetails();

    abstract void editObjective();

    abstract void editExperience();

    abstract void editSkills();

    abstract void editProjects();

    abstract void editEducation();

    abstract void editAchievements();

    abstract void editLanguage();
}
