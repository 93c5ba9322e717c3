/*
 * Helpers for picked attachments. They decide whether a path can serve as an image thumbnail,
 * choose a free file name in the cache's UploadFiles folder, and copy files or content-URI streams
 * into local files. getFileDst relies on createUniqueFile, which counts upward through the shared
 * static num after resetting it to 1. getThumbUrlAndCheckFile shows its toast through the static
 * fragment, so an AttachmentUtils must be constructed with a fragment before a directory reaches
 * that method.
 */
package com.cytania.myapplication.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AttachmentUtils {
    static String TAG = "AttachmentUtils";
    /**
     * Static and shared by every caller; it is set only by the constructor and read by
     * getThumbUrlAndCheckFile.
     */
    static Fragment  fragment;
    /**
     * The next suffix that createUniqueFile will try; it keeps rising across calls until setNum
     * resets it.
     */
    private static int num = 1;

    public static void setNum(int num) {
        AttachmentUtils.num = num;
    }

    public AttachmentUtils(Fragment fragment) {
        AttachmentUtils.fragment = fragment;
    }




    /**
     * For CropRequest the path is returned unchanged. For FileRequest and UpdateRequest the path
     * is returned only if it names an image file. Any other type gives an empty string.
     */
    public static String getThumbUrl(String type, String thumbUrl){
        String result = "";

        if(type.equals("FileRequest") || type.equals("UpdateRequest")){
            result = getThumbUrlAndCheckFile(new File(thumbUrl),thumbUrl);

        }else if(type.equals("CropRequest")){
            result = thumbUrl;


        }

        return result;

    }

    public static String getThumbUrlAndCheckFile(File file, String thumbUrl){
        String result = "";

        if(file.isDirectory()) {
            Toast.makeText(fragment.getActivity(),"Sorry this is a directory",Toast.LENGTH_SHORT).show();
        }else{


            // The MIME type is taken from the name's extension alone, without reading the file.
            // For example, a.png gives image/png and passes, while a.txt gives text/plain and
            // yields "".
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);

            if (mimeTypeFromExtension != null && mimeTypeFromExtension.startsWith("image")) {
                result = thumbUrl;
            }

        }


        return result;
    }

    public static String createUniqueFile(String path, String fileNameNoExt, String fileExt) {
        Log.d(TAG, "createUniqueFile_targetPath: " + path);
        File myFile;
        // Example: fileNameNoExt photo, fileExt jpg and num 1 give photo_1.jpg. If that exists,
        // num becomes 2 and photo_2.jpg is tried, and so on until a free name is found.
        String fileName = fileNameNoExt + "_" + num + "." + fileExt;

        myFile = new File(path, fileName);
        Log.d(TAG, "createUniqueFile_fileNameNoExt1_num: " + num + "filename: " + fileName + " ,myFile.exists(): " + myFile.exists());
        if (!myFile.exists()) {
            return fileName;
        }
        num++;
        return createUniqueFile(path, fileNameNoExt, fileExt);
    }


    public static void copyFile(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }


    public static File getFileDst(Context context, Fragment fragment, String fullPath){
        File fileSD;
        int lastSlashIndex = fullPath.lastIndexOf('/');
        // Takes everything after the last slash. A path with no slash gives lastIndexOf -1, so the
        // whole string becomes the name.
        String fileName = fullPath.substring(lastSlashIndex + 1);
        Log.d("getFileDst", "fileName: " + fileName);
        File folder = new File(context.getCacheDir(), "UploadFiles");
        File fileAsset;
        if (!folder.exists()) {
            folder.mkdir();
        }
        fileAsset = new File(folder, fileName);

        if (fileAsset.exists()) {
            // a file with this name is already cached, so pick a numbered name instead
            String fileNameNoExt = fileName.replaceFirst("[.][^.]+$", "");
            String extenstion = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(fileAsset)
                    .toString());

            // Resets the counter so numbering starts at _1 for this name rather than continuing
            // from an earlier call.
            setNum(1);
            String fileName2 = createUniqueFile(folder.getPath(), fileNameNoExt, extenstion);
            Log.d("getFileDst", "fileName2: " + fileName2);
            fileAsset = new File(folder.getPath(), fileName2);
            fileSD = fileAsset;
        } else {

            fileSD = fileAsset;
        }
        // Only a path is chosen here; no file is created.
        return fileSD;
    }

    public  static boolean isFileSizeOk(File file){
        boolean result = false;
        int file_size = Integer.parseInt(String.valueOf(file.length()));

        if ( file_size > 0 ){
            result = true;
        }

        return result;
    }

   public static void copy(Context context, Uri uri){
        InputStream in=null;
        // The copy in the cache directory takes the display name.
        String fileName;
        try {
            in=context.getContentResolver().openInputStream(uri);
            Cursor cursor=context.getContentResolver().query(uri,
                    null, null, null, null);

            int nameIndex=cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            cursor.getColumnIndex(OpenableColumns.SIZE);

            // The display name from the first row becomes the name of the copy in the cache
            // directory, replacing any file already there with that name.
            cursor.moveToFirst();
            fileName=cursor.getString(nameIndex);
            cursor.close();

            Log.d(TAG, "onActivityResult: fileName: " + fileName);
        } catch (FileNotFoundException e) {
            // If the URI cannot be opened, nothing is copied and the method returns without
            // telling the caller.
            e.printStackTrace();
            return;
        }
        try {
            copyFileFromInputStream(in,new File(context.getCacheDir(), fileName));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes both streams, including the caller's input stream, whether or not the copy succeeds.
     */
    static public void copyFileFromInputStream(InputStream in, File dst) throws IOException {
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }




}
