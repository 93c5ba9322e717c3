/*
 * Reuses EditTemplate1's section editing unchanged, adding only a constructor that forwards all
 * three arguments.
 */
package com.cytania.myapplication.pdfGenrator.edittemplates;

import android.content.Context;

import java.util.HashMap;

public class EditTemplate6 extends EditTemplate1 {
    public EditTemplate6(Context context, HashMap resumeDataMap , String filePath ) {
        super(context, resumeDataMap , filePath );
    }

}
