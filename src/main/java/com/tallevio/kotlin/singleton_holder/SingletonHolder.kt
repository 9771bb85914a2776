/*
 * Lazily creates one shared instance from the first argument it receives.
 */
package com.tallevio.kotlin.singleton_holder

/**
 * Companion base for a class with one instance, created on the first getInstance(arg) and shared
 * afterwards; later arguments are ignored.
 */
open class SingletonHolder<out T, in A>(private val creator: (A) -> T) {

    @Volatile
    private var instance: T? = null

    /**
     * This is double-checked locking: once the instance is set, the volatile read skips the lock,
     * and the second check inside the lock runs creator at most once.
     */
    fun getInstance(arg: A): T = instance ?: synchronized(this) {
        instance ?: creator(arg).also { instance = it }
    }
}
