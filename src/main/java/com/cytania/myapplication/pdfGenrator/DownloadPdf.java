/*
 * Starts PDF generation for one template and, when the generator reports a finished file, hides
 * the progress overlay, copies the PDF into the public Downloads folder, registers the copy with
 * the system download manager and renders a thumbnail. download() hands the data map to
 * GeneratePdfStepsV5 with this object as its CreatePdfListener. The rest of the work happens only
 * when onFinishCreatePdf is called back with the generated file's path.
 */
package com.cytania.myapplication.pdfGenrator;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cytania.myapplication.utils.FilesUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class DownloadPdf implements GeneratePdfStepsV5.CreatePdfListener {
    String TAG = "DownloadPdf";

    AppCompatActivity activity;
    HashMap<String, ?> data = new HashMap<>();
    int position;
    String actionType;
    String templateName;
    NotificationCompat.Builder builder;
    NotificationManagerCompat notificationManager;
    RelativeLayout progress;
    WebView debugWebView;

    public DownloadPdf(int position, HashMap<String, ?> data, String actionType, String templateName, AppCompatActivity activity, WebView debugWebView, RelativeLayout progress) {
        this.position = position;
        this.data = data;
        this.actionType = actionType;
        this.templateName = templateName;
        this.activity = activity;
        this.debugWebView = debugWebView;
        this.progress = progress;

    }


    /**
     * Throws what the generator throws; then no PDF comes and onFinishCreatePdf is not called.
     */
    public void download() throws Exception {
        Log.d(TAG, data.size() + "dd");

        // Unchecked cast: each value in data must be a list keyed by a model class's simple name,
        // which is how the template editors read it.
        GeneratePdfStepsV5 generatePdfSteps = new GeneratePdfStepsV5(activity, (HashMap<String, List<?>>) data, this, actionType, templateName, position, debugWebView);
        generatePdfSteps.beginPdfCreationSteps();
    }

    @Override
    public void onFinishCreatePdf(String pdfFileLocation, int key) {

        // Posting to the main looper keeps the view change on the UI thread, whichever thread
        // delivers the callback.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // This is the UI thread
                Log.d("UI thread", "I am the UI thread");
                progress.setVisibility(View.GONE);
            }
        });

        File file = new File(pdfFileLocation);
        Log.d(TAG, "onFinishCreatePdf: pdfFileLocation: " + pdfFileLocation);
        Log.d(TAG, "onFinishCreatePdf: file.getAbsolutePath(): " + file.getAbsolutePath());

        // The copy keeps the generated file's name, so a PDF made as Ana_Ruiz_template_2.pdf
        // appears under that same name in Downloads.
        File fileDst = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file.getName());
        Log.d(TAG, "onFinishCreatePdf: fileDst: " + fileDst.getAbsolutePath());

        try {
            FilesUtils.copy(file, fileDst);
            // Only a copy that was made is registered.
            DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            // Title and description are both the file name; the two true flags make the file
            // media-scannable and show a completion notification.
            downloadManager.addCompletedDownload(fileDst.getName(), fileDst.getName(), true,
                    "application/pdf", fileDst.getAbsolutePath(), fileDst.length(), true);
        } catch (IOException e) {
            Log.d(TAG, "onFinishCreatePdf: e: " + e.getLocalizedMessage());
            e.printStackTrace();
        }

        // Runs even when the copy failed, and reads the generated file rather than the Downloads
        // copy, so the PNG is written beside the original.
        PdfThumbnailGenerator.generateImageFromPdf(activity, pdfFileLocation);
    }
}
