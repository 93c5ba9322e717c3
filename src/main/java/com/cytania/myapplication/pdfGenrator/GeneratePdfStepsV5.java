/*
 * Turns a template name and the data map into a PDF file. beginPdfCreationSteps calls
 * editHtmlFile, which fills the template's HTML through the EditTemplate subclass chosen for that
 * name. viewOrDownloadPdfFile then builds the output path from the person's name, and
 * createPdfUsingPrint hands the HTML, the template's index path, the output file, the listener and
 * the position to PdfConverter. No method here returns the file: completion is reported only
 * through CreatePdfListener.
 */
package com.cytania.myapplication.pdfGenrator;

import android.content.Context;
import android.print.PdfConverter;
import android.util.Log;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.cytania.myapplication.fragments.download.DownloadHelper;
import com.cytania.myapplication.fragments.templatefragment.TemplatesHelper;
import com.cytania.myapplication.model.PersonalDetails;
import com.cytania.myapplication.pdfGenrator.edittemplates.EditTemplate;
import com.cytania.myapplication.utils.CopyDirectoriesV5;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class GeneratePdfStepsV5{
    String TAG = "GeneratePdfStepsV5";
    CreatePdfListener createPdfListener;
    Context context;
    String actionAfterCreation = "";
    HashMap<String, List<?>> data;
    CopyDirectoriesV5 copyDirectories;
    String templateName;
    LinearLayout templates_lnr;
    WebView debugWebView;
    int postion = 0;
    public GeneratePdfStepsV5(Context context, HashMap<String, List<?>> data, CreatePdfListener createPdfListener,String actionAfterCreation,String templateName,int postion,WebView debugWebView) {
        this.context = context;
        this.data = data;
        this.createPdfListener = createPdfListener;
        this.actionAfterCreation = actionAfterCreation;
        this.templateName = templateName;
        this.postion = postion;
        this.debugWebView = debugWebView;
    }


    public void beginPdfCreationSteps() throws Exception {
        // edit the template's index file based on template name
            editHtmlFile();
    }
    public static String actionDownload = "download";
    public static String actionPreview = "preview";
    public void editHtmlFile() throws Exception {
        String htmlData =  EditTemplate.getEditTemplate(context,data,templateName).editHtmlFile();

        viewOrDownloadPdfFile(TemplatesHelper.getThisTemplatePath(templateName) +File.separator+ TemplatesHelper.getIndexFile(context),htmlData);

    }
    public void viewOrDownloadPdfFile(String templatePath, String htmlData) throws IOException {


            // Uses only the first PersonalDetails entry; a missing key or an empty list gives an
            // empty name.
            String userName = data.get(PersonalDetails.class.getSimpleName()) != null && data.get(PersonalDetails.class.getSimpleName()).size() > 0 ? ((PersonalDetails) data.get(PersonalDetails.class.getSimpleName()).get(0)).getName() : "";
            // Each space becomes an underscore: the name Ana Ruiz with template_2 gives
            // Ana_Ruiz_template_2.pdf, and no name gives _template_2.pdf.
            userName = userName.replaceAll(" ","_")+"_"+templateName+".pdf";

            String filePath = DownloadHelper.getDownloadPath(context, "") + File.separator + userName;
            createPdfUsingPrint(htmlData, templatePath, filePath, debugWebView,templates_lnr);

    }

    public void createPdfUsingPrint(String HTML, String templatePath, String filePath, WebView debugWebView,LinearLayout templates_lnr) {
        Log.d(TAG, "createPdfUsingPrint: context: " + context);
        PdfConverter pdfConverter = PdfConverter.getInstance();
        File pdfFile = new File(filePath);
        pdfConverter.convert(context, HTML, templateName, templatePath, pdfFile, filePath, createPdfListener, postion,debugWebView);
    }


    /**
     * Implemented by DownloadPdf, whose callback copies the finished PDF and renders its
     * thumbnail.
     */
    public interface CreatePdfListener {

        void onFinishCreatePdf(String folderPath, int function);
    }
}
