/*
 * Wraps a single ysernum value for JSON; a null argument replaces the empty default.
 */
package com.almerex.cat.network.request

import com.google.gson.annotations.SerializedName

class SendRejectedRapRequestBody(ysernum: String?) {

    @SerializedName("ysernum")
    var ysernum: String? = ""

    init {
        this.ysernum = ysernum
    }
}
