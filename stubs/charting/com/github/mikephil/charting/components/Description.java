/* Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.Description: the chart's
 * description text, which the app switches off. */
package com.github.mikephil.charting.components;

public class Description {

    /**
     * The stub chart never draws the description, enabled or not.
     */
    boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
