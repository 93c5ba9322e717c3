/*
 * Small file helpers for reading a text stream or file into a String, building a shareable Uri for
 * a file, and copying one file to another.
 */
package com.cytania.myapplication.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class FilesUtils {
    public static String convertStreamToString(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
        String line = null;
        // Each line gets a \n appended, so any line separator becomes \n and non-empty input
        // always ends with \n. An empty stream gives an empty string.
        while ((line = reader.readLine()) != null) {
            sb.append(line).append("\n");
        }
        reader.close();
        return sb.toString();
    }

    public static String getStringFromFile(String filePath) throws IOException {
        File fl = new File(filePath);
        FileInputStream fin = new FileInputStream(fl);
        String ret = convertStreamToString(fin);
       fin.close();
        return ret;
    }

    public static Uri getUriFromFile(Context context, File file){
        Uri outUri;
        if (Build.VERSION.SDK_INT < 21)
            outUri = Uri.fromFile(file);
        else{
            outUri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".GenericFileProvider", file);
        }
        return outUri;
    }
    public static void copy(File src, File dst) throws IOException {
        // Both streams are closed even when the copy throws.
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dst)) {
            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }
}
