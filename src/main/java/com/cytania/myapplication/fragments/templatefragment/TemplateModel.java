/*
 * Plain holder for one template found under the assets templates folder; TemplatesHelper builds it
 * and TemplatesAdapter reads it, and its getters and setters only read and write the three fields.
 */
package com.cytania.myapplication.fragments.templatefragment;

public class TemplateModel {
    String templatePath ;
    String templateName ;
    String previewImagePath ;

    public TemplateModel(String templatePath, String templateName, String previewImagePath) {
        this.templatePath = templatePath;
        this.templateName = templateName;
        this.previewImagePath = previewImagePath;
    }

    public String getTemplatePath() {
        return templatePath;
    }

    public void setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
    }

    public String getPreviewImagePath() {
        return previewImagePath;
    }

    public void setPreviewImagePath(String previewImagePath) {
        this.previewImagePath = previewImagePath;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
