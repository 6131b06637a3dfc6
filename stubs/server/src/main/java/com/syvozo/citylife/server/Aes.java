package com.syvozo.citylife.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's AES coding (the same as appcore's CodeFactory.AES): AES/CBC/PKCS5Padding; key and IV are each
 * the UTF-8 bytes of the given string fitted to 16 bytes (zero-padded on the right, or cut); standard
 * Base64 without line breaks.
 */
public final class Aes {
    private Aes() {
    }

    public static String encode(String key, String iv, String plain) {
        byte[] out = run(Cipher.ENCRYPT_MODE, key, iv, plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(out);
    }

    /** Throws IllegalArgumentException when the text is not a coding made with this key and IV. */
    public static String decode(String key, String iv, String coded) {
        byte[] in = Base64.getDecoder().decode(coded.trim());
        return new String(run(Cipher.DECRYPT_MODE, key, iv, in), StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, String key, String iv, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(fit(key), "AES"), new IvParameterSpec(fit(iv)));
            return cipher.doFinal(data);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static byte[] fit(String s) {
        return Arrays.copyOf(s.getBytes(StandardCharsets.UTF_8), 16);
    }
}
