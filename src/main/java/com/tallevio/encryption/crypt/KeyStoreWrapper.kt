/*
 * Manages keys in two keystores. In the Android Keystore, opened once at construction, keys are
 * generated in place under an alias, and only handles to them come back. The other is a
 * password-protected keystore of the default type, loaded from its file on every call and
 * rewritten in full after a key is added. Created keys use the padding and block mode that
 * CipherWrapper's two transformations expect. Lookups give null when an alias is missing.
 */
package com.tallevio.encryption.crypt

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.File
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * Creates, reads and removes the keys used by [EncryptionServices]: the asymmetric pair and a
 * symmetric key in the Android Keystore, another symmetric key in the default Java keystore kept
 * in the app's files dir under the given keystore name.
 */
class KeyStoreWrapper(context: Context, defaultKeyStoreName: String) {

    companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }

    /**
     * An Android Keystore must be loaded, with null, before it can be queried.
     */
    private val androidKeyStore: KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
    private val defaultKeyStoreFile = File(context.filesDir, defaultKeyStoreName)

    fun createAndroidKeyStoreAsymmetricKey(alias: String): KeyPair {
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE)
        // PKCS1 padding matches TRANSFORMATION_ASYMMETRIC, which is the cipher this key pair is
        // used with.
        generator.initialize(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build()
        )
        return generator.generateKeyPair()
    }

    fun getAndroidKeyStoreAsymmetricKeyPair(alias: String): KeyPair? {
        // Android Keystore entries take no password, hence null; a missing alias yields null.
        val privateKey = androidKeyStore.getKey(alias, null) as PrivateKey?
        val publicKey = androidKeyStore.getCertificate(alias)?.publicKey
        // A pair comes back only when both the private key and the certificate's public key exist.
        return if (privateKey != null && publicKey != null) KeyPair(publicKey, privateKey) else null
    }

    fun createAndroidKeyStoreSymmetricKey(alias: String): SecretKey {
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        // GCM with no padding matches TRANSFORMATION_SYMMETRIC.
        generator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        return generator.generateKey()
    }

    fun getAndroidKeyStoreSymmetricKey(alias: String): SecretKey? = androidKeyStore.getKey(alias, null) as SecretKey?

    fun createDefaultKeyStoreSymmetricKey(alias: String, password: String) {
        // Loading the store first keeps the keys already in the file; the new entry joins them and
        // replaces any entry with the same alias.
        val keyStore = loadDefaultKeyStore(password)
        val key = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES).generateKey()
        // The same password protects both the entry and the store file.
        keyStore.setEntry(alias, KeyStore.SecretKeyEntry(key), KeyStore.PasswordProtection(password.toCharArray()))
        // The whole store is written back, overwriting the file.
        defaultKeyStoreFile.outputStream().use { keyStore.store(it, password.toCharArray()) }
    }

    /**
     * A wrong password fails when the file is loaded; a missing alias gives null.
     */
    fun getDefaultKeyStoreSymmetricKey(alias: String, password: String): SecretKey? =
        loadDefaultKeyStore(password).getKey(alias, password.toCharArray()) as SecretKey?

    fun removeAndroidKeyStoreKey(alias: String) = androidKeyStore.deleteEntry(alias)

    private fun loadDefaultKeyStore(password: String): KeyStore {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Without a file the store starts empty, and the first create call writes the file.
        if (defaultKeyStoreFile.exists())
            defaultKeyStoreFile.inputStream().use { keyStore.load(it, password.toCharArray()) }
        else
            keyStore.load(null)
        return keyStore
    }
}
