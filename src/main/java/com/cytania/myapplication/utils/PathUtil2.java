package com.cytania.myapplication.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import androidx.loader.content.CursorLoader;

public class PathUtil2 {

    static String TAG = "PathUtil2";

    /**
     * this function checks the caller's version of api to call the method used to
     * retrieve the absolute path of the selected file
     *
     * @param context - you should pass in the caller's context bcz it is needed for
     *                the method that is below api 11.
     * @param uri     - this uri can be passed in by the caller bcz the uri that
     *                is returned upon file selection.
     * @return is the return of the method that retrieves the absolute path of
     * the selected file
     */
    @SuppressLint("NewApi")
    public static String getPath(final Context context, final Uri uri){
        String result;
        // Picks the lookup by SDK level. Only API 19 and up expects a document uri.
        if (Build.VERSION.SDK_INT < 11)
            result =  PathUtil2.getRealPathFromURI_BelowAPI11(context, uri);

            // SDK >= 11 && SDK < 19
        else if (Build.VERSION.SDK_INT < 19)
            result =  PathUtil2.getRealPathFromURI_API11to18(context, uri);

            // SDK >= 19 (Android 4.4)
        else
            result =  PathUtil2.getRealPathFromURI_API19(context, uri);

        // Logged even when the result is null or empty.
        Log.d(TAG, "File Path: " + result);

        return result;
    }

    /**
     * get the absolute path of a file path that is from a uri from api 19.
     *
     * @param context - the caller's context, this is needed to access the content resolver
     * @param uri     - this uri  is returned upon file selection.
     * @return - is the absolute path of a selected file
     */
    @SuppressLint("NewApi")
    public static String getRealPathFromURI_API19(Context context, Uri uri) {
        // Stays "" rather than null when no row matches the id.
        String filePath = "";

        // Only a media document names its table and row, as "type:id"; any other uri is asked for
        // its own data column.
        if (!PathUtil.isMediaDocument(uri)) {
            return getRealPathFromURI_API11to18(context, uri);
        }
        String wholeID = DocumentsContract.getDocumentId(uri);

        // Split at colon: the type picks the table, the second item is the row's id
        String[] split = wholeID.split(":");
        String type = split[0];
        String id = split[1];
        Uri contentUri = "video".equals(type) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : "audio".equals(type) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] column = {MediaStore.Images.Media.DATA};

        // where id is equal to
        String sel = MediaStore.Images.Media._ID + "=?";

        Cursor cursor = context.getContentResolver().
                query(contentUri,
                        column, sel, new String[]{id}, null);

        // getColumnIndex returns -1 rather than throwing when the column is absent.
        int columnIndex = cursor.getColumnIndex(column[0]);

        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return filePath;
    }

    /**
     * get the absolute path of a file path that is from a uri from api 11 to api 18
     *
     * @param context    - the caller's context, this is needed to access the content resolver
     * @param contentUri - this uri  is returned upon file selection.
     * @return - is the absolute path of a selected file
     */
    @SuppressLint("NewApi")
    public static String getRealPathFromURI_API11to18(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        String result = null;

        CursorLoader cursorLoader = new CursorLoader(
                context,
                contentUri, proj, null, null, null);
        // loadInBackground runs synchronously on the calling thread, so this call blocks the
        // caller.
        Cursor cursor = cursorLoader.loadInBackground();

        if (cursor != null) {
            int column_index =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // An empty cursor leaves the result null.
            if (cursor.moveToFirst()) {
                result = cursor.getString(column_index);
            }
            cursor.close();
        }
        return result;
    }

    /**
     * get the absolute path of a file path that is from a uri below api 11.
     *
     * @param context    - the caller's context, this is needed to access the content resolver
     * @param contentUri - this uri  is returned upon file selection.
     * @return - is the absolute path of a selected file
     */
    public static String getRealPathFromURI_BelowAPI11(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};

        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);

        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        // Like the API 11-18 path, an empty cursor gives null.
        String result = cursor.moveToFirst() ? cursor.getString(column_index) : null;
        cursor.close();
        return result;
    }
}
