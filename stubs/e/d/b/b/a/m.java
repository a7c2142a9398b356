// Stand-in for AdMob's LoadAdError (old names): b is the message.
package e.d.b.b.a;

public class m {
    public final String b;

    public m(String message) {
        b = message;
    }
}
