// Stand-in for AdMob's internal IAdLoader wrapper (old names): holds the loader in a.
package e.d.b.b.i.a;

public class qu {
    public final ru a;

    public qu(ru loader) {
        a = loader;
    }
}
