/*
 * Gson request body that sends the login credentials under username and password keys.
 */
package com.almerex.cat.network.request

import com.google.gson.annotations.SerializedName

data class LoginRequestBody(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String
)
