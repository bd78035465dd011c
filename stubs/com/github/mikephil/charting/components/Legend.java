/*
 * Stand-in for the unserved MPAndroidChart library (v3 API): only the members this app calls.
 * When enabled, the chart draws a colour square and label per entry along its bottom edge.
 */
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
