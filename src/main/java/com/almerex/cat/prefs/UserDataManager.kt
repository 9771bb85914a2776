/*
 * Keeps the signed-in session's state in one named Paper book. The access token is turned into
 * JSON and encrypted before it is stored, while the user bean, the sync bookkeeping and the
 * master-key flag are written as plain values. Construction sets up Paper and the encryption
 * service, then creates the master key once. Logout deletes fixed sets of keys.
 */
package com.almerex.cat.prefs

import android.content.Context

import com.almerex.cat.data.beans.UserBean
import com.almerex.cat.network.GsonBuilderFactory
import com.tallevio.encryption.crypt.EncryptionServices
import com.tallevio.kotlin.singleton_holder.SingletonHolderWithInit

import io.paperdb.Book
import io.paperdb.Paper

import java.lang.reflect.Type

class UserDataManager(context: Context) {


    companion object : SingletonHolderWithInit<UserDataManager, Context>(::UserDataManager) {
        private const val KEY_LOGGED_USER = "KEY_LOGGED_USER"
        private const val KEY_MASTER_PASSWORD_CREATED = "KEY_MASTER_PASSWORD_CREATED"
        private const val KEY_USER_ACCESS_TOKEN = "KEY_USER_ACCESS_TOKEN"
        private const val KEY_LAST_UPDATE = "KEY_LAST_UPDATE"
        private const val KEY_UPDATES = "KEY_UPDATES"
        private const val KEY_IS_FIRST_SYNC = "KEY_IS_FIRST_SYNC"
        private const val BOOK_USER_DATA_MANAGER = "BOOK_USER_DATA_MANAGER"

        /**
         * Token logout removes only the token. User logout also clears the profile and the sync
         * state. Neither one touches the master-key flag.
         */
        private val KEYS_TO_DELETE_ON_TOKEN_LOGOUT = arrayOf(KEY_USER_ACCESS_TOKEN)
        private val KEYS_TO_DELETE_ON_USER_LOGOUT = arrayOf(
            KEY_USER_ACCESS_TOKEN,
            KEY_LOGGED_USER,
            KEY_LAST_UPDATE,
            KEY_UPDATES,
            KEY_IS_FIRST_SYNC
        )
    }

    fun getAccessToken() = readEncryptedValue(KEY_USER_ACCESS_TOKEN, null, String::class.java)
    fun setAccessToken(token: String?) = writeEncryptedValue(KEY_USER_ACCESS_TOKEN, token)

    fun getMasterPasswordCreated() = book().read(KEY_MASTER_PASSWORD_CREATED, false)!!
    fun setMasterPasswordCreated(masterPasswordCreated: Boolean) {
        book().write(KEY_MASTER_PASSWORD_CREATED, masterPasswordCreated)
    }

    fun getUserLogged() = book().read<UserBean>(KEY_LOGGED_USER)
    fun setUserLogged(user: UserBean?) {
        book().write(KEY_LOGGED_USER, user)
    }

    fun getLastUpdate() = book().read<String>(KEY_LAST_UPDATE)
    fun setLastUpdate(update: String?) {
        book().write(KEY_LAST_UPDATE, update)
    }

    fun getUpdates() = book().read<Int>(KEY_UPDATES)
    fun setUpdates(updates: Int?) {
        book().write(KEY_UPDATES, updates)
    }

    /**
     * Defaults to true until a sync stores false. User logout deletes this key, so the value
     * becomes true again.
     */
    fun isFirstSync() = book().read(KEY_IS_FIRST_SYNC, true)!!
    fun setFirstSync(sync: Boolean) {
        book().write(KEY_IS_FIRST_SYNC, sync)
    }

    /**
     * True whenever a user bean is stored. doTokenLogout keeps that bean, so this stays true after
     * a token logout and becomes false after doUserLogout.
     */
    fun hasDoneTokenLogout() = getUserLogged() != null

    fun doTokenLogout() = deleteKeys(KEYS_TO_DELETE_ON_TOKEN_LOGOUT)

    fun doUserLogout() = deleteKeys(KEYS_TO_DELETE_ON_USER_LOGOUT)

    //region private methods
    private fun book(): Book = Paper.book(BOOK_USER_DATA_MANAGER)

    private fun deleteKeys(keys: Array<String>) {
        keys.forEach {
            book().delete(it)
        }
    }

    private fun <T> fromJson(json: String, type: Type): T = GsonBuilderFactory.getGson().fromJson(json, type)

    /**
     * Returns defaultValue only when the key is absent. Otherwise it decrypts the stored string
     * and parses the JSON as clazz.
     */
    private fun <T> readEncryptedValue(key: String, defaultValue: T?, clazz: Class<T>): T? {
        var result = defaultValue
        if (book().contains(key)) {
            val encryptionServices = EncryptionServices.getInstance()
            result = fromJson(encryptionServices.decrypt(book().read(key)), clazz)
        }
        return result
    }

    private fun <T> writeEncryptedValue(key: String, value: T) {
        book().write(key, EncryptionServices.getInstance().encrypt(value.toJson()))
    }

    private fun <T> T.toJson(): String {
        return GsonBuilderFactory.getGson().toJson(this)
    }
    //endregion

    init {
        VolatileDataManager.init(null)
        // Paper must be initialized before any book() access, including the flag read just below.
        Paper.init(context)
        EncryptionServices.init(context, false)
        // The master key is created only on the first run. The stored flag stops later launches
        // from creating it again.
        if (!getMasterPasswordCreated()) {
            EncryptionServices.getInstance().createMasterKey()
            setMasterPasswordCreated(true)
        }
    }
}
