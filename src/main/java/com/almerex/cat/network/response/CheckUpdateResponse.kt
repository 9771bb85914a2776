/*
 * Gson model for the update-check reply, holding only the aggiornamenti count.
 */
package com.almerex.cat.network.response

import com.google.gson.annotations.SerializedName

class CheckUpdateResponse {
    @SerializedName("aggiornamenti")
    var aggiornamenti: Int = 0
        private set
}
