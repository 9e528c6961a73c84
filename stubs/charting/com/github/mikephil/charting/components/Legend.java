/* Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.Legend: where and how the
 * chart lists its slices (colour box + label). The plain PieChart stand-in draws it as a list at
 * the top left. */
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendVerticalAlignment { TOP }

    public enum LegendHorizontalAlignment { LEFT }

    public enum LegendOrientation { VERTICAL }

    public LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.TOP;
    public LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    public LegendOrientation orientation = LegendOrientation.VERTICAL;
    public boolean drawInside;
    public float xEntrySpace = 6f;
    public float yEntrySpace;
    public float yOffset;
    public float textSize = 10f;

    /**
     * Alignment, orientation and drawInside are stored but ignored; the stub chart always lists
     * top left.
     */
    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public void setOrientation(LegendOrientation value) {
        orientation = value;
    }

    public void setDrawInside(boolean value) {
        drawInside = value;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    public void setYOffset(float offset) {
        yOffset = offset;
    }

    public void setTextSize(float size) {
        textSize = size;
    }
}
