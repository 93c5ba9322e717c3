/*
 * Reuses every edit step of EditTemplate5 unchanged; only a constructor forwarding its arguments
 * is added.
 */
package com.cytania.myapplication.pdfGenrator.edittemplates;

import android.content.Context;

import java.util.HashMap;

public class EditTemplate8 extends EditTemplate5 {

    public EditTemplate8(Context context, HashMap htmlTemplate, String cvType) {
        super(context, htmlTemplate, cvType);
    }

}
