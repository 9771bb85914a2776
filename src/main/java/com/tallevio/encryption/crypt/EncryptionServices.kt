package com.tallevio.encryption.crypt

import android.content.Context
import android.os.Build
import java.security.KeyStoreException

/**
 * The class [EncryptionServices] is the wrapper for all encryption & decryption operations.
 *
 * Encryption services provide asymmetric and symmetric encryption. Symmetric keys are kept in the
 * Android Keystore system for API level >= 23 and in the default Java keystore for lower API levels.
 *
 */
class EncryptionServices private constructor(context: Context, private val modeSymmetric: Boolean) {

    private val keyStoreWrapper: KeyStoreWrapper

    init {

        // All modes share one keystore name, so symmetric and asymmetric keys are kept apart only
        // by their aliases.
        keyStoreWrapper = KeyStoreWrapper(context, DEFAULT_KEY_STORE_NAME)
    }

    companion object {

        val DEFAULT_KEY_STORE_NAME = "default_keystore"
        val MASTER_KEY = "MASTER_KEY"
        val MASTER_ASYM_KEY = "MASTER_ASYM_KEY"
        /**
         * The same password protects the default-keystore entry when it is created and when it is
         * read, so changing it makes existing entries unreadable.
         */
        val BASIC_P = "<KEYSTORE_PASSWORD>"

        private var instance: EncryptionServices? = null

        /**
         * Method for initializing the class.
         * Symmetric mode is chosen when the API level is lower than 18.
         * @param context application context
         *
         */
        fun init(context: Context) {
            // Android Keystore asymmetric keys need API 18, so older devices fall back to
            // symmetric mode; from API 18 on the default mode is asymmetric.
            val mode = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2

            instance = EncryptionServices(context, mode)
        }

        /**
         * Method for initializing the class.
         * If mode symmetric is true, symmetric encryption is used.
         * @param context application context
         * @param modeSymmetric whether symmetric encryption is used
         *
         */
        fun init(context: Context, modeSymmetric: Boolean) {

            // Each call replaces the shared instance; references taken earlier from getInstance
            // keep their old mode.
            instance = EncryptionServices(context, modeSymmetric)
        }

        /**
         * Returns the instance used to encrypt and decrypt.
         *
         * Example:
         * val encryptedData = EncryptionServices.getInstance().encrypt("DATA")
         * @return The [EncryptionServices] instance
         *
         */
        fun getInstance(): EncryptionServices {
            // Every use goes through init first; there is no lazy default.
            if (instance == null)
                throw RuntimeException("You should call init() before getInstance()")
            else
                return instance as EncryptionServices
        }

    }

    /**
     * Creates a master key
     *
     */
    fun createMasterKey() {
        if (modeSymmetric) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                createAndroidSymmetricKey()
            else
                createDefaultSymmetricKey(BASIC_P)
        } else {
            createAndroidAsymmetricKey()
        }
    }

    /**
     * Removes a master key
     *
     */
    @Throws(KeyStoreException::class)
    fun removeMasterKey() {
        // Both aliases are removed whatever the mode, so one call clears the key of either mode.
        keyStoreWrapper.removeAndroidKeyStoreKey(MASTER_KEY)
        keyStoreWrapper.removeAndroidKeyStoreKey(MASTER_ASYM_KEY)
    }

    /**
     * Encrypts the given data.
     * @param data The data which want to encrypt
     * @return The [String] encrypted data
     *
     */
    fun encrypt(data: String): String {
        if (modeSymmetric) {
            // This branch must match the one taken in createMasterKey and decrypt, because each
            // branch reads its key from a different store or alias.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                return encryptWithAndroidSymmetricKey(data)
            else
                return encryptWithDefaultSymmetricKey(data, BASIC_P)
        } else {
            return encryptWithAndroidAsymmetricKey(data)
        }
    }

    /**
     * Decrypts the given data.
     * @param data The data which want to decrypt
     * @return The [String] decrypted data
     *
     */
    fun decrypt(data: String): String {
        if (modeSymmetric) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                return decryptWithAndroidSymmetricKey(data)
            else
                return decryptWithDefaultSymmetricKey(data, BASIC_P)
        } else {
            return decryptWithAndroidAsymmetricKey(data)
        }
    }

    /**
     * Creates an Android asymmetric key.
     *
     */
    private fun createAndroidAsymmetricKey() {
        keyStoreWrapper.createAndroidKeyStoreAsymmetricKey(MASTER_ASYM_KEY)
    }

    /**
     * Creates an Android symmetric key.
     *
     */
    private fun createAndroidSymmetricKey() {
        keyStoreWrapper.createAndroidKeyStoreSymmetricKey(MASTER_KEY)
    }

    /**
     * Encrypts the given data using Android asymmetric key.
     * @param data The data which want to encrypt
     * @return The [String] encrypted data
     *
     */
    private fun encryptWithAndroidAsymmetricKey(data: String): String {

        var key = keyStoreWrapper.getAndroidKeyStoreAsymmetricKeyPair(MASTER_ASYM_KEY)?.getPublic()
        // The asymmetric path encrypts with the public key and decrypts with the private key of
        // the same pair, so both must stay under MASTER_ASYM_KEY.
        return CipherWrapper(CipherWrapper.TRANSFORMATION_ASYMMETRIC).encrypt(data, key, false)

    }

    /**
     * Decrypts the given data using Android asymmetric key.
     * @param data The data which want to decrypt
     * @return The [String] decrypted data
     *
     */
    private fun decryptWithAndroidAsymmetricKey(data: String): String {

        val key = keyStoreWrapper.getAndroidKeyStoreAsymmetricKeyPair(MASTER_ASYM_KEY)?.getPrivate()

        return CipherWrapper(CipherWrapper.TRANSFORMATION_ASYMMETRIC).decrypt(data, key, false)
    }

    /**
     * Encrypts the given data using Android symmetric key.
     * @param data The data which want to encrypt
     * @return The [String] encrypted data
     *
     */
    private fun encryptWithAndroidSymmetricKey(data: String): String {

        val key = keyStoreWrapper.getAndroidKeyStoreSymmetricKey(MASTER_KEY)

        // Data encrypted here can only be decrypted with the same transformation, the same key and
        // the same flag, as in decryptWithAndroidSymmetricKey.
        return CipherWrapper(CipherWrapper.TRANSFORMATION_SYMMETRIC).encrypt(data, key, true)
    }

    /**
     * Decrypts the given data using Android symmetric key.
     * @param data The data which want to decrypt
     * @return The [String] decrypted data
     *
     */
    private fun decryptWithAndroidSymmetricKey(data: String): String {

        val key = keyStoreWrapper.getAndroidKeyStoreSymmetricKey(MASTER_KEY)

        return CipherWrapper(CipherWrapper.TRANSFORMATION_SYMMETRIC).decrypt(data, key, true)
    }

    /**
     * Creates a default symmetric key.
     * @param password to protect keystore entry.
     *
     */
    private fun createDefaultSymmetricKey(password: String) {

        keyStoreWrapper.createDefaultKeyStoreSymmetricKey(MASTER_KEY, password)
    }

    /**
     * Encrypts the given data using Default symmetric key.
     * @param data The data which want to encrypt
     * @param keyPassword The password to protect keystore entry.
     * @return The [String] encrypted data
     *
     */
    private fun encryptWithDefaultSymmetricKey(data: String, keyPassword: String): String {

        val key = keyStoreWrapper.getDefaultKeyStoreSymmetricKey(MASTER_KEY, keyPassword)
        return CipherWrapper(CipherWrapper.TRANSFORMATION_SYMMETRIC).encrypt(data, key, true)
    }

    /**
     * Decrypts the given data using Default symmetric key.
     * @param data The data which want to decrypt
     * @param keyPassword The password to protect keystore entry.
     * @return The [String] decrypted data, or an empty string if it can't be decrypted
     *
     */
    private fun decryptWithDefaultSymmetricKey(data: String, keyPassword: String): String {

        val key = keyStoreWrapper.getDefaultKeyStoreSymmetricKey(MASTER_KEY, keyPassword)

        if (key != null) {
            val decrypted = CipherWrapper(CipherWrapper.TRANSFORMATION_SYMMETRIC).decrypt(data, key, true)
            if (decrypted != null)
                return decrypted
        }

        // An empty string is returned both when no key is stored under MASTER_KEY and when
        // decryption yields null, so callers cannot tell a failure from an empty plaintext.
        return ""
    }
}
