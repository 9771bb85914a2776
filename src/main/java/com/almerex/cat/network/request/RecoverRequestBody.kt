/*
 * Gson body for a password recovery request; either field may be null.
 */
package com.almerex.cat.network.request

import com.google.gson.annotations.SerializedName

data class RecoverRequestBody(
    @SerializedName("username") val username: String?,
    @SerializedName("email") val email: String?
)
