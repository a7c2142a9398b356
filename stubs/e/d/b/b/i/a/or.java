// Stand-in for AdMob's internal AdLoader-builder factory (old names): d() makes a fresh builder.
package e.d.b.b.i.a;

import android.content.Context;

public class or {
    public or(tr clientFactory, Context context, String adUnitId, w50 adapterCreator) {}

    public ls d(Context context, boolean remote) {
        return new ls();
    }
}
