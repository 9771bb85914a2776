/*
 * The states a Resource can be in: succeeded, failed, or still loading.
 */
package com.almerex.cat.network

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
