/*
 * Reversible Base64 encoding of UTF-8 text without line breaks. decrypt undoes encrypt and checks
 * the result.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encoding of the order id stored under "AppData"/"OrderId" (util.AppUtils.saveOrderId writes it).
 */
public final class StringCrypto {
    public static String encrypt(String plain) {
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Throws IllegalArgumentException for any value that encrypt would not have written. */
    public static String decrypt(String encoded) {
        String plain = new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
        // The decoded text is encoded again and compared. Any input that does not encode back to
        // the exact same string is rejected, such as bytes that are not valid UTF-8 and were
        // replaced while decoding.
        if (!encrypt(plain).equals(encoded)) {
            throw new IllegalArgumentException("not an encoded order id");
        }
        return plain;
    }
}
