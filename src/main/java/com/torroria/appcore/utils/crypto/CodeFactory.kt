package com.torroria.appcore.utils.crypto

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CodeFactory {

    /**
     * AES/CBC/PKCS5Padding (AES-128). The key and the IV are each the UTF-8 bytes of the given
     * string fitted to 16 bytes: zero bytes are added on the right when it is shorter, the rest is
     * cut off when it is longer. Plain text is UTF-8; cipher text is standard Base64 without line
     * breaks. The server uses the same coding.
     */
    object AES {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

        private fun fit(text: String): ByteArray = text.toByteArray(Charsets.UTF_8).copyOf(16)

        private fun cipher(mode: Int, key: String, iv: String): Cipher =
            Cipher.getInstance(TRANSFORMATION).apply {
                init(mode, SecretKeySpec(fit(key), "AES"), IvParameterSpec(fit(iv)))
            }

        fun encode(key: String, iv: String, content: String): String {
            val bytes = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(content.toByteArray(Charsets.UTF_8))
            return Base64.encodeToString(bytes, Base64.NO_WRAP)
        }

        /**
         * Returns "" when the text is not cipher text of this key and IV (callers then fail to
         * parse it, e.g. a scanned code that is not the app's).
         */
        fun decode(key: String, iv: String, content: String): String = try {
            String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(content, Base64.DEFAULT)), Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }

    object MD5 {
        /**
         * Lower-case hex of the MD5 of the UTF-8 text.
         */
        fun getMd5Code(content: String): String =
            MessageDigest.getInstance("MD5").digest(content.toByteArray(Charsets.UTF_8))
                .joinToString("") { "%02x".format(it) }
    }

    object BASE64 {
        /**
         * Base64 of the UTF-8 text, in lines of 76 characters each ending with "\n".
         */
        fun encodeString(content: String): String =
            Base64.encodeToString(content.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
    }
}
