// Stand-in for BubbleSeekBar's BubbleUtils: c() = sp2px.
package m9;

import android.content.res.Resources;
import android.util.TypedValue;

public class g_2 {
    public static int c(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
