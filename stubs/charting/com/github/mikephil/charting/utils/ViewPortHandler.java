/* Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.utils.ViewPortHandler: the area a
 * chart draws in, handed to value formatters (which here do not read it). */
package com.github.mikephil.charting.utils;

/**
 * Empty here; the library's holds the content rectangle.
 */
public class ViewPortHandler {
}
