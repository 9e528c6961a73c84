/* Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.PieEntry: a slice's value,
 * label and icon. */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class PieEntry extends Entry {

    private String label;
    private Drawable icon;

    /**
     * The icon is never drawn.
     */
    public PieEntry(float value, String label, Drawable icon) {
        super(value);
        this.label = label;
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }
}
