/*
 * Converts Base64 text in and out through one shared Cipher, which is initialised again on every
 * call. With the IV flag set, encrypt writes the provider's IV ahead of the separator, and decrypt
 * splits it off and passes it to GCM. Both sides must therefore pass the same
 * useInitialisationVector value.
 */
package com.tallevio.encryption.crypt

import android.util.Base64
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts and decrypts text with one [Cipher] transformation; results are Base64 text, and with
 * an initialisation vector the IV is carried in front of the data, before [IV_SEPARATOR].
 */
class CipherWrapper(transformation: String) {

    companion object {
        const val TRANSFORMATION_ASYMMETRIC = "RSA/ECB/PKCS1Padding"
        const val TRANSFORMATION_SYMMETRIC = "AES/GCM/NoPadding"
        const val IV_SEPARATOR = "]"
        private const val GCM_TAG_BITS = 128
    }

    private val cipher: Cipher = Cipher.getInstance(transformation)

    fun encrypt(data: String, key: Key?, useInitialisationVector: Boolean): String {
        // No IV is passed in, so for AES/GCM the provider generates a fresh one, which is read
        // back from cipher.iv below.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encrypted = Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
        return if (useInitialisationVector)
            Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + IV_SEPARATOR + encrypted
        else
            encrypted
    }

    fun decrypt(data: String, key: Key?, useInitialisationVector: Boolean): String {
        var encrypted = data
        if (useInitialisationVector) {
            // Base64 output never contains the separator, so a well-formed value splits into
            // exactly two parts; a value without the separator throws here on destructuring.
            val (iv, rest) = data.split(IV_SEPARATOR)
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(GCM_TAG_BITS, Base64.decode(iv, Base64.NO_WRAP)))
            encrypted = rest
        } else {
            cipher.init(Cipher.DECRYPT_MODE, key)
        }
        return String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)))
    }
}
