/* Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.utils.ViewPortHandler: the area a
 * chart draws in, handed to value formatters. */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    public final RectF contentRect = new RectF();
}
