/* Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.animation.Easing (not served by any
 * registry here): only the easing option the app names. The plain PieChart stand-in draws at once. */
package com.github.mikephil.charting.animation;

public class Easing {

    /**
     * One option only; the library has many.
     */
    public enum EasingOption {
        EaseInOutQuad
    }
}
