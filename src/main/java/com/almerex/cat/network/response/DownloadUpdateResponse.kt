/*
 * Gson model for the reply to an update download: lists of guasti, interventi, finished products
 * and ricambi, plus ultimoAggiornamento. Each list stays null when its key is absent. Gson writes
 * the fields by reflection, so the private setters only stop other Kotlin code from changing them.
 */
package com.almerex.cat.network.response

import com.almerex.cat.data.beans.GuastoBean
import com.almerex.cat.data.beans.InterventionBean
import com.almerex.cat.data.beans.PrfinBean
import com.almerex.cat.data.beans.RicamBean
import com.google.gson.annotations.SerializedName

// classe usata per descrive la risposta delle richiesta di aggiornamento dell'app
class DownloadUpdateResponse {
    @SerializedName("guasti")
    var guasti: List<GuastoBean>? = null
        private set

    @SerializedName("interventi")
    var interventi: List<InterventionBean>? = null
        private set

    @SerializedName("prodottoFiniti")
    var prfin: List<PrfinBean>? = null
        private set

    @SerializedName("ricambi")
    var ricam: List<RicamBean>? = null
        private set

    @SerializedName("ultimoAggiornamento")
    var ultimoAggiornamento: Long = 0
        private set
}
