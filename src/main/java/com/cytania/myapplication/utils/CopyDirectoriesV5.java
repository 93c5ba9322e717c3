/*
 * Recursively copies a folder from the app's assets into a matching folder under the app's files
 * directory, skipping any destination file that already exists. copyDirorfileFromAssetManager
 * lists each asset entry. Entries with no children are treated as files and go to copyAssetFile;
 * it recurses into the rest with isMaster false. Only the top-level call therefore reports
 * completion through ListenToCopy.
 */
package com.cytania.myapplication.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyDirectoriesV5 {

    Context context;
    ListenToCopy listenToCopy;


    public CopyDirectoriesV5(Context base, ListenToCopy listenToCopy) {
        this.context = base;
        this.listenToCopy = listenToCopy;

    }

    public String copyDirorfileFromAssetManager(String arg_assetDir, String arg_destinationDir, boolean isMaster) throws IOException {

        String sDestinationDir = context.getFilesDir() + addLeadingSlash(arg_destinationDir);
        File destinationDir = new File(sDestinationDir);
        createDir(destinationDir);

        AssetManager asset_manager = context.getAssets();
        String[] files = asset_manager.list(arg_assetDir);

        for (int i = 0; i < files.length; i++) {
            Log.d("files count", files.length + ":" + files[i]);
            String abs_asset_file_path = addTrailingSlash(arg_assetDir) + files[i];
            String[] sub_files = asset_manager.list(abs_asset_file_path);
            // AssetManager.list returns an empty array for a file, and that is how files and
            // directories are told apart here.
            if (sub_files.length == 0) {
                // It is a file
                String dst_file_path = addTrailingSlash(sDestinationDir) + files[i];
                copyAssetFile(abs_asset_file_path, dst_file_path);
            } else {
                // It is a sub directory
                copyDirorfileFromAssetManager(abs_asset_file_path, addTrailingSlash(arg_destinationDir) + files[i], false);
            }

            // Fires after the last top-level entry is handled, by which point every nested call
            // has returned. With no entries, the listener is not called.
            if (isMaster) if (i == files.length - 1) {
                Log.d("test", "recurisionnn" + i);
                Log.d("test", "recurision" + i);
                listenToCopy.ListenToFinishCopy(true);
            }
        }
        return sDestinationDir;
    }

    public void copyAssetFile(String assetFilePath, String destinationFilePath) throws IOException {

        File dst = new File(destinationFilePath);
        // An existing destination is left untouched, so repeated runs copy only the new files.
        if (!dst.exists()) {
             InputStream in = context.getAssets().open(assetFilePath);

                OutputStream out = new FileOutputStream(destinationFilePath);
                try {
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                } catch (IOException e) {
                    // A partial file would count as copied on the next run.
                    dst.delete();
                    throw e;
                } finally {
                    in.close();
                    out.close();
                }

        }
        else return;
    }


    /**
     * Expects a non-empty path and appends a slash only when one is missing: a/b becomes a/b/, and
     * a/b/ stays as it is.
     */
    public String addTrailingSlash(String path) {
        if (path.charAt(path.length() - 1) != '/') {
            path += "/";
        }
        return path;
    }

    public String addLeadingSlash(String path) {
        if (path.charAt(0) != '/') {
            path = "/" + path;
        }
        return path;
    }

    public void createDir(File dir) throws IOException {
        if (dir.exists()) {
            if (!dir.isDirectory()) {
                throw new IOException("Can't create directory, a file is in the way");
            }
        } else {
            // mkdirs also creates missing parents. The isDirectory check afterwards turns a silent
            // failure into an IOException.
            dir.mkdirs();
            if (!dir.isDirectory()) {
                throw new IOException("Unable to create directory");
            }
        }
    }




    public interface ListenToCopy {
        void ListenToFinishCopy(boolean flag);

    }


}
