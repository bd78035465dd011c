/*
 * Text view whose three constructors each load the same asset font and apply it, so it shows that
 * typeface however it is created.
 */
package com.ixvilia.kidstimer.utils.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewMediumFont extends AppCompatTextView {
    public TextViewMediumFont(Context context) {
        super(context);
        // Each call reads the font file from assets again, so every instance builds its own
        // Typeface.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "Quicksand-Medium.ttf"));
    }

    public TextViewMediumFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout inflation uses this constructor, and setting the typeface after super overrides
        // any font set by XML attributes.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "Quicksand-Medium.ttf"));
    }

    public TextViewMediumFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "Quicksand-Medium.ttf"));
    }
}
