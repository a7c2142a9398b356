// Stand-in for AdMob's internal NativeAd implementation (old names): c is the icon, c.b_3 its drawable; never produced.
package e.d.b.b.i.a;

import android.graphics.drawable.Drawable;

public abstract class r80 extends e.d.b.b.a.d0.b {
    public Icon c;

    public static class Icon {
        public Drawable b_3;
    }
}
