/*
 * Splits a load so that slow work stays off the UI thread and view updates happen on it.
 */
package loading;

/**
 * A list load in two parts: load() runs off the UI thread, then onLoaded() on it. A call site runs
 * it as: executor.execute(() -> { cb.load(); handler.post(cb::onLoaded); });
 */
public interface LoadCallback {
    void load();

    void onLoaded();
}
