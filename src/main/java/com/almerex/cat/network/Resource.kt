package com.almerex.cat.network

import okhttp3.Headers

/**
 * A generic class that can contain data and an error state
 */
open class Resource<T>(val status: Status, val data: T?, val message: String?, val headers: Headers? = null) {

    /**
     *  Returns a Data T object if it was not handled yet.
     *  Otherwise, returns null
     *
     *  Use this method when you don't want to re use this object after the first retrieval
     */
    fun getDataIfNotHandled(): T? {
        // Only the first call returns data; later calls return null. peekData is not affected.
        return if (hasBeenRead) {
            null
        } else {
            hasBeenRead = true
            data
        }
    }

    /**
     * Returns a Data T object. Even if it was already read by another observer
     *
     */
    fun peekData(): T? = data
    /**
     * This flag indicates if the data of this object was already retrieved by an observer
     * (see the documentation of {@link #getDataIfNotHandled()})
     */
    var hasBeenRead = false
        /**
         * Only getDataIfNotHandled sets this. Copies made by fromResource start unread.
         */
        private set


    companion object {
        fun <T> success(data: T? = null, headers: Headers? = null): Resource<T> {
            return Resource(Status.SUCCESS, data, null, headers)
        }

        fun <T> error(msg: String, data: T? = null): Resource<T> {
            // Error resources never carry headers.
            return Resource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }

        fun <T> fromResource(resource: Resource<out T>): Resource<T> {
            return when (resource.status) {
                Status.SUCCESS -> {
                    success(resource.data, resource.headers)
                }
                Status.ERROR -> {
                    // A null message becomes "", because error requires a non-null message.
                    error(resource.message ?: "", resource.data)
                }
                Status.LOADING -> {
                    loading(resource.data)
                }
            }
        }

        fun <T, D> fromResource(resource: Resource<out T>, data: () -> D): Resource<D> {
            return when (resource.status) {
                Status.SUCCESS -> {
                    // data() is called exactly once in every status, including ERROR and LOADING.
                    success(data(), resource.headers)
                }
                Status.ERROR -> {
                    error(resource.message ?: "", data())
                }
                Status.LOADING -> {
                    loading(data())
                }
            }
        }
    }
}
