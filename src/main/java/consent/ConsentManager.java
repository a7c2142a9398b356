/*
 * A process-wide static flag that starts false. It is not persisted, so each new process reads
 * false until the consent screen sets it.
 */
package consent;

/**
 * Consent state recorded by the consent screen (CmpBaseActivity): true once consent is obtained
 * or not required, so ads may be requested.
 */
public final class ConsentManager {
    public static boolean obtained;

    public static boolean consentIsObtained() {
        return obtained;
    }
}
