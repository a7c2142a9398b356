// Stand-in for BubbleSeekBar's BubbleUtils: sp to pixels.
package com.xw.repo;

import android.content.res.Resources;
import android.util.TypedValue;

public class BubbleUtils {
    public static int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
