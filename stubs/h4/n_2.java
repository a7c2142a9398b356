// Stand-in for AdMob's LoadAdError: the message of a failed load (here always "no fill").
package h4;

public class n_2 {
    public final String message;

    public n_2(String message) {
        this.message = message;
    }
}
