/*
 * Edit text whose three constructors each set the Quicksand-Medium asset typeface after the
 * superclass has applied the XML attributes. Any typeface or fontFamily given in the layout is
 * therefore replaced.
 */
package com.ixvilia.kidstimer.utils.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text always using the Quicksand-Medium asset; each instance reloads the file, and a missing
 * asset throws.
 */
public class EditTextViewMediumFont extends AppCompatEditText {
    public EditTextViewMediumFont(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "Quicksand-Medium.ttf"));
    }

    public EditTextViewMediumFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "Quicksand-Medium.ttf"));
    }

    /**
     * defStyleAttr goes only to the superclass, and the typeface ends up the same whichever
     * constructor runs.
     */
    public EditTextViewMediumFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "Quicksand-Medium.ttf"));
    }
}
