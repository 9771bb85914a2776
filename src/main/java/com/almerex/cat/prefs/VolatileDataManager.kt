/*
 * Holds key-value data in an in-memory HashMap behind read, write and delete calls, so the data is
 * lost with the process.
 */
package com.almerex.cat.prefs

import com.tallevio.kotlin.singleton_holder.SingletonHolderWithInit

import java.util.HashMap

class VolatileDataManager(any: Any? = null) {

    companion object : SingletonHolderWithInit<VolatileDataManager, Any?>(::VolatileDataManager)

    private val book: MutableMap<String, Any?> = HashMap()

    fun <T> write(key: String, value: T) = book.set(key, value)
    fun <T> read(key: String): T? = read(key, null)
    /**
     * A key stored with null yields null, not the default. The cast to T is unchecked.
     */
    fun <T> read(key: String, defaultValue: T?): T? = when {
        book.containsKey(key) -> book[key] as T
        else -> defaultValue
    }

    fun contains(key: String) = book.containsKey(key)
    fun delete(key: String) {
        book.remove(key)
    }
}
