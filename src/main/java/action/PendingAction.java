/*
 * A single no-argument callback that callers build as a lambda and run later.
 */
package action;

/**
 * An action held back until an interstitial is done, or run at once when there is no ad.
 */
public interface PendingAction {
    void run();
}
