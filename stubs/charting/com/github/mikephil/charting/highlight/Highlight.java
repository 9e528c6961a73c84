/* Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.highlight.Highlight: which entry
 * (x = its index in a pie) was selected. */
package com.github.mikephil.charting.highlight;

/**
 * Only x; the library's also holds y and data-set index.
 */
public class Highlight {

    private float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
