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

    public static String decrypt(String encoded) {
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
