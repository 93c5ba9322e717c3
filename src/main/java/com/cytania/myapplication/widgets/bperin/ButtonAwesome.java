package com.cytania.myapplication.widgets.bperin;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button type. No icon font ships with the app, so it shows its text as it is.
 */
public class ButtonAwesome extends AppCompatButton {

    public ButtonAwesome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
