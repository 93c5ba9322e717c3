/*
 * Renders the first page of a PDF to a PNG beside it, using PdfiumCore. generateImageFromPdf opens
 * the file through a content-resolver descriptor and draws page 0 into a bitmap sized from the
 * page. It then passes the bitmap to saveImage, at the path getImagePath derives. Exceptions are
 * logged rather than thrown.
 */
package com.cytania.myapplication.pdfGenrator;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileOutputStream;

public class PdfThumbnailGenerator {
    static String TAG = "PdfThumbnailGenerator";
    public static void generateImageFromPdf(Context context,String pdfPath) {
        PdfiumCore pdfiumCore = new PdfiumCore(context);
        PdfDocument pdfDocument = null;
        try {
            File pdfFile = new File(pdfPath);

            Uri myUri = Uri.fromFile(pdfFile);
            pdfDocument = pdfiumCore.newDocument(context.getContentResolver().openFileDescriptor(myUri, "r"));
            pdfiumCore.openPage(pdfDocument, 0);
            // Sizes are in points and are used directly as pixels: an A4 page of 595 by 842 points
            // gives a 595 by 842 bitmap.
            int width = pdfiumCore.getPageWidthPoint(pdfDocument, 0);
            int height = pdfiumCore.getPageHeightPoint(pdfDocument, 0);
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Drawing from 0,0 at the full width and height fills the whole bitmap with page 0.
            pdfiumCore.renderPageBitmap(pdfDocument, bmp, 0, 0, 0, width, height);
            saveImage (bmp,getImagePath(pdfFile));
        } catch(Exception e) {
            Log.d(TAG, "generateImageFromPdf: error: "+e.getLocalizedMessage());
        } finally {
            if (pdfDocument != null) {
                pdfiumCore.closeDocument(pdfDocument); // important!
            }
        }
    }
    public static String getImagePath(File pdfFile) {
        String name = pdfFile.getName();
        String parentFolderPath = pdfFile.getParent();
        // Strips only the last extension: Ana_Ruiz_template_2.pdf becomes Ana_Ruiz_template_2.png,
        // and a name with no dot just gains .png.
        name = name.replaceFirst("[.][^.]+$","");
        name+=".png";

        String filePath = parentFolderPath+File.separator + name;
        Log.d(TAG, "getImagePath: imagePath: "+filePath);
        return filePath;
    }
    public static void saveImage(Bitmap finalBitmap, String path) {
        FileOutputStream outStream = null;
            try {
                File file = new File(path);
                outStream = new FileOutputStream(file);
                // PNG is lossless, so the quality value of 100 has no effect.
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);


            } catch (Exception e1) {
                Log.d(TAG, "saveImage: e1: "+e1.getLocalizedMessage());
            } finally {
                try {
                    if ( outStream != null) {
                        outStream.close();
                    }
                }
                catch (Exception e2) {
                    Log.d(TAG, "saveImage: e2: "+e2.getLocalizedMessage());
                }
            }
    }
}
