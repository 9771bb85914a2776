/*
 * Gson model for one row of a rapportino, turned into a CorpoRapBean on demand. Gson fills the
 * fields from the JSON keys named in SerializedName, and corpoRapBean then passes them by position
 * into the bean.
 */
package com.almerex.cat.network.response

import com.almerex.cat.data.beans.CorpoRapBean
import com.google.gson.annotations.SerializedName

class CorpoRapResponse {
    /**
     * A new bean is built on each read, and a null itmref or yguasto becomes "".
     */
    val corpoRapBean: CorpoRapBean
        get() = CorpoRapBean(
            ynumrap,
            yraplin,
            bpsnum,
            poplin,
            poqseq,
            itmref ?: "",
            stu ,
            qtystu,
            yguasto ?: ""
        )


    @SerializedName("itmref")
    var itmref: String? = null

    @SerializedName("qtystu")
    var qtystu: Double = 0.0

    @SerializedName("ynumrap")
    var ynumrap = ""

    @SerializedName("yraplin")
    var yraplin = ""

    @SerializedName("bpsnum")
    var bpsnum = ""

    @SerializedName("poplin")
    var poplin = 1

    @SerializedName("poqseq")
    var poqseq = 1

    @SerializedName("stu")
    var stu = ""

    @SerializedName("yguasto")
    var yguasto: String? = ""
}
