/*
 * Holds one customer record as Gson maps it from JSON; each serialized name equals its property,
 * and nullable strings start empty rather than null.
 */
package com.almerex.cat.data.beans

import com.google.gson.annotations.SerializedName

class ClienteBean {
    @SerializedName("attivo") var attivo = false
    @SerializedName("nazione") var nazione: String? = ""
    @SerializedName("codCli") var codCli: String = ""
    @SerializedName("ragSoc") var ragSoc: String? = ""
    @SerializedName("lingua") var lingua: String? = ""
    @SerializedName("mail") var mail: String? = ""
    @SerializedName("tipoCli") var tipoCli: String? = ""
    @SerializedName("update") var update: Long = 0


}
