package com.almerex.cat.network.response

import com.google.gson.annotations.SerializedName

// classe usata per rappresentare la risposta del server quando chiedo dei rapportini da scaricare
class PreRapResponse {

    /**
     * The server's data array; null, not empty, when that key is missing.
     */
    @SerializedName("data")
    var rapportiniList: List<RapportinoResponse>? = null
        private set

    @SerializedName("pages")
    private var pages = 0

    @SerializedName("total")
    private var total = 0
}
