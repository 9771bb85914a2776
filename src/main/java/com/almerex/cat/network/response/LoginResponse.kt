/*
 * Gson model for the login reply, where token stays null if absent.
 */
package com.almerex.cat.network.response

import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName("token")
    var token: String? = null
        private set
}
