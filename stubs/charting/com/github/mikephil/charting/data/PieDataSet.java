/* Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.PieDataSet: the slices with
 * their colours and the settings the app gives. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    List<PieEntry> entries;
    String label;
    List<Integer> colors = new ArrayList<>();
    boolean drawIcons = true;
    float sliceSpace;
    MPPointF iconsOffset;
    float selectionShift;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    /**
     * Kept exactly as given here, whereas the library clamps it to 0–20 dp and converts it to
     * pixels.
     */
    public void setSliceSpace(float spaceDp) {
        sliceSpace = spaceDp;
    }

    public void setIconsOffset(MPPointF offset) {
        iconsOffset = offset;
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }
}
