/*
 * Binder interface with one callback, onMuteThisAd, which takes no arguments.
 */
package app.ads.client;

import android.os.IInterface;

public interface MuteThisAdListener extends IInterface {
    void onMuteThisAd();
}
