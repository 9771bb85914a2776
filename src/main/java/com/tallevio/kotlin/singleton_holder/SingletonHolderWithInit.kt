/*
 * Holds an instance that callers must set up explicitly before reading it.
 */
package com.tallevio.kotlin.singleton_holder

/**
 * Companion base for a class whose one instance is created by init(arg); getInstance() throws
 * until then. Each init replaces the instance.
 */
open class SingletonHolderWithInit<out T, in A>(private val creator: (A) -> T) {

    @Volatile
    private var instance: T? = null

    fun init(arg: A) {
        // Init takes no lock; the volatile field makes the new instance visible to other threads.
        instance = creator(arg)
    }

    fun getInstance(): T = instance
        ?: throw RuntimeException("You should call init() before getInstance()")
}
