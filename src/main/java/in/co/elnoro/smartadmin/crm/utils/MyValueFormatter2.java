/*
 * Formats chart values as whole-number percent labels; the DecimalFormat is built but the override
 * never uses it.
 */
package in.co.elnoro.smartadmin.crm.utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyValueFormatter2 extends PercentFormatter {

    private DecimalFormat mFormat;

    public MyValueFormatter2() {
        mFormat = new DecimalFormat("###,###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Math.round on a float yields an int rounded half up, so 42.5 gives "43%" and 12.4 gives
        // "12%".
        return Math.round(value)+"%";
    }
}
