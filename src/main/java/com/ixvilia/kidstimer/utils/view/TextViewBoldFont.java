/*
 * Text view whose three constructors each load Quicksand-Bold from the app assets after the
 * superclass has read the XML attributes. Any typeface chosen in the layout is therefore replaced.
 */
package com.ixvilia.kidstimer.utils.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view always using the Quicksand-Bold asset; each instance reloads the file, and a missing
 * asset throws.
 */
public class TextViewBoldFont extends AppCompatTextView {
    /**
     * Used when the view is created in code; layout inflation calls the two-argument constructor.
     */
    public TextViewBoldFont(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "Quicksand-Bold.ttf"));
    }

    public TextViewBoldFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "Quicksand-Bold.ttf"));
    }

    public TextViewBoldFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "Quicksand-Bold.ttf"));
    }
}
