// Stand-in for AdMob's VideoOptions (old names) and its Builder t.a (field a = startMuted); read by nobody.
package e.d.b.b.a;

public class t {
    public t(a builder) {}

    public static class a {
        public boolean a;
    }
}
