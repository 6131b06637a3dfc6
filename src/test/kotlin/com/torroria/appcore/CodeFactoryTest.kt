package com.torroria.appcore

import com.torroria.appcore.utils.crypto.CodeFactory
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The AES coding shared with the server: key and IV fitted to 16 bytes, CBC/PKCS5, Base64.
 * Expected texts were made with openssl enc -aes-128-cbc.
 */
class CodeFactoryTest {

    @Test
    fun configAnswerDecodesWithLauncherKeys() {
        val cipher = "wBJkm/KBoVJMPkf06aqalBq9B5iz3ae5g/xhM7c2eopJxhZG6voRp6gdt0j1xYSSR6PPfzYYo1gz7skRTZRZyQ=="
        val plain = """[{"configKey":"mainbiz","configValue":"http://127.0.0.1/"}]"""
        // Keys longer than 16 bytes are cut to 16.
        assertEquals(plain, CodeFactory.AES.decode("AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER", cipher))
        assertEquals(cipher, CodeFactory.AES.encode("AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER", plain))
    }

    @Test
    fun shortKeyIsZeroPadded() {
        assertEquals("DPhGnNhjhDCWaGqgzTarew==", CodeFactory.AES.encode("pwdSk", "AES_IV_PLACEHOLDER", "123456"))
    }

    @Test
    fun textThatIsNotCipherTextDecodesToEmpty() {
        // Scanned codes that are not the app's must reach the callers' JSON fallback, not throw.
        assertEquals("", CodeFactory.AES.decode("pwdSk", "AES_IV_PLACEHOLDER", "https://example.com/x"))
    }
}
