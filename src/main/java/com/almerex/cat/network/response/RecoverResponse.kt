/*
 * Gson model for the recover reply, holding only a data flag.
 */
package com.almerex.cat.network.response

import com.google.gson.annotations.SerializedName

class RecoverResponse {
    @SerializedName("data")
    var data: Boolean = false
        private set
}
