/*
 * Stand-in for the unserved MPAndroidChart library (v3 API): only the members this app calls.
 * The chart draws a non-empty description text in its bottom right corner.
 */
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
