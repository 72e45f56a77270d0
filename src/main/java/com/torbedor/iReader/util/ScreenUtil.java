/*
 * Converts dp and sp sizes to pixels from the display metrics, rounding by adding 0.5 before the
 * int cast; for example, 10 dp at density 1.5 gives 15.5, which is cut to 15.
 */
package com.torbedor.iReader.util;

import android.app.Activity;
import android.content.Context;

public final class ScreenUtil {

    public static int dipToPixel(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int scaleSize(Context context, int size) {
        return (int) (size * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    // Toast 的纵向偏移为屏幕高度的四分之一
    public static int getToastOffset(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels / 4;
    }
}
