// Stand-in for AdMob's InterstitialAdLoadCallback (old names): a() = failed (always, here), b() = loaded.
package e.d.b.b.a.b0;

import e.d.b.b.a.m;

public abstract class b {
    public abstract void a(m error);

    public abstract void b(Object interstitialAd);
}
