package com.cytania.myapplication.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import java.util.HashMap;

public class Constants {
    static  String TAG = "Constants";
    public static boolean showWebViewDebugOnly = false;

    /**
     * returns the screen height and width in pixels
     *
     * @param act: Activity
     * @return HashMap<String,Integer>
     */
    public static HashMap<String,Integer> getScreenDimention(Activity act) {

        HashMap<String,Integer> hashMap = new HashMap<>();

        //for screen size
        DisplayMetrics displayMetrics= new DisplayMetrics();
        act.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);

        int screenHeight = displayMetrics.heightPixels;	//the variable (screen height)
        int screenWidth = displayMetrics.widthPixels;		//the variable (screen width)

        //put in the hash map
        hashMap.put(Constants.height, screenHeight);
        hashMap.put(Constants.width, screenWidth);
        return hashMap;
    }



    /**
     * Request codes identify which result an activity callback is handling.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 133;
    public static int SELECT_IMAGE_REQUEST_CODE = 122; //just flag number
    public static String fileName = "AUTHENTICATION_FILE_NAME";

    //for screen size
    public static String height = "height";
    public static String width = "width";
    //for finish copy flag
    public static String sucessFlag = "sucessFlag";


    /**
     * Reads the flag from the private preferences file named by fileName. It is false if it was
     * never set.
     */
    public static boolean getScusessCopy(Context applicationContext) {
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return  sharedPreferences.getBoolean(sucessFlag,false);

    }

    public static void setScusessCopy(Context applicationContext, boolean b) {
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =sharedPreferences.edit();
        editor.putBoolean(sucessFlag,b);
        // apply writes to disk in the background, but getScusessCopy sees the new value at once.
        editor.apply();

    }




}
