// Stand-in for AdMob's LoadAdError under the name ads.AdLoadError: the same error as h4.n_2.
package ads;

public class AdLoadError extends h4.n_2 {
    public AdLoadError(String message) {
        super(message);
    }
}
