// Stand-in for AdMob's internal VideoOptionsParcel (old names): read by nobody.
package e.d.b.b.i.a;

import e.d.b.b.a.t;

public class dv {
    public dv(t options) {}
}
