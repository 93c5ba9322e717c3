/*
 * Lists the PDFs in a downloads folder inside the app cache that have a same-named PNG preview,
 * and deletes a PDF together with its preview. getDownloadPath creates the folder on first use and
 * returns its absolute path. getDownloadModels scans that folder and pairs each PDF with its
 * preview in a DownloadModel, which the adapter later hands back to deleteFiles.
 */
package com.cytania.myapplication.fragments.download;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadHelper {
    static String TAG = "DownloadHelper";

    /**
     * Only PDFs with a matching preview reach the result, and a PDF without one is skipped. The
     * folder is listed twice so the inner loop can search the same entries for the preview.
     */
    public static List<DownloadModel> getDownloadModels(Context context) {
        List<DownloadModel> list = new ArrayList<>();
        DownloadModel item;
        String downloadPath = getDownloadPath(context, "");
        File mainDirectory = new File(downloadPath);
        if (mainDirectory.exists()) {
            File[] mainFiles = mainDirectory.listFiles();
            File[] files =  mainDirectory.listFiles();
            for(int i = 0; i < mainFiles.length; i++) {
                File mainFile = mainFiles[i];
                item = new DownloadModel();
                String fileNamePath = mainFile.getPath();
                if (fileNamePath.endsWith("pdf")) {
                    String pdfFileName = mainFile.getName();
                    item.setPdfFileName(pdfFileName);
                    item.setPdfFilePath(mainFile.getAbsolutePath());
                    // the preview image shares the PDF's base name
                    String png_fileName = pdfFileName.replaceFirst("[.][^.]+$", "") + ".png";
                    // Names are compared exactly, so at most one entry adds the item. The regex
                    // above strips only the last extension: cv.pdf looks for cv.png, and my.cv.pdf
                    // looks for my.cv.png.
                    for (int f = 0; f < files.length; f++) {
                        File file = files[f];
                        if (file.getName().equals(png_fileName)) {
                            item.setImagePath(file.getAbsolutePath());
                            list.add(item);
                        }
                    }
                }
            }
        }
        Log.d(TAG, "getDownloadModels size: " + list.size());
        return list;
    }

    /**
     * Each path that exists is deleted and a missing one is passed over. A failed delete is only
     * logged, so the caller gets no sign of it.
     */
    public static void deleteFiles(String pdfFilePath, String pdfImagePath) {
        String filesPaths[] = { pdfFilePath, pdfImagePath};
        for (int i = 0; i < filesPaths.length; i++) {
            File file = new File(filesPaths[i]);
            if (file.exists()) {
                if (file.delete()) {
                    Log.d(TAG, "deleteFiles: file Deleted");
                } else {
                    Log.d(TAG, "deleteFiles: file not Deleted");
                }
            }
        }
    }

    /**
     * Creates the downloads folder under the cache directory if it is absent, then returns its
     * absolute path.
     */
    public static String getDownloadPath(Context context, String pdfFileName) {
        File tosavefile = new File(context.getCacheDir(), "downloads");
        if (!tosavefile.exists()) tosavefile.mkdir();
        String downloadPath = tosavefile.getAbsolutePath();
        Log.d(TAG, "getDownloadPath: downloadPath: " + downloadPath);
        return downloadPath;
    }
}
