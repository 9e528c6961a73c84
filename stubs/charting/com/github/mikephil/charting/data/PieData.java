/* Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.PieData: one data set plus
 * how its values are written. */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieData {

    PieDataSet dataSet;
    PercentFormatter valueFormatter;
    float valueTextSize = 10f;
    int valueTextColor = Color.BLACK;
    Typeface valueTypeface;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    /**
     * Takes only a PercentFormatter here, where the library takes any IValueFormatter.
     */
    public void setValueFormatter(PercentFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setValueTypeface(Typeface tf) {
        valueTypeface = tf;
    }

    /** The slices (read by the PieChart stand-in). */
    public java.util.List<PieEntry> getEntries() {
        return dataSet.entries;
    }

    public java.util.List<Integer> getColors() {
        return dataSet.colors;
    }

    public PercentFormatter getValueFormatter() {
        return valueFormatter;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public float getSliceSpace() {
        return dataSet.sliceSpace;
    }
}
