/*
 * Picks the print media size from the "paper_size" preference and converts screen pixels into
 * thousandths of an inch, going through millimetres and then inches.
 */
package com.cytania.myapplication.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.print.PrintAttributes;
import android.util.Log;
import android.util.TypedValue;

import androidx.preference.PreferenceManager;

public class PrintUtils {

    static String TAG = "PrintUtils";

    public static PrintAttributes.MediaSize getMediaSize(Context context){

        // get paper size
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // If the preference has never been stored, "A4" is used.
        String paperSize = sharedPref.getString("paper_size", "A4");
        Log.d(TAG, "getMediaSize: paper_size: " + paperSize);

        PrintAttributes.MediaSize mediaSize;
        switch (paperSize){
            case "A4":
                mediaSize = PrintAttributes.MediaSize.ISO_A4;
                break;
            case "Letter":
                // The "Letter" preference maps to the 8.5 x 11 inch NA_LETTER media size.
                mediaSize = PrintAttributes.MediaSize.NA_LETTER;
                break;
            // Any stored value other than "A4" or "Letter" also falls back to ISO A4.
            default:
                mediaSize = PrintAttributes.MediaSize.ISO_A4;
                break;
        }

        return mediaSize;
    }

    public static float pxToMm(float px, Context context){
        // applyDimension gives the pixels in one millimetre for this display, so dividing by it
        // yields millimetres; if 1 mm is 10 px, then 50 px gives 5 mm.
        return px / TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_MM, 1, context.getResources().getDisplayMetrics() );
    }

    public static float pxToThou(float px, Context context){
        // Chained conversion: 254 px at 10 px per mm gives 25.4 mm, then 1 inch, then 1000 thou.
        float mm = pxToMm(px, context);
        float inch = mmToInch(mm);
        float thou = inchToThou(inch);

        Log.d(TAG, "pxToThou: px: " + px);
        Log.d(TAG, "pxToThou: mm: " + mm);
        Log.d(TAG, "pxToThou: inch: " + inch);
        Log.d(TAG, "pxToThou: thou: " + thou);

        return thou;
    }

    public static float inchToThou(float inch){
        return inch * 1000;
    }

    public static float mmToInch(float mm){
        return (mm / 25.4f);
    }
}
