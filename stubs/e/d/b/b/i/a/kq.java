// Stand-in for AdMob's internal AdListener wrapper (old names): holds the listener (an h4.c_2) in a.
package e.d.b.b.i.a;

import h4.c_2;

public class kq {
    public final c_2 a;

    public kq(c_2 listener) {
        a = listener;
    }
}
