/*
 * Displays a PDF stored on the device as a column of page images. The file path arrives in the
 * intent string extra "destnation". Its file name becomes the toolbar title, and the toolbar's up
 * arrow finishes the activity. PdfiumCore draws each page into its own bitmap, which is added as
 * an ImageView to the pages layout in page order.
 */
package com.cytania.myapplication;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;

/**
 * Shows the pages of the PDF whose path comes in the extra "destnation".
 */
public class PdfActivity extends AppCompatActivity {
    String TAG = "PdfActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // If the extra is missing, getStringExtra returns null and new File throws
        // NullPointerException here, outside the try below, so every caller must set it.
        File pdfFile = new File(getIntent().getStringExtra("destnation"));
        toolbar.setTitle(pdfFile.getName());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayout pages = findViewById(R.id.pages_lnr);
        PdfiumCore pdfiumCore = new PdfiumCore(this);
        try {
            PdfDocument pdfDocument = pdfiumCore.newDocument(getContentResolver().openFileDescriptor(Uri.fromFile(pdfFile), "r"));
            for (int page = 0; page < pdfiumCore.getPageCount(pdfDocument); page++) {
                pdfiumCore.openPage(pdfDocument, page);
                // Page sizes come in PDF points and are used directly as pixels: an A4 page of 595
                // by 842 points gives a 595x842 bitmap.
                int width = pdfiumCore.getPageWidthPoint(pdfDocument, page);
                int height = pdfiumCore.getPageHeightPoint(pdfDocument, page);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                pdfiumCore.renderPageBitmap(pdfDocument, bitmap, page, 0, 0, width, height);
                ImageView pageView = new ImageView(this);
                // The view's width is MATCH_PARENT and its height WRAP_CONTENT, so
                // adjustViewBounds lets it take the height that keeps the page's aspect ratio.
                pageView.setAdjustViewBounds(true);
                pageView.setImageBitmap(bitmap);
                pages.addView(pageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            pdfiumCore.closeDocument(pdfDocument);
        } catch (Exception e) {
            // Any failure is only logged. Pages added before it stay on screen and later pages are
            // not shown.
            Log.d(TAG, "onCreate: error: " + e.getLocalizedMessage());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
