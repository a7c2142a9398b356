// Stand-in for AdMob's internal ad loader (old names): holds the ad listener (null for an empty loader).
package e.d.b.b.i.a;

import h4.c_2;

public class ru {
    public c_2 listener;
}
