/*
 * Posted on the default EventBus after a network call returns 401 or 403.
 */
package com.almerex.cat.network

class TokenExpiredEvent()
