// Stand-in for AdMob's internal native-ad-loaded listener wrapper (old names): never called.
package e.d.b.b.i.a;

import e.d.b.b.a.d0.b;

public class s80 {
    public s80(b.b_2 listener) {}
}
